/*
 * Dagger members injector for OffersActivity. It fills the two fragment injectors through the base
 * activity helper and then sets the view-model factory and navigator directly. Each value is taken
 * from its provider at injection time, so how long an instance lives depends on the provider's
 * binding.
 */
package com.lanlemex.view.offers;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OffersActivity_MembersInjector implements MembersInjector<OffersActivity> {

    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector;
    /**
     * Injector for platform android.app.Fragment instances, kept separate from the AndroidX one.
     */
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector;
    private final Provider<ViewModelProvider.Factory> viewModelFactory;
    private final Provider<OffersNavigator> navigator;

    public OffersActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<OffersNavigator> navigator) {
        this.fragmentInjector = fragmentInjector;
        this.frameworkFragmentInjector = frameworkFragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.navigator = navigator;
    }

    public static MembersInjector<OffersActivity> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjector, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjector, Provider<ViewModelProvider.Factory> viewModelFactory, Provider<OffersNavigator> navigator) {
        return new OffersActivity_MembersInjector(fragmentInjector, frameworkFragmentInjector, viewModelFactory, navigator);
    }

    @Override
    public void injectMembers(OffersActivity instance) {
        // The base class fields are set before this class's own, although no step shown here reads
        // one field from another.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, fragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
        injectNavigator(instance, navigator.get());
    }

    /**
     * Assigns the field directly, so viewModelFactory must stay non-private.
     */
    public static void injectViewModelFactory(OffersActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Also a direct field write. The provider builds OffersNavigator with this same activity as
     * its argument.
     */
    public static void injectNavigator(OffersActivity instance, OffersNavigator navigator) {
        instance.navigator = navigator;
    }
}
