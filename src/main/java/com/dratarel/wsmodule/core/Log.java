/*
 * Forwards debug and error messages to android.util.Log, but only when the build's ENABLE_LOGGING
 * flag is set; otherwise each call does nothing. Messages pass through String.valueOf, so a null
 * message is logged as the text "null" instead of failing.
 */
package com.dratarel.wsmodule.core;

import com.dratarel.wsmodule.BuildConfig;

/**
 * Logging of the library. Messages reach android.util.Log only when the build enables logging.
 */
class Log {

    static void d(String tag, String message) {
        if (BuildConfig.ENABLE_LOGGING) {
            android.util.Log.d(tag, String.valueOf(message));
        }
    }

    static void e(String tag, String message) {
        if (BuildConfig.ENABLE_LOGGING) {
            android.util.Log.e(tag, String.valueOf(message));
        }
    }

    /**
     * The throwable's own string form becomes the message, and the throwable is also passed so its
     * stack trace is logged.
     */
    static void e(String tag, Throwable throwable) {
        if (BuildConfig.ENABLE_LOGGING) {
            android.util.Log.e(tag, String.valueOf(throwable), throwable);
        }
    }

    static void e(String tag, String message, Throwable throwable) {
        if (BuildConfig.ENABLE_LOGGING) {
            android.util.Log.e(tag, String.valueOf(message), throwable);
        }
    }
}
