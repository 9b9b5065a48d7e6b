/*
 * Contributes injectors for NowIdPaymentFragment and PaymentSecurityFragment, each backed by a
 * subcomponent keyed by the fragment class. Whichever component includes this module becomes their
 * parent.
 */
package com.lanlemex.di;

import com.lanlemex.view.payment.NowIdPaymentFragment;
import com.lanlemex.view.payment.PaymentSecurityFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the payment fragments.
 */
@Module
public abstract class PaymentFragmentsModule {

    @ContributesAndroidInjector
    abstract NowIdPaymentFragment bindPaymentMethodFragment();

    @ContributesAndroidInjector
    abstract PaymentSecurityFragment bindPaymentSummaryFragment();
}
