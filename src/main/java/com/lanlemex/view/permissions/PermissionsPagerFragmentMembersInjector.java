/*
 * Fills the two injectable fields of PermissionsPagerFragment: the view model factory declared on
 * the base fragment, and the AppPreferences used when the tutorial ends.
 */
package com.lanlemex.view.permissions;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class PermissionsPagerFragmentMembersInjector implements MembersInjector<PermissionsPagerFragment> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<AppPreferences> preferencesProvider;

    public PermissionsPagerFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> preferencesProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static MembersInjector<PermissionsPagerFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> preferencesProvider) {
        return new PermissionsPagerFragmentMembersInjector(viewModelFactoryProvider, preferencesProvider);
    }

    /**
     * The base-class factory is set first through BaseFragmentMembersInjector. Both providers are
     * queried anew on every call.
     */
    @Override
    public void injectMembers(PermissionsPagerFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPreferences(instance, preferencesProvider.get());
    }


    /**
     * Assigns the field directly, so preferences in the fragment must stay non-private. It must be
     * set before the last page is passed, because showNextPage writes to it then.
     */
    public static void injectPreferences(PermissionsPagerFragment instance, AppPreferences preferences) {
        instance.preferences = preferences;
    }
}
