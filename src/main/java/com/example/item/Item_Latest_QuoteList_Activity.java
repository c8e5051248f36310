/*
 * Holds one quote with its id and author name. Latest_DatabaseHandler reads the getters when it
 * stores a favourite, and builds instances through the no-arg constructor and setters when it
 * reads rows back. RemoveFav uses only the id.
 */
package com.example.item;

import java.io.Serializable;

public class Item_Latest_QuoteList_Activity implements Serializable {
    private  String AllListQuotes,AllListId,AllListAuthorName;


    /**
     * Argument order is id, quote, author name, while the fields are declared with the quote
     * first.
     */
    public Item_Latest_QuoteList_Activity(String latestid, String latestquote,String latestauthorname){
        super();
        this.AllListId=latestid;
        this.AllListQuotes=latestquote;
        this.AllListAuthorName=latestauthorname;
    }

    public Item_Latest_QuoteList_Activity() {
        super();
    }
    public String getAllListQuotes(){
        return AllListQuotes;
    }


    public void setAllListQuotes(String alllistquotes){
        this.AllListQuotes=alllistquotes;

    }

    public String getAllListId(){
        return AllListId;
    }

    public void setAllListId(String alllistid){
        this.AllListId=alllistid;

    }

    public String getAllListAuthorName(){
        return AllListAuthorName;
    }

    public void setAllListAuthorName(String alllistauthorname){
        this.AllListAuthorName=alllistauthorname;

    }
}
