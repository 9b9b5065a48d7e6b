/*
 * Sets the field-injected AppPreferences on StoresViewModel. The static injectPreferences lets the
 * factory set the field on instances it builds. injectMembers reads the provider and delegates to
 * it.
 */
package com.lanlemex.view.stores.viewmodel;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class StoresViewModel_MembersInjector implements MembersInjector<StoresViewModel> {
  private final Provider<AppPreferences> preferences;

  public StoresViewModel_MembersInjector(Provider<AppPreferences> preferences) {
    this.preferences = preferences;
  }

  public static MembersInjector<StoresViewModel> create(Provider<AppPreferences> preferences) {
    return new StoresViewModel_MembersInjector(preferences);
  }

  @Override
  public void injectMembers(StoresViewModel instance) {
    injectPreferences(instance, preferences.get());
  }

  /**
   * Writes the public field directly, so it works on any existing instance.
   */
  public static void injectPreferences(StoresViewModel instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
