/*
 * Supplies the home carousel with one OfferDetailFragment per offer, built from the offer at that
 * position. A null list counts as zero pages. As a state adapter, it may destroy pages that are
 * out of view and keep their saved state.
 */
package com.lanlemex.view.mainscreen;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanlemex.view.offers.model.OfferListItem;

import java.util.List;

public class OffersPagerAdapter extends FragmentStatePagerAdapter {

  private List<OfferListItem> offers;

  public OffersPagerAdapter(FragmentManager fm, List<OfferListItem> offers) {
    super(fm);
    this.offers = offers;
  }

  @Override
  public int getCount() {
    return offers != null ? offers.size() : 0;
  }

  @Override
  public Fragment getItem(int position) {
    return OfferDetailFragment.newInstance(offers.get(position));
  }
}
