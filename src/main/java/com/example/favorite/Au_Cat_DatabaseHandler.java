/*
 * Keeps favorite authors in a SQLite database file of its own, with author id, name and image url
 * in each row. AddtoFavoriteauth writes a row, getAllData and getFavRow read rows back as
 * Item_AuthorList_Activity objects, the latter filtered by author id, and RemoveFav deletes by
 * author id. The writers close the connection after their statement, while the readers close only
 * their cursor. The nested DatabaseManager enum holds one shared connection and an open flag, so
 * init opens it once until closeDatabase runs.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.item.Item_AuthorList_Activity;

import java.util.ArrayList;
import java.util.List;

public class Au_Cat_DatabaseHandler extends SQLiteOpenHelper {
	
	 
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "AuthCate";
 
    // Contacts table name
    private static final String TABLE_NAME = "AuthCateTable";
    
 
    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    /**
     * SELECT * returns id at index 0, then authid, authname and authimage at 1 to 3, which are the
     * indices both readers use.
     */
    private static final String KEY_AU_ID = "authid";
    private static final String KEY_AU_NAME = "authname";
    private static final String KEY_AU_IMG = "authimage";
    
 
    public Au_Cat_DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Uniqueness is on authname, not authid: a second author with the same name is rejected,
        // while several rows may share one authid.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_AU_ID + " TEXT," + KEY_AU_NAME
                + " TEXT," + KEY_AU_IMG + " TEXT," + "UNIQUE(" + KEY_AU_NAME + ")" +")";
		
        // Runs only for a new file; onUpgrade drops and recreates the table, so a version change
        // discards every saved author.
        db.execSQL(CREATE_CONTACTS_TABLE);
    }
 
    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
 
        // Create tables again
        onCreate(db);
    }
 
    // Adding new contact

	 public void AddtoFavoriteauth(Item_AuthorList_Activity pj) {
	 SQLiteDatabase db = this.getWritableDatabase();

	 ContentValues values = new ContentValues();
	 values.put(KEY_AU_ID, pj.getAuthorId());
	 values.put(KEY_AU_NAME, pj.getAuthorName());
	 values.put(KEY_AU_IMG, pj.getAuthorImageurl());
	
	 // Inserting Row
	 db.insert(TABLE_NAME, null, values);
	 // insert returns -1 rather than throwing when the name already exists, so the add is silently
	 // skipped.
	 db.close(); // Closing database connection
	 }
    
 
    // Getting All Contacts
	 public ArrayList<Item_AuthorList_Activity> getAllData() {
	 ArrayList<Item_AuthorList_Activity> dataList = new ArrayList<Item_AuthorList_Activity>();

	 // Select All Query
	 String selectQuery = "SELECT  * FROM " + TABLE_NAME;
	
	 SQLiteDatabase db = this.getWritableDatabase();
	 Cursor cursor = db.rawQuery(selectQuery, null);
	
	 // An empty table makes moveToFirst false, giving an empty list.
	 if (cursor.moveToFirst()) {
	 do {
	 Item_AuthorList_Activity contact = new Item_AuthorList_Activity();
	
	 contact.setAuthorId(cursor.getString(1));
	 contact.setAuthorName(cursor.getString(2));
	 contact.setAuthorImageurl(cursor.getString(3));
	
	 // Adding contact to list
	 dataList.add(contact);
	 } while (cursor.moveToNext());
	 }
	
	 // return contact list
	 cursor.close();
	 return dataList;
	 }
    
    public List<Item_AuthorList_Activity> getFavRow(String id) {
    	List<Item_AuthorList_Activity> dataList = new ArrayList<Item_AuthorList_Activity>();
        // A null id yields an empty list without touching the database, since a null bind argument
        // would be rejected.
        if (id == null) {
            return dataList;
        }
        String selectQuery ="SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_AU_ID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { id });
 
        if (cursor.moveToFirst()) {
            do {
            	Item_AuthorList_Activity contact = new Item_AuthorList_Activity();
                
                contact.setAuthorId(cursor.getString(1));
                contact.setAuthorName(cursor.getString(2));
                contact.setAuthorImageurl(cursor.getString(3));
                
     
                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
 
        // return contact list
        cursor.close();
        return dataList;
    }
    
    
 
    // Deleting single contact
	public void RemoveFav(Item_AuthorList_Activity contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		// The match is on authid, which is not unique here, so every row with that id is removed.
		db.delete(TABLE_NAME, KEY_AU_ID + " = ?",
				new String[] { String.valueOf(contact.getAuthorId()) });
		db.close();
	}
    
    public enum DatabaseManager {
		INSTANCE;
		private SQLiteDatabase db;
		Au_Cat_DatabaseHandler dbHelper;
		private boolean isDbClosed = true;

		public void init(Context context) {
			this.dbHelper = new Au_Cat_DatabaseHandler(context);
			if (isDbClosed) {
				isDbClosed = false;
				db = dbHelper.getWritableDatabase();
			} 
		}
		
		public boolean isDatabaseClosed() {
			  return this.isDbClosed;
		}
		public void closeDatabase() {
			if (!isDbClosed) {
				// Closing needs the flag clear and a connection present, so calling this before
				// init or twice has no effect.
				if (null != db) {
					isDbClosed = true;
					db.close();
					dbHelper.close();
				}
				
			}
		}
	}

}
