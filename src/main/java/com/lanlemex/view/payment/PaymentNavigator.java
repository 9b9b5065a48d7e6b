/*
 * Swaps payment fragments into the R.id.container view using the activity's support fragment
 * manager. Each create method builds a new fragment, replaces the current one with it and returns
 * it so the caller can keep a reference.
 */
package com.lanlemex.view.payment;

import androidx.fragment.app.Fragment;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class PaymentNavigator extends FragmentNavigator {

    @Inject
    public PaymentNavigator(PaymentActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    public Fragment createNowIdFragment() {

        Fragment fragment = NowIdPaymentFragment.newInstance();

        this.replaceFragment(fragment);

        return fragment;
    }

    public Fragment createSecurityFragment() {

        PaymentSecurityFragment securityFragment = PaymentSecurityFragment.newInstance();

        this.replaceFragment(securityFragment);

        return securityFragment;
    }
}
