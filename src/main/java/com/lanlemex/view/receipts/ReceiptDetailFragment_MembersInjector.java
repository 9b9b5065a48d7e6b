/*
 * Fills a ReceiptDetailFragment's injected fields from two providers: the view model factory
 * through BaseFragmentMembersInjector and an AppPreferences through injectTracker.
 */
package com.lanlemex.view.receipts;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ReceiptDetailFragment_MembersInjector implements g<ReceiptDetailFragment> {
  /**
   * Despite the names, childFragmentInjector supplies the view model factory and viewModelFactory
   * supplies AppPreferences.
   */
  private final Provider<ViewModelProvider.Factory> childFragmentInjector;

  private final Provider<AppPreferences> viewModelFactory;

  public ReceiptDetailFragment_MembersInjector(Provider<ViewModelProvider.Factory> childFragmentInjector,
      Provider<AppPreferences> viewModelFactory) {
    this.childFragmentInjector = childFragmentInjector;
    this.viewModelFactory = viewModelFactory;
  }

  public static g<ReceiptDetailFragment> create(
      Provider<ViewModelProvider.Factory> childFragmentInjector, Provider<AppPreferences> viewModelFactory) {
    return new ReceiptDetailFragment_MembersInjector(childFragmentInjector, viewModelFactory);
  }

  @Override
  public void a(ReceiptDetailFragment instance) {
    // Sets the base-class field first, then the fragment's own; each call asks both providers
    // again.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, childFragmentInjector.get());
    injectTracker(instance, viewModelFactory.get());
  }

  /**
   * Writes the fragment's viewModelFactory2 field directly.
   */
  public static void injectTracker(ReceiptDetailFragment instance, AppPreferences viewModelFactory) {
    instance.viewModelFactory2 = viewModelFactory;
  }
}
