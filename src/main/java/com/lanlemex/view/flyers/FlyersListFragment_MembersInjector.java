/*
 * Fills a FlyersListFragment's injected fields from three providers. The method a sets the view
 * model factory through the shared fragment helper, then the inherited preferences field through
 * BaseFlyersListFragment_MembersInjector.injectOffers, and last the navigator. Reusing the parent
 * injector's static method means the inherited field is set the same way by both injectors.
 */
package com.lanlemex.view.flyers;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class FlyersListFragment_MembersInjector implements g<FlyersListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> offersProvider;

  private final Provider<FlyersNavigator> navigatorProvider;

  public FlyersListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> offersProvider, Provider<FlyersNavigator> navigatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.offersProvider = offersProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Each call builds a new injector over the given providers.
   */
  public static g<FlyersListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> offersProvider, Provider<FlyersNavigator> navigatorProvider) {
    return new FlyersListFragment_MembersInjector(viewModelFactoryProvider, offersProvider, navigatorProvider);
  }

  @Override
  public void a(FlyersListFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseFlyersListFragment_MembersInjector.injectOffers(instance, offersProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(FlyersListFragment instance, FlyersNavigator navigator) {
    // The navigator field is package-private, so this class in the same package can assign it
    // directly.
    instance.navigator = navigator;
  }
}
