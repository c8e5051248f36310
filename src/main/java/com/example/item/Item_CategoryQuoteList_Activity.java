/*
 * Holds one quote listed under a category: the quote id, quote text, category name and category
 * id. It is Serializable, so an instance can pass through Java serialization. It can be filled
 * through the four-argument constructor or through the no-arg constructor and the setters.
 */
package com.example.item;

import java.io.Serializable;

public class Item_CategoryQuoteList_Activity implements Serializable {
    private  String CategryListQuotes,CategryListId,CategryListCatName,CategryListCatId;

    /**
     * Argument order is quote id, quote text, category name, category id. The third argument goes
     * to the name field and the fourth to the id field.
     */
    public Item_CategoryQuoteList_Activity(String catlistid, String catlistquotes,String catlistname, String categorylistcatid){
        super();
        this.CategryListId=catlistid;
        this.CategryListQuotes=catlistquotes;
        this.CategryListCatName=catlistname;
        this.CategryListCatId=categorylistcatid;
    }

    /**
     * Leaves all four fields null until the setters are called.
     */
    public Item_CategoryQuoteList_Activity() {
        super();
    }
    public String getCategryListQuotes(){
        return CategryListQuotes;
    }


    public void setCategryListQuotes(String categrylistquotes){
        this.CategryListQuotes=categrylistquotes;

    }

    public String getCategryListId(){
        return CategryListId;
    }

    public void setCategryListId(String categrylistid){
        this.CategryListId=categrylistid;

    }

    public String getCategryListCatName(){
        return CategryListCatName;
    }

    public void setCategryListCatName(String categrylistcatname){
        this.CategryListCatName=categrylistcatname;

    }

    public String getCategryListCatId(){
        return CategryListCatId;
    }

    public void setCategryListCatId(String categrylistcatid){
        this.CategryListCatId=categrylistcatid;

    }
}
