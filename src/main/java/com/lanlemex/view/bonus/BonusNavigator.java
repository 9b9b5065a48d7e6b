/*
 * Performs fragment navigation for BonusActivity inside R.id.container, using the activity's
 * support fragment manager taken once at construction; showSilverBonus puts a new
 * SilverBonusFragment there.
 */
package com.lanlemex.view.bonus;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class BonusNavigator extends FragmentNavigator {

    @Inject
    public BonusNavigator(BonusActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showSilverBonus() {
        replaceFragment(SilverBonusFragment.newInstance());
    }
}
