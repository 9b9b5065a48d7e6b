/*
 * Supplies a TemplateLoader built by ServicesModule.provideTemplateLoader from two dependencies, a
 * Context and a Gson instance, each taken from its own provider. get() resolves the Context first
 * and then the Gson, following Java's left-to-right argument evaluation. It calls the module on
 * every invocation, since nothing is cached.
 */
package com.lanlemex.di;

import android.content.Context;

import com.lanlemex.view.utils.TemplateLoader;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewUtilsFactory implements Factory<TemplateLoader> {
    private final ServicesModule module;

    private final Provider<Context> contextProvider;

    private final Provider<com.google.gson.Gson> utilsProvider;

    public ViewUtilsFactory(
            ServicesModule module,
            Provider<Context> contextProvider,
            Provider<com.google.gson.Gson> utilsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public TemplateLoader get() {
        return provideViewUtils(module, contextProvider.get(), utilsProvider.get());
    }

    public static ViewUtilsFactory create(
            ServicesModule module,
            Provider<Context> contextProvider,
            Provider<com.google.gson.Gson> utilsProvider) {
        return new ViewUtilsFactory(module, contextProvider, utilsProvider);
    }

    /**
     * Static form for callers that already hold both arguments. A null from the module becomes a
     * NullPointerException with the message below.
     */
    public static TemplateLoader provideViewUtils(
            ServicesModule instance, Context context, com.google.gson.Gson utils) {
        return Preconditions.checkNotNull(
                instance.provideTemplateLoader(context, utils),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
