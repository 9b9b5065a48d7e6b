/*
 * Keeps device settings in PreferenceStore. The static getters read them back, setDeviceToken
 * overwrites the token, and a nested Builder collects values for a single configureDevice call.
 * Builder.init requires language and country, then builds a DeviceInfo whose private constructor
 * passes the builder on; the instance itself keeps no state.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;

public class DeviceInfo {
    public static String getCountryAlpha2(Context context) {
        return PreferenceStore.getCountryAlpha(context);
    }

    public static String getDeviceToken(Context context) {
        return PreferenceStore.getDeviceToken(context);
    }

    public static String getLanguageAlpha2(Context context) {
        return PreferenceStore.getLanguageAlpha(context);
    }

    public static String getManufacturer(Context context) {
        return PreferenceStore.getManufacturer(context);
    }

    public static String getModel(Context context) {
        return PreferenceStore.getModel(context);
    }

    public static String getPhoneName(Context context) {
        return PreferenceStore.getPhoneName(context);
    }

    public static String getSerialNumber(Context context) {
        return PreferenceStore.getSerialNumber(context);
    }

    /**
     * Writes straight to PreferenceStore without a Builder, so the token can change after the
     * initial configuration.
     */
    public static void setDeviceToken(Context context, String deviceToken) {
        PreferenceStore.setDeviceToken(context, deviceToken);
    }

    /**
     * Reached only from Builder.init, which has already swapped in the application context.
     */
    private DeviceInfo(Context context, Builder builder) {
        PreferenceStore.configureDevice(context, builder);
    }

    public static class Builder {
        private String countryAlpha2;
        /**
         * Optional values default to null; only deviceToken and phoneName have setters here.
         */
        private String deviceToken = null;
        private String languageAlpha2;
        private String manufacturer = null;
        private String model = null;
        private String phoneName = null;
        private String serialNumber = null;

        /**
         * Language and country are the only values init insists on.
         */
        public Builder(String languageAlpha2, String countryAlpha2) {
            this.languageAlpha2 = languageAlpha2;
            this.countryAlpha2 = countryAlpha2;
        }

        String getCountryAlpha2() {
            return countryAlpha2;
        }

        String getDeviceToken() {
            return deviceToken;
        }

        String getLanguageAlpha2() {
            return languageAlpha2;
        }

        String getManufacturer() {
            return manufacturer;
        }

        String getModel() {
            return model;
        }

        public String getPhoneName() {
            return phoneName;
        }

        String getSerialNumber() {
            return serialNumber;
        }

        /**
         * Country is checked before language, so if both are null the message names the country.
         * Calling getApplicationContext means PreferenceStore never receives a short-lived context
         * such as an Activity.
         */
        public DeviceInfo init(Context context) {
            if (countryAlpha2 == null) {
                throw new NullPointerException("CountryAlpha2 cannot be null");
            }
            if (languageAlpha2 == null) {
                throw new NullPointerException("LanguageAlpha2 cannot be null");
            }

            return new DeviceInfo(context.getApplicationContext(), this);
        }

        /**
         * Returns this so optional values can be chained before init.
         */
        public Builder deviceToken(String deviceToken) {
            this.deviceToken = deviceToken;
            return this;
        }

        public Builder phoneName(String phoneName) {
            this.phoneName = phoneName;
            return this;
        }
    }
}
