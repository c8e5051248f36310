/*
 * Gathers app-wide values in static fields. These are server endpoint URLs built from one base
 * address, the key names used to read server responses, and mutable state that any class can read
 * or write. Many key constants share the same string because different endpoints return the same
 * field names.
 */
package com.example.util;

import com.phenixappsms.goodmorningafternoonnight.R;
import com.phenixappsms.goodmorningafternoonnight.SplashActivity;

import java.io.Serializable;

public class Constant implements Serializable {

	private static final long serialVersionUID = 1L;

	//KEY Constant
	public static String SERVER_URL = SplashActivity.server_http_app;
	/**
	 * Each URL below is joined once, when Constant is first initialized, from SERVER_URL as it
	 * stands then. Changing SERVER_URL afterwards does not update these values.
	 */
	public static final String SERVER_IMAGE_UPFOLDER = SERVER_URL + "/images/";
	public static final String AUTHORLIST_URL = SERVER_URL + "/api.php?author_list";
	/**
	 * Ends in "=", so a caller must append an author id to get a complete request URL.
	 */
	public static final String AUTHOR_QUOTES_URL = SERVER_URL + "/api.php?author_id=";
	public static final String CATEGORYLIST_URL = SERVER_URL + "/api.php?cat_list";
	/**
	 * The query sends a bare cid flag and then cat_id, so a category id must be appended after the
	 * final "=".
	 */
	public static final String CATEGORYLIST_QUOTE_URL = SERVER_URL + "/api.php?cid&cat_id=";
	public static final String URL_ABOUT_US = SERVER_URL + "/api.php?app_details";
	public static final String ALL_QUOTELIST_URL= SERVER_URL + "/api.php?latest";
	/**
	 * Name of the response array that holds the list items, as opposed to the per-item field keys
	 * that follow.
	 */
	public static final String AUTHOR_ARRAY_NAME = "QUOTES_RPO";
	public static final String AUTHOR_ID = "author_id";
	public static final String AUTHOR_NAME = "author_name";
	public static final String AUTHOR_IMAGE = "author_image";
	public static final String AUTHOR_QUOTES_ID = "id";
	public static final String AUTHOR_QUOTES_QUOTE = "quote";
	/**
	 * Same string as AUTHOR_ID. Both read the same response field, so changing one without the
	 * other would make them read different keys.
	 */
	public static final String AUTHOR_QUOTES__AUTHOR_ID = "author_id";
	public static final String AUTHOR_QUOTES_CAT_ID = "cat_id";
	public static final String AUTHOR_QUOTES_AUTH_ID = "aid";
	public static final String AUTHOR_QUOTES_AUTHOR_NAME = "author_name";
	public static final String AUTHOR_QUOTES_AUTHOR_IMAGE = "author_image";
	public static final String CATEGORYLIST_CID = "cid";
	public static final String CATEGORYLIST_CATEGORY_NAME = "category_name";
	public static final String CATEGORYLIST_CATEGORY_IMAGE = "category_image";
	public static final String CATEGORYLIST_QUOTE_ID = "id";
	public static final String CATEGORYLIST_QUOTE_QUOTE = "quote";
	public static final String CATEGORYLIST_QUOTE_CID = "cid";
	public static final String CATEGORYLIST_QUOTE_CAT_ID = "cat_id";
	public static final String CATEGORYLIST_QUOTE_AUTH_ID = "aid";
	public static final String CATEGORYLIST_QUOTE_CATEGORY_NAME = "category_name";
	public static final String CATEGORYLIST_QUOTE_CAEGORY_IMAGE = "category_image";
	public static final String ALL_QUOTELIST_ID = "id";
	public static final String ALL_QUOTELIST_CAT_ID = "cat_id";
	public static final String ALL_QUOTELIST_AUTH_ID = "aid";
	public static final String ALL_QUOTELIST_CATEGORY_NAME = "category_name";
	public static final String ALL_QUOTELIST_CATEGORY_IMAGE = "category_image";
	public static final String ALL_QUOTELIST_QUOTE = "quote";
	public static final String ALL_QUOTELIST_CID = "cid";
	public static final String ALL_QUOTELIST_AUTHOR_NAME = "author_name";
	public static final String ALL_QUOTELIST_AUTHOR_IMAGE = "author_image";
	public static final String ALL_QUOTELIST_AUTHOR_ID = "author_id";

	/**
	 * These are mutable statics with no initial value, so they stay null until some caller assigns
	 * them. They are shared by the whole process.
	 */
	public static String AUTHOR_IDD;
	public static String AUTHOR_NAMEE;
	public static String AUTHOR_QUOTEE;

	public static String CATEGORYLIST_CIDD;
	public static String CATEGORYLIST_QUOTEE;
	public static String CATEGORYLIST_NAMEE;


	/**
	 * Starts at 0 and false, and is changed only by code outside this class.
	 */
	public static int nav_clicked_id = 0;

	public static Boolean isNavClicked = false;

	// Toggle Button Enable / Disable
	public static Boolean isToggle = true;
	/**
	 * A hex int literal with its top bit set, so it is stored as a negative int; Java allows this
	 * for hex literals.
	 */
	public static int color=0xFFF67F21;
	/**
	 * Holds a style resource id; because the field is not final, code can swap in another theme at
	 * runtime.
	 */
	public static int theme=R.style.AppTheme;

	/**
	 * Plain mutable counters starting at 0 and 5. No logic in this class uses them.
	 */
	public static int adCount=0;
	public static int adClick= 5;
}
