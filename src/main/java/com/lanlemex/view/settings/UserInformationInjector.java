/*
 * Dagger members injector for UserInformationActivity. injectMembers sets the support and
 * framework fragment dispatchers through the BaseActivityMembersInjector helpers, then the view
 * model factory that onCreate uses to obtain SettingsViewModel. It calls get on each provider once
 * per injection.
 */
package com.lanlemex.view.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserInformationInjector implements MembersInjector<UserInformationActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * The providers are stored unresolved, and their values are fetched only inside injectMembers.
     */
    public UserInformationInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<UserInformationActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new UserInformationInjector(fragmentInjector, frameworkFragmentInjector, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(UserInformationActivity instance) {
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, this.fragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjector.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    /**
     * Writes the package-private field directly, so that field cannot be private while this helper
     * uses it. It sets the factory alone, without touching the fragment dispatchers.
     */
    public static void injectViewModelFactory(UserInformationActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
