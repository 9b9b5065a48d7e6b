/*
 * Dagger members injector for SettingsListFragment. It sets only inherited fields, so
 * injectMembers calls the helpers of the supertype injectors: BaseFragmentMembersInjector for the
 * view model factory and BaseSettingsFragmentMembersInjector.injectPreferences for the
 * preferences.
 */
package com.lanlemex.view.settings;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SettingsListFragmentMembersInjector implements MembersInjector<SettingsListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SettingsListFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SettingsListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SettingsListFragmentMembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SettingsListFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Performs the same assignment as BaseSettingsFragmentMembersInjector, so both injectors leave
    // the fragment with the same preferences field set.
    BaseSettingsFragmentMembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
