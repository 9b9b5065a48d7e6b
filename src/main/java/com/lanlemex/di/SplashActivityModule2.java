/*
 * Registers SplashActivitySubcomponent.Factory under SplashActivity.class in the class-keyed
 * injector map, so injecting a SplashActivity builds this subcomponent around it. The subcomponent
 * has no modules and no fragment injectors beneath it, and it resolves everything else from its
 * parent.
 */
package com.lanlemex.di;

import com.lanlemex.view.splash.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link SplashActivity}.
 */
@Module(subcomponents = SplashActivityModule2.SplashActivitySubcomponent.class)
public abstract class SplashActivityModule2 {

    private SplashActivityModule2() {
        // private module
    }

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(SplashActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SplashActivity> {
        }
    }
}
