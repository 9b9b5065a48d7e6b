/*
 * Declares a subcomponent that injects SelfScanStartFragment and registers its factory in the
 * injector map keyed by that fragment's class, so dispatching injection can find it.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.SelfScanStartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelfScanStartModule.SelfScanStartSubcomponent.class)
public abstract class SelfScanStartModule {

    /**
     * Private because only Dagger reads this abstract module.
     */
    private SelfScanStartModule() {
    }

    /**
     * Repeating this class key in the same component would fail the build.
     */
    @Binds
    @ClassKey(SelfScanStartFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SelfScanStartSubcomponent.SelfScanStartBuilder builder);

    /**
     * No modules are listed, so only parent bindings reach the fragment.
     */
    @Subcomponent
    public interface SelfScanStartSubcomponent extends AndroidInjector<SelfScanStartFragment> {
        @Subcomponent.Factory
        interface SelfScanStartBuilder extends AndroidInjector.Factory<SelfScanStartFragment> {
        }
    }
}
