/*
 * Dagger member injector for StampCardsActivity. injectMembers queries each of the four providers
 * and assigns the results, with the base activity's two fragment injectors first, then the view
 * model factory, then the navigator. The static inject methods write the activity's fields
 * directly; the navigator field is package-private, so this class must stay in the activity's
 * package. create is a plain wrapper around the constructor.
 */
package com.lanlemex.view.stampcards;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StampCardsActivityMembersInjector implements MembersInjector<StampCardsActivity> {
    /**
     * Source of the androidx Fragment injector held by the base activity.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    /**
     * Source of the platform android.app.Fragment injector held by the base activity.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Each injection asks this provider for a StampCardsNavigator; through
     * StampCardsNavigatorFactory that navigator is built around a StampCardsActivity.
     */
    private final Provider<StampCardsNavigator> navigatorProvider;

    public StampCardsActivityMembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
                                             Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                             Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
                                             Provider<StampCardsNavigator> navigatorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    @Override
    public void injectMembers(StampCardsActivity instance) {
        // Base class fields go first, set through BaseActivityMembersInjector.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    public static MembersInjector<StampCardsActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<StampCardsNavigator> navigatorProvider) {
        return new StampCardsActivityMembersInjector(
                fragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                viewModelFactoryProvider,
                navigatorProvider);
    }

    /**
     * onCreate reads this field, so it must be set before onCreate runs.
     */
    public static void injectViewModelFactory(StampCardsActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * onNavigationEvent uses this navigator to show the card fragment.
     */
    public static void injectNavigator(StampCardsActivity instance, StampCardsNavigator navigator) {
        instance.navigator = navigator;
    }
}
