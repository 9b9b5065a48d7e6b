/*
 * Declares a SelfScanScannerFragment subcomponent and adds its factory to the injector map under
 * that fragment's class, so injecting the fragment goes through it.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.SelfScanScannerFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelfScanModule.SelfScanSubcomponent.class)
public abstract class SelfScanModule {

    /**
     * Private because this abstract module needs no instance.
     */
    private SelfScanModule() {
    }

    /**
     * The key names SelfScanScannerFragment, and the lookup matches that exact runtime class.
     */
    @Binds
    @ClassKey(SelfScanScannerFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SelfScanSubcomponent.SelfScanBuilder builder);

    /**
     * It lists no modules and uses the parent component's bindings.
     */
    @Subcomponent
    public interface SelfScanSubcomponent extends AndroidInjector<SelfScanScannerFragment> {
        @Subcomponent.Factory
        interface SelfScanBuilder extends AndroidInjector.Factory<SelfScanScannerFragment> {
        }
    }
}
