/*
 * Builds the home screen from three server lists and keeps two of them filterable. onCreate binds
 * three adapters to lists the activity owns, wires the search field to the author and category
 * filters, then starts a worker thread that runs load. load fetches the author, category and
 * latest answers in that order through readArray and builds new items off the main thread. Only if
 * all three fetches succeed does it post one runnable to the main thread that appends the items
 * and notifies each adapter; any exception discards everything loaded so far.
 */
package com.phenixappsms.goodmorningafternoonnight;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.example.adapter.AdapterAuthorList;
import com.example.adapter.AdapterQuotesCat;
import com.example.adapter.Latest_QuoteList_Activity_Adapter;
import com.example.item.Item_AuthorList_Activity;
import com.example.item.Item_CategoryList_Activity;
import com.example.item.Item_Latest_QuoteList_Activity;
import com.example.util.Constant;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Launcher and home screen: a search field over the author and category lists, and the latest
 * quotes, all loaded from the quote API.
 */
public class SplashActivity extends Activity {

    /**
     * The quote API's address; QuotesApplication sets it before anything reads Constant.
     */
    public static String server_http_app;

    /**
     * Backing lists handed to the adapters in onCreate; they change only inside load's main-thread
     * runnable, each right before its adapter's notifyDataSetChanged.
     */
    private final ArrayList<Item_AuthorList_Activity> arrayOfauthor = new ArrayList<>();
    private final ArrayList<Item_CategoryList_Activity> arrayOfcategory = new ArrayList<>();
    private final ArrayList<Item_Latest_QuoteList_Activity> arrayOflatest = new ArrayList<>();
    private AdapterAuthorList adapterAuthor;
    private AdapterQuotesCat adapterCategory;
    private Latest_QuoteList_Activity_Adapter adapterLatest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be set before setContentView inflates the layout, or the inflated views
        // do not pick it up.
        setTheme(Constant.theme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        adapterAuthor = new AdapterAuthorList(this, arrayOfauthor);
        RecyclerView authorList = findViewById(R.id.author_list);
        authorList.setLayoutManager(new LinearLayoutManager(this));
        authorList.setAdapter(adapterAuthor);

        adapterCategory = new AdapterQuotesCat(this, arrayOfcategory);
        RecyclerView categoryList = findViewById(R.id.category_list);
        categoryList.setLayoutManager(new LinearLayoutManager(this));
        categoryList.setAdapter(adapterCategory);

        // Unlike the two RecyclerViews, the latest quotes use a ListView with quote_item rows.
        adapterLatest = new Latest_QuoteList_Activity_Adapter(this, R.layout.quote_item, arrayOflatest);
        ((ListView) findViewById(R.id.latest_list)).setAdapter(adapterLatest);

        ((EditText) findViewById(R.id.search)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change refilters both lists with the whole current text; the latest
                // quotes are never filtered.
                adapterAuthor.getFilter().filter(s);
                adapterCategory.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Network reads may not run on the Android main thread, so load runs on its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                load();
            }
        }).start();
    }

    private void load() {
        // Items are collected into locals so that the worker thread never touches the adapters'
        // lists and a partial load is never shown.
        final ArrayList<Item_AuthorList_Activity> authors = new ArrayList<>();
        final ArrayList<Item_CategoryList_Activity> categories = new ArrayList<>();
        final ArrayList<Item_Latest_QuoteList_Activity> latest = new ArrayList<>();
        try {
            JSONArray array = readArray(Constant.AUTHORLIST_URL);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                // getString throws when a key is missing, and the catch below then aborts the
                // whole load.
                authors.add(new Item_AuthorList_Activity(obj.getString(Constant.AUTHOR_ID),
                        obj.getString(Constant.AUTHOR_NAME), obj.getString(Constant.AUTHOR_IMAGE)));
            }
            array = readArray(Constant.CATEGORYLIST_URL);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                categories.add(new Item_CategoryList_Activity(obj.getString(Constant.CATEGORYLIST_CID),
                        obj.getString(Constant.CATEGORYLIST_CATEGORY_NAME), obj.getString(Constant.CATEGORYLIST_CATEGORY_IMAGE)));
            }
            array = readArray(Constant.ALL_QUOTELIST_URL);
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                latest.add(new Item_Latest_QuoteList_Activity(obj.getString(Constant.ALL_QUOTELIST_ID),
                        obj.getString(Constant.ALL_QUOTELIST_QUOTE), obj.getString(Constant.ALL_QUOTELIST_AUTHOR_NAME)));
            }
        } catch (Exception e) {
            // A failed load leaves the lists empty.
            return;
        }
        // Adapters must be changed and notified on the main thread; appending and notifying in the
        // same runnable keeps each adapter's count matched to its list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                arrayOfauthor.addAll(authors);
                adapterAuthor.notifyDataSetChanged();
                arrayOfcategory.addAll(categories);
                adapterCategory.notifyDataSetChanged();
                arrayOflatest.addAll(latest);
                adapterLatest.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches an API answer and returns its list, which is named Constant.AUTHOR_ARRAY_NAME.
     */
    private static JSONArray readArray(String url) throws Exception {
        // The stream is closed when the try ends. The "\\A" delimiter matches only the start of
        // input, so next() returns the whole answer as one token. An empty answer makes next()
        // throw, which load treats as a failed load. All three endpoints are read with the same
        // array key.
        try (InputStream in = new URL(url).openStream()) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getJSONArray(Constant.AUTHOR_ARRAY_NAME);
        }
    }
}
