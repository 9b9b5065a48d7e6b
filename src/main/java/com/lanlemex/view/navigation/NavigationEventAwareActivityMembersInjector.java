/*
 * Fills the members that NavigationEventAwareActivity inherits from BaseActivity: the support and
 * framework fragment injectors. Each injectMembers call calls get() on both Providers and hands
 * the results to BaseActivityMembersInjector's static setters, support first, then framework. The
 * activity declares no injected fields of its own, so this injector only forwards to the base
 * class's setters.
 */
package com.lanlemex.view.navigation;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class NavigationEventAwareActivityMembersInjector implements dagger.MembersInjector<NavigationEventAwareActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public NavigationEventAwareActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Static factory equivalent to the constructor; it stores the Providers without calling them, so
   * nothing is resolved until injectMembers runs.
   */
  public static dagger.MembersInjector<NavigationEventAwareActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new NavigationEventAwareActivityMembersInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(NavigationEventAwareActivity instance) {
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
