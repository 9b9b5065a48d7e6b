/*
 * Declares a subcomponent that injects SelfScanFragment and maps SelfScanFragment's class to that
 * subcomponent's factory in the injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.SelfScanFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelfScanDetailModule.SelfScanDetailSubcomponent.class)
public abstract class SelfScanDetailModule {

    /**
     * Private because Dagger only reads the annotations here.
     */
    private SelfScanDetailModule() {
    }

    /**
     * The class key names SelfScanFragment, so only instances of exactly that class use this
     * factory.
     */
    @Binds
    @ClassKey(SelfScanFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SelfScanDetailSubcomponent.SelfScanDetailBuilder builder);

    /**
     * With no modules, the fragment draws on bindings from the parent component.
     */
    @Subcomponent
    public interface SelfScanDetailSubcomponent extends AndroidInjector<SelfScanFragment> {
        @Subcomponent.Factory
        interface SelfScanDetailBuilder extends AndroidInjector.Factory<SelfScanFragment> {
        }
    }
}
