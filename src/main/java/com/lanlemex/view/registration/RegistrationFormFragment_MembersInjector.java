/*
 * Fills the two injected members of RegistrationFormFragment from providers: the view model
 * factory through BaseFragmentMembersInjector, and the preferences field directly through
 * injectTracker.
 */
package com.lanlemex.view.registration;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class RegistrationFormFragment_MembersInjector implements g<RegistrationFormFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  public RegistrationFormFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static g<RegistrationFormFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider) {
    return new RegistrationFormFragment_MembersInjector(viewModelFactoryProvider, preferencesProvider);
  }

  @Override
  public void a(RegistrationFormFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, preferencesProvider.get());
  }

  /**
   * The direct write works because the field has no access modifier and both classes are in the
   * same package.
   */
  public static void injectTracker(RegistrationFormFragment instance, AppPreferences tracker) {
    instance.preferences = tracker;
  }
}
