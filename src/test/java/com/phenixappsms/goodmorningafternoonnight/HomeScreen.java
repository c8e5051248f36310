package com.phenixappsms.goodmorningafternoonnight;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.util.Constant;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import quoteapi.QuoteApi;

/**
 * Starts the app as its users would here: the quote API stand-in, then SplashActivity, and prints
 * what the home screen shows (mvn -q test -Dtest=HomeScreen; the plain test run leaves it out).
 * The tests launch the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

    @Test
    public void show() throws Exception {
        // This test only prints and asserts nothing.
        SplashActivity activity = launch();
        System.out.println("Authors:    " + rows(activity.findViewById(R.id.author_list), R.id.text_special_item));
        System.out.println("Categories: " + rows(activity.findViewById(R.id.category_list), R.id.text_special_item));
        System.out.println("Latest:     " + rows(activity.findViewById(R.id.latest_list), R.id.text_dis));
    }

    /** Starts the stand-in and SplashActivity, and waits until the latest quotes are shown. */
    public static SplashActivity launch() throws Exception {
        // The server must be up before the activity starts, because load sends its requests right
        // away.
        QuoteApi.start(Constant.SERVER_URL);
        forgetPicasso();
        SplashActivity activity = Robolectric.setupActivity(SplashActivity.class);
        ListView latest = activity.findViewById(R.id.latest_list);
        // All three lists are filled in one UI-thread step, so rows in the latest list mean the
        // others have their data too.
        waitFor(() -> latest.getChildCount() > 0);
        return activity;
    }

    /** The texts that a list's rows show, top to bottom. */
    public static List<String> rows(ViewGroup list, int textId) {
        List<String> rows = new ArrayList<>();
        // Counts only child views, meaning rows laid out on screen, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(textId)).getText().toString());
        }
        return rows;
    }

    /** Lets background threads and the main looper run, up to about ten seconds, until done. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Gives 200 rounds of 50 ms, about ten seconds of real time. Each round also moves the
        // main looper on 100 ms so posted work runs. A timeout returns quietly, and the caller's
        // asserts then fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Picasso keeps one instance, whose threads Robolectric ends after each test: drop it. */
    public static void forgetPicasso() throws ReflectiveOperationException {
        // Clears Picasso's private static "singleton", so the next use builds a fresh instance
        // with live threads.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    /** The colour at the middle of an image view's bitmap, or 0 while it shows none. */
    public static int color(ImageView image) {
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            return 0;
        }
        // Reads pixel (16, 16), so the bitmap must be at least 17 by 17 or getPixel throws.
        return ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(16, 16);
    }
}
