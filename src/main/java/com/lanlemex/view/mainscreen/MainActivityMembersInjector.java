/*
 * A Dagger MembersInjector for MainActivity. It pulls one instance from each of five providers and
 * sets the fields in a fixed order: the two fragment injectors through the base activity helper,
 * then the view-model factory and preferences through BaseMainActivityInjector, and last the
 * MainNavigator as the presenter. The create method only wraps the constructor.
 */
package com.lanlemex.view.mainscreen;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  /**
   * A second dispatcher, for framework android.app fragments, held apart from the AndroidX
   * fragment dispatcher above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Its value is stored in the activity's presenter field by injectPresenter.
   */
  private final Provider<MainNavigator> presenterProvider;

  public MainActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<MainNavigator> presenterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<MainNavigator> presenterProvider) {
    return new MainActivityMembersInjector(
        fragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        viewModelFactoryProvider,
        preferencesProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Base-class fields are set before the activity's own presenter. Each provider's get() is
    // called once here, so scoping decides whether a new instance is made.
    BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
    BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseMainActivityInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMainActivityInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A direct field write, so MainActivity's presenter field must be visible from this package.
   */
  public static void injectPresenter(MainActivity instance, MainNavigator presenter) {
      instance.presenter = presenter;
    }
}
