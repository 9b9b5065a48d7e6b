/*
 * Injects SelfScanFragment's dependencies. The view model factory goes into the inherited field
 * through BaseFragmentMembersInjector, then the navigator and the AppPreferences value are written
 * straight into the fragment's package-private fields. Each injectMembers call pulls a value from
 * every provider.
 */
package com.lanlemex.view.selfscan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SelfScanFragment_MembersInjector implements MembersInjector<SelfScanFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<SelfScanNavigator> presenter;

  private final Provider<AppPreferences> analytics;

  public SelfScanFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SelfScanNavigator> presenter,
      Provider<AppPreferences> analytics) {
    this.viewModelFactory = viewModelFactory;
    this.presenter = presenter;
    this.analytics = analytics;
  }

  public static MembersInjector<SelfScanFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SelfScanNavigator> presenter,
      Provider<AppPreferences> analytics) {
    return new SelfScanFragment_MembersInjector(viewModelFactory, presenter, analytics);
  }

  @Override
  public void injectMembers(SelfScanFragment instance) {
    // initView reads viewModelFactory and bindCart reads analytics, so injection must be done
    // before the fragment's view is set up.
    BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenter.get());
    injectAnalytics(instance, analytics.get());
  }

  public static void injectPresenter(SelfScanFragment instance, SelfScanNavigator presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(SelfScanFragment instance, AppPreferences analytics) {
    instance.analytics = analytics;
  }
}
