/*
 * Dagger factory for StampCardsNavigator. get() asks the provider for a StampCardsActivity on
 * every call and builds a new navigator around it. create wraps a provider, and newInstance builds
 * a navigator from an activity already in hand.
 */
package com.lanlemex.view.stampcards;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StampCardsNavigatorFactory implements Factory<StampCardsNavigator> {
    private final Provider<StampCardsActivity> activityProvider;

    public StampCardsNavigatorFactory(Provider<StampCardsActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public StampCardsNavigator get() {
        // The activity must already be created, because the navigator reads its support
        // FragmentManager in the constructor.
        return new StampCardsNavigator(activityProvider.get());
    }

    public static StampCardsNavigatorFactory create(Provider<StampCardsActivity> activityProvider) {
        return new StampCardsNavigatorFactory(activityProvider);
    }

    public static StampCardsNavigator newInstance(StampCardsActivity activity) {
        return new StampCardsNavigator(activity);
    }
}
