/*
 * Puts ScannerFragmentSubcomponent.Factory into the class-keyed injector map under
 * ScannerFragment.class. The subcomponent lists no modules: create receives the fragment, and
 * inject fills its fields from bindings the parent component already holds.
 */
package com.lanlemex.di;

import com.lanlemex.view.scanner.ScannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link ScannerFragment}.
 */
@Module(subcomponents = ScannerFragmentModule.ScannerFragmentSubcomponent.class)
public abstract class ScannerFragmentModule {

    /**
     * Never instantiated: the module's only binding method is abstract.
     */
    private ScannerFragmentModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(ScannerFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ScannerFragmentSubcomponent.Factory factory);

    @Subcomponent
    public interface ScannerFragmentSubcomponent extends AndroidInjector<ScannerFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScannerFragment> {
        }
    }
}
