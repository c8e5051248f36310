/*
 * Robolectric tests for the SQLite favourite stores, each opened on the application context and
 * expected to start empty. Each store is filled, listed, queried by id with getFavRow (a null id
 * yields an empty list) and emptied again with RemoveFav. The shared DatabaseManager connection is
 * checked for opening and closing. The latest, author and category stores keep only the first
 * entry with a given text or name, and the author-quote and category-quote stores keep an
 * identical quote once. fields flattens ItemQuotes results so whole rows compare as lists.
 */
package com.example.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.item.ItemQuotes;
import com.example.item.Item_AuthorList_Activity;
import com.example.item.Item_AuthorQuoteList_Activity;
import com.example.item.Item_CategoryList_Activity;
import com.example.item.Item_CategoryQuoteList_Activity;
import com.example.item.Item_Latest_QuoteList_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoriteStoresTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void favouriteQuotesAreListedFoundByQuoteIdAndRemoved() {
        DatabaseHandler db = new DatabaseHandler(context);
        db.AddtoFavorite(new Pojo("7", "Be <b>kind</b>", "Ada Brook"));
        db.AddtoFavorite(new Pojo("8", "Start now", "Ben Carter"));
        // getAllData returns ItemQuotes with the category id, category name and author id empty,
        // and keeps markup as stored: Pojo("7", "Be <b>kind</b>", "Ada Brook") comes back as 7,
        // the same text, three empty strings, then Ada Brook.
        assertEquals(List.of(List.of("7", "Be <b>kind</b>", "", "", "", "Ada Brook"),
                List.of("8", "Start now", "", "", "", "Ben Carter")), fields(db.getAllData()));

        // The lookup key "8" is the quote id; getId gives 2, the row number of the second insert.
        Pojo found = db.getFavRow("8").get(0);
        assertEquals(List.of(2, "8", "Start now", "Ben Carter"),
                List.of(found.getId(), found.getPId(), found.getPQuote(), found.getPAuthor()));
        assertTrue(db.getFavRow(null).isEmpty());

        // A Pojo holding only the quote id is enough to remove a row.
        db.RemoveFav(new Pojo("7"));
        assertEquals(List.of(List.of("8", "Start now", "", "", "", "Ben Carter")), fields(db.getAllData()));
    }

    @Test
    public void sharedConnectionOpensOnInitAndClosesOnce() {
        // One shared INSTANCE; init opens its connection.
        DatabaseHandler.DatabaseManager manager = DatabaseHandler.DatabaseManager.INSTANCE;
        manager.init(context);
        assertFalse(manager.isDatabaseClosed());
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
        // A second close leaves it closed and does not throw.
        manager.closeDatabase();
        assertTrue(manager.isDatabaseClosed());
    }

    @Test
    public void latestQuotesKeepTheSameTextOnceAndAreFoundAndRemovedByQuoteIdClosingTheLookup() {
        Latest_DatabaseHandler db = new Latest_DatabaseHandler(context);
        Item_Latest_QuoteList_Activity first = new Item_Latest_QuoteList_Activity("4", "Work hard", "Ada Brook");
        db.AddtoFavoritelatest(first);
        // The same text "Work hard" under another id and author is not stored, so the kept row
        // still has quote 4 and Ada Brook.
        db.AddtoFavoritelatest(new Item_Latest_QuoteList_Activity("5", "Work hard", "Ben Carter"));
        db.AddtoFavoritelatest(new Item_Latest_QuoteList_Activity("6", "Rest well", "Clara Dunn"));
        assertEquals(List.of(List.of("4", "Work hard", "", "", "", "Ada Brook"),
                List.of("6", "Rest well", "", "", "", "Clara Dunn")), fields(db.getAllData()));

        // Clearing the recorded close-guard errors limits the next check to getFavRow; an empty
        // list afterwards means whatever the lookup opened was closed.
        ShadowCloseGuard.reset();
        Item_Latest_QuoteList_Activity found = db.getFavRow("6").get(0);
        assertEquals(List.of(), ShadowCloseGuard.getErrors());
        assertEquals(List.of("6", "Rest well", "Clara Dunn"),
                List.of(found.getAllListId(), found.getAllListQuotes(), found.getAllListAuthorName()));

        // Removal goes by the quote id of the item passed, here "4".
        db.RemoveFav(first);
        assertEquals(1, db.getAllData().size());
        assertTrue(db.getFavRow("4").isEmpty());
    }

    @Test
    public void favouriteAuthorsKeepTheSameNameOnceAndAreFoundAndRemovedById() {
        Au_Cat_DatabaseHandler db = new Au_Cat_DatabaseHandler(context);
        Item_AuthorList_Activity ada = new Item_AuthorList_Activity("1", "Ada Brook", "ada.png");
        db.AddtoFavoriteauth(ada);
        // A second "Ada Brook" with id 9 and another image is dropped; the first image, ada.png,
        // stays.
        db.AddtoFavoriteauth(new Item_AuthorList_Activity("9", "Ada Brook", "other.png"));
        db.AddtoFavoriteauth(new Item_AuthorList_Activity("2", "Ben Carter", "ben.png"));
        List<String> rows = new ArrayList<>();
        for (Item_AuthorList_Activity author : db.getAllData()) {
            rows.add(author.getAuthorId() + "|" + author.getAuthorName() + "|" + author.getAuthorImageurl());
        }
        assertEquals(List.of("1|Ada Brook|ada.png", "2|Ben Carter|ben.png"), rows);
        assertEquals("Ben Carter", db.getFavRow("2").get(0).getAuthorName());
        assertTrue(db.getFavRow(null).isEmpty());

        db.RemoveFav(ada);
        assertEquals(1, db.getAllData().size());
        assertTrue(db.getFavRow("1").isEmpty());
    }

    @Test
    public void favouriteCategoriesKeepTheSameNameOnceAndAreFoundAndRemovedById() {
        Cat_DatabaseHandler db = new Cat_DatabaseHandler(context);
        Item_CategoryList_Activity life = new Item_CategoryList_Activity("1", "Life", "life.png");
        db.AddtoFavoritecat(life);
        // The same rule applies by category name: the "Life" with id 9 is dropped and life.png
        // stays.
        db.AddtoFavoritecat(new Item_CategoryList_Activity("9", "Life", "other.png"));
        db.AddtoFavoritecat(new Item_CategoryList_Activity("2", "Daily Work", "work.png"));
        List<String> rows = new ArrayList<>();
        for (Item_CategoryList_Activity category : db.getAllData()) {
            rows.add(category.getCategoryId() + "|" + category.getCategoryName() + "|" + category.getCategoryImageUrl());
        }
        assertEquals(List.of("1|Life|life.png", "2|Daily Work|work.png"), rows);
        assertEquals("Daily Work", db.getFavRow("2").get(0).getCategoryName());
        assertTrue(db.getFavRow(null).isEmpty());

        db.RemoveFav(life);
        assertEquals(1, db.getAllData().size());
        assertTrue(db.getFavRow("1").isEmpty());
    }

    @Test
    public void authorListQuotesKeepEachQuoteOnceAndAreFoundByAuthorId() {
        Au_CatList_DatabaseHandler db = new Au_CatList_DatabaseHandler(context);
        db.AddtoFavoriteauthlist(new ItemQuotes("4", "Work hard", "", "", "1", "Ada Brook"));
        db.AddtoFavoriteauthlist(new ItemQuotes("4", "Work hard", "", "", "1", "Ada Brook"));
        db.AddtoFavoriteauthlist(new ItemQuotes("6", "Rest well", "", "", "2", "Ben Carter"));
        List<String> rows = new ArrayList<>();
        // Item_AuthorQuoteList_Activity orders its fields as id, quote, author name, author id,
        // unlike ItemQuotes, so the row strings list the author name before the author id.
        for (Item_AuthorQuoteList_Activity quote : db.getAllData()) {
            rows.add(quote.getAuthorListId() + "|" + quote.getAuthorListQuotes() + "|"
                    + quote.getAuthorListAuthorName() + "|" + quote.getAuthorListAuthorId());
        }
        assertEquals(List.of("4|Work hard|Ada Brook|1", "6|Rest well|Ben Carter|2"), rows);
        // Here getFavRow matches the author id "2" and returns the quote as ItemQuotes, with its
        // empty category fields kept.
        assertEquals(List.of(List.of("6", "Rest well", "", "", "2", "Ben Carter")), fields(db.getFavRow("2")));
        assertTrue(db.getFavRow(null).isEmpty());

        // A newly built item equal in every field to the stored quote removes it; afterwards
        // author 1 has no quotes.
        db.RemoveFav(new Item_AuthorQuoteList_Activity("4", "Work hard", "Ada Brook", "1"));
        assertTrue(db.getFavRow("1").isEmpty());
        assertEquals(1, db.getAllData().size());
    }

    @Test
    public void categoryListQuotesKeepEachQuoteOnceAndAreFoundByCategoryId() {
        CatList_DatabaseHandler db = new CatList_DatabaseHandler(context);
        db.AddtoFavoritecatlist(new ItemQuotes("4", "Work hard", "2", "Daily Work", "", ""));
        db.AddtoFavoritecatlist(new ItemQuotes("4", "Work hard", "2", "Daily Work", "", ""));
        db.AddtoFavoritecatlist(new ItemQuotes("6", "Rest well", "1", "Life", "", ""));
        List<String> rows = new ArrayList<>();
        for (Item_CategoryQuoteList_Activity quote : db.getAllData()) {
            // Item_CategoryQuoteList_Activity uses the same order: id, quote, category name,
            // category id.
            rows.add(quote.getCategryListId() + "|" + quote.getCategryListQuotes() + "|"
                    + quote.getCategryListCatName() + "|" + quote.getCategryListCatId());
        }
        assertEquals(List.of("4|Work hard|Daily Work|2", "6|Rest well|Life|1"), rows);
        // The key "1" is the category id; the stored author fields stay empty.
        assertEquals(List.of(List.of("6", "Rest well", "1", "Life", "", "")), fields(db.getFavRow("1")));
        assertTrue(db.getFavRow(null).isEmpty());

        db.RemoveFav(new Item_CategoryQuoteList_Activity("4", "Work hard", "Daily Work", "2"));
        assertTrue(db.getFavRow("2").isEmpty());
        assertEquals(1, db.getAllData().size());
    }

    /** Each quote's six fields in constructor order: id, text, category id and name, author id and name. */
    private static List<List<String>> fields(List<ItemQuotes> quotes) {
        List<List<String>> rows = new ArrayList<>();
        for (ItemQuotes quote : quotes) {
            rows.add(List.of(quote.getQID(), quote.getQuotes(), quote.getCatId(), quote.getCatName(),
                    quote.getAID(), quote.getAname()));
        }
        return rows;
    }
}
