/*
 * Shows stamp card fragments in the R.id.container view of the injected StampCardsActivity, using
 * that activity's support FragmentManager through FragmentNavigator.
 */
package com.lanlemex.view.stampcards;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class StampCardsNavigator extends FragmentNavigator {

    @Inject
    public StampCardsNavigator(StampCardsActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showStampCard(int i) {
        // Each call replaces the current fragment; ids of 0 or below produce a fragment that loads
        // all cards.
        replaceFragment(StampCardsFragment.newInstance(i));
    }
}
