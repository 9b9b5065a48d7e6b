/*
 * Stand-in for kobjects' org.kobjects.base64.Base64 (shipped inside ksoap2-android; not in android-all):
 * Base64 encoding, on android.util.Base64, without line breaks.
 */
package org.kobjects.base64;

public class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    /** Appends the encoding of data[start..start+length) to buffer. */
    public static void encode(byte[] data, int start, int length, StringBuffer buffer) {
        buffer.append(android.util.Base64.encodeToString(data, start, length, android.util.Base64.NO_WRAP));
    }
}
