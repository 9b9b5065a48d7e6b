/*
 * Lets Dagger create an injector subcomponent for LoginFragment as a child of whichever
 * subcomponent installs this module.
 */
package com.lanlemex.di;

import com.lanlemex.view.login.LoginFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class LoginFragmentsModule {

    @ContributesAndroidInjector
    abstract LoginFragment contributeLoginFragment();

}
