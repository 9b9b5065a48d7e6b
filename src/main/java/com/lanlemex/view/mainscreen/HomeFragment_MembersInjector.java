/*
 * Fills a HomeFragment's injected members: the view-model factory through
 * BaseFragmentMembersInjector, and the AppPreferences field directly. Each injectMembers call asks
 * both providers for a value, so whether that value is shared depends on the providers.
 */
package com.lanlemex.view.mainscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> prefsProvider;

  public HomeFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> prefsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> prefsProvider) {
    return new HomeFragment_MembersInjector(viewModelFactoryProvider, prefsProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Writes the package-private prefs field. This works because this class is in the same package
   * as HomeFragment.
   */
  public static void injectPrefs(HomeFragment instance, AppPreferences prefs) {
    instance.prefs = prefs;
  }
}
