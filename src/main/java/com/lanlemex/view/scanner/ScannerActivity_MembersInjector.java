package com.lanlemex.view.scanner;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.view.common.BaseActivityMembersInjector;

import dagger.android.l;

import javax.inject.Provider;

public final class ScannerActivity_MembersInjector implements g<ScannerActivity> {
    private final Provider<l<Fragment>> childFragmentInjector;

    private final Provider<l<android.app.Fragment>> fragmentInjector;

    private final Provider<ViewModelProvider.Factory> viewModelFactory;

    public ScannerActivity_MembersInjector(
            Provider<l<Fragment>> childFragmentInjector,
            Provider<l<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        this.childFragmentInjector = childFragmentInjector;
        this.fragmentInjector = fragmentInjector;
        this.viewModelFactory = viewModelFactory;
    }

    public static g<ScannerActivity> create(
            Provider<l<Fragment>> childFragmentInjector,
            Provider<l<android.app.Fragment>> fragmentInjector,
            Provider<ViewModelProvider.Factory> viewModelFactory) {
        return new ScannerActivity_MembersInjector(childFragmentInjector, fragmentInjector, viewModelFactory);
    }

    @Override
    public void a(ScannerActivity instance) {
        BaseActivityMembersInjector.injectSupportFragmentInjector(instance, childFragmentInjector.get());
        BaseActivityMembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjector.get());
        injectViewModelFactory(instance, viewModelFactory.get());
    }

    public static void injectViewModelFactory(
            ScannerActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
