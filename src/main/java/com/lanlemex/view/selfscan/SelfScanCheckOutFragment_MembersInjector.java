/*
 * Injects SelfScanCheckOutFragment's two dependencies. The view model factory goes in through the
 * base fragment's injector, and the navigator through a static setter.
 */
package com.lanlemex.view.selfscan;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class SelfScanCheckOutFragment_MembersInjector implements MembersInjector<SelfScanCheckOutFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<SelfScanNavigator> navigatorProvider;

    public SelfScanCheckOutFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SelfScanNavigator> navigatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.navigatorProvider = navigatorProvider;
    }

    /**
     * Keeps the Providers; nothing is read from them until injectMembers.
     */
    public static MembersInjector<SelfScanCheckOutFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<SelfScanNavigator> navigatorProvider) {
        return new SelfScanCheckOutFragment_MembersInjector(viewModelFactoryProvider, navigatorProvider);
    }

    /**
     * Reads each Provider once per call, the factory first and then the navigator.
     */
    @Override public void injectMembers(SelfScanCheckOutFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectNavigator(instance, navigatorProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's navigator field must stay non-private.
     */
    public static void injectNavigator(SelfScanCheckOutFragment instance, SelfScanNavigator navigator) {
        instance.navigator = navigator;
    }
}
