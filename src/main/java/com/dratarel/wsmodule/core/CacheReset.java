package com.dratarel.wsmodule.core;

/**
 * Resets the cache switch of the library to its default, so a reset library caches again.
 */
class CacheReset {

    static void reset() {
        Helper.enableCache();
    }
}
