package com.lanlemex.view.bonus;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Fills SilverBonusFragment's injected fields. It declares none of its own, so all fields are set
 * through the base-class helpers.
 */
public final class SilverBonusFragment_MembersInjector implements g<SilverBonusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SilverBonusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static g<SilverBonusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SilverBonusFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void a(SilverBonusFragment instance) {
    // The factory field belongs to the base fragment type, and preferences belongs to
    // BaseBonusFragment.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseBonusFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
