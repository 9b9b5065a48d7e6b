/*
 * Injects SilverBonusFragment's dependencies the same way as BaseBonusFragment's injector, drawing
 * the view-model factory and AppPreferences from their providers on each call.
 */
package com.lanlemex.view.bonus;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SilverBonusFragment_MembersInjector implements MembersInjector<SilverBonusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public SilverBonusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SilverBonusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new SilverBonusFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(SilverBonusFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // preferences is declared in BaseBonusFragment, so that class's static helper performs the
    // write.
    BaseBonusFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
