/*
 * Registers PaymentActivitySubcomponent.Factory under PaymentActivity.class in the class-keyed
 * injector map. Because the subcomponent includes PaymentFragmentsModule, the injectors for
 * NowIdPaymentFragment and PaymentSecurityFragment are children of this activity's subcomponent.
 * They can resolve bindings from it and its parents.
 */
package com.lanlemex.di;

import com.lanlemex.view.payment.PaymentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link PaymentActivity}.
 */
@Module(subcomponents = PaymentActivityModule.PaymentActivitySubcomponent.class)
public abstract class PaymentActivityModule {

    private PaymentActivityModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(PaymentActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PaymentActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {PaymentFragmentsModule.class})
    public interface PaymentActivitySubcomponent extends AndroidInjector<PaymentActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PaymentActivity> {
        }
    }
}
