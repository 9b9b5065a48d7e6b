package com.lanlemex.di;

import com.lanlemex.view.payment.PaymentActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link PaymentActivity}.
 */
@Module
public abstract class PaymentActivityBindingModule {

    /**
     * NowIdPaymentFragment and PaymentSecurityFragment injectors become children of this
     * activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = PaymentFragmentsModule.class)
    abstract PaymentActivity bindPaymentActivity();
}
