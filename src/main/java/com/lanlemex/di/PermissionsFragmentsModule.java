/*
 * Lets Dagger create a separate injector subcomponent for each of the three fragments (pager,
 * settings and welcome) as children of whichever subcomponent installs this module. Each return
 * type is the concrete class used as that fragment's injector map key.
 */
package com.lanlemex.di;

import com.lanlemex.view.permissions.PermissionsPagerFragment;
import com.lanlemex.view.permissions.PermissionsSettingsFragment;
import com.lanlemex.view.permissions.WelcomeFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PermissionsFragmentsModule {

    @ContributesAndroidInjector
    abstract PermissionsPagerFragment contributePermissionsPagerFragment();

    @ContributesAndroidInjector
    abstract PermissionsSettingsFragment contributePermissionsSettingsFragment();

    @ContributesAndroidInjector
    abstract WelcomeFragment contributeWelcomeFragment();
}
