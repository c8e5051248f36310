/*
 * Keeps favorite quotes from a category's quote list in a SQLite database file of its own, one row
 * per quote id. AddtoFavoritecatlist writes a row, getAllData returns every row as list items,
 * getFavRow returns the rows for one category id, and RemoveFav deletes by quote id. Writers close
 * the connection after their statement, while readers close only their cursor. The nested
 * DatabaseManager enum keeps one shared connection and an open flag, so init opens it once until
 * closeDatabase runs.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.item.ItemQuotes;
import com.example.item.Item_CategoryQuoteList_Activity;

import java.util.ArrayList;

public class CatList_DatabaseHandler extends SQLiteOpenHelper {
	
	 
    // All Static variables
    // Database Version
    private static final int DATABASE_VERSION = 1;
 
    // Database Name
    private static final String DATABASE_NAME = "CateList";
 
    // Contacts table name
    private static final String TABLE_NAME = "AuthCateTable";
   
 
    // Contacts Table Columns names
    private static final String KEY_ID = "id";
    /**
     * SELECT * yields id at index 0, then catlistid, catquotes, catname and catid at 1 to 4, and
     * the readers index by this order.
     */
    private static final String KEY_CAT_ID = "catlistid";
    private static final String KEY_CAT_QUOTES = "catquotes";
    private static final String KEY_CAT_QNAME = "catname";
    private static final String KEY_CAT_QCATID = "catid";
    
 
    public CatList_DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
 
    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // UNIQUE(catlistid) allows each quote id only once; the table name matches other handlers,
        // but it sits in this handler's own database file.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY," + KEY_CAT_ID + " TEXT," + KEY_CAT_QUOTES
                + " TEXT," + KEY_CAT_QNAME + " TEXT," + KEY_CAT_QCATID + " TEXT," + "UNIQUE(" + KEY_CAT_ID + ")" +")";
		
        // Executed only when the file is created; onUpgrade drops and recreates the table, so
        // every saved quote is lost on a version change.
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

	public void AddtoFavoritecatlist(ItemQuotes pj) {
		SQLiteDatabase db = this.getWritableDatabase();

		ContentValues values = new ContentValues();
		values.put(KEY_CAT_ID, pj.getQID());
		values.put(KEY_CAT_QUOTES, pj.getQuotes());
		values.put(KEY_CAT_QNAME, pj.getCatName());
		values.put(KEY_CAT_QCATID, pj.getCatId());

		// Inserting Row
		db.insert(TABLE_NAME, null, values);
		// A duplicate catlistid makes insert return -1 without an exception, so the table stays
		// unchanged.
		db.close(); // Closing database connection
	}
    
 
    // Getting All Contacts
	public ArrayList<Item_CategoryQuoteList_Activity> getAllData() {
		ArrayList<Item_CategoryQuoteList_Activity> dataList = new ArrayList<Item_CategoryQuoteList_Activity>();

		// Select All Query
		String selectQuery = "SELECT  * FROM " + TABLE_NAME;

		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = db.rawQuery(selectQuery, null);

		if (cursor.moveToFirst()) {
			do {
				Item_CategoryQuoteList_Activity contact = new Item_CategoryQuoteList_Activity();

				contact.setCategryListId(cursor.getString(1));
				contact.setCategryListQuotes(cursor.getString(2));
				contact.setCategryListCatName(cursor.getString(3));
				contact.setCategryListCatId(cursor.getString(4));
								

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
        // Null ids return early because rawQuery rejects a null bind argument.
        if (id == null) {
            return dataList;
        }
        String selectQuery ="SELECT  * FROM " + TABLE_NAME + " WHERE " + KEY_CAT_QCATID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[] { id });
 
        if (cursor.moveToFirst()) {
            do {
                // Arguments are quote id, text, catid from column 4 before catname from column 3,
                // then two blanks.
                ItemQuotes contact = new ItemQuotes(cursor.getString(1),cursor.getString(2),cursor.getString(4),cursor.getString(3),"","");
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
 
        // return contact list
        cursor.close();
        return dataList;
    }
    
    
 
    // Deleting single contact
	public void RemoveFav(Item_CategoryQuoteList_Activity contact) {
		SQLiteDatabase db = this.getWritableDatabase();
		// catlistid is unique, so this removes at most one row; an unknown id removes none.
		db.delete(TABLE_NAME, KEY_CAT_ID + " = ?",
				new String[] { String.valueOf(contact.getCategryListId()) });
		db.close();
	}

    public enum DatabaseManager {
		INSTANCE;
		private SQLiteDatabase db;
		CatList_DatabaseHandler dbHelper;
		private boolean isDbClosed = true;

		public void init(Context context) {
			this.dbHelper = new CatList_DatabaseHandler(context);
			// The flag prevents reopening on repeated init, although dbHelper is recreated on
			// every call.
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
				// Nothing happens unless init has opened a connection, so a second close has no
				// effect.
				if (null != db) {
					isDbClosed = true;
					db.close();
					dbHelper.close();
				}
				
			}
		}
	}

}
