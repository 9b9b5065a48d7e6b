package com.lanlemex.view.selfscan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.l;

import javax.inject.Provider;

/**
 * Fills SelfScanActivity's injected fields from the four providers.
 */
public final class SelfScanActivity_MembersInjector implements g<SelfScanActivity> {
  private final Provider<l<Fragment>> fragmentInjector;

  private final Provider<l<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<SelfScanNavigator> presenter;

  public SelfScanActivity_MembersInjector(
      Provider<l<Fragment>> fragmentInjector,
      Provider<l<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SelfScanNavigator> presenter) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.presenter = presenter;
  }

  public static g<SelfScanActivity> create(
      Provider<l<Fragment>> fragmentInjector,
      Provider<l<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SelfScanNavigator> presenter) {
    return new SelfScanActivity_MembersInjector(
        fragmentInjector,
        frameworkFragmentInjector,
        viewModelFactory,
        presenter);
  }

  @Override
  public void a(SelfScanActivity instance) {
    // The base activity's fields are set before this class's own fields, following the class
    // hierarchy.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenter.get());
  }

  /**
   * Fields are assigned directly, so viewModelFactory and presenter must stay visible to this
   * package.
   */
  public static void injectViewModelFactory(
      SelfScanActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(SelfScanActivity instance, SelfScanNavigator presenter) {
    instance.presenter = presenter;
  }
}
