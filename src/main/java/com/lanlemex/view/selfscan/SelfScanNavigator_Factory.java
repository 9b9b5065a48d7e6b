/*
 * Builds a SelfScanNavigator from the SelfScanActivity Provider. get() makes a new navigator on
 * each call, with no caching here.
 */
package com.lanlemex.view.selfscan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfScanNavigator_Factory implements Factory<SelfScanNavigator> {
    private final Provider<SelfScanActivity> activityProvider;

    public SelfScanNavigator_Factory(Provider<SelfScanActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override public SelfScanNavigator get() {
        return provideNavigator(activityProvider.get());
    }

    public static SelfScanNavigator_Factory create(Provider<SelfScanActivity> activityProvider) {
        return new SelfScanNavigator_Factory(activityProvider);
    }

    /**
     * Builds the navigator from an activity already in hand, without going through a Provider.
     */
    public static SelfScanNavigator provideNavigator(SelfScanActivity activity) {
        return new SelfScanNavigator(activity);
    }
}
