/*
 * Registers PaymentMethodFragmentSubcomponent.Factory under NowIdPaymentFragment.class in the
 * class-keyed injector map. The subcomponent lists no modules, so injecting a NowIdPaymentFragment
 * draws only on the fragment given to create and whatever the parent component already binds.
 */
package com.lanlemex.di;

import com.lanlemex.view.payment.NowIdPaymentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link NowIdPaymentFragment}.
 */
@Module(subcomponents = PaymentMethodFragmentModule.PaymentMethodFragmentSubcomponent.class)
public abstract class PaymentMethodFragmentModule {
    /**
     * Never instantiated: the only binding method is abstract.
     */
    private PaymentMethodFragmentModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(NowIdPaymentFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(PaymentMethodFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface PaymentMethodFragmentSubcomponent extends AndroidInjector<NowIdPaymentFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NowIdPaymentFragment> {
        }
    }
}
