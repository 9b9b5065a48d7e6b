/*
 * Supplies AppPreferences to the graph by reading a Context from its provider and passing it to
 * ServicesModule.provideAppPreferences. It stores no result, so every get() goes back through the
 * module method, and that method builds a new AppPreferences each time it runs.
 */
package com.lanlemex.di;

import android.content.Context;

import com.lanlemex.data.prefs.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppPreferencesFactory implements Factory<AppPreferences> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public AppPreferencesFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppPreferences get() {
    return provideAppPreferences(module, contextProvider.get());
  }

  public static AppPreferencesFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new AppPreferencesFactory(module, contextProvider);
  }

  public static AppPreferences provideAppPreferences(ServicesModule instance, Context context) {
    // A null from the module method raises a NullPointerException carrying this message, so null
    // never reaches a consumer.
    return Preconditions.checkNotNull(instance.provideAppPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
