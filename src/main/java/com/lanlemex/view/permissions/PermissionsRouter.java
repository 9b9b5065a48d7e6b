/*
 * Places fragments in the activity's R.id.container through its support fragment manager;
 * showPager puts a new PermissionsPagerFragment there on each call.
 */
package com.lanlemex.view.permissions;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class PermissionsRouter extends FragmentNavigator {

    @Inject
    public PermissionsRouter(PermissionsActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showPager() {
        replaceFragment(PermissionsPagerFragment.newInstance());
    }
}
