package com.lanlemex.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts other apps for a link or a phone number: the browser (or whichever app handles the
 * link) and the dialer.
 */
public class IntentLauncher {

    /**
     * A value with a scheme (http:, https:, tel:, mailto: ...) is opened as a link; anything else
     * is taken as a phone number and dialled.
     */
    public static void launch(Context context, String value) {
        if (Uri.parse(value).getScheme() != null) {
            openUrl(context, value);
        } else {
            dial(context, value);
        }
    }

    /**
     * Opens the dialer with the number filled in; the user still has to place the call.
     */
    public static void dial(Context context, String phoneNumber) {
        start(context, new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null)));
    }

    public static void openUrl(Context context, String url) {
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Same as openUrl.
     */
    public static void openLink(Context context, String url) {
        openUrl(context, url);
    }

    /**
     * Same as openUrl.
     */
    public static void openBrowser(Context context, String url) {
        openUrl(context, url);
    }

    private static void start(Context context, Intent intent) {
        // Outside an activity the new app needs its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
