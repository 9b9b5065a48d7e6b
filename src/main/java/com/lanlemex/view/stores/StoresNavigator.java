/*
 * Swaps the store-finder fragments inside the activity's R.id.container, using the activity's
 * support fragment manager. The detail screen goes on the back stack. The map and the animated
 * list slide in from the bottom while the old fragment slides out through the top.
 */
package com.lanlemex.view.stores;

import com.lanlemex.R;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.stores.detail.StoreDetailFragment;
import com.lanlemex.view.stores.list.StoreListFragment;
import com.lanlemex.view.stores.map.StoresMapFragment;

import javax.inject.Inject;

public class StoresNavigator extends FragmentNavigator {

    @Inject
    public StoresNavigator(StoresActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showDetail(RetailerShopEntity shop) {
        replaceWithBackStack(StoreDetailFragment.newInstance(shop));
    }

    public void showListAnimated() {
        replaceWithAnimations(StoreListFragment.newInstance(), R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    public void showList() {
        // No animation; the host uses this for the list shown after each template arrives.
        replaceFragment(StoreListFragment.newInstance());
    }

    public void showMap() {
        replaceWithAnimations(StoresMapFragment.newInstance(), R.anim.slide_in_bottom, R.anim.slide_out_top);
    }
}
