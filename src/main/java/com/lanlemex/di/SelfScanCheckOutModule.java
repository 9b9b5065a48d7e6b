/*
 * Declares a SelfScanCheckOutFragment subcomponent and registers its factory in the injector map
 * keyed by that fragment's class, so class-based dispatch can inject the fragment.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.SelfScanCheckOutFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SelfScanCheckOutModule.SelfScanCheckOutSubcomponent.class)
public abstract class SelfScanCheckOutModule {

    /**
     * Private because this abstract module is never instantiated.
     */
    private SelfScanCheckOutModule() {
    }

    /**
     * Binding the same class key twice in one component is a build error.
     */
    @Binds
    @ClassKey(SelfScanCheckOutFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SelfScanCheckOutSubcomponent.SelfScanCheckOutBuilder builder);

    /**
     * No modules are listed, so the fragment uses only the parent component's bindings.
     */
    @Subcomponent
    public interface SelfScanCheckOutSubcomponent extends AndroidInjector<SelfScanCheckOutFragment> {
        @Subcomponent.Factory
        interface SelfScanCheckOutBuilder extends AndroidInjector.Factory<SelfScanCheckOutFragment> {
        }
    }
}
