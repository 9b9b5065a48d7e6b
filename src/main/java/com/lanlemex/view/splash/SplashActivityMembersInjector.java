/*
 * Dagger member injector for SplashActivity. create and the constructor store the four providers,
 * and injectMembers pulls one value from each and assigns it. The static inject methods write the
 * activity's package-private fields directly, which works only because this class shares the
 * activity's package. Without injection, onCreate would read null viewModelFactory and preferences
 * fields.
 */
package com.lanlemex.view.splash;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills SplashActivity's injected fields: first the base activity's two fragment injectors, then
 * the view model factory and the preferences. Every provider is queried again on each injection.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    /**
     * Supplies the injector for androidx Fragments, which is handed to the base activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Supplies the injector for platform android.app.Fragment instances, the second field owned by
     * the base activity.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Its value becomes the factory that SplashActivity.onCreate passes to ViewModelProviders.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Its value is read in onCreate to decide whether the onboarding opens first.
     */
    private final Provider<AppPreferences> preferencesProvider;

    public SplashActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                         Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                         Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                         Provider<AppPreferences> preferencesProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public void injectMembers(SplashActivity instance) {
        // The base class fields are filled first, through BaseActivityMembersInjector, and the
        // subclass fields after them.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }

    public static MembersInjector<SplashActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppPreferences> preferencesProvider) {
        return new SplashActivityMembersInjector(
                fragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, preferencesProvider);
    }

    /**
     * Public and static, so it can be called without an injector instance; it assigns the field as
     * is.
     */
    public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the field that onCreate reads for the PERMISSIONS_TUTORIAL_SHOWN flag.
     */
    public static void injectPreferences(SplashActivity instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
