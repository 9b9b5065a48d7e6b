/*
 * Dagger members injector for TemplateDetailFragment: it holds two providers and, on each
 * injectMembers call, gets an instance from each, setting the view-model factory through the base
 * fragment's injector first and then the repository field.
 */
package com.lanlemex.view.settings.template;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class TemplateDetailFragment_MembersInjector
        implements MembersInjector<TemplateDetailFragment> {

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppPreferences> repositoryProvider;

    public TemplateDetailFragment_MembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppPreferences> repositoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static MembersInjector<TemplateDetailFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppPreferences> repositoryProvider) {
        return new TemplateDetailFragment_MembersInjector(
                viewModelFactoryProvider, repositoryProvider);
    }

    @Override
    public void injectMembers(TemplateDetailFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    /**
     * Static so it can be called without an injector instance; it assigns the public repository
     * field directly.
     */
    public static void injectRepository(TemplateDetailFragment instance, AppPreferences repository) {
        instance.repository = repository;
    }
}
