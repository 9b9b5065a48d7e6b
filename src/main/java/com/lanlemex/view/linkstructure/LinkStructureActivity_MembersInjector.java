/*
 * Dagger members injector for LinkStructureActivity. It fills both fragment injectors through the
 * base activity's injector helpers, then assigns the view-model factory and the navigator directly
 * to the activity's fields. onCreate and onNavigationEvent read these fields, so injection must be
 * done before they run.
 */
package com.lanlemex.view.linkstructure;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LinkStructureActivity_MembersInjector implements MembersInjector<LinkStructureActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> linkFactoryProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<LinkStructureNavigator> navigatorProvider;

  public LinkStructureActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> linkFactoryProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<LinkStructureNavigator> navigatorProvider) {
    this.linkFactoryProvider = linkFactoryProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.factoryProvider = factoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LinkStructureActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> linkFactoryProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<LinkStructureNavigator> navigatorProvider) {
    return new LinkStructureActivity_MembersInjector(
        linkFactoryProvider,
        fragmentInjectorProvider,
        factoryProvider,
        navigatorProvider);
  }

  /**
   * Base-class fields are injected first, then this class's own fields; each provider's get is
   * called once per injection.
   */
  @Override
  public void injectMembers(LinkStructureActivity instance) {
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, linkFactoryProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, factoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * The static helpers write the fields directly. This works because viewModelFactory is public
   * and navigator is package-private, with this class in the same package.
   */
  public static void injectViewModelFactory(LinkStructureActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(LinkStructureActivity instance,
      LinkStructureNavigator navigator) {
    instance.navigator = navigator;
  }
}
