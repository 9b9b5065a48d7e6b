/*
 * Dagger members injector that fills the appContext field of a LoyaltyListViewModel after
 * construction, taking the AppPreferences from its provider on each injectMembers call.
 */
package com.lanlemex.view.loyalty.presenters;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class LoyaltyListMembersInjector implements MembersInjector<LoyaltyListViewModel> {
    private final Provider<AppPreferences> appContextProvider;

    public LoyaltyListMembersInjector(Provider<AppPreferences> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static MembersInjector<LoyaltyListViewModel> create(Provider<AppPreferences> appContextProvider) {
        return new LoyaltyListMembersInjector(appContextProvider);
    }

    @Override
    public void injectMembers(LoyaltyListViewModel instance) {
        injectAppContext(instance, appContextProvider.get());
    }

    public static void injectAppContext(LoyaltyListViewModel instance, AppPreferences appContext) {
        // The field is package-private, so this direct write compiles only from the same package.
        instance.appContext = appContext;
    }
}
