/*
 * Fills the injected fields of a BaseFlyersListFragment from two providers. The method a first
 * sets the view model factory through the shared fragment helper and then sets the preferences
 * field. injectOffers is static so that subclass injectors can reuse it for the inherited field.
 */
package com.lanlemex.view.flyers;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class BaseFlyersListFragment_MembersInjector
    implements g<BaseFlyersListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> offersProvider;

  public BaseFlyersListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> offersProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.offersProvider = offersProvider;
  }

  public static g<BaseFlyersListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> offersProvider) {
    return new BaseFlyersListFragment_MembersInjector(viewModelFactoryProvider, offersProvider);
  }

  @Override
  public void a(BaseFlyersListFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectOffers(instance, offersProvider.get());
  }

  public static void injectOffers(BaseFlyersListFragment instance, AppPreferences offers) {
    // Direct assignment works because the field is package-private and this class sits in the same
    // package.
    instance.offersProvider = offers;
  }
}
