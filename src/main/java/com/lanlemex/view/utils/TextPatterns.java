/*
 * Regular-expression checks on strings. Most test for letter case, digits, special characters and
 * whitespace, alone or in pairs. Two searches pull the first 12-hour or 24-hour clock time out of
 * free text. Each method compiles its pattern on every call. SPECIAL counts any character that is
 * not an ASCII letter or digit, so spaces, accented letters and punctuation all qualify.
 */
package com.lanlemex.view.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextPatterns {
    private static final String NUMBERS = "[0-9]";
    private static final String LETTERS = "[A-Za-z]";
    private static final String UPPER_CASES = "[A-Z]";
    private static final String LOWER_CASES = "[a-z]";
    private static final String SPECIAL = "[^A-Za-z0-9]";

    public static boolean hasLowerCase(String proposedPasswd) {
        // find() succeeds when one ASCII lowercase letter occurs anywhere. Letters outside a-z,
        // such as accented ones, do not count.
        Pattern pattern = Pattern.compile(".*" + LOWER_CASES);
        Matcher matcher = pattern.matcher(proposedPasswd);
        return matcher.find();
    }

    public static boolean hasDigit(String proposedPasswd) {
        Pattern pattern = Pattern.compile(".*" + NUMBERS);
        Matcher matcher = pattern.matcher(proposedPasswd);
        return matcher.find();
    }

    public static boolean hasSpecialChar(String proposedPasswd) {
        Pattern pattern = Pattern.compile(".*" + SPECIAL);
        Matcher matcher = pattern.matcher(proposedPasswd);
        return matcher.find();
    }

    public static boolean hasUpperCase(String proposedPasswd) {
        Pattern pattern = Pattern.compile(".*" + UPPER_CASES);
        Matcher matcher = pattern.matcher(proposedPasswd);
        return matcher.find();
    }

    public static boolean hasWhitespace(String proposedPasswd) {
        // \s matches ASCII whitespace such as space, tab and newline.
        Pattern pattern = Pattern.compile("\\s");
        Matcher matcher = pattern.matcher(proposedPasswd);
        return matcher.find();
    }

    public static String findTime12Hour(String text) {
        // Matches hours 0-12 with one or two digits, minutes 00-59, and a lowercase am or pm
        // directly after. "until 7:15pm" gives "7:15pm"; "7:15 PM" does not match. Returns the
        // first match or null.
        Pattern pattern = Pattern.compile("([0-9]|0[0-9]|1[0-2]):[0-5][0-9](pm|am)");
        Matcher matcher = pattern.matcher(text);
        String result = null;
        if (matcher.find())
            result = matcher.group();

        return result;
    }

    public static String findTime24Hour(String text) {
        // Matches hours 0-24 and minutes 00-59 and returns the first match or null. In "7:15pm" it
        // matches "7:15".
        Pattern pattern = Pattern.compile("([0-9]|0[0-9]|1[0-9]|2[0-4]):[0-5][0-9]");
        Matcher matcher = pattern.matcher(text);
        String result = null;
        if (matcher.find())
            result = matcher.group();

        return result;
    }

    public static boolean hasLetterAndSpecialChar(String text) {
        // True when a letter and a special character both occur, in either order, with anything
        // between them, e.g. "a!" or "#b".
        Pattern pattern = Pattern.compile("((" + LETTERS + ".*" + SPECIAL + ")|(" + SPECIAL + ".*" + LETTERS + "))");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean hasLetterAndDigit(String text) {
        Pattern pattern = Pattern.compile("((" + LETTERS + ".*" + NUMBERS + ")|(" + NUMBERS + ".*" + LETTERS + "))");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean hasDigitAndSpecialChar(String text) {
        Pattern pattern = Pattern.compile("((" + NUMBERS + ".*" + SPECIAL + ")|(" + SPECIAL + ".*" + NUMBERS + "))");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean isLettersOnly(String text) {
        // matches() needs the whole string to be ASCII letters, so an empty string gives false.
        Pattern pattern = Pattern.compile("^" + LETTERS + "+");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static boolean isDigitsOnly(String text) {
        Pattern pattern = Pattern.compile("^" + NUMBERS + "+");
        Matcher matcher = pattern.matcher(text);
        return matcher.matches();
    }

    public static boolean hasAtLeastThreeDigits(String text) {
        // The three digits may be anywhere and need not be adjacent: "a1b2c3" is true, "a12"
        // false.
        Pattern pattern = Pattern.compile("(.*" + NUMBERS + ".*" + NUMBERS + ".*" + NUMBERS + ")");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean hasAtLeastTwoSpecialChars(String text) {
        // Two special characters anywhere. Spaces count, so "a b c" is true.
        Pattern pattern = Pattern.compile("(.*" + SPECIAL + ".*" + SPECIAL + ")");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }

    public static boolean hasUpperAndLowerCase(String text) {
        Pattern pattern = Pattern.compile("((" + UPPER_CASES + ".*" + LOWER_CASES + ")|(" + LOWER_CASES + ".*" + UPPER_CASES + "))");
        Matcher matcher = pattern.matcher(text);
        return matcher.find();
    }
}
