/*
 * Reports each offer page the carousel lands on to HomeFragment's OffersViewModel through
 * trackOffer. The raw list is cast back to OfferListItem, and positions past its end are skipped.
 */
package com.lanlemex.view.mainscreen;

import androidx.viewpager.widget.ViewPager;

import com.lanlemex.view.offers.model.OfferListItem;

import java.util.List;

class OffersPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

  final HomeFragment homeFragment;
  final List offers;

  OffersPageChangeListener(HomeFragment fragment, List list) {
    homeFragment = fragment;
    offers = list;
  }

  @Override
  public void onPageSelected(int position) {
    if (offers.size() > position) {
      homeFragment.offersViewModel.trackOffer((OfferListItem)offers.get(position));
    }
  }
}
