/*
 * Dagger members injector for the scanner fragment. It holds providers for the view-model factory,
 * the preferences and the navigator. injectMembers takes one value from each provider and writes
 * it into the fragment: the factory through the base fragment's injector, the other two straight
 * into the fragment's fields.
 */
package com.lanlemex.view.selfscan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SelfScanScannerFragmentMembersInjector implements MembersInjector<SelfScanScannerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<SelfScanNavigator> navigatorProvider;

  public SelfScanScannerFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, 
      Provider<AppPreferences> preferencesProvider, 
      Provider<SelfScanNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SelfScanScannerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider, 
      Provider<AppPreferences> preferencesProvider, 
      Provider<SelfScanNavigator> navigatorProvider) {
    return new SelfScanScannerFragmentMembersInjector(
        viewModelFactoryProvider, preferencesProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SelfScanScannerFragment instance) {
    // The base-class factory is injected first and then the fragment's own fields, matching the
    // class hierarchy.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectPreferences(
      SelfScanScannerFragment instance, AppPreferences preferences) {
    // Direct assignment works because the preferences and navigator fields are package-visible in
    // the same package.
    instance.preferences = preferences;
  }

  public static void injectNavigator(
      SelfScanScannerFragment instance, SelfScanNavigator navigator) {
    instance.navigator = navigator;
  }
}
