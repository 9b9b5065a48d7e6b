package com.lanlemex.view.payment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.l;

import javax.inject.Provider;

/**
 * Sets the injected fields of a PaymentActivity from its four providers.
 */
public final class PaymentActivityMembersInjector implements g<PaymentActivity>{
  private final Provider<l<Fragment>> supportFragmentInjectorProvider;

  private final Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PaymentNavigator> navigatorProvider;

  public PaymentActivityMembersInjector(
      Provider<l<Fragment>> supportFragmentInjectorProvider,
      Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentNavigator> navigatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static g<PaymentActivity> create(
      Provider<l<Fragment>> supportFragmentInjectorProvider,
      Provider<l<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PaymentNavigator> navigatorProvider) {
    return new PaymentActivityMembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, navigatorProvider);
  }

  /**
   * The base activity injectors run first, then this class's own fields. Each provider is asked
   * once per call.
   */
  @Override
  public void a(PaymentActivity instance) {
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the activity's package.
   */
  public static void injectViewModelFactory(PaymentActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The navigator is built from the activity, so the activity must already exist when this runs.
   */
  public static void injectNavigator(PaymentActivity instance, PaymentNavigator navigator) {
    instance.navigator = navigator;
  }
}
