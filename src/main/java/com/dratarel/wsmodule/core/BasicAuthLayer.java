/*
 * Holds the Basic-auth state shared with BasicAuthTransport, plus helpers around stored
 * credentials. saveCredentials encrypts and stores the username and password hashes.
 * buildBasicAuthHeader formats an Authorization value. fetchRegistration turns the stored hashes
 * into a registration or, when they are missing, registers an anonymous user through the remote
 * service. The transport reads the static override flag and header value, then clears them with
 * reset after one request.
 */
package com.dratarel.wsmodule.core;

import android.content.Context;

import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationRegistration;
import com.dratarel.wsmodule.remote.MobileDeviceRegistrationService;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * This class is not exposed to the user but directly related to the basic authentication mechanism.
 *
 */
class BasicAuthLayer
{

    private static final String LOG_TAG = "BasicAuthLayer";

    /**
     * When true, the transport sends auth instead of its own credentials, and only for the next
     * request.
     */
    private static boolean overrideBasicAuth = false;
    private static String auth;


    /**
     * Both hashes are stored in CBC-encrypted, prefixed form. userId is stored only when non-null,
     * and mre only when non-null and not -1.
     */
    static void saveCredentials(Context context, String usernameHash, String passwordHash, Integer userId,
                                Integer mre)
    {
        PreferenceStore.putString2(context, "WS_USERNAME",
            AesCipher.encryptAesCbcPrefixed(context, usernameHash));
        PreferenceStore.putString2(context, "WS_PASSWORD",
            AesCipher.encryptAesCbcPrefixed(context, passwordHash));

        PreferenceStore.notifyBasicAuthUpdated(context);

        // optional
        if (userId != null)
            PreferenceStore.setUserId(context, userId);

        // optional
        if (mre != null && mre != -1)
            PreferenceStore.setMre(context, mre);
    }

    static void reset()
    {
        overrideBasicAuth = false;
        auth = null;
    }

    static String getAuthCredentials()
    {
        return auth;
    }

    static boolean isOverrideBasicAuth()
    {
        return overrideBasicAuth;
    }

    /**
     * Example: user "a" and password "b" give "a:b", which encodes to "Basic YTpi". Returns null
     * when both arguments are null.
     */
    static String buildBasicAuthHeader(String username, String password)
    {

        String auth = null;
        if (username != null || password != null)
        {
            StringBuffer tmp = new StringBuffer(username);
            tmp.append(':');
            tmp.append(password);

            byte[] base64 = tmp.toString().getBytes();
            // The buffer is reused: once its bytes are taken it is cleared and refilled with the
            // prefix, and the encoder appends the Base64 text to it.
            tmp.setLength(0);
            tmp.append("Basic ");
            org.kobjects.base64.Base64.encode(base64, 0, base64.length, tmp);
            auth = tmp.toString();

            // Removes line breaks the encoder may insert, because a header value must be one line.
            auth = auth.replace("\r\n", "");
        }
        return auth;
    }

    /**
     * Returns a MobileApplicationRegistration built from the stored hashes when both exist.
     * Otherwise it returns the result of an anonymous registration call, or null if one of the
     * caught reflection exceptions occurs; other runtime exceptions are not caught.
     */
    static Object fetchRegistration(Context context)
    {
        String userHash = PreferenceStore.getUsername(context);
        String passHash = PreferenceStore.getPassword(context);

        if (userHash != null && passHash != null)
        {
            MobileApplicationRegistration registration = new MobileApplicationRegistration();
            registration.setUserHash(userHash);
            registration.setPassHash(passHash);

            return registration;
        }
        else
        {
            try
            {
                // The Context constructor is looked up with getDeclaredConstructor and made
                // accessible, so it can be called even if it is not public.
                // InvocationTargetException wraps anything that constructor throws.
                Constructor<MobileDeviceRegistrationService> constructor =
                    MobileDeviceRegistrationService.class.getDeclaredConstructor(Context.class);
                constructor.setAccessible(true);
                MobileDeviceRegistrationService regService = constructor.newInstance(context);
                return regService.registerMobileApplicationForAnonymousUserSync();
            }
            catch (NoSuchMethodException e)
            {
                Log.e(LOG_TAG, e.getMessage());
            }
            catch (InstantiationException e)
            {
                Log.e(LOG_TAG, e.getMessage());
            }
            catch (IllegalAccessException e)
            {
                Log.e(LOG_TAG, e.getMessage());
            }
            catch (IllegalArgumentException e)
            {
                Log.e(LOG_TAG, e.getMessage());
            }
            catch (InvocationTargetException e)
            {
                Log.e(LOG_TAG, e.getMessage());
            }
        }
        return null;
    }
}
