package com.lanlemex.view.navigation;

import androidx.fragment.app.Fragment;

import dagger.android.l;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import javax.inject.Provider;

/**
 * Adds no injected fields of its own. It only fills the two that BaseActivity declares.
 */
public final class NavigationEventAwareActivityMembersInjector implements b.g<NavigationEventAwareActivity> {
  private final Provider<l<Fragment>> fragmentInjectorProvider;

  private final Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public NavigationEventAwareActivityMembersInjector(
      Provider<l<Fragment>> fragmentInjectorProvider,
      Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  /**
   * Same result as calling the constructor. The Providers are stored, and no get() happens here.
   */
  public static b.g<NavigationEventAwareActivity> create(
      Provider<l<Fragment>> fragmentInjectorProvider,
      Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new NavigationEventAwareActivityMembersInjector(fragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  /**
   * Each call takes a fresh get() from both Providers. The support Fragment injector is set before
   * the android.app.Fragment one.
   */
  @Override
  public void a(NavigationEventAwareActivity instance) {
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }
}
