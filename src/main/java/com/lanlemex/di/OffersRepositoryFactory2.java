/*
 * Supplies a TeaserRepository: get() takes the Offers service from offersProvider and passes it to
 * ServicesModule.provideTeaserRepository. No result is stored, so each get() repeats both the
 * provider lookup and the module call.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.TeaserRepository;
import com.dratarel.wsmodule.remote.Offers;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OffersRepositoryFactory2 implements Factory<TeaserRepository> {
    private final ServicesModule module;

    private final Provider<Offers> offersProvider;

    public OffersRepositoryFactory2(ServicesModule module, Provider<Offers> offersProvider) {
        this.module = module;
        this.offersProvider = offersProvider;
    }

    @Override
    public TeaserRepository get() {
        return provideOffersRepository(module, offersProvider.get());
    }

    public static OffersRepositoryFactory2 create(
            ServicesModule module, Provider<Offers> offersProvider) {
        return new OffersRepositoryFactory2(module, offersProvider);
    }

    /**
     * The static form lets callers skip the factory object when they already hold an Offers
     * instance. A null from the module becomes a NullPointerException with the message below.
     */
    public static TeaserRepository provideOffersRepository(
            ServicesModule instance, Offers offersService) {
        return Preconditions.checkNotNull(
                instance.provideTeaserRepository(offersService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
