/*
 * Replaces the fragment in the teaser activity's container, using the platform fade-in and
 * fade-out animations. The container id and the support fragment manager come from the activity
 * given at construction.
 */
package com.lanlemex.view.teasers;

import androidx.fragment.app.Fragment;

import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class TeaserNavigator extends FragmentNavigator {
    @Inject
    public TeaserNavigator(TeaserActivity activity) {
        super(activity.getContainerId(), activity.getSupportFragmentManager());
    }

    public void showFragment(Fragment fragment) {
        replaceWithAnimations(fragment,
                android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
