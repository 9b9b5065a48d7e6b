/*
 * Injects the ViewModelProvider.Factory that NavigationEventAwareFragment inherits from
 * BaseFragment, reading the Provider on each injectMembers call and passing the result to
 * BaseFragmentMembersInjector's static setter. The fragment declares no injected fields of its
 * own, so this is the only member set; create is a static alias for the constructor.
 */
package com.lanlemex.view.navigation;

import androidx.lifecycle.ViewModelProvider;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class NavigationEventAwareFragmentMembersInjector implements dagger.MembersInjector<NavigationEventAwareFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public NavigationEventAwareFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<NavigationEventAwareFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new NavigationEventAwareFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NavigationEventAwareFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
