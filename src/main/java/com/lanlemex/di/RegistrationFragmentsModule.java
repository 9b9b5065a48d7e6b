/*
 * Contributes injector subcomponents for RegistrationFormFragment and RegistrationStatusFragment.
 * The RegistrationActivity subcomponent installs this module, which makes the activity's bindings
 * visible to both.
 */
package com.lanlemex.di;

import com.lanlemex.view.registration.RegistrationFormFragment;
import com.lanlemex.view.registration.RegistrationStatusFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RegistrationFragmentsModule {

    @ContributesAndroidInjector
    abstract RegistrationFormFragment contributeRegistrationFragment();

    @ContributesAndroidInjector
    abstract RegistrationStatusFragment contributeRegistrationStepFragment();
}
