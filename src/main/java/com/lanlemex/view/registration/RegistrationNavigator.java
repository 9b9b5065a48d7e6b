package com.lanlemex.view.registration;

import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

/**
 * Navigator for the registration activity.
 */
public class RegistrationNavigator extends FragmentNavigator {

    /**
     * Form and status fragments replace each other in R.id.container of the registration
     * activity's fragment manager.
     */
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

    /**
     * Shows a page outside the form (the terms or privacy web view), with a back stack entry so
     * Back returns to the form.
     */
    public void showFragment(Fragment fragment) {
        replaceWithBackStack(fragment);
    }
}
