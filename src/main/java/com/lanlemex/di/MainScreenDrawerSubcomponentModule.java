/*
 * Registers an injector for HomeFragment by binding the nested subcomponent's factory into the map
 * keyed by fragment class.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.HomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainScreenDrawerSubcomponentModule.MainScreenDrawerSubcomponent.class)
public abstract class MainScreenDrawerSubcomponentModule {

    /**
     * Only holds abstract declarations; never constructed.
     */
    private MainScreenDrawerSubcomponentModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindMainScreenDrawerInjectorFactory(MainScreenDrawerSubcomponent.MainScreenDrawerSubcomponentBuilder builder);

    /**
     * Declares no modules, so HomeFragment's fields can only be filled from bindings the parent
     * component already offers.
     */
    @Subcomponent
    public interface MainScreenDrawerSubcomponent extends AndroidInjector<HomeFragment> {

        @Subcomponent.Factory
        interface MainScreenDrawerSubcomponentBuilder extends AndroidInjector.Factory<HomeFragment> {

        }

    }
}
