/*
 * Switches fragments in the R.id.container view, using the support fragment manager of the
 * injected LoyaltyActivity; the two detail screens go through replaceWithBackStack and the list
 * goes through replaceFragment.
 */
package com.lanlemex.view.loyalty;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;
import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.loyalty.model.LoyaltyItem;

import javax.inject.Inject;

public class LoyaltyNavigator extends FragmentNavigator {
  @Inject public LoyaltyNavigator(LoyaltyActivity activity) {
    super(R.id.container, activity.getSupportFragmentManager());
  }

  /**
   * Opens LoyaltyCampaignDetailFragment for the item, whereas showCouponDetail below opens
   * LoyaltyDetailFragment.
   */
  public void showItemDetail(LoyaltyItem item) {
    replaceWithBackStack(LoyaltyCampaignDetailFragment.newInstance(item));
  }

  public void showCouponDetail(LoyaltyItem coupon) {
    replaceWithBackStack(LoyaltyDetailFragment.newInstance(coupon));
  }

  public void showList() {
    replaceFragment(LoyaltyFragment.newInstance());
  }

  /**
   * Opens the content menu for the given page.
   */
  public void showMenu(ItemModel page) {
    showScreen(page);
  }
}
