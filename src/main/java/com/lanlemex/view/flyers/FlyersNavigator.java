/*
 * Swaps flyer fragments in the activity's R.id.container view through the FragmentNavigator base,
 * using the activity's support fragment manager. showList puts in a new list fragment, and
 * showDetails puts in a detail fragment for one flyer through replaceWithBackStack.
 */
package com.lanlemex.view.flyers;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.flyers.model.FlyerItem;

import javax.inject.Inject;

public class FlyersNavigator extends FragmentNavigator {

    @Inject
    public FlyersNavigator(FlyersActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showDetails(FlyerItem flyerItem) {
        replaceWithBackStack(FlyerDetailsFragment.newInstance(flyerItem));
    }

    public void showList() {
        replaceFragment(FlyersListFragment.loadFlyers());
    }
}
