/*
 * Static facade over stored settings: keeps a process-wide cache switch and passes brand type,
 * platform and user registration id to PreferenceStore, and the portal URL prefix lookup to
 * ServiceUpdater.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;

public class Helper {
    /**
     * Starts true, so caching stays on until disableCache is called; only code in this package can
     * turn it back on.
     */
    private static boolean cacheActive = true;

    public static void disableCache() {
        cacheActive = false;
    }

    static void enableCache() {
        cacheActive = true;
    }

    static boolean cacheActive() {
        return cacheActive;
    }

    public static String getBrandType(Context context) {
        return PreferenceStore.getBrandType(context);
    }

    public static void setPlatform(String platform) {
        PreferenceStore.setCurrentPlatform(platform);
    }

    public static int getUserRegistrationId(Context context) {
        return PreferenceStore.getMreValue(context);
    }

    /**
     * mreValue must not be null, since it is unboxed.
     */
    public static void setUserRegistrationId(Context context, Integer mreValue) {
        PreferenceStore.setMre(context, mreValue.intValue());
    }

    public static String getPortalUrlPrefix(Context context) {
        return ServiceUpdater.getInstance(context).getEndpoint(ServicesConstant.PORTAL_URL_PREFIX.serviceUpdaterId);
    }
}
