/*
 * Static access layer over one private SharedPreferences file, holding the web-service setup: API
 * key, portal, brand, application type, device data, credentials, user id and the mre value.
 * configureApplication and configureDevice each write their part and set a flag; once both flags
 * are set, username and password are rewritten in the "AES_CBC"-prefixed form and the legacy
 * registration id is moved into mre. Credentials and mre are decrypted on read, and a value
 * without that prefix is read with the older scheme and stored again in the new one. All methods
 * share a cached SharedPreferences and Editor, which initialize can inject. clearPreferences
 * blanks the stored values, resets cache, updater and initializer, then notifies the basic-auth
 * callback with nulls.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.dratarel.wsmodule.models.ApplicationType;
import com.dratarel.wsmodule.models.Portal;

import java.util.UUID;

/**This class gathers all access to SharedPreferences, it is also responsible for some initializations
 * and reset of stored values. Additionally all stored values are AES encrypted by this class if they are identified
 * in the code as being sensitive information.
 * The user mre is stored as an AES encoded string.
 *
 */
class PreferenceStore
{
	// Preference keys.
	private static final String API_KEY = "API_KEY";
	private static final String APP_VERSION = "APPLICATION_VERSION";
	private static final String COUNTRY_ALPHA = "COUNTRY_ALPHA";
	/**
	 * Shared editor, created lazily by getEditor or injected by initialize; putString2 and putInt2
	 * stage their change on it and then hand this same field to PreferencesCheck.apply.
	 */
	private static SharedPreferences.Editor editor;
	private static final String LANGUAGE_ALPHA = "LANGUAGE_ALPHA";
	private static final String MANUFACTURER = "MANUFACTURER";
	private static final String MODEL = "MODEL";
	private static final String MRE = "MRE";
	private static final String PHONE_NAME = "PHONE_NAME";
	@Deprecated
    private  static final String PIN_HASH_ID = "PIN_HASH_ID";
	static final String MOBILE_APPLICATION_TYPE_KEY = "MOBILE_APPLICATION_TYPE";
	static final String CUSTOM_URL_KEY = "CUSTOM_URL";
	static final String BRAND_TYPE_KEY = "BRAND_TYPE";
    static final String WS_PASSWORD_KEY = "WS_PASSWORD";
	static final String WS_USERNAME_KEY = "WS_USERNAME";
	private static final String PLATFORM = "PLATFORM";
	private static final String PLATFORM_VERSION = "PLATFORM_VERSION";
	private static final String PORTAL = "PORTAL";
	private static final String SERIAL_NUMBER = "SERIAL_NUMBER";
	private static final String DEVICE_TOKEN = "DEVICE_TOKEN";
	private static final String USERMD5 = "_VP_WS_USERMD5";
	private static final String USER_ID = "USER_ID";
	@Deprecated
	private static final String USER_REGISTRATION_ID = "USER_REGISTRATION_ID";
	//Default values.
	private static Retailer CURRENT_BRAND;
	/**
	 * Written to the PLATFORM key by configureApplication; setCurrentPlatform must run before that
	 * call for another value to be stored.
	 */
	private static String CURRENT_PLATFORM = "ANDROID";
	private static final String PREF_NEW_NAME = "VP_WS_PREFS";
	//Initialization info, used to determine when crucial params for WS call has all been set.
	private static boolean appInfoInitialized, deviceInfoInitialized;
	/**
	 * Cached preferences; once set, later calls ignore the Context passed to getPreferences.
	 */
	private static SharedPreferences sharedPref;

    /**
     * Only one listener is held; it gets the decrypted username and password when configureDevice
     * completes the setup, and nulls when preferences are cleared.
     */
    private static ApplicationInfo.BasicAuthUpdatedCallback authUpdatedCallback;

    /**
     * Installs preferences, editor and both completion flags directly, so the lazy creation in
     * getPreferences and getEditor is skipped while these are non-null.
     */
    static void initialize(SharedPreferences preferences, SharedPreferences.Editor prefsEditor, boolean appInfoInit, boolean deviceInfoInit)
    {
        editor = prefsEditor;
        sharedPref = preferences;
        appInfoInitialized = appInfoInit;
        deviceInfoInitialized = deviceInfoInit;
    }

	//==================================================================================
	// Get methods.

	static int getIntPref(final Context appCtx, final String key)
	{
        // Yields -1 for a key that was never stored or has been removed.
        return getPreferences(appCtx).getInt(key, -1);
	}

	static String getAppVersion(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(APP_VERSION, null);
	}

	static String getMobileApplicationType(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(MOBILE_APPLICATION_TYPE_KEY, null);
	}

	static ApplicationType getApplicationType(final Context appCtxt)
	{
        return ApplicationType.fromString(getMobileApplicationType(appCtxt));
	}

	static String getBrandType(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(BRAND_TYPE_KEY, null);
	}

	static String getCountryAlpha(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(COUNTRY_ALPHA, null);
	}

	static String getDeviceToken(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(DEVICE_TOKEN, null);
	}

	static SharedPreferences.Editor getEditor(final Context context)
    {
        // The editor is made from the same cached preferences that getPreferences returns, so
        // staged writes land in the file the getters read.
        if (editor == null){
            sharedPref = getPreferences(context);
            editor  = sharedPref.edit();
        }

        return editor;
    }

	static String getLanguageAlpha(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(LANGUAGE_ALPHA, null);
	}

	//return mre as an int
	static int getMreValue(final Context appCtx)
	{
		// Null means no mre has been stored yet or it was cleared, which this method reports as
		// -1.
		final String mreString =  getString2(appCtx, MRE);

		// check for mreString being null (if we don't have one stored yet)
		if(mreString == null)
			return -1;

		String unencryptedMre;

		// check for ==> the "modern" encryption method using a prefix for the initialization vector (iv)
		// if the string begins with "AES_CBC" we are dealing with new encryption
		if(mreString.startsWith("AES_CBC"))
			unencryptedMre = AesCipher.decryptAesCbcPrefixed(appCtx, mreString);
		// if it doesn't we are dealing with old encryption
		// which requires a change in encryption (new encryption) (decrypting the old stuff and reencrypting it with the
		// new method
		else
		{
			// Decrypt
			unencryptedMre = AesCipher.decryptAesPrefixed(appCtx, mreString);
			// Reencrypt with new method
			try
			{
                // Legacy value: it is stored again via setMre in the prefixed form, so later reads
                // take the direct path; if the decrypted text is null or not numeric,
                // Integer.valueOf throws, -1 is returned and the old value stays as it is.
                setMre(appCtx, Integer.valueOf(unencryptedMre));
			}
			catch (final Exception e)
			{
				return -1;
			}
		}

		// parse string to int
		try
		{
			// Example: a decrypted "42" returns 42; any text that does not parse returns -1, the
			// same as a missing value.
			return Integer.parseInt(unencryptedMre);
		}
		catch (final Exception e)
		{
			return -1;
		}
	}

	static String getManufacturer(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(MANUFACTURER, null);
	}

	static String getModel(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(MODEL, null);
	}

	static String getPhoneName(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(PHONE_NAME, null);
	}

	static String getPlatform(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(PLATFORM, null);
	}

    static int getPlatformVersion(final Context appCtxt)
    {
        return getPreferences(appCtxt).getInt(PLATFORM_VERSION, -1);
    }

	static String getPortal(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(PORTAL, null);
	}

    static String getSerialNumber(final Context appCtxt)
	{
        return getPreferences(appCtxt).getString(SERIAL_NUMBER, null);
	}

    /**
     * Opened once with MODE_PRIVATE under the name in PREF_NEW_NAME and cached in sharedPref.
     */
    static SharedPreferences getPreferences(Context context)
	{
        if ( sharedPref == null){
           sharedPref =  context.getSharedPreferences(PREF_NEW_NAME, Context.MODE_PRIVATE);
        }

        return sharedPref;
	}

	static int getUserId(final Context appCtxt)
	{
        return getIntPref(appCtxt, USER_ID);
	}

	@Deprecated
	static String getUserMd5(final Context appCtxt)
	{
        return getString2(appCtxt, USERMD5);
	}

	@Deprecated
    static int getUserRegistrationId(final Context appCtxt)
	{
        return getIntPref(appCtxt, USER_REGISTRATION_ID);
	}

	static String getPassword(final Context appCtxt)
	{
		// Reads through getEncryptedPref, so a legacy-format password is upgraded in storage as a
		// side effect of this read.
		return getEncryptedPref(appCtxt, WS_PASSWORD_KEY);
	}

	static String getUsername(final Context appCtxt)
	{
        return getEncryptedPref(appCtxt, WS_USERNAME_KEY);
	}

	//==================================================================================
	// Callback for basic authentication.

    public static void notifyBasicAuthUpdated(Context context)
    {
        // Does nothing when no callback has been registered.
        if (PreferenceStore.authUpdatedCallback != null)
        {
            authUpdatedCallback.onBasicAuthUpdated(getUsername(context), getPassword(context));
        }
    }

	//==================================================================================
	// Reset library data.

	static void clearPreferences(final Context appCtxt)
	{
		// Reset library variables to null/nullValue.
        putString2(appCtxt, USERMD5, null);
        // Writing null through Editor.putString removes the key, so each getter falls back to its
        // null default.
        putString2(appCtxt, BRAND_TYPE_KEY, null);
        // -1 matches the default that getPlatformVersion and getIntPref return for a missing key.
        putInt2(appCtxt, PLATFORM_VERSION, -1);
        putString2(appCtxt, PLATFORM, null);
        putString2(appCtxt, APP_VERSION, null);
        putString2(appCtxt, MOBILE_APPLICATION_TYPE_KEY, null);
        putString2(appCtxt, CUSTOM_URL_KEY, null);
        putString2(appCtxt, COUNTRY_ALPHA, null);
        putString2(appCtxt, DEVICE_TOKEN, null);
        putString2(appCtxt, LANGUAGE_ALPHA, null);
        putString2(appCtxt, MANUFACTURER, null);
        putString2(appCtxt, MODEL, null);
        putString2(appCtxt, SERIAL_NUMBER, null);
        putString2(appCtxt, WS_USERNAME_KEY, null);
        putString2(appCtxt, WS_PASSWORD_KEY, null);
        putString2(appCtxt, PHONE_NAME, null);
        putString2(appCtxt, PORTAL, null);
        putString2(appCtxt, API_KEY, null);
        putInt2(appCtxt, USER_ID, -1);
		putInt2(appCtxt, USER_REGISTRATION_ID, -1);
        // With MRE removed, getMreValue returns -1 until setMre is called again.
        putString2(appCtxt, MRE, null);
        //Reset Cache.
        CacheReset.reset();
        //Reset updater.
        ServiceUpdater.getInstance(appCtxt).reset();
        // Stored values are cleared before the cache, updater and initializer are reset, and the
        // callback hears about it last.
        Initializer.reset(appCtxt);

        if (authUpdatedCallback != null)
        {
            // Listeners learn that the credentials are gone through a pair of nulls.
            authUpdatedCallback.onBasicAuthUpdated(null, null);
        }
    }

	static void setUserId(final Context appCtxt, final int userId)
	{
        putInt2(appCtxt, USER_ID, userId);
	}

	//==================================================================================
	// Encryption handling.

	private static String getEncryptedPref(final Context context, final String key)
	{
        // Despite the variable name, this reads whichever key is passed, username or password.
        final String prefPassword = getPreferences(context).getString(key, null);

        if ( prefPassword == null ) {
            return null;
        }

        String unEncryptedValue;

        // The "AES_CBC" prefix marks the current format, which is decrypted without writing
        // anything back.
        if (prefPassword.startsWith("AES_CBC"))
        {
            unEncryptedValue = AesCipher.decryptAesCbcPrefixed(context, prefPassword);
        }
        else
        {
            unEncryptedValue = AesCipher.decryptAesPrefixed(context, prefPassword);
            // Legacy format: the value is decrypted, encrypted again in the prefixed form and
            // written back under the same key, so the next read of that key takes the branch
            // above.
            putString2(context, key, AesCipher.encryptAesCbcPrefixed(context, unEncryptedValue));
        }

        return unEncryptedValue;
	}

	//==================================================================================
	// Manipulate methods.

	public static void setDeviceToken(final Context appCtxt, final String deviceToken)
	{
        putString2(appCtxt, DEVICE_TOKEN, deviceToken);
	}

    @Deprecated
	static void setUserMd5(final Context appCtxt, final String userMd5)
	{
        putString2(appCtxt, USERMD5, userMd5);
	}

    public static String getApiKey(final Context appCtxt)
    {
        return getString2(appCtxt, API_KEY);
    }

    static void setCurrentPlatform(String platform)
    {
        CURRENT_PLATFORM = platform;
    }


    static void putString2(final Context context, final String key, final String value)
    {
        getEditor(context)
                .putString(key, value)
        ;
        // Uses the field directly, which getEditor has just ensured is non-null.
        PreferencesCheck.apply(editor);
    }

    static void putInt2(final Context context, final String key, final int value)
    {
        getEditor(context).putInt(key, value);
        PreferencesCheck.apply(editor);
    }

    static String getString2(final Context context, final String key)
    {
        // Returns null for missing keys, stored values are not decrypted, and callers such as
        // getMreValue decrypt for themselves.
        return getPreferences(context).getString(key, null);
    }



    static void initLibrary(Context context){
        // The context argument is not used.
        Initializer.initialize();
    }


    static void configureApplication(Context context, ApplicationInfo.Builder appInfoProps){

        // For the CUSTOM portal, brand and application type come from the builder; for any other
        // portal both are looked up by API key in the Registry maps filled just before.
        Portal portal = appInfoProps.getPortal();
        Registry.populateMaps();
        String apiKey = appInfoProps.getApiKey();
        CURRENT_BRAND = (Portal.CUSTOM.equals(portal)) ? appInfoProps.getBrandType()
                    :Registry.getRetailers().get(apiKey)
            ;
        ApplicationType appTyoe = (Portal.CUSTOM.equals(appInfoProps.getPortal())) ? appInfoProps.getApplicationType()
                :Registry.getApplicationTypes().get(apiKey)
        ;

        // An unknown API key yields null from the maps, and the call fails here before anything
        // has been written.
        if (CURRENT_BRAND == null || appTyoe == null)
        {
            throw new IllegalArgumentException("Invalid API key.");
        }

        // Initializer setup runs before the new configuration values are stored.
        Initializer.setUp(context);



        String platform = PreferenceStore.CURRENT_PLATFORM;
        // SDK level of the device the code is running on, not a value from the builder.
        int platformVersion = android.os.Build.VERSION.SDK_INT;

        putString2(context, API_KEY, apiKey);
        putString2(context, PORTAL, portal.name());
        putString2(context, BRAND_TYPE_KEY, CURRENT_BRAND.name());
        putInt2(context, PLATFORM_VERSION, platformVersion);
        putString2(context, PLATFORM, platform);
        putString2(context, APP_VERSION, appInfoProps.getAppVersion());
        putString2(context, MOBILE_APPLICATION_TYPE_KEY, appTyoe.name());
        // Stored even when null, which removes any earlier custom URL.
        putString2(context, CUSTOM_URL_KEY, appInfoProps.getCustomURL());

        appInfoInitialized = true;
        // appInfoInitialized was just set to true, so this branch depends only on whether
        // configureDevice has already run, and it runs again on every later call once both are
        // done.
        if (appInfoInitialized && deviceInfoInitialized) {
            //Update encryption.
            putString2(context, WS_USERNAME_KEY, AesCipher.encryptAesCbcPrefixed(context, getUsername(context)));

            // getPassword decrypts and may already upgrade the stored value; the value is then
            // encrypted again in the prefixed form and stored.
            putString2(context, WS_PASSWORD_KEY, AesCipher.encryptAesCbcPrefixed(context, getPassword(context)));
            //Migration of mre
            int mre = getUserRegistrationId(context);
            if ( mre != -1) {
                setMre(context, mre);
                putString2(context, USER_REGISTRATION_ID, null);
            }
            //Migration of pin_hash_id
            putString2(context, PIN_HASH_ID, null);
        }
    }

    static void configureDevice(Context context, DeviceInfo.Builder props){
        // Country and language are overwritten even when the builder leaves them null, which
        // removes them.
        putString2(context, COUNTRY_ALPHA, props.getCountryAlpha2());

        putString2(context, LANGUAGE_ALPHA, props.getLanguageAlpha2());

        // A device token already stored is kept when the builder supplies none.
        if (props.getDeviceToken() != null) {
            putString2(context, DEVICE_TOKEN, props.getDeviceToken());
        }


        // A supplied serial number wins, a stored one is kept, and a random UUID is stored only
        // when neither exists, so the value stays the same across calls.
        if (props.getSerialNumber() != null) {
            putString2(context, SERIAL_NUMBER, props.getSerialNumber());
        }
        else if (getSerialNumber(context) == null) {
            putString2(context, SERIAL_NUMBER, UUID.randomUUID().toString());
        }


        // Builder values win, and the device's android.os.Build values fill any gap.
        String manufacturer = (props.getManufacturer() != null) ? props.getManufacturer() : android.os.Build.MANUFACTURER;
        String model = (props.getModel() != null) ? props.getModel() : android.os.Build.MODEL;

        putString2(context, MANUFACTURER, manufacturer);
        putString2(context, MODEL, model);
        // Without a phone name the fallback joins both strings with no separator, so "Maker" and
        // "M1" give "MakerM1".
        putString2(context, PHONE_NAME, (props.getPhoneName() != null) ? props.getPhoneName() : manufacturer + model);

        deviceInfoInitialized = true;
        if (appInfoInitialized && deviceInfoInitialized) {
            //Update encryption.
            putString2(context, WS_USERNAME_KEY, AesCipher.encryptAesCbcPrefixed(context, getUsername(context)));
            // Unlike configureApplication, this path also notifies the basic-auth callback after
            // both credentials have been stored again.
            putString2(context, WS_PASSWORD_KEY, AesCipher.encryptAesCbcPrefixed(context, getPassword(context)));
            //Notify listener.
            notifyBasicAuthUpdated(context);
            //Migration of mre
            int mre = getUserRegistrationId(context);
            if ( mre != -1) {
                setMre(context, mre);
                putString2(context, USER_REGISTRATION_ID, null);
            }
            //Migration of pin_hash_id
            putString2(context, PIN_HASH_ID, null);
        }

    }

    static void setMre(final Context appCtxt, final int mre)
	{
		// The int is stored as its decimal text, encrypted in the "AES_CBC"-prefixed form, so 42
		// is stored as the encrypted "42".
		putString2(appCtxt, MRE, AesCipher.encryptAesCbcPrefixed(appCtxt, String.valueOf(mre)));
	}

    static String getLibraryVersion(){
        // The library version is the fixed string returned by getVersionName.
        return getVersionName();
    }

    public static void setBasicAuthUpdatedCallback(ApplicationInfo.BasicAuthUpdatedCallback basicAuthUpdatedCallback)
    {
        // Replaces any earlier callback; passing null turns notification off.
        PreferenceStore.authUpdatedCallback = basicAuthUpdatedCallback;
    }

    static String getVersionName(){
        return "1.16";
    }
}
