/*
 * Declares a WelcomeFragment subcomponent and adds its factory to the injector map under
 * WelcomeFragment's class, so injecting that fragment is routed through this subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.permissions.WelcomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WelcomeModule.WelcomeSubcomponent.class)
public abstract class WelcomeModule {

    /**
     * Private because only Dagger reads this abstract module.
     */
    private WelcomeModule() {
    }

    /**
     * Repeating this class key in one component fails the build.
     */
    @Binds
    @ClassKey(WelcomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(WelcomeSubcomponent.WelcomeBuilder builder);

    /**
     * No modules are listed, so the fragment uses parent bindings.
     */
    @Subcomponent
    public interface WelcomeSubcomponent extends AndroidInjector<WelcomeFragment> {
        @Subcomponent.Factory
        interface WelcomeBuilder extends AndroidInjector.Factory<WelcomeFragment> {
        }
    }
}
