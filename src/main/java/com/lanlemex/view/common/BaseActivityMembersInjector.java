package com.lanlemex.view.common;

import androidx.fragment.app.Fragment;

import b.g;

import javax.inject.Provider;

/**
 * Assigns the two fragment injector fields of BaseActivity directly. Those fields are
 * package-private, so this class must stay in the same package.
 */
public final class BaseActivityMembersInjector implements g<BaseActivity> {
  private final Provider<dagger.android.l<Fragment>> supportFragmentInjectorProvider;

  private final Provider<dagger.android.l<android.app.Fragment>> frameworkFragmentInjectorProvider;

  public BaseActivityMembersInjector(
      Provider<dagger.android.l<Fragment>> supportFragmentInjectorProvider,
      Provider<dagger.android.l<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
  }

  public static g<BaseActivity> create(
      Provider<dagger.android.l<Fragment>> supportFragmentInjectorProvider,
      Provider<dagger.android.l<android.app.Fragment>> frameworkFragmentInjectorProvider) {
    return new BaseActivityMembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider);
  }

  @Override
  public void a(BaseActivity instance) {
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(
      BaseActivity instance,
      dagger.android.l<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectFrameworkFragmentInjector(
      BaseActivity instance,
      dagger.android.l<android.app.Fragment> frameworkFragmentInjector) {
    instance.frameworkFragmentInjector = frameworkFragmentInjector;
  }
}
