/*
 * Maps each font style to a font asset path under fonts/ and loads it as a Typeface. Every
 * successfully loaded face is kept in one static table shared by all callers. The enum-based
 * loadFont picks the path and hands it to the path-based loadFont, which does the cache lookup and
 * the asset read. fromIndex turns a stored integer back into a style.
 */
package com.lanlemex.view.utils;

import android.content.Context;
import android.graphics.Typeface;

import androidx.annotation.NonNull;

import java.util.Hashtable;

public class FontLoader {
    /**
     * Keyed by asset path. Only successful loads are stored. Hashtable is synchronized, so callers
     * on different threads can read and write it.
     */
    private static Hashtable<String, Typeface> fontCache = new Hashtable<String, Typeface>();

    public enum FontStyle {

        UNI_NEUE_REGULAR(0),
        UNI_NEUE_HEAVY(1),
        UNI_NEUE_BLACK(2),
        UNI_NEUE_BOLD(3),
        UNI_NEUE_BOOK(4),
        MULI_REGULAR(5),
        MULI_EXTRA_BOLD(6),
        MULI_BOLD(7),
        MULI_SEMI_BOLD(8);

        /**
         * Used only by fromIndex; the values run 0 to 8 in declaration order.
         */
        int index;

        FontStyle(int index) {
            this.index = index;
        }

        /**
         * Searches all constants in turn. An index with no match, such as 9 or -1, falls back to
         * UNI_NEUE_REGULAR rather than failing.
         */
        public static FontStyle fromIndex(int fontIndex) {
            for (FontStyle ty : FontStyle.values())
                if (ty.index == fontIndex)
                    return ty;
            return UNI_NEUE_REGULAR;
        }
    }

    public static Typeface loadFont(Context context, @NonNull FontStyle fontStyle) {
        Typeface result = null;
        String fontName = null;

        switch (fontStyle) {

            case UNI_NEUE_HEAVY:
                fontName = "fonts/UniNeue-Heavy.otf";
                break;
            case UNI_NEUE_BLACK:
                fontName = "fonts/UniNeue-Black.otf";
                break;
            case UNI_NEUE_BOLD:
                fontName = "fonts/UniNeue-Bold.otf";
                break;
            case UNI_NEUE_BOOK:
                fontName = "fonts/UniNeue-Book.otf";
                break;
            case UNI_NEUE_REGULAR:
                fontName = "fonts/UniNeue-Regular.otf";
                break;
            case MULI_REGULAR:
                fontName = "fonts/Muli-Regular.ttf";
                break;
            case MULI_EXTRA_BOLD:
                fontName = "fonts/Muli-ExtraBold.ttf";
                break;
            case MULI_BOLD:
                fontName = "fonts/Muli-Bold.ttf";
                break;
            case MULI_SEMI_BOLD:
                fontName = "fonts/Muli-SemiBold.ttf";
                break;
            default:
                fontName = null;
        }

        // Sends enum lookups through the same path-keyed cache as direct path lookups.
        result = loadFont(context, fontName);

        return result;
    }

    public static Typeface loadFont(Context context, String fontName) {
        // Hashtable rejects null keys, so fontName must not be null.
        Typeface tf = fontCache.get(fontName);
        if (tf == null) {
            try {
                // createFromAsset throws when the asset is missing or unreadable. That yields null
                // and nothing is cached, so the next call for the same path tries again.
                tf = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                return null;
            }
            fontCache.put(fontName, tf);
        }
        return tf;
    }
}
