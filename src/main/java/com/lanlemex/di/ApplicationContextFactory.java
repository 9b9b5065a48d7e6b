/*
 * Supplies a Context by passing the Application from applicationProvider to
 * ServicesModule.provideContext. Nothing is cached here: each get() resolves the Application again
 * and calls the module again, so building the factory never touches the Application.
 */
package com.lanlemex.di;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationContextFactory implements Factory<Context> {
    private final ServicesModule module;

    private final Provider<Application> applicationProvider;

    public ApplicationContextFactory(
            ServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Context get() {
        return provideContext(module, applicationProvider.get());
    }

    public static ApplicationContextFactory create(
            ServicesModule module, Provider<Application> applicationProvider) {
        return new ApplicationContextFactory(module, applicationProvider);
    }

    /**
     * Static so callers that already hold an Application can use the module binding directly. A
     * null result throws NullPointerException with the message below instead of being injected.
     */
    public static Context provideContext(ServicesModule instance, Application app) {
        return Preconditions.checkNotNull(
                instance.provideContext(app),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
