/*
 * A Dagger MembersInjector that fills ContentItemFragment's injected fields. It first sets the
 * view-model factory through the shared base-fragment helper, then sets the preferences directly.
 * Each provider's get() is called once per injectMembers call.
 */
package com.lanlemex.view.mainscreen;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ContentItemFragmentMembersInjector implements MembersInjector<ContentItemFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public ContentItemFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ContentItemFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> preferencesProvider) {
    return new ContentItemFragmentMembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ContentItemFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, which works because the fragment's preferences field is
   * package-private and this class is in the same package.
   */
  public static void injectPreferences(ContentItemFragment instance, AppPreferences preferences) {
      instance.preferences = preferences;
    }
}
