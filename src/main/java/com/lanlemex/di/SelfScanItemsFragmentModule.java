/*
 * Registers SelfScanItemsFragmentSubcomponent.Factory under SelfScanItemsFragment.class in the
 * class-keyed injector map. With no modules of its own, the subcomponent injects a
 * SelfScanItemsFragment using the fragment passed to create and the bindings of whichever
 * component installs this module.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.SelfScanItemsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link SelfScanItemsFragment}.
 */
@Module(subcomponents = SelfScanItemsFragmentModule.SelfScanItemsFragmentSubcomponent.class)
public abstract class SelfScanItemsFragmentModule {
    /**
     * Never instantiated; the module has only an abstract binding method.
     */
    private SelfScanItemsFragmentModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(SelfScanItemsFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SelfScanItemsFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface SelfScanItemsFragmentSubcomponent extends AndroidInjector<SelfScanItemsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelfScanItemsFragment> {
        }
    }
}
