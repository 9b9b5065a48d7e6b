/*
 * Supplies a SelfscanRepository from ServicesModule.provideSelfscanRepository, which takes no
 * arguments, so this factory holds only the module and no providers. Each get() calls the module
 * again.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.SelfscanRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInformationFactory implements Factory<SelfscanRepository> {
    private final ServicesModule module;

    public CustomerInformationFactory(ServicesModule module) {
        this.module = module;
    }

    @Override
    public SelfscanRepository get() {
        return provideCustomerData(module);
    }

    public static CustomerInformationFactory create(ServicesModule module) {
        return new CustomerInformationFactory(module);
    }

    /**
     * Throws NullPointerException if the module returns null, so injection sites never receive a
     * null repository from here.
     */
    public static SelfscanRepository provideCustomerData(ServicesModule instance) {
        return Preconditions.checkNotNull(
                instance.provideSelfscanRepository(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
