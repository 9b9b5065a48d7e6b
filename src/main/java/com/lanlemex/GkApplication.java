/*
 * Application class that installs multidex support, runs the dependency bootstrap and hands out
 * the injected activity injector. In onCreate the order matters: the bootstrap runs before
 * super.onCreate, then foreground tracking is set up with the splash and permissions screens
 * excluded, and the static instance is stored. Only after that is application info built from the
 * chosen portal and device info from the build language and country. Last, a Timber tree that
 * drops every log call is planted.
 */
package com.lanlemex;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.di.ApplicationBootstrap;
import com.lanlemex.ui.binding.ForegroundTracker;
import com.lanlemex.view.permissions.PermissionsActivity;
import com.lanlemex.view.splash.SplashActivity;
import com.dratarel.wsmodule.core.ApplicationInfo;
import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.models.Portal;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

import timber.log.Timber;

public class GkApplication extends MultiDexApplication implements HasActivityInjector {
	@Inject
	DispatchingAndroidInjector<Activity> activityInjector;
	/**
	 * Set in onCreate and passed to both builders by initApplicationInfo and initDeviceInfo, so
	 * calling either static method before onCreate hands them a null context.
	 */
	private static GkApplication application;

	/**
	 * Public so the portal can be switched later; each call also resets device info to the build
	 * language and country, dropping any locale set earlier through initDeviceInfo.
	 */
	public static void initApplicationInfo(String portal) {

		ApplicationInfo.Builder builder = new ApplicationInfo.Builder(BuildConfig.API_KEY, BuildConfig.VERSION_NAME,
				Portal.fromString(portal));
		builder.init(application);

		// per default the according values are used ...
		initDeviceInfo(BuildConfig.LANUAGE_ALPHA, BuildConfig.COUNTRY_ALPHA);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(this);
	}

	@Override
	public void onCreate() {
		ApplicationBootstrap.initialize(this);

		super.onCreate();

		ForegroundTracker.initialize(this);
		ForegroundTracker.addIgnoredClass(SplashActivity.class);
		ForegroundTracker.addIgnoredClass(PermissionsActivity.class);

		// Must be assigned before initApplicationInfo on the next lines, because that call and
		// initDeviceInfo read this static field.
		application = this;

		AppPreferences appPrefs = new AppPreferences(this);
		// A portal stored under the PORTAL preference is used when present; otherwise getPortal()
		// supplies the build value "LIVE".
		String portal = appPrefs.getStringPreferenceOrDefault(AppPreferences.PreferenceKey.PORTAL, getPortal());
		initApplicationInfo(portal);

		// Log output is discarded in this build
		Timber.plant(new Timber.Tree() {
			@Override
			protected void log(int priority, String tag, String message, Throwable throwable) {
			}
		});
	}

	public static void initDeviceInfo(String languageAlpha, String countryAlpha) {
		DeviceInfo.Builder builder = new DeviceInfo.Builder(languageAlpha, countryAlpha);
		builder.init(application);
	}

	/**
	 * Returns the field that GkApplicationMembersInjector fills; it stays null until injection has
	 * run.
	 */
	@Override
	public AndroidInjector<Activity> activityInjector() {
		return activityInjector;
	}

	public static String getPortal() {
		return BuildConfig.PORTAL;
	}
}
