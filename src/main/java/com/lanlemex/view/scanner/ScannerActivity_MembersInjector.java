/*
 * Fills the three injected fields of a ScannerActivity: the support and framework fragment
 * injectors through the base activity helpers, and the view-model factory directly. Its static
 * injectViewModelFactory is also called by the McaScannerActivity injector, so both activity types
 * get the factory the same way.
 */
package com.lanlemex.view.scanner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScannerActivity_MembersInjector implements MembersInjector<ScannerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public ScannerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.childFragmentInjector = childFragmentInjector;
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static MembersInjector<ScannerActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new ScannerActivity_MembersInjector(childFragmentInjector, fragmentInjector, viewModelFactory);
    }

    @Override
    public void injectMembers(ScannerActivity instance) {
        // Base activity fields are set before this class's own field. Each provider is asked once
        // per call.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, childFragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    /**
     * This is a plain assignment to the public field. It replaces any factory already set and must
     * run before onCreate reads the factory.
     */
    public static void injectViewModelFactory(
            ScannerActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
