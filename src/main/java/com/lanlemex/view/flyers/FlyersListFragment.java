/*
 * Concrete flyer list that opens a flyer's detail screen on click through the injected
 * FlyersNavigator.
 */
package com.lanlemex.view.flyers;

import androidx.fragment.app.Fragment;

import com.lanlemex.view.flyers.model.FlyerItem;

import javax.inject.Inject;

public class FlyersListFragment extends BaseFlyersListFragment {

    @Inject
    FlyersNavigator navigator;

    /**
     * Returns a plain instance with no arguments.
     */
    public static Fragment loadFlyers() {
        return new FlyersListFragment();
    }

    @Override
    protected void onFlyerClick(FlyerItem flyerItem) {
        navigator.showDetails(flyerItem);
    }
}
