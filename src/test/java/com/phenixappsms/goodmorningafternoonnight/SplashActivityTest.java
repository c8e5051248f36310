/*
 * Drives SplashActivity through HomeScreen.launch, which starts QuoteApi on Constant.SERVER_URL,
 * resets Picasso and waits until the latest list shows rows; the tests then read the rendered
 * rows. They cover the three lists' contents, search filtering, category images from the server,
 * AdapterQuotesCat.getPos, and the Constant addresses built from the server_http_app resource.
 */
package com.phenixappsms.goodmorningafternoonnight;

import static com.phenixappsms.goodmorningafternoonnight.HomeScreen.color;
import static com.phenixappsms.goodmorningafternoonnight.HomeScreen.launch;
import static com.phenixappsms.goodmorningafternoonnight.HomeScreen.rows;
import static com.phenixappsms.goodmorningafternoonnight.HomeScreen.waitFor;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.adapter.AdapterAuthorList;
import com.example.adapter.AdapterQuotesCat;
import com.example.item.Item_CategoryList_Activity;
import com.example.util.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void startShowsAuthorsCategoriesAndLatestQuotesAsPlainText() throws Exception {
        SplashActivity activity = launch();
        assertEquals(List.of("Ada Brook", "Ben Carter", "Clara Dunn"),
                rows(activity.findViewById(R.id.author_list), R.id.text_special_item));
        assertEquals(List.of("Life", "Bright Side"), rows(activity.findViewById(R.id.category_list), R.id.text_special_item));
        // Latest quotes come in QuoteApi's order, highest quote id first, with markup shown as
        // plain text.
        assertEquals(List.of("Work hard & be kind.", "Small steps make long roads.", "Start where you are.",
                "Keep going & keep growing."), rows(activity.findViewById(R.id.latest_list), R.id.text_dis));
    }

    @Test
    public void searchFiltersAuthorsAndCategoriesByNameInEitherCaseAndClearingOrANullQueryRestoresThem() throws Exception {
        SplashActivity activity = launch();
        RecyclerView authors = activity.findViewById(R.id.author_list);
        RecyclerView categories = activity.findViewById(R.id.category_list);
        EditText search = activity.findViewById(R.id.search);

        // "bR" matches regardless of case: "Ada Brook" and "Bright Side" contain "Br", while Ben
        // Carter, Clara Dunn and Life do not.
        search.setText("bR");
        // Filtered rows appear only after the main looper runs, so each change is awaited by its
        // row counts.
        waitFor(() -> authors.getChildCount() == 1 && categories.getChildCount() == 1);
        assertEquals(List.of("Ada Brook"), rows(authors, R.id.text_special_item));
        assertEquals(List.of("Bright Side"), rows(categories, R.id.text_special_item));

        search.setText("");
        waitFor(() -> authors.getChildCount() == 3 && categories.getChildCount() == 2);
        assertEquals(List.of("Ada Brook", "Ben Carter", "Clara Dunn"), rows(authors, R.id.text_special_item));
        assertEquals(List.of("Life", "Bright Side"), rows(categories, R.id.text_special_item));

        search.setText("bR");
        waitFor(() -> authors.getChildCount() == 1 && categories.getChildCount() == 1);
        ((AdapterAuthorList) authors.getAdapter()).getFilter().filter(null);
        ((AdapterQuotesCat) categories.getAdapter()).getFilter().filter(null);
        waitFor(() -> authors.getChildCount() == 3 && categories.getChildCount() == 2);
        assertEquals(List.of("Ada Brook", "Ben Carter", "Clara Dunn"), rows(authors, R.id.text_special_item));
        assertEquals(List.of("Life", "Bright Side"), rows(categories, R.id.text_special_item));
    }

    @Test
    public void categoryImagesArriveFromTheServer() throws Exception {
        RecyclerView categories = launch().findViewById(R.id.category_list);
        ImageView life = categories.getChildAt(0).findViewById(R.id.img_special_item);
        ImageView bright = categories.getChildAt(1).findViewById(R.id.img_special_item);
        // launch waits only for the latest list, so the images may still be loading; color reads 0
        // until a bitmap is set.
        waitFor(() -> color(life) != 0 && color(bright) != 0);
        assertEquals(0xFF2E7D32, color(life));
        assertEquals(0xFF1565C0, color(bright));
    }

    @Test
    public void getPosComparesIdsAsNumbersAndGivesZeroForAnAbsentId() {
        ArrayList<Item_CategoryList_Activity> categories = new ArrayList<>(List.of(
                new Item_CategoryList_Activity("3", "Life", "life.png"),
                new Item_CategoryList_Activity("7", "Bright Side", "bright.png")));
        AdapterQuotesCat adapter = new AdapterQuotesCat(RuntimeEnvironment.getApplication(), categories);
        // "07" finds id "7" at position 1, so ids are compared as numbers; the absent "9" gives 0,
        // the same value as the first position.
        assertEquals(1, adapter.getPos("07"));
        assertEquals(0, adapter.getPos("9"));
    }

    @Test
    public void addressesStartWithTheServerSetting() {
        String server = RuntimeEnvironment.getApplication().getString(R.string.server_http_app);
        // Each address is the resource string plus a fixed suffix, for example server +
        // "/api.php?cat_list" for the categories; these are the URLs load reads.
        assertEquals(server + "/images/", Constant.SERVER_IMAGE_UPFOLDER);
        assertEquals(server + "/api.php?author_list", Constant.AUTHORLIST_URL);
        assertEquals(server + "/api.php?cat_list", Constant.CATEGORYLIST_URL);
        assertEquals(server + "/api.php?latest", Constant.ALL_QUOTELIST_URL);
    }
}
