/*
 * Declares a ContentFragment subcomponent and registers its factory in the injector map keyed by
 * ContentFragment's class, so that fragment can be injected by class lookup.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.ContentFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainScreenModule.MainScreenSubcomponent.class)
public abstract class MainScreenModule {

    /**
     * Private because the abstract module is never instantiated.
     */
    private MainScreenModule() {
    }

    @Binds
    @ClassKey(ContentFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindInjectorFactory(MainScreenSubcomponent.MainScreenBuilder builder);

    /**
     * No modules are listed, so the fragment sees only the parent component's bindings.
     */
    @Subcomponent
    public interface MainScreenSubcomponent extends AndroidInjector<ContentFragment> {
        @Subcomponent.Factory
        interface MainScreenBuilder extends AndroidInjector.Factory<ContentFragment> {
        }
    }
}
