/*
 * Lets Dagger create an injector subcomponent for PermissionsActivity with
 * PermissionsFragmentsModule installed, so the pager, settings and welcome fragments get child
 * injectors.
 */
package com.lanlemex.di;

import com.lanlemex.view.permissions.PermissionsActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PermissionsActivityInjectorModule {
    @ContributesAndroidInjector(modules = PermissionsFragmentsModule.class)
    abstract PermissionsActivity contributePermissionsActivity();
}
