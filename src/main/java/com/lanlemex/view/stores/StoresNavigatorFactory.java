/*
 * Builds a StoresNavigator in get() from the activity the provider returns; provideNavigator does
 * the same for an activity passed in directly.
 */
package com.lanlemex.view.stores;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoresNavigatorFactory
        implements Factory<StoresNavigator> {
    private final Provider<StoresActivity> activityProvider;

    public StoresNavigatorFactory(Provider<StoresActivity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    public static StoresNavigatorFactory create(Provider<StoresActivity> activityProvider) {
        return new StoresNavigatorFactory(activityProvider);
    }

    public static StoresNavigator provideNavigator(StoresActivity activity) {
        return new StoresNavigator(activity);
    }

    @Override
    public StoresNavigator get() {
        // Nothing is cached: each call makes a new navigator over the same container.
        return new StoresNavigator(activityProvider.get());
    }
}
