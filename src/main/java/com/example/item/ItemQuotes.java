/*
 * Holds one quote together with its category and author fields. There are no setters, so values
 * are fixed when it is built; the no-arg constructor leaves every field null. It is Serializable,
 * so instances can go through Java serialization.
 */
package com.example.item;

import java.io.Serializable;

public class ItemQuotes implements Serializable {


	private String qid, quotes, catId, catName, aid, aname;

	public ItemQuotes(String id, String quote, String cat_id, String cat_name, String auth_id, String aname) {
		this.qid = id;
		this.quotes = quote;
		this.catId = cat_id;
		this.catName = cat_name;
		this.aid = auth_id;
		this.aname = aname;
	}

	public ItemQuotes() {
	}

	public String getQID() {
		return this.qid;
	}

	public String getQuotes() {
		return this.quotes;
	}

	public String getCatId() {
		return this.catId;
	}

	public String getCatName() {
		return this.catName;
	}

	public String getAID() {
		return this.aid;
	}

	public String getAname() {
		return this.aname;
	}

}
