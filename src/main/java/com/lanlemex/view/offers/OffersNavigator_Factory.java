/*
 * Dagger factory that builds a new OffersNavigator on each get() from the activity supplied by its
 * provider.
 */
package com.lanlemex.view.offers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OffersNavigator_Factory implements Factory<OffersNavigator> {

    private final Provider<OffersActivity> activityProvider;

    public OffersNavigator_Factory(Provider<OffersActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public OffersNavigator get() {
        // The activity is fetched on each call, so separate calls produce separate navigators.
        return newInstance(activityProvider.get());
    }

    public static OffersNavigator_Factory create(Provider<OffersActivity> activityProvider) {
        return new OffersNavigator_Factory(activityProvider);
    }

    public static OffersNavigator newInstance(OffersActivity activity) {
        return new OffersNavigator(activity);
    }
}
