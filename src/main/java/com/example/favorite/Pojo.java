package com.example.favorite;

/**
 * Plain holder for an id, quote text and author name.
 */
public class Pojo {

	// private variables

	private int id;
	/**
	 * id is not set by any constructor; it stays 0 until setId is called.
	 */
	private String PId;
	private String PQuote;
	private String PAuthor;

	// Empty constructor
	public Pojo() {

	}

	// constructor
	public Pojo(String pid) {

		this.PId = pid;
	}	
	
	public Pojo(String pid, String pquote, String pauthor) {

		this.PId = pid;		
		this.PQuote = pquote;
		this.PAuthor = pauthor;
		
	}

	public int getId() {
		return this.id;
	}

	// setting id
	public void setId(int id) {
		this.id = id;
	}

	// getting PQuote
	public String getPQuote() {
		return this.PQuote;
	}

	// setting PQuote
	public void setPQuote(String pquote) {
		this.PQuote = pquote;
	}

	// getting pid
	public String getPId() {
		return this.PId;
	}

	// setting PId
	
	public void setPId(String PId) {
		this.PId = PId;
	}

	// getting PAuthor
	public String getPAuthor() {
		return this.PAuthor;
	}

	// setting PAuthor
	public void setPAuthor(String PAuthor) {
		this.PAuthor = PAuthor;
	}
}
