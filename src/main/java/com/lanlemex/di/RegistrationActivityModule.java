/*
 * Gives RegistrationActivity its own injector subcomponent. It installs
 * RegistrationFragmentsModule, so the registration fragments can be injected beneath it.
 */
package com.lanlemex.di;

import com.lanlemex.view.registration.RegistrationActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RegistrationActivityModule {

    @ContributesAndroidInjector(modules = RegistrationFragmentsModule.class)
    abstract RegistrationActivity contributeRegistrationActivity();
}
