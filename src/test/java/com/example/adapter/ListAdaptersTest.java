/*
 * Calls the author, category and author-quote row adapters' getView directly, with a null parent,
 * and reads the text and image the rows show. It checks row reuse and a position past the end, the
 * category image changing from its first picture to the one QuoteApi serves, and quote markup
 * shown as plain text.
 */
package com.example.adapter;

import static com.phenixappsms.goodmorningafternoonnight.HomeScreen.color;
import static com.phenixappsms.goodmorningafternoonnight.HomeScreen.forgetPicasso;
import static com.phenixappsms.goodmorningafternoonnight.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.item.ItemQuotes;
import com.example.item.Item_AuthorList_Activity;
import com.example.item.Item_CategoryList_Activity;
import com.example.util.Constant;
import com.phenixappsms.goodmorningafternoonnight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import quoteapi.QuoteApi;

@RunWith(RobolectricTestRunner.class)
public class ListAdaptersTest {

    /**
     * A bare Activity is enough as the context for inflating rows.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    @Test
    public void authorRowsShowTheirNamesAlsoWhenReusedAndPastTheEndStayEmpty() {
        AuthorList_Activity_Adapter adapter = new AuthorList_Activity_Adapter(activity, R.layout.author_item, List.of(
                new Item_AuthorList_Activity("1", "Ada Brook", "author.png"),
                new Item_AuthorList_Activity("2", "Ben Carter", "author.png")));
        // Position 1 is built first so that reusing its row for position 0 proves the row is
        // rebound rather than left showing Ben Carter.
        View row = adapter.getView(1, null, null);
        assertEquals("Ben Carter", text(row, R.id.text_special_item));
        assertEquals("Ada Brook", text(adapter.getView(0, row, null), R.id.text_special_item));
        // Position 2 is one past the two items; the adapter still returns a row, with empty text.
        assertEquals("", text(adapter.getView(2, null, null), R.id.text_special_item));
    }

    @Test
    public void categoryRowsShowTheirNameAndThePlaceholderUntilTheServerImageArrives() throws Exception {
        // start returns at once when the server is already running; forgetPicasso drops the
        // Picasso instance whose threads an earlier test ended.
        QuoteApi.start(Constant.SERVER_URL);
        forgetPicasso();
        CategoryList_Activity_Adapter adapter = new CategoryList_Activity_Adapter(activity, R.layout.category_item,
                List.of(new Item_CategoryList_Activity("1", "Life", "life.png")));
        View row = adapter.getView(0, null, null);
        ImageView image = row.findViewById(R.id.img_special_item2);
        assertEquals("Life", text(row, R.id.text_special_item));
        // This colour is read right after getView, before the image request completes; the wait
        // then lasts until the colour at pixel (16, 16) changes.
        assertEquals(0xFFF67F21, color(image));
        waitFor(() -> color(image) != 0xFFF67F21);
        assertEquals(0xFF2E7D32, color(image));
    }

    @Test
    public void quoteRowsShowTheQuoteAsPlainText() {
        ArrayList<ItemQuotes> quotes = new ArrayList<>(List.of(
                new ItemQuotes("4", "Work hard &amp; be <b>kind</b>.", "2", "Daily Work", "1", "Ada Brook")));
        AuthorQuoteList_Adapter adapter = new AuthorQuoteList_Adapter(activity, R.layout.quote_item, quotes);
        // The entity &amp; becomes "&" and the b tags are dropped.
        assertEquals("Work hard & be kind.", text(adapter.getView(0, null, null), R.id.text_dis));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
