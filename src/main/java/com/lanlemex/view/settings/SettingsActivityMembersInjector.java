/*
 * Dagger members injector for SettingsActivity. injectMembers reads three providers and assigns
 * their values in order: a fragment injector for androidx fragments and one for framework
 * fragments, both through BaseActivityMembersInjector helpers, then the ViewModelProvider.Factory
 * through injectViewModelFactory. The providers are stored at construction and asked again on
 * every injection.
 */
package com.lanlemex.view.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SettingsActivityMembersInjector implements MembersInjector<SettingsActivity> {
  /**
   * Supplies the injector for androidx Fragment subclasses hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Fully qualified because the imported Fragment is the androidx class; this one serves
   * android.app fragments.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public SettingsActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point with the same arguments as the constructor, returned as the MembersInjector
   * interface type.
   */
  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new SettingsActivityMembersInjector(
        childFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivityMembersInjector.injectSupportFragmentInjector(
        instance, childFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the activity's viewModelFactory field directly, so that field must be visible from this
   * package.
   */
  public static void injectViewModelFactory(SettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
