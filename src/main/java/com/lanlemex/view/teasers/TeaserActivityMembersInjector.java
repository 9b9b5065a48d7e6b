/*
 * Fills the injected fields of a TeaserActivity from four providers. The constructor and create
 * only store the providers, and injectMembers calls each provider's get once per activity. The two
 * fragment injectors go to the base activity's injection helpers, and then viewModelFactory and
 * navigator are assigned directly. That direct assignment works because those fields are
 * package-private and this class shares their package.
 */
package com.lanlemex.view.teasers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeaserActivityMembersInjector implements MembersInjector<TeaserActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TeaserNavigator> navigatorProvider;

  public TeaserActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TeaserNavigator> navigatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TeaserActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TeaserNavigator> navigatorProvider) {
    return new TeaserActivityMembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider,
        navigatorProvider);
  }

  @Override
  public void injectMembers(TeaserActivity instance) {
    // The base activity's fragment injectors are set before the activity's own fields.
    BaseActivityMembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    // The factory must be in place before onCreate, which passes it to ViewModelProviders.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    // Getting a TeaserNavigator runs its constructor, which reads the container id and the support
    // fragment manager from the activity.
    instance.navigator = navigatorProvider.get();
  }

  /**
   * Sets one field directly, without a provider, for callers that already hold the value.
   */
  public static void injectViewModelFactory(
      TeaserActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectNavigator(
      TeaserActivity instance, TeaserNavigator navigator) {
    instance.navigator = navigator;
  }
}
