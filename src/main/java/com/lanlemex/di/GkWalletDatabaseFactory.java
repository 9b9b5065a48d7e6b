/*
 * Supplies the GkWalletDatabase by handing the Application from applicationProvider to
 * ServicesModule.provideDatabase. This class keeps no instance of its own, and every get() calls
 * the module again. Whether callers share one database therefore depends on the module method or
 * on scoping outside this factory.
 */
package com.lanlemex.di;

import android.app.Application;

import com.lanlemex.model.local.db.room.GkWalletDatabase;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GkWalletDatabaseFactory implements Factory<GkWalletDatabase> {
    private final ServicesModule module;

    private final Provider<Application> applicationProvider;

    public GkWalletDatabaseFactory(
            ServicesModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public GkWalletDatabase get() {
        return provideDatabase(module, applicationProvider.get());
    }

    public static GkWalletDatabaseFactory create(
            ServicesModule module, Provider<Application> applicationProvider) {
        return new GkWalletDatabaseFactory(module, applicationProvider);
    }

    /**
     * Rejects a null database with NullPointerException and the message below rather than
     * returning it.
     */
    public static GkWalletDatabase provideDatabase(
            ServicesModule instance, Application application) {
        return Preconditions.checkNotNull(
                instance.provideDatabase(application),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
