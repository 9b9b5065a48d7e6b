/*
 * Sets up injection for MainActivity. A nested subcomponent installs MainScreenFragmentsModule,
 * and a map entry lets MainActivity.class resolve to that subcomponent's factory.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule.MainActivitySubcomponent.class)
public abstract class MainActivityModule {

    /**
     * Private constructor; the class is only a container for abstract bindings.
     */
    private MainActivityModule() {

    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindMainActivityInjectorFactory(MainActivitySubcomponent.MainActivitySubcomponentBuilder builder);

    @Subcomponent(modules = MainScreenFragmentsModule.class)
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Factory
        interface MainActivitySubcomponentBuilder extends AndroidInjector.Factory<MainActivity> {

        }
    }
}
