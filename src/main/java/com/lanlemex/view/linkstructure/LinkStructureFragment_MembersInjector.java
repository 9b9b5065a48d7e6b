/*
 * Members injector for LinkStructureFragment: it sets the view-model factory through the base
 * fragment's injector helper, taking one value from the provider per injection. initView needs
 * that factory to get the shared LinkStructureViewModel.
 */
package com.lanlemex.view.linkstructure;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class LinkStructureFragment_MembersInjector implements MembersInjector<LinkStructureFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public LinkStructureFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<LinkStructureFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider) {
    return new LinkStructureFragment_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(LinkStructureFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, factoryProvider.get());
  }
}
