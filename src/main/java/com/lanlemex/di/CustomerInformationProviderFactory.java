/*
 * Supplies a CustomerInformation by taking a Context from contextProvider and passing it to
 * ServicesModule.provideCustomerInformation. The Context is looked up on each get() call, not at
 * construction, so creating the factory never touches the Context binding. Each call also runs the
 * module method again, since nothing is stored.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.CustomerInformation;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomerInformationProviderFactory implements Factory<CustomerInformation> {
    private final ServicesModule module;

    private final Provider<Context> contextProvider;

    public CustomerInformationProviderFactory(
            ServicesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public CustomerInformation get() {
        return provideCustomerInformation(module, contextProvider.get());
    }

    public static CustomerInformationProviderFactory create(
            ServicesModule module, Provider<Context> contextProvider) {
        return new CustomerInformationProviderFactory(module, contextProvider);
    }

    /**
     * A null result from the module becomes a NullPointerException carrying the message below.
     */
    public static CustomerInformation provideCustomerInformation(
            ServicesModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideCustomerInformation(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
