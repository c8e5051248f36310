/*
 * Keeps a local SQLite table of favourite quotes and reads it back. AddtoFavoritelatest writes one
 * row from an Item_Latest_QuoteList_Activity. getAllData returns every row as ItemQuotes.
 * getFavRow returns the rows whose latid matches a given id, and RemoveFav deletes by that same
 * column. The nested DatabaseManager enum holds one shared helper and connection, and a flag
 * records whether that connection is open.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.item.ItemQuotes;
import com.example.item.Item_Latest_QuoteList_Activity;

import java.util.ArrayList;
import java.util.List;

public class Latest_DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Raising this value makes SQLiteOpenHelper call onUpgrade, which drops the table, so every
     * stored row is lost.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "Latest";

    private static final String TABLE_NAME = "AuthCateTable";
    private static final String KEY_ID = "id";
    private static final String KEY_LAT_ID = "latid";
    private static final String KEY_LAT_QUOTES = "latquotes";
    private static final String KEY_LAT_QNAME = "latname";


    public Latest_DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes the cursor indices used below: 0 id, 1 latid, 2 latquotes, 3
        // latname. id is INTEGER PRIMARY KEY, so SQLite fills it in. UNIQUE applies to the quote
        // text, not to latid, so two rows may share a latid.
        String CREATE_CONTACTS_TABLE = "CREATE TABLE " + TABLE_NAME + "(" + KEY_ID + " INTEGER PRIMARY KEY," + KEY_LAT_ID +
                " TEXT," + KEY_LAT_QUOTES + " TEXT," + KEY_LAT_QNAME + " TEXT," + "UNIQUE(" + KEY_LAT_QUOTES + ")" + ")";
        db.execSQL(CREATE_CONTACTS_TABLE);
    }

    // Upgrading database
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    //Insert into Favorite Table
    public void AddtoFavoritelatest(Item_Latest_QuoteList_Activity item_QuoteList_activity) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_LAT_ID, item_QuoteList_activity.getAllListId());
        values.put(KEY_LAT_QUOTES, item_QuoteList_activity.getAllListQuotes());
        values.put(KEY_LAT_QNAME, item_QuoteList_activity.getAllListAuthorName());

        // A second row with the same quote text breaks the UNIQUE constraint.
        // SQLiteDatabase.insert then returns -1 instead of throwing, and that result is ignored
        // here, so the duplicate is simply not stored.
        db.insert(TABLE_NAME, null, values);
        db.close(); // Closing database connection
    }

    // Getting All Data
    public ArrayList<ItemQuotes> getAllData() {
        ArrayList<ItemQuotes> dataList = new ArrayList<ItemQuotes>();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        if (cursor.moveToFirst()) {
            do {
                // Index 1 (latid) becomes qid, 2 becomes the quote and 3 becomes aname. The
                // category id, category name and author id have no column, so each is set to an
                // empty string.
                ItemQuotes contact = new ItemQuotes(cursor.getString(1), cursor.getString(2), "", "", "", cursor.getString(3));
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        // Returns an empty list when the table has no rows.
        cursor.close();
        return dataList;
    }

    // Get Specific Row
    public List<Item_Latest_QuoteList_Activity> getFavRow(String id) {
        List<Item_Latest_QuoteList_Activity> dataList = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_NAME + " WHERE latid=?";
        SQLiteDatabase db = this.getWritableDatabase();

        // The id is bound as a query argument instead of being joined into the SQL, so quotes or
        // other characters in it cannot change the statement.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst()) {
            do {
                Item_Latest_QuoteList_Activity contact = new Item_Latest_QuoteList_Activity();
                contact.setAllListId(cursor.getString(1));
                contact.setAllListQuotes(cursor.getString(2));
                contact.setAllListAuthorName(cursor.getString(3));
                dataList.add(contact);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return dataList;
    }

    // Deleting single favorite
    public void RemoveFav(Item_Latest_QuoteList_Activity contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        // latid is not unique, so every row sharing this id is deleted, not just one.
        db.delete(TABLE_NAME, KEY_LAT_ID + " = ?",
                new String[]{String.valueOf(contact.getAllListId())});
        db.close();
    }



    /**
     * A single enum constant gives one process-wide instance. init may be called repeatedly: it
     * builds a new helper each time but opens a connection only while the flag says closed.
     */
    public enum DatabaseManager {
        INSTANCE;

        Latest_DatabaseHandler dbHelper;
        private SQLiteDatabase db;
        private boolean isDbClosed = true;

        public void init(Context context) {
            dbHelper = new Latest_DatabaseHandler(context);
            if (isDbClosed) {
                isDbClosed = false;
                db = dbHelper.getWritableDatabase();
            }
        }

        public boolean isDatabaseClosed() {
            return isDbClosed;
        }

        public void closeDatabase() {
            // After the first call the flag is true, so further calls do nothing until init
            // reopens the connection.
            if (!isDbClosed && db != null) {
                isDbClosed = true;
                db.close();
                dbHelper.close();
            }
        }
    }

}
