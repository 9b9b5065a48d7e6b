/*
 * Dagger MembersInjector that sets the view-model factory on a BaseSettingsFragment; the static
 * create() returns the same injector the constructor builds.
 */
package com.lanlemex.view.settings.template;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

/**
 * Passes the result of viewModelFactoryProvider.get() to BaseFragmentMembersInjector for each
 * BaseSettingsFragment given to injectMembers(). get() is called on every injection.
 */
public final class TemplateListFragmentMembersInjector implements MembersInjector<BaseSettingsFragment> {
  /**
   * Kept as a Provider, so no factory is requested until an injection happens.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TemplateListFragmentMembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseSettingsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TemplateListFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseSettingsFragment instance) {
    // Uses the shared static helper in BaseFragmentMembersInjector to write the field.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
