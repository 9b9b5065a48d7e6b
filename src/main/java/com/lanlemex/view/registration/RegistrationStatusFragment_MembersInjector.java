/*
 * Supplies the view model factory to RegistrationStatusFragment through
 * BaseFragmentMembersInjector. Unlike the form fragment's injector it sets no preferences, since
 * this fragment declares no @Inject field.
 */
package com.lanlemex.view.registration;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class RegistrationStatusFragment_MembersInjector implements MembersInjector<RegistrationStatusFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegistrationStatusFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegistrationStatusFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new RegistrationStatusFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationStatusFragment instance) {
    // Calls the provider's get() once for each fragment injected.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
