package com.phenixappsms.goodmorningafternoonnight;

import android.app.Application;

/**
 * Sets the server address before any screen reads Constant, whose URLs copy it once at class load.
 */
public class QuotesApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity starts, so SplashActivity's first read of
        // Constant sees this value.
        SplashActivity.server_http_app = getString(R.string.server_http_app);
    }
}
