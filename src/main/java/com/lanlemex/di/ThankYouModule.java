/*
 * Declares a ThankYouFragment subcomponent and maps ThankYouFragment's class to its factory in the
 * injector map, where class-based dispatching injection finds it.
 */
package com.lanlemex.di;

import com.lanlemex.view.selfscan.ThankYouFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ThankYouModule.ThankYouSubcomponent.class)
public abstract class ThankYouModule {

    /**
     * Private because the abstract module is never constructed.
     */
    private ThankYouModule() {
    }

    /**
     * The key must match the fragment's exact runtime class for the lookup to succeed.
     */
    @Binds
    @ClassKey(ThankYouFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(ThankYouSubcomponent.ThankYouBuilder builder);

    /**
     * No modules are listed, so only parent bindings apply.
     */
    @Subcomponent
    public interface ThankYouSubcomponent extends AndroidInjector<ThankYouFragment> {
        @Subcomponent.Factory
        interface ThankYouBuilder extends AndroidInjector.Factory<ThankYouFragment> {
        }
    }
}
