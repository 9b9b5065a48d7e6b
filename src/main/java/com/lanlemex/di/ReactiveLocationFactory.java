/*
 * Supplies a ReactiveLocationProvider from the reactivelocation2 library by passing the injected
 * Context to ServicesModule.provideReactiveLocation. The Context comes from contextProvider on
 * each get(), and nothing is cached here, so each call returns whatever the module returns for
 * that Context.
 */
package com.lanlemex.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import pl.charmas.android.reactivelocation2.ReactiveLocationProvider;

public final class ReactiveLocationFactory implements Factory<ReactiveLocationProvider> {
    private final ServicesModule module;

    private final Provider<Context> contextProvider;

    public ReactiveLocationFactory(ServicesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ReactiveLocationProvider get() {
        return provideReactiveLocation(module, contextProvider.get());
    }

    public static ReactiveLocationFactory create(
            ServicesModule module, Provider<Context> contextProvider) {
        return new ReactiveLocationFactory(module, contextProvider);
    }

    /**
     * A null from the module is rejected with NullPointerException and the message below.
     */
    public static ReactiveLocationProvider provideReactiveLocation(
            ServicesModule instance, Context context) {
        return Preconditions.checkNotNull(
                instance.provideReactiveLocation(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
