/*
 * Sets the injected fields of a LoyaltyActivity from five providers. It first hands the two
 * fragment injectors to BaseActivityMembersInjector, then assigns the three fields declared in
 * LoyaltyActivity. The static inject methods write the fields directly, which requires them to be
 * visible from this package. injectMembers has to run before onCreate reads viewModelFactory and
 * before any navigation event reaches presenter.
 */
package com.lanlemex.view.loyalty;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Each provider is queried once per injectMembers call.
 */
public final class LoyaltyActivityMembersInjector implements MembersInjector<LoyaltyActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<LoyaltyNavigator> presenterProvider;

  private final Provider<AppPreferences> analyticsProvider;

  public LoyaltyActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoyaltyNavigator> presenterProvider,
      Provider<AppPreferences> analyticsProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the injector as a MembersInjector, so callers depend only on the interface.
   */
  public static MembersInjector<LoyaltyActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> supportFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<LoyaltyNavigator> presenterProvider,
      Provider<AppPreferences> analyticsProvider) {
    return new LoyaltyActivityMembersInjector(fragmentInjectorProvider, supportFragmentInjectorProvider, viewModelFactoryProvider, presenterProvider, analyticsProvider);
  }

  // Injects all members of the given activity
  @Override
  public void injectMembers(LoyaltyActivity instance) {
    // Arguments are matched by type, not by field name: the androidx Fragment injector goes to
    // injectSupportFragmentInjector, and the android.app.Fragment injector goes to
    // injectFrameworkFragmentInjector.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Static, so the factory can be set on an activity without building an injector.
   */
  public static void injectViewModelFactory(LoyaltyActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The navigator that onNavigationEvent uses to show the list, menu, detail and web view screens.
   */
  public static void injectPresenter(LoyaltyActivity instance, LoyaltyNavigator presenter) {
    instance.presenter = presenter;
  }

  /**
   * The AppPreferences instance is stored in the field named analyticsTracker.
   */
  public static void injectAnalytics(LoyaltyActivity instance, AppPreferences analytics) {
    instance.analyticsTracker = analytics;
  }
}
