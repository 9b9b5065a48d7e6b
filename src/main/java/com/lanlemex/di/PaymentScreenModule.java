/*
 * Declares a subcomponent that injects PaymentSecurityFragment and maps that fragment's class to
 * the subcomponent's factory, which is the entry class-based dispatching injection reads.
 */
package com.lanlemex.di;

import com.lanlemex.view.payment.PaymentSecurityFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = PaymentScreenModule.PaymentScreenSubcomponent.class)
public abstract class PaymentScreenModule {

    /**
     * Private because only Dagger uses this abstract module.
     */
    private PaymentScreenModule() {
    }

    @Binds
    @ClassKey(PaymentSecurityFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PaymentScreenSubcomponent.PaymentScreenBuilder builder);

    /**
     * No modules are listed, so the fragment draws on the parent component's bindings.
     */
    @Subcomponent
    public interface PaymentScreenSubcomponent extends AndroidInjector<PaymentSecurityFragment> {
        /**
         * Inherits create(fragment) from AndroidInjector.Factory.
         */
        @Subcomponent.Factory
        interface PaymentScreenBuilder extends AndroidInjector.Factory<PaymentSecurityFragment> {
        }
    }
}
