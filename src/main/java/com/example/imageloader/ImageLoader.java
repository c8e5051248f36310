package com.example.imageloader;

import android.content.Context;

/**
 * Image loader that the list adapters create; they load their images through Picasso, so it holds
 * nothing else yet.
 */
public class ImageLoader {

    /**
     * The context argument is ignored; no field keeps it.
     */
    public ImageLoader(Context context) {
    }
}
