/*
 * Keeps favorite quotes in a SQLite database file of its own, one row per save with quote id, text
 * and author. AddtoFavorite writes a row from a Pojo, getAllData returns every row as ItemQuotes,
 * getFavRow returns the Pojo rows that match one quote id, and RemoveFav deletes by quote id.
 * Writers close the connection after their statement, while readers close only their cursor. The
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

import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
 
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "AddtoFav";
 
    // Contacts table name
    private static final String TABLE_NAME = "Favorite";
    
 
    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    /**
     * SELECT * puts id at index 0, then qid, quotes and author at 1 to 3, and the readers depend
     * on this order.
     */
    private static final String KEY_QID = "qid";
    private static final String KEY_QUOTE = "quotes";
    private static final String KEY_AUTHOR = "author";
    
 
    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no UNIQUE constraint here, so adding the same qid twice stores two rows.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_QID + " TEXT," + KEY_QUOTE
                + " TEXT," + KEY_AUTHOR + " TEXT" + ")";
		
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

	public void AddtoFavorite(Pojo pj) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_QID, pj.getPId());
		values.put(KEY_QUOTE, pj.getPQuote());
		values.put(KEY_AUTHOR, pj.getPAuthor());

		// Inserting Row
		db.insert(TABLE_NAME, null, values);
		// The connection is closed after each add, so the next call to getWritableDatabase opens
		// it again.
		db.close(); // Closing database connection
	}
    
 
    // Getting All Contacts
    public ArrayList<ItemQuotes> getAllData() {
        ArrayList<ItemQuotes> dataList = new ArrayList<ItemQuotes>();
        
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;
 
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
 
        if (cursor.moveToFirst()) {
            do {
                // Arguments are qid, quote text, three blanks, then author from column 3.
                ItemQuotes contact = new ItemQuotes(cursor.getString(1),cursor.getString(2),"","","",cursor.getString(3));
                
 
                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
 
        // return contact list
        cursor.close();
        return dataList;
    }
    
    public List<Pojo> getFavRow(String id) {
        List<Pojo> dataList = new ArrayList<Pojo>();
        // A null id returns an empty list before querying, because a null bind argument would be
        // rejected.
        if (id == null) {
            return dataList;
        }
        String selectQuery ="SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_QID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { id });
 
        if (cursor.moveToFirst()) {
            do {
            	Pojo contact = new Pojo();
                // id is an INTEGER PRIMARY KEY holding the rowid, so its text parses while it
                // stays within int range; every row with the qid is returned, duplicates included.
                contact.setId(Integer.parseInt(cursor.getString(0)));
                contact.setPId(cursor.getString(1));
                contact.setPAuthor(cursor.getString(3));
                contact.setPQuote(cursor.getString(2));
     
                // Adding contact to list
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
 
        // return contact list
        cursor.close();
        return dataList;
    }
    
    
 
    // Deleting single contact
	public void RemoveFav(Pojo contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		// Every row with this qid is removed, so any duplicates saved by repeated adds are deleted
		// together.
		db.delete(TABLE_NAME, KEY_QID + " = ?",
				new String[] { String.valueOf(contact.getPId()) });
		db.close();
	}
	
	public enum DatabaseManager {
		INSTANCE;
		private SQLiteDatabase db;
		DatabaseHandler dbHelper;
		private boolean isDbClosed = true;

		public void init(Context context) {
			this.dbHelper = new DatabaseHandler(context);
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
				// Closing requires the open flag and a connection, so calling this before init or
				// twice does nothing.
				if (null != db) {
					isDbClosed = true;
					db.close();
					dbHelper.close();
				}
				
			}
		}
	}


}
