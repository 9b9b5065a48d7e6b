/*
 * Saves SharedPreferences edits with Editor.apply when reflection finds it, looked up once at
 * class load, and otherwise with the synchronous commit.
 */
package com.dratarel.wsmodule.core;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class PreferencesCheck {

    static private final Method sApplyMethod = findApplyMethod();

    static void apply(SharedPreferences.Editor prefs) {
        boolean applied = false;
        if (sApplyMethod != null) {
            try {
                sApplyMethod.invoke(prefs);
                applied = true;
            } catch (InvocationTargetException unused) {
            } catch (IllegalAccessException unused) {
            }
        }
        // Reached when the lookup returned null or invoke threw; commit's boolean result is
        // ignored.
        if (!applied) {
            prefs.commit();
        }
    }

    static private Method findApplyMethod() {
        try {
            return
                    SharedPreferences.Editor.class.getMethod("apply", new Class[0]);
        } catch (NoSuchMethodException unused) {


            return null;
        }
    }
}
