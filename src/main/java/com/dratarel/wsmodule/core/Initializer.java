package com.dratarel.wsmodule.core;

import android.content.Context;

/**
 * Sets up, cleans and rebuilds the library's response cache.
 */
class Initializer {

    /**
     * Opens the cache and loads its configuration. Runs when the application is configured.
     */
    static void setUp(Context context) {
        CacheManager.init(context);
    }

    /**
     * Removes the entries that are cleaned on each start of the app.
     */
    static void initialize() {
        CacheManager.removeExpired();
    }

    /**
     * Removes the whole cache and opens an empty one in its place.
     */
    static void reset(Context context) {
        CacheManager.reinitialize(context);
    }
}
