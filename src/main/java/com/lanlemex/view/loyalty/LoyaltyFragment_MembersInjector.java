/*
 * Injects a LoyaltyFragment's dependencies from two providers: the view-model factory goes in
 * through the shared base-fragment helper, and the AppPreferences instance goes into the tracker
 * field. Each injectMembers call asks both providers for a value, in that order.
 */
package com.lanlemex.view.loyalty;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class LoyaltyFragment_MembersInjector implements MembersInjector<LoyaltyFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> trackerProvider;

  public LoyaltyFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> trackerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.trackerProvider = trackerProvider;
  }

  public static MembersInjector<LoyaltyFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> trackerProvider) {
    return new LoyaltyFragment_MembersInjector(viewModelFactoryProvider, trackerProvider);
  }

  @Override
  public void injectMembers(LoyaltyFragment instance) {
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTracker(instance, trackerProvider.get());
  }

  /**
   * Writes the package-private tracker field directly, so this class must stay in the same package
   * as LoyaltyFragment.
   */
  public static void injectTracker(LoyaltyFragment instance, AppPreferences tracker) {
    instance.tracker = tracker;
  }
}
