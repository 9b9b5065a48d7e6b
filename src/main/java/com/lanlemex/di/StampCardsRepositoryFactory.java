/*
 * Supplies a StampCardApi by fetching the StampCards service from stampCardsProvider and passing
 * it to ServicesModule.provideStampCardApi. The service is resolved only inside get(), and every
 * get() repeats the module call because the factory keeps no result.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.StampCardApi;
import com.dratarel.wsmodule.remote.StampCards;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StampCardsRepositoryFactory implements Factory<StampCardApi> {
    private final ServicesModule module;

    private final Provider<StampCards> stampCardsProvider;

    public StampCardsRepositoryFactory(
            ServicesModule module, Provider<StampCards> stampCardsProvider) {
        this.module = module;
        this.stampCardsProvider = stampCardsProvider;
    }

    @Override
    public StampCardApi get() {
        return provideStampCardsRepository(module, stampCardsProvider.get());
    }

    public static StampCardsRepositoryFactory create(
            ServicesModule module, Provider<StampCards> stampCardsProvider) {
        return new StampCardsRepositoryFactory(module, stampCardsProvider);
    }

    /**
     * Static form for callers that already hold a StampCards instance. A null from the module is
     * turned into a NullPointerException with the message below.
     */
    public static StampCardApi provideStampCardsRepository(
            ServicesModule instance, StampCards stampCardService) {
        return Preconditions.checkNotNull(
                instance.provideStampCardApi(stampCardService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
