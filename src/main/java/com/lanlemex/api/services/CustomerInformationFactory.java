/*
 * Dagger-style factory that builds LinkRepositoryImpl objects from a CustomerInformation provider.
 * get() resolves a fresh dependency and builds a new repository on each call, while newInstance
 * builds one from a dependency the caller already has.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Provider;

public final class CustomerInformationFactory implements Factory<LinkRepositoryImpl> {

    private final Provider<CustomerInformation> provider;

    public CustomerInformationFactory(Provider<CustomerInformation> provider) {
        this.provider = provider;
    }

    public static CustomerInformationFactory create(Provider<CustomerInformation> provider) {
        return new CustomerInformationFactory(provider);
    }

    public static LinkRepositoryImpl newInstance(CustomerInformation customerInformation) {
        return new LinkRepositoryImpl(customerInformation);
    }

    @Override
    public LinkRepositoryImpl get() {
        // Nothing is cached here: each call asks the provider again and returns a new object.
        return new LinkRepositoryImpl(provider.get());
    }
}
