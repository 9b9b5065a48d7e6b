/*
 * Null-tolerant string helpers: equality and emptiness checks, word capitalization, whitespace
 * splitting, first-character case changes and character search.
 */
package com.lanlemex.ui.binding;

import java.util.HashSet;
import java.util.Set;

public class StringUtils {

    public static final String EMPTY = "";
    public static final String WHITESPACE = " ";

    /**
     * False when either argument is null; null entries in possible are skipped. Example:
     * containsAny("abc", null, "bc") is true.
     */
    public static boolean containsAny(String given, String... possible) {
        if (given == null || possible == null)
            return false;
        for (String aPossible : possible) {
            if (aPossible != null && given.contains(aPossible))
                return true;
        }
        return false;
    }

    /**
     * Two nulls are not equal here, unlike Objects.equals: isEqual(null, null) is false.
     */
    public static boolean isEqual(String value1, String value2) {
        return value1 != null && value2 != null && value1.equals(value2);
    }

    public static boolean isEmptyNotNull(String value) {
        return value != null && value.isEmpty();
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Splits on single spaces and upper-cases each word's first character. Consecutive spaces give
     * empty words that still get a separator, so inner runs of spaces survive while the final trim
     * removes leading and trailing ones. Example: " hello  world" becomes "Hello  World". Null and
     * empty input are returned unchanged.
     */
    public static String capitalizeWords(String input) {
        if (isNotNull(input) && input.length() > 0) {
            StringBuffer output = new StringBuffer();
            for (String world : input.split(WHITESPACE)) {
                char[] charSequence = world.trim().toCharArray();
                // Consecutive or leading spaces yield empty words
                if (charSequence.length > 0) {
                    charSequence[0] = Character.toUpperCase(charSequence[0]);
                }
                output.append(new String(charSequence)).append(WHITESPACE);
            }
            // Removes the extra separator appended after the last word and any leading spaces left
            // by empty first words.
            input = output.toString().trim();
        }
        return input;
    }

    public static String[] splitWhitespace(String value) {
        try {
            // Splits on runs of any whitespace; "a \t b" gives ["a","b"], while a leading space
            // gives an empty first element. Null input makes split throw, which is caught, so null
            // is returned.
            return value.split("\\s+");
        } catch(Exception e) {
            return null;
        }
    }

    public static boolean isNotNull(String value) {
        return value != null;
    }


    /**
     * Lower-cases only the first character, so "Hello World" becomes "hello World"; null and empty
     * input are returned unchanged.
     */
    public static String uncapitalize(String input) {
        if (isNotNull(input) && input.length() > 0) {
            char[] stringArray = input.toCharArray();
            stringArray[0] = Character.toLowerCase(stringArray[0]);
            input = new String(stringArray);
        }
        return input;
    }

    /**
     * Returns the index of the first character of s that occurs anywhere in values, or -1 if none
     * does. Example: indexOfAny("hello", "ol") is 2. Both arguments must be non-null.
     */
    public static int indexOfAny(String s, String values){
        // A set keeps each check constant-time, so the scan is linear in s plus values.
        Set<Character> search = new HashSet<>();
        for(int i = 0; i < values.length(); i++){
            search.add(values.charAt(i));
        }

        for(int i = 0; i < s.length(); i++){
            if(search.contains(s.charAt(i))){
                return i;
            }
        }

        return -1;
    }

    /**
     * Requires a non-null, non-empty word, because substring(0, 1) needs at least one character;
     * "apple" becomes "Apple".
     */
    public static String capitalize(String word) {
        return word.substring(0, 1).toUpperCase() + word.substring(1);
    }

    public static boolean isNull(String value) {
        return value == null;
    }
}
