/*
 * Injects BaseBonusFragment's dependencies from two Providers: the view-model factory, set through
 * BaseFragmentMembersInjector, and the AppPreferences field. Each injectMembers call asks both
 * providers for a value again.
 */
package com.lanlemex.view.bonus;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class BaseBonusFragment_MembersInjector implements MembersInjector<BaseBonusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public BaseBonusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseBonusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new BaseBonusFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(BaseBonusFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static and public so that injectors of subclasses such as SilverBonusFragment can fill the
   * package-private preferences field, which is declared in this class.
   */
  public static void injectPreferences(
      BaseBonusFragment instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }
}
