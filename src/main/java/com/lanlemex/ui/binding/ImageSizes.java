package com.lanlemex.ui.binding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

/**
 * Sizes for requesting images and portal pages: the screen's width and height in pixels.
 */
public class ImageSizes {

    public static int getWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The width pages and images are requested at: the screen width.
     */
    public static int getImageSize(Context context) {
        return getWidth(context);
    }

    /**
     * Same as getImageSize.
     */
    public static int getImageSizes(Context context) {
        return getImageSize(context);
    }

    /**
     * Same as getImageSize.
     */
    public static int forContext(Context context) {
        return getImageSize(context);
    }

    public static int getScreenWidth(Context context) {
        return getWidth(context);
    }

    /**
     * True when the system has animations switched off (animator duration scale 0). Before API 26
     * this cannot be read and gives false.
     */
    public static boolean isAnimationDisabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !ValueAnimator.areAnimatorsEnabled();
    }

    /**
     * True when the uri's last segment is itself an absolute file path, as some content providers
     * give it.
     */
    public static boolean isPathInLastSegment(Uri uri) {
        final String lastSegment = uri.getLastPathSegment();
        return lastSegment != null && lastSegment.startsWith("/");
    }
}
