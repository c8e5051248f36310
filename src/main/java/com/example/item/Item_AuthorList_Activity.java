/*
 * Plain holder for one author entry: id, name and image URL, each with a getter and a setter. It
 * is not Serializable, unlike the quote holders in this package.
 */
package com.example.item;

public class Item_AuthorList_Activity {
    private  String AuthorName,AuthorId,AuthorImageUrl;


    /**
     * Arguments come in the order id, name, image, which differs from the order the fields are
     * declared in.
     */
    public Item_AuthorList_Activity(String authorid,String authorname,String authorimage){
        super();
        this.AuthorId=authorid;
        this.AuthorName=authorname;
        this.AuthorImageUrl=authorimage;
    }

    public Item_AuthorList_Activity() {
        super();
    }

    public String getAuthorName(){
        return AuthorName;
    }

    public void setAuthorName(String authorname){
        this.AuthorName=authorname;

    }

    public String getAuthorId(){
        return AuthorId;
    }

    public void setAuthorId(String authorid){
        this.AuthorId=authorid;

    }

    public String getAuthorImageurl(){
        return AuthorImageUrl;
    }

    public void setAuthorImageurl(String authorimageurl){
        this.AuthorImageUrl=authorimageurl;

    }


}
