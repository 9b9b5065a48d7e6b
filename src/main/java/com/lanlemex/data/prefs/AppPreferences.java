package com.lanlemex.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanlemex.R;
import com.lanlemex.service.base.Repository;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Stores data that is kept across app lifecycles in the shared preferences.
 *
 */
@Singleton
public class AppPreferences implements Repository {

    private final SharedPreferences preferences;

    @Inject
    public AppPreferences(Context context) {
        // The file name is built from the app_name string, so changing that string switches to a
        // new file and leaves earlier values behind.
        this.preferences = context
                .getSharedPreferences("Pref_" + context.getString(R.string.app_name),
                        Context.MODE_PRIVATE);
    }

    /**
     * Increments the number of notifications received for the app, starting over at -1 once it exceeds 10
     *
     * @return the current counter
     */
    public int incrementPushNotificationCount() {
        // A missing counter reads as -1, so the first call stores and returns 0.
        int count = getIntByName(PreferenceKey.PUSH_NOTIFICATION_COUNT.name(), -1);
        // Values run -1 to 11: a stored 10 becomes 11, and a stored 11 becomes -1, then 0 on the
        // next call.
        if (count > 10) {
            count = -1;
        } else count++;
        saveIntByName(PreferenceKey.PUSH_NOTIFICATION_COUNT.name(), count);
        return count;
    }

    public String getStringPreference(PreferenceKey key) {
        return preferences.getString(key.name(), null);
    }

    public void setStringPreference(PreferenceKey key, String value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key.name(), value);
        // commit() writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    public int getIntPreference(PreferenceKey key) {
        // A missing key also reads as -1, so it cannot be told apart from a stored -1.
        return preferences.getInt(key.name(), -1);
    }

    public void saveIntByName(String name, int value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(name, value);
        editor.commit();
    }

    /**
     * Resets the preferences, keeping only the push token
     */
    public void resetPreservingPushToken() {
        // The token must be read before clear(), or it would be lost with everything else.
        String pushToken = getStringPreference(PreferenceKey.PUSH_TOKEN);
        preferences.edit().clear().commit();

        // If no token was stored, null is written, which SharedPreferences treats as removing the
        // key.
        setStringPreference(PreferenceKey.PUSH_TOKEN, pushToken);
    }

    public String getCountryCodeOrDefault() {
        // The device country is only the fallback for this read; it is not stored.
        return getStringPreferenceOrDefault(PreferenceKey.COUNTRY_ALPHA, Locale.getDefault().getCountry());
    }

    public String getStringPreferenceOrDefault(PreferenceKey key, String defaultValue) {
        return preferences.getString(key.name(), defaultValue);
    }

    public int getIntByName(String name, int defaultValue) {
        return preferences.getInt(name, defaultValue);
    }

    public boolean getBooleanPreference(PreferenceKey key, boolean defaultValue) {
        return preferences.getBoolean(key.name(), defaultValue);
    }

    public void setIntPreference(PreferenceKey key, int intValue) {
        saveIntByName(key.name(), intValue);
    }

    public void setBooleanPreference(PreferenceKey key, boolean value) {
        final SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key.name(), value);
        editor.commit();
    }

    public boolean getBooleanPreferenceOrFalse(PreferenceKey key) {
        return preferences.getBoolean(key.name(), false);
    }

    /**
     * Constant names are the stored keys, so renaming a constant orphans values already saved
     * under the old name.
     */
    public enum PreferenceKey {
        /**
         * The current portal
         */
        PORTAL,

        /**
         * The flag whether the app is currently in single scan mode
         */
        SINGLE_SCAN_MODE,

        /**
         * Flag whether the stores have been set
         */
        STORE_SET,

        /**
         * The ALPHA country code
         */
        COUNTRY_ALPHA,

        /**
         * The push token
         */
        PUSH_TOKEN,

        /**
         * Flag whether the push token has been sent
         */
        PUSH_TOKEN_SEND,

        /**
         * The number of notifications that have been received
         */
        PUSH_NOTIFICATION_COUNT,

        /**
         * The encoded data for the initialization vector of the fingerprint login
         */
        FINGERPRINT_INITIALIZATION_VECTOR,

        /**
         * The data containing the pin of the fingerprint login
         */
        FINGERPRINT_PIN,

        TEASER_APP_START_SHOWN,

        PERMISSIONS_TUTORIAL_SHOWN,

        DEFAULT_RETAILER_SHOP_SET,
        /**
         * The measured content item height
         */
        CONTENT_ITEM_HEIGHT
    }
}
