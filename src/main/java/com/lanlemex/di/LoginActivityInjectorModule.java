/*
 * Lets Dagger create an injector subcomponent for LoginActivity with LoginFragmentsModule
 * installed, which gives the activity's fragments child injectors.
 */
package com.lanlemex.di;

import com.lanlemex.view.login.LoginActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LoginActivityInjectorModule {
    @ContributesAndroidInjector(modules = LoginFragmentsModule.class)
    abstract LoginActivity contributeLoginActivity();
}
