/*
 * Gives an AbstractShoppingListPresenter its view-model factory. injectMembers takes a
 * ViewModelProvider.Factory from its provider and passes it, with the instance, to
 * BaseFragmentMembersInjector.injectViewModelFactory.
 */
package com.lanlemex.view.common;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewModelFactoryMembersInjector implements MembersInjector<AbstractShoppingListPresenter> {
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ViewModelFactoryMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<AbstractShoppingListPresenter> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ViewModelFactoryMembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(AbstractShoppingListPresenter instance) {
        // The provider is queried on each injection.
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }
}
