/*
 * Dagger MembersInjector that fills the view-model factory of a BaseTemplateFragment; create()
 * builds the same injector as the constructor.
 */
package com.lanlemex.view.settings.template;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Passes the result of viewModelFactoryProvider.get() to BaseFragmentMembersInjector for each
 * BaseTemplateFragment given to injectMembers(). get() is called on every injection.
 */
public final class BaseTemplateFragmentMembersInjector implements MembersInjector<BaseTemplateFragment> {
  /**
   * Kept as a Provider, so the injector can exist before any factory is requested.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseTemplateFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseTemplateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseTemplateFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseTemplateFragment instance) {
    // The field write itself is delegated to the static helper in BaseFragmentMembersInjector.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
