/*
 * Fills the injected fields of a ShoppingListActivity. injectMembers first hands the two fragment
 * injectors to the base activity's helpers, then sets the view model factory and the navigator.
 * Every call pulls a fresh value from each provider. The static inject methods assign the fields
 * directly, which works only because this class sits in the activity's package and navigator has
 * no access modifier.
 */
package com.lanlemex.view.shoppinglist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShoppingListActivityMembersInjector
        implements MembersInjector<ShoppingListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> appFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<ShoppingListNavigator> navigatorProvider;

    public ShoppingListActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> appFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ShoppingListNavigator> navigatorProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.appFragmentInjectorProvider = appFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }



    @Override
    public void injectMembers(ShoppingListActivity instance) {
        // Base activity fields are set before this class's own fields.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjectorProvider.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, appFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Usable on its own to set only the factory, for example when an instance is built by hand.
     */
    public static void injectViewModelFactory(
            ShoppingListActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectNavigator(
            ShoppingListActivity instance, ShoppingListNavigator navigator) {
        instance.navigator = navigator;
    }

    /**
     * Returns a new injector over the four providers without fetching any value yet.
     */
    public static MembersInjector<ShoppingListActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> appFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<ShoppingListNavigator> navigatorProvider) {
        return new ShoppingListActivityMembersInjector(
                fragmentInjectorProvider,
                appFragmentInjectorProvider,
                viewModelFactoryProvider,
                navigatorProvider);
    }
}
