/*
 * A Dagger MembersInjector whose target type is ContentFragment. It sets the view-model factory
 * through the base-fragment helper, then assigns preferences directly, calling each provider once
 * per injection.
 */
package com.lanlemex.view.mainscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<ContentFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public HomeFragmentMembersInjector(
          Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
          Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ContentFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new HomeFragmentMembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ContentFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * This direct assignment needs ContentFragment's preferences field to be visible from this
   * package.
   */
  public static void injectPreferences(ContentFragment instance, AppPreferences preferences) {
      instance.preferences = preferences;
  }
}
