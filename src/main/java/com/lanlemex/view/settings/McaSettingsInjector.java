/*
 * Dagger members injector for McaSettingsActivity that fills fields across the class hierarchy.
 * The two fragment dispatchers go through the BaseActivityMembersInjector helpers, and the view
 * model factory declared in SettingsActivity goes through SettingsActivityMembersInjector. Finally
 * it sets this class's own navigator. The parent's onCreate uses both the factory and
 * getPresenter, so injection must finish before onCreate runs.
 */
package com.lanlemex.view.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class McaSettingsInjector implements MembersInjector<McaSettingsActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<SettingsNavigator> presenter;

    /**
     * Keeps the providers unresolved; every injectMembers call asks each one for a value.
     */
    public McaSettingsInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<SettingsNavigator> presenter) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.presenter = presenter;
    }

    public static MembersInjector<McaSettingsActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<SettingsNavigator> presenter) {
        return new McaSettingsInjector(fragmentInjector, frameworkFragmentInjector, viewModelFactory, presenter);
    }

    @Override
    public void injectMembers(McaSettingsActivity instance) {
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, this.fragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjector.get());
        SettingsActivityMembersInjector.injectViewModelFactory(instance, this.viewModelFactory.get());
        injectPresenter(instance, this.presenter.get());
    }

    /**
     * Assigns the package-private presenter field directly. getPresenter returns this same
     * navigator, so the parent's page methods and this class's show methods share it.
     */
    public static void injectPresenter(McaSettingsActivity instance, SettingsNavigator presenter) {
        instance.presenter = presenter;
    }
}
