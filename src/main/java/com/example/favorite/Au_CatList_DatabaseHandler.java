/*
 * Keeps favorite quotes from an author's quote list in a SQLite database file of its own, one row
 * per quote id. AddtoFavoriteauthlist writes a row, getAllData returns every row as list items,
 * getFavRow returns the rows of one author id, and RemoveFav deletes by quote id. Both writers
 * close the connection after their statement, while the readers close only their cursor. The
 * nested DatabaseManager enum keeps one shared connection and an open flag, so init opens it once
 * until closeDatabase runs.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.item.ItemQuotes;
import com.example.item.Item_AuthorQuoteList_Activity;

import java.util.ArrayList;

public class Au_CatList_DatabaseHandler extends SQLiteOpenHelper {
	
	 
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "AuthCateList";
 
    // Contacts table name
    private static final String TABLE_NAME = "AuthCateTable";
    
 
    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    /**
     * Declaration order matters: SELECT * returns id at index 0, then authlistid, authquotes,
     * authname and authorid at 1 to 4, and the readers fetch by those indices.
     */
    private static final String KEY_AU_ID = "authlistid";
    private static final String KEY_AU_QUOTES = "authquotes";
    private static final String KEY_AU_QNAME = "authname";
    private static final String KEY_AU_QAUID = "authorid";
    
 
    public Au_CatList_DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE(authlistid) lets each quote id be saved only once; other handlers reuse the table
        // name, but each one uses its own database file.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_AU_ID + " TEXT," + KEY_AU_QUOTES
                + " TEXT," + KEY_AU_QNAME + " TEXT," + KEY_AU_QAUID + " TEXT," + "UNIQUE(" + KEY_AU_ID + ")" +")";
		
        // Runs only when the file is new; onUpgrade drops the table and calls this again, so any
        // DATABASE_VERSION change erases all saved rows.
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

	public void AddtoFavoriteauthlist(ItemQuotes pj) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_AU_ID, pj.getQID());
		values.put(KEY_AU_QUOTES, pj.getQuotes());
		values.put(KEY_AU_QNAME, pj.getAname());
		values.put(KEY_AU_QAUID, pj.getAID());

		// Inserting Row
		db.insert(TABLE_NAME, null, values);
		// insert returns -1 instead of throwing when the quote id already exists, so a repeated
		// add leaves the table as it was.
		db.close(); // Closing database connection
	}
    
 
    // Getting All Contacts
	public ArrayList<Item_AuthorQuoteList_Activity> getAllData() {
		ArrayList<Item_AuthorQuoteList_Activity> dataList = new ArrayList<Item_AuthorQuoteList_Activity>();

		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		// An empty table makes moveToFirst false, so the loop is skipped and an empty list comes
		// back.
		if (cursor.moveToFirst()) {
			do {
				Item_AuthorQuoteList_Activity contact = new Item_AuthorQuoteList_Activity();

				contact.setAuthorListId(cursor.getString(1));
				contact.setAuthorListQuotes(cursor.getString(2));
				contact.setAuthorListAuthorName(cursor.getString(3));
				contact.setAuthorListAuthorId(cursor.getString(4));

				// Adding contact to list
				dataList.add(contact);
			} while (cursor.moveToNext());
		}

		// return contact list
		cursor.close();
		return dataList;
	}
    
    public ArrayList<ItemQuotes> getFavRow(String id) {
        ArrayList<ItemQuotes> dataList = new ArrayList<ItemQuotes>();
        // Returning early avoids binding a null argument, which rawQuery rejects.
        if (id == null) {
            return dataList;
        }
        String selectQuery ="SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_AU_QAUID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { id });
 
        if (cursor.moveToFirst()) {
            do {
                // Arguments are quote id, text, two blanks, then authorid from column 4 before
                // authname from column 3, the reverse of table order.
                ItemQuotes contact = new ItemQuotes(cursor.getString(1),cursor.getString(2),"","",cursor.getString(4),cursor.getString(3));
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
 
        // return contact list
        cursor.close();
        return dataList;
    }
    
    
 
    // Deleting single contact
	public void RemoveFav(Item_AuthorQuoteList_Activity contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		// authlistid is unique, so at most one row is deleted; an unknown id deletes nothing and
		// raises no error.
		db.delete(TABLE_NAME, KEY_AU_ID + " = ?",
				new String[] { String.valueOf(contact.getAuthorListId()) });
		db.close();
	}
    
    public enum DatabaseManager {
		INSTANCE;
		private SQLiteDatabase db;
		Au_CatList_DatabaseHandler dbHelper;
		private boolean isDbClosed = true;

		public void init(Context context) {
			this.dbHelper = new Au_CatList_DatabaseHandler(context);
			// The flag stops a second open on repeated init, though dbHelper is replaced each
			// time.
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
				if (null != db) {
					isDbClosed = true;
					db.close();
					dbHelper.close();
				}
				
			}
		}
	}

}
