/*
 * Fills StoresActivity's injected fields from Providers. injectMembers asks each provider for its
 * value at call time. It first sets the two fragment injectors through
 * BaseActivityMembersInjector, then writes the view-model factory and the navigator straight into
 * the activity's fields. It has to run before the activity's onCreate, which reads
 * viewModelFactory at once.
 */
package com.lanlemex.view.stores;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import javax.inject.Provider;

public final class StoresActivityMembersInjector implements MembersInjector<StoresActivity> {
    /**
     * The four providers are held unresolved; each is asked for a value only inside injectMembers,
     * not when the injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<StoresNavigator> navigator;

    public StoresActivityMembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<StoresNavigator> navigator) {
        this.supportFragmentInjector = supportFragmentInjector;
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.navigator = navigator;
    }

    public static MembersInjector<StoresActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<StoresNavigator> navigator) {
        return new StoresActivityMembersInjector(
                supportFragmentInjector, fragmentInjector, viewModelFactory, navigator);
    }

    @Override
    public void injectMembers(StoresActivity instance) {
        // Fields declared on the base activity are set first, then those declared on
        // StoresActivity itself.
        BaseActivityMembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(
                instance, fragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
        injectNavigator(instance, navigator.get());
    }

    /**
     * Static so a single field can be set without building an injector; the assignment compiles
     * only because this class shares the activity's package.
     */
    public static void injectViewModelFactory(StoresActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Direct field write; the navigator field is package-private, not public.
     */
    public static void injectNavigator(StoresActivity instance, StoresNavigator navigator) {
        instance.navigator = navigator;
    }
}
