/*
 * Registers ScannerActivitySubcomponent.Factory under ScannerActivity.class in the class-keyed
 * injector map. The subcomponent includes ScannerFragmentBindingModule, which makes the
 * ScannerFragment injector a child of the activity's subcomponent. The fragment can therefore
 * resolve bindings from the activity level and above.
 */
package com.lanlemex.di;

import com.lanlemex.view.scanner.ScannerActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link ScannerActivity}.
 */
@Module(subcomponents = ScannerActivityModule2.ScannerActivitySubcomponent.class)
public abstract class ScannerActivityModule2 {

    private ScannerActivityModule2() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(ScannerActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ScannerActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {ScannerFragmentBindingModule.class})
    public interface ScannerActivitySubcomponent extends AndroidInjector<ScannerActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ScannerActivity> {
        }
    }
}
