/*
 * Holds one quote listed under an author: the quote id, quote text, author name and author id. It
 * is Serializable, so an instance can pass through Java serialization. It can be filled either
 * through the four-argument constructor or through the no-arg constructor followed by the setters.
 */
package com.example.item;

import java.io.Serializable;

public class Item_AuthorQuoteList_Activity implements Serializable {
    private  String AuthorListQuotes,AuthorListId,AuthorListAuthorName,AuthorListAuthorId;


    /**
     * Argument order is quote id, quote text, author name, author id. Field declaration order
     * differs, so a caller must follow this signature, not the field list.
     */
    public Item_AuthorQuoteList_Activity(String authorlistid, String authorlistquotes,String authorlistauthorname, String authorlistauthorid){
        super();
        this.AuthorListId=authorlistid;
        this.AuthorListQuotes=authorlistquotes;
        this.AuthorListAuthorName=authorlistauthorname;
        this.AuthorListAuthorId=authorlistauthorid;
    }

    /**
     * Leaves all four fields null until the setters are called.
     */
    public Item_AuthorQuoteList_Activity() {
        super();
    }
    public String getAuthorListQuotes(){
        return AuthorListQuotes;
    }


    public void setAuthorListQuotes(String authorlistquotes){
        this.AuthorListQuotes=authorlistquotes;

    }

    public String getAuthorListId(){
        return AuthorListId;
    }

    public void setAuthorListId(String authorlistid){
        this.AuthorListId=authorlistid;

    }

    public String getAuthorListAuthorName(){
        return AuthorListAuthorName;
    }

    public void setAuthorListAuthorName(String authorlistauthorname){
        this.AuthorListAuthorName=authorlistauthorname;

    }

    public String getAuthorListAuthorId(){
        return AuthorListAuthorId;
    }

    public void setAuthorListAuthorId(String authorlistauthorid){
        this.AuthorListAuthorId=authorlistauthorid;

    }

}
