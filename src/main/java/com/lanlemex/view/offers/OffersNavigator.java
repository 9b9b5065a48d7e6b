/*
 * Wraps the fragment navigator for R.id.container in the given activity, with offer-specific
 * methods for detail and list screens.
 */
package com.lanlemex.view.offers;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.offers.model.OfferListItem;

import javax.inject.Inject;

public class OffersNavigator extends FragmentNavigator {

    @Inject
    public OffersNavigator(OffersActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public void showOfferDetail(OfferListItem offer) {
        // Pushes onto the back stack, so Back returns to the fragment that was shown before.
        replaceWithBackStack(OfferDetailFragment.newInstance(offer));
    }
    public void openOfferDetail(OfferListItem offer) {
        // Replaces the container without a back stack entry.
        replaceFragment(OfferDetailFragment.newInstance(offer));
    }

    public void showOffersList(){
        replaceFragment(OffersListFragment.newInstance());
    }
}
