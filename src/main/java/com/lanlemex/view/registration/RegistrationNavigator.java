/*
 * Swaps the registration screens into the R.id.container view of RegistrationActivity through its
 * support fragment manager; each show method replaces the current fragment with a new instance.
 */
package com.lanlemex.view.registration;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

/**
 * Navigator for the registration activity.
 */
public class RegistrationNavigator extends FragmentNavigator {

    @Inject
    RegistrationNavigator(RegistrationActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showRegistrationForm() {
        replaceFragment(RegistrationFormFragment.newInstance());
    }


    public void showRegistrationStatus() {
        replaceFragment(RegistrationStatusFragment.newInstance());
    }
}
