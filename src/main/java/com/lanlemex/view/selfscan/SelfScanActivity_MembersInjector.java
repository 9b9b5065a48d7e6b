/*
 * Injects the self-scan activity's dependencies from providers for the two fragment dispatching
 * injectors, the view model factory and the navigator. injectMembers first sets the base
 * activity's injectors through BaseActivityMembersInjector, then this class's own two fields,
 * pulling a value from each provider on every call. The fields are written directly, so
 * viewModelFactory and presenter must stay non-private in SelfScanActivity. This class must also
 * stay in the same package, because presenter is package-private.
 */
package com.lanlemex.view.selfscan;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SelfScanActivity_MembersInjector implements MembersInjector<SelfScanActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;

  private final Provider<ViewModelProvider.Factory> viewModelFactory;

  private final Provider<SelfScanNavigator> presenter;

  public SelfScanActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SelfScanNavigator> presenter) {
    this.fragmentInjector = fragmentInjector;
    this.frameworkFragmentInjector = frameworkFragmentInjector;
    this.viewModelFactory = viewModelFactory;
    this.presenter = presenter;
  }

  public static MembersInjector<SelfScanActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector,
      Provider<ViewModelProvider.Factory> viewModelFactory,
      Provider<SelfScanNavigator> presenter) {
    return new SelfScanActivity_MembersInjector(
        fragmentInjector,
        frameworkFragmentInjector,
        viewModelFactory,
        presenter);
  }

  @Override
  public void injectMembers(SelfScanActivity instance) {
    // Injection must finish before SelfScanActivity.onCreate, which reads viewModelFactory to
    // obtain the view model and uses presenter once the camera permission is granted.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
    injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenter.get());
  }

  public static void injectViewModelFactory(
      SelfScanActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(SelfScanActivity instance, SelfScanNavigator presenter) {
    instance.presenter = presenter;
  }
}
