/*
 * Injects SelfScanCheckInFragment's dependencies from three Providers. The view model factory goes
 * in through the base fragment's injector, then the settings and the navigator through static
 * setters. Each Provider is read once per injectMembers call.
 */
package com.lanlemex.view.selfscan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SelfScanCheckInFragment_MembersInjector implements MembersInjector<SelfScanCheckInFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppPreferences> settingsProvider;
    private final Provider<SelfScanNavigator> navigatorProvider;

    public SelfScanCheckInFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> settingsProvider,
            Provider<SelfScanNavigator> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Works the same as the constructor. The Providers are kept and read only at injection time.
     */
    public static MembersInjector<SelfScanCheckInFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppPreferences> settingsProvider,
            Provider<SelfScanNavigator> navigatorProvider) {
        return new SelfScanCheckInFragment_MembersInjector(viewModelFactoryProvider, settingsProvider, navigatorProvider);
    }

    /**
     * Calls get() on each Provider per fragment, so whether instances are shared depends on the
     * Providers passed in.
     */
    @Override public void injectMembers(SelfScanCheckInFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectSettings(instance, settingsProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Writes the field directly, which works because settings and navigator are package-private in
     * the fragment.
     */
    public static void injectSettings(SelfScanCheckInFragment instance, AppPreferences settings) {
        instance.settings = settings;
    }

    public static void injectNavigator(SelfScanCheckInFragment instance, SelfScanNavigator navigator) {
        instance.navigator = navigator;
    }
}
