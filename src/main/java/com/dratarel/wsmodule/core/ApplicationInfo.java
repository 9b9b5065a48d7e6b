/*
 * Exposes SDK-wide app settings through static methods and sets them up through a nested Builder.
 * Builder.init checks the fields its portal requires and then builds an ApplicationInfo, whose
 * private constructor passes the builder to PreferenceStore.configureApplication. Instances hold
 * no fields. The static getters read PreferenceStore on every call, except getSdkVersion, which
 * returns the compiled version name.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;

import com.dratarel.wsmodule.BuildConfig;
import com.dratarel.wsmodule.models.ApplicationType;
import com.dratarel.wsmodule.models.Portal;

public class ApplicationInfo {

    /**
     * Delegates to PreferenceStore.initLibrary; unlike resetSDK it does not call clearPreferences,
     * so what it clears is decided there.
     */
    public static void cleanSDKCache(Context context) {
        PreferenceStore.initLibrary(context);
    }

    public static String getAppVersion(Context context) {
        return PreferenceStore.getAppVersion(context);
    }

    public static String getPlatform(Context context) {
        return PreferenceStore.getPlatform(context);
    }

    public static int getPlatformVersion(Context context) {
        return PreferenceStore.getPlatformVersion(context);
    }

    /**
     * The portal is stored as a string and converted back with Portal.fromString on each call.
     */
    public static Portal getPortal(Context context) {
        return Portal.fromString(PreferenceStore.getPortal(context));
    }

    public static String getSdkVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getWsPassword(Context context) {
        return PreferenceStore.getPassword(context);
    }

    public static String getWsUsername(Context context) {
        return PreferenceStore.getUsername(context);
    }

    /**
     * Registered means the stored username is non-null, non-empty and does not start with "AN";
     * e.g. "AN42" and "" give false, "user1" gives true. The && chain short-circuits, so
     * startsWith and length run only after the first read returned non-null.
     */
    public static boolean isUserRegistered(Context context) {
        return PreferenceStore.getUsername(context) != null && !PreferenceStore.getUsername(context).startsWith("AN") && PreferenceStore.getUsername(context).length() != 0;
    }

    public static void resetSDK(Context context) {
        PreferenceStore.clearPreferences(context);
    }

    public static void setBasicAuthUpdatedCallback(BasicAuthUpdatedCallback callback) {
        PreferenceStore.setBasicAuthUpdatedCallback(callback);
    }

    /**
     * Only Builder.init calls this, after its checks, so configureApplication never receives a
     * builder missing the fields its portal requires.
     */
    private ApplicationInfo(Context context, Builder builder) {
        PreferenceStore.configureApplication(context, builder);
    }

    /**
     * Registered through setBasicAuthUpdatedCallback; PreferenceStore decides when it fires with
     * new credentials.
     */
    public interface BasicAuthUpdatedCallback {
        void onBasicAuthUpdated(String username, String password);
    }

    public static class Builder {
        private String apiKey;
        private String appVersion;
        private String platform;
        private int platformVersion;
        private Portal portal;
        private ApplicationType applicationType;
        private Retailer brandType;
        private String customURL;


        /**
         * For non-CUSTOM portals; init then requires apiKey and appVersion but not the application
         * or brand type.
         */
        public Builder(String apiKey, String appVersion, Portal portal) {
            this.apiKey = apiKey;
            this.appVersion = appVersion;
            this.portal = portal;
        }

        /**
         * Always selects Portal.CUSTOM and leaves apiKey null; init rejects the builder if either
         * lookup returned null or the version or URL is null.
         */
        public Builder(String applicationTypeString, String brandTypeString, String appVersion, String customUrl) {
            this.applicationType = ApplicationType.fromString(applicationTypeString);
            this.brandType = Retailer.fromName(brandTypeString);
            this.appVersion = appVersion;
            this.customURL = customUrl;
            this.portal = Portal.CUSTOM;
        }

        String getApiKey() {
            return apiKey;
        }

        String getAppVersion() {
            return appVersion;
        }

        public ApplicationType getApplicationType() {
            return applicationType;
        }

        public Retailer getBrandType() {
            return brandType;
        }

        public String getCustomURL() {
            return customURL;
        }

        String getPlatform() {
            return platform;
        }

        int getPlatformVersion() {
            return platformVersion;
        }

        Portal getPortal() {
            return portal;
        }

        /**
         * Checks run in a fixed order and stop at the first null, so the message names only that
         * field; e.g. a CUSTOM builder with both brand and URL null reports the brand. A null
         * portal is rejected first because switching on it would throw anyway.
         */
        public ApplicationInfo init(Context context) {
            if (portal == null) {
                throw new NullPointerException("App Portal cannot be null!");
            }
            switch (portal) {
                case CUSTOM:

                    if (applicationType == null) {
                        throw new NullPointerException("Application Type cannot be null!");
                    }

                    if (brandType == null) {
                        throw new NullPointerException("Brand Type cannot be null!");
                    }

                    if (appVersion == null) {
                        throw new NullPointerException("App Version cannot be null!");
                    }

                    if (customURL == null) {
                        throw new NullPointerException("Customer Url cannot be null!");
                    }
                    break;
                default:
                    if (apiKey == null) {
                        throw new NullPointerException("App Key cannot be null!");
                    }

                    if (appVersion == null) {
                        throw new NullPointerException("App Version cannot be null!");
                    }
                    break;
            }
            return new ApplicationInfo(context, this);
        }
    }
}
