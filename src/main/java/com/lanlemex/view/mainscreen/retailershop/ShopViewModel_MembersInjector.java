/*
 * Dagger members injector that sets ShopViewModel's public sessionManager field from a provider.
 * ShopViewModelFactory also calls its static injectSessionManager directly after building an
 * instance.
 */
package com.lanlemex.view.mainscreen.retailershop;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class ShopViewModel_MembersInjector implements MembersInjector<ShopViewModel> {
    private final Provider<AppPreferences> sessionManagerProvider;

    public ShopViewModel_MembersInjector(Provider<AppPreferences> sessionManagerProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
    }

    public static MembersInjector<ShopViewModel> create(Provider<AppPreferences> sessionManagerProvider) {
        return new ShopViewModel_MembersInjector(sessionManagerProvider);
    }

    @Override
    public void injectMembers(ShopViewModel instance) {
        // The provider is resolved on every call, so injecting the same instance twice may assign
        // a different preferences object.
        injectSessionManager(instance, sessionManagerProvider.get());
    }

    public static void injectSessionManager(ShopViewModel instance, AppPreferences sessionManager) {
        instance.sessionManager = sessionManager;
    }
}
