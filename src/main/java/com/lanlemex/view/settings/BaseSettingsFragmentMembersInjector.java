/*
 * Dagger members injector for BaseSettingsFragment. injectMembers takes a
 * ViewModelProvider.Factory and an AppPreferences from their providers and assigns them: the
 * factory goes through the shared BaseFragmentMembersInjector helper and the preferences through
 * the static injectPreferences.
 */
package com.lanlemex.view.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class BaseSettingsFragmentMembersInjector implements MembersInjector<BaseSettingsFragment> {
  /**
   * Providers are kept unresolved, so each injectMembers call asks them again for a value.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public BaseSettingsFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new BaseSettingsFragmentMembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseSettingsFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Public and static so that subclass injectors such as SettingsListFragmentMembersInjector can
   * set the same field; it writes the public preferences field directly.
   */
  public static void injectPreferences(BaseSettingsFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
