/*
 * Dagger factory for RegistrationRepository. get() pulls a Registration from the provider and
 * wraps it in a new repository on every call, and newInstance builds one from a Registration the
 * caller already has.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Registration;

import javax.inject.Provider;

public final class RegistrationFactory implements Factory<RegistrationRepository> {

    private final Provider<Registration> provider;

    public RegistrationFactory(Provider<Registration> provider) {
        this.provider = provider;
    }

    public static RegistrationFactory create(Provider<Registration> provider) {
        return new RegistrationFactory(provider);
    }

    public static RegistrationRepository newInstance(Registration registration) {
        return new RegistrationRepository(registration);
    }

    @Override
    public RegistrationRepository get() {
        return new RegistrationRepository(provider.get());
    }
}
