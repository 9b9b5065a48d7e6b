/*
 * Dagger members injector for ImprintActivity. injectMembers fills three fields in a fixed order:
 * first the support and framework fragment injectors through the BaseActivityMembersInjector
 * helpers, then the view model factory that onCreate reads. Each provider's get is called once per
 * injection.
 */
package com.lanlemex.view.settings;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ImprintInjector implements MembersInjector<ImprintActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Stores the providers without calling them; their values are resolved only when injectMembers
     * runs.
     */
    public ImprintInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<ImprintActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new ImprintInjector(fragmentInjector, frameworkFragmentInjector, viewModelFactory);
    }

    @Override
    public void injectMembers(ImprintActivity instance) {
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, this.fragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjector.get());
        injectViewModelFactory(instance, this.viewModelFactory.get());
    }

    /**
     * Writes the package-private field directly, which is why that field in ImprintActivity is not
     * private. Being public and static, it can set the factory alone without the two fragment
     * injector providers.
     */
    public static void injectViewModelFactory(ImprintActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
