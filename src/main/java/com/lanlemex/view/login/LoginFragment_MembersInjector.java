/*
 * Fills LoginFragment's injected fields: first the view model factory through
 * BaseFragmentMembersInjector, then the AppPreferences settings field directly. Each injectMembers
 * call reads both providers again.
 */
package com.lanlemex.view.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> settingsProvider;

  public LoginFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> settingsProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettings(instance, settingsProvider.get());
  }

  public static MembersInjector<LoginFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> settingsProvider) {
    return new LoginFragment_MembersInjector(viewModelFactoryProvider, settingsProvider);
  }

  /**
   * Writes the package-visible settings field directly, which works because this class shares
   * LoginFragment's package.
   */
  public static void injectSettings(LoginFragment instance, AppPreferences settings) {
    instance.settings = settings;
  }
}
