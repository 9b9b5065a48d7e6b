/*
 * Silver-status variant of the bonus screen, supplying the two behaviours BaseBonusFragment leaves
 * abstract.
 */
package com.lanlemex.view.bonus;

import com.lanlemex.R;
import com.lanlemex.view.loyalty.LoyaltyActivity;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.loyaltyservice.Points;

public class SilverBonusFragment extends BaseBonusFragment {

    public static SilverBonusFragment newInstance() {
        return new SilverBonusFragment();
    }

    @Override
    protected void openCertificate(GiftCertificate certificate) {
        // Wraps the certificate in a LoyaltyItem using the user's country code and opens
        // LoyaltyActivity on it.
        startActivity(LoyaltyActivity.createIntentWithItem(getContext(), LoyaltyItem.fromGiftCertificate(certificate, preferences.getCountryCodeOrDefault())));
    }

    @Override
    protected String getStatusText(Points points) {
        // Always the silver status text; the Points argument is not read.
        return getString(R.string.Bonus_status_silver);
    }
}
