/*
 * Registers SelfScanFragmentSubcomponent.Factory under CancelCheckoutDialogFragment.class in the
 * class-keyed injector map. The subcomponent declares no modules, so injecting a
 * CancelCheckoutDialogFragment draws only on the fragment passed to create and the parent
 * component's bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.CancelCheckoutDialogFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link CancelCheckoutDialogFragment}.
 */
@Module(subcomponents = SelfScanFragmentModule.SelfScanFragmentSubcomponent.class)
public abstract class SelfScanFragmentModule {
    /**
     * No instance is needed, since the only binding method is abstract.
     */
    private SelfScanFragmentModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(CancelCheckoutDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SelfScanFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SelfScanFragmentSubcomponent extends AndroidInjector<CancelCheckoutDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<CancelCheckoutDialogFragment> {
        }
    }
}
