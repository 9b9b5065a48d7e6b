/*
 * Fills a ReceiptsActivity's injected fields from four providers. injectMembers sets the two
 * fragment injectors through BaseActivityMembersInjector before the activity's own fields, and the
 * static inject methods let each field be set on its own.
 */
package com.lanlemex.view.receipts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ReceiptsActivity_MembersInjector implements MembersInjector<ReceiptsActivity> {
  /**
   * Injector for support-library fragments; fragmentInjector below serves the platform
   * android.app.Fragment type.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<ReceiptsNavigator> receiptsController;

  public ReceiptsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ReceiptsNavigator> receiptsController) {
    this.childFragmentInjector = childFragmentInjector;
    this.fragmentInjector = fragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.receiptsController = receiptsController;
  }

  public static MembersInjector<ReceiptsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<ReceiptsNavigator> receiptsController) {
    return new ReceiptsActivity_MembersInjector(childFragmentInjector, fragmentInjector, viewModelFactory, receiptsController);
  }

  @Override
  public void injectMembers(ReceiptsActivity instance) {
    // Each call asks every provider for a value again; nothing is kept between calls.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, childFragmentInjector.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectReceiptsController(instance, receiptsController.get());
  }

  /**
   * Writes the public field straight onto the instance, so the field must stay non-private for
   * this to compile.
   */
  public static void injectViewModelFactory(ReceiptsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the ReceiptsNavigator that onNavigationEvent uses to show screens.
   */
  public static void injectReceiptsController(ReceiptsActivity instance,
      ReceiptsNavigator receiptsController) {
    instance.receiptsController = receiptsController;
  }
}
