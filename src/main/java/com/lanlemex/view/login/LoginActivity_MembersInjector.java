/*
 * Fills LoginActivity's injected fields from four providers. injectMembers first sets the two
 * fragment injectors through BaseActivityMembersInjector, then the view model factory and the
 * navigator. The static inject methods write the package-visible fields directly, which works
 * because they share LoginActivity's package. Each injectMembers call reads every provider again.
 */
package com.lanlemex.view.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * This injector serves androidx support fragments. The next field serves framework
   * android.app.Fragment instances.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoginNavigator> navigatorProvider;

  public LoginActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginNavigator> navigatorProvider) {
    this.childFragmentInjector = childFragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, childFragmentInjector.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, with the providers kept in the constructor's
   * order.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoginNavigator> navigatorProvider) {
    return new LoginActivity_MembersInjector(
        childFragmentInjector, 
        frameworkFragmentInjector, 
        viewModelFactoryProvider, 
        navigatorProvider);
  }

  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LoginActivity instance, LoginNavigator navigator) {
    instance.navigator = navigator;
  }
}
