/*
 * Swaps fragments in R.id.container using LoginActivity's support fragment manager.
 * showLoginFragment puts a new LoginFragment in place of whatever is there.
 */
package com.lanlemex.view.login;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class LoginNavigator extends FragmentNavigator {
    @Inject
    public LoginNavigator(LoginActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showLoginFragment() {
        replaceFragment(LoginFragment.newInstance());
    }
}
