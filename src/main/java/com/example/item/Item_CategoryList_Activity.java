/*
 * Plain holder for one category entry: id, name and image URL, each with a getter and a setter. It
 * is not Serializable, unlike the quote holders.
 */
package com.example.item;

public class Item_CategoryList_Activity {
    private  String CategoryName,CategoryId,CategoryImageUrl;


    /**
     * Arguments come in the order id, name, image URL, which differs from the order the fields are
     * declared in.
     */
    public Item_CategoryList_Activity(String categoryid,String categoryname,String categoryimage){
        super();
        this.CategoryId=categoryid;
        this.CategoryName=categoryname;
        this.CategoryImageUrl=categoryimage;
    }

    public Item_CategoryList_Activity() {
        super();
    }

    public String getCategoryName(){
        return CategoryName;
    }

    public void setCategoryName(String categoryname){
        this.CategoryName=categoryname;

    }

    public String getCategoryId(){
        return CategoryId;
    }

    public void setCategoryId(String categoryid){
        this.CategoryId=categoryid;

    }

    public String getCategoryImageUrl(){
        return CategoryImageUrl;
    }

    /**
     * This setter writes the same CategoryImageUrl field that getCategoryImageUrl returns.
     */
    public void setCategorymageUrl(String categoryimageurl){
        this.CategoryImageUrl=categoryimageurl;

    }

}
