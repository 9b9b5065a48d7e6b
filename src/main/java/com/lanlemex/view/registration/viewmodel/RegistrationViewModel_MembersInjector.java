/*
 * Fills the tracker field of an already constructed RegistrationViewModel from a provider. It can
 * run on any existing instance, separately from construction.
 */
package com.lanlemex.view.registration.viewmodel;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class RegistrationViewModel_MembersInjector implements MembersInjector<RegistrationViewModel> {
    private final Provider<AppPreferences> trackerProvider;

    public RegistrationViewModel_MembersInjector(Provider<AppPreferences> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    public static MembersInjector<RegistrationViewModel> create(Provider<AppPreferences> trackerProvider) {
        return new RegistrationViewModel_MembersInjector(trackerProvider);
    }

    @Override
    public void injectMembers(RegistrationViewModel instance) {
        injectTracker(instance, trackerProvider.get());
    }

    /**
     * This is static so the factory can call it without an injector instance. The direct
     * assignment works because the field is public, and it replaces any value already set.
     */
    public static void injectTracker(RegistrationViewModel instance, AppPreferences tracker) {
        instance.tracker = tracker;
    }
}
