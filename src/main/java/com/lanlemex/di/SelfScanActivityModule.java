/*
 * Registers SelfScanActivitySubcomponent.Factory under SelfScanActivity.class in the class-keyed
 * injector map. Including SelfScanFragmentsModule in the subcomponent puts the injectors for its
 * seven fragment types beneath this activity's subcomponent. There they can resolve its bindings
 * and those of its parents.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.SelfScanActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link SelfScanActivity}.
 */
@Module(subcomponents = SelfScanActivityModule.SelfScanActivitySubcomponent.class)
public abstract class SelfScanActivityModule {

    private SelfScanActivityModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(SelfScanActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SelfScanActivitySubcomponent.Factory factory);

    @Subcomponent(modules = {SelfScanFragmentsModule.class})
    public interface SelfScanActivitySubcomponent extends AndroidInjector<SelfScanActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelfScanActivity> {
        }
    }
}
