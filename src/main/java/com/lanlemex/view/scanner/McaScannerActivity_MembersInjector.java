/*
 * Fills the injected fields of a McaScannerActivity from four providers. The two fragment
 * injectors and the view-model factory are declared higher in the class hierarchy, and the
 * navigator is declared on the activity itself. Inherited fields are set through the static
 * helpers of the base and ScannerActivity injectors. The same assignment code therefore serves
 * both activity types, and only the controller assignment is defined here.
 */
package com.lanlemex.view.scanner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class McaScannerActivity_MembersInjector implements MembersInjector<McaScannerActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    private final Provider<ScannerNavigator> controllerProvider;

    public McaScannerActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<ScannerNavigator> controllerProvider) {
        this.childFragmentInjector = childFragmentInjector;
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
        this.controllerProvider = controllerProvider;
    }

    public static MembersInjector<McaScannerActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjector,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory,
            Provider<ScannerNavigator> controllerProvider) {
        return new McaScannerActivity_MembersInjector(
                childFragmentInjector, fragmentInjector, viewModelFactory, controllerProvider);
    }

    @Override
    public void injectMembers(McaScannerActivity instance) {
        // Base activity fields are set first, then ScannerActivity's factory, then this class's
        // controller. Each provider's get() is called once per injection.
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, childFragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
        ScannerActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        injectController(instance, controllerProvider.get());
    }

    /**
     * Direct assignment works because controller is package-private and this class is in the same
     * package. Any navigator already set is replaced.
     */
    public static void injectController(McaScannerActivity instance, ScannerNavigator controller) {
        instance.controller = controller;
    }
}
