/*
 * Dagger member injector for StampCardsFragment. Its one provider supplies the view model factory,
 * which is written into the base fragment through BaseFragmentMembersInjector; initView later
 * reads that factory.
 */
package com.lanlemex.view.stampcards;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class StampCardsFragmentMembersInjector implements MembersInjector<StampCardsFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public StampCardsFragmentMembersInjector(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(StampCardsFragment instance) {
        // The provider is queried again on every injection.
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<StampCardsFragment> create(
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new StampCardsFragmentMembersInjector(viewModelFactoryProvider);
    }
}
