/*
 * Registers an injector for ContentItemFragment. A subcomponent without modules has its factory
 * entered in the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.ContentItemFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainScreenFragmentSubcomponentModule.MainScreenFragmentSubcomponent.class)
public abstract class MainScreenFragmentSubcomponentModule {

    /**
     * Blocks instantiation; the class exists only for its binding declarations.
     */
    private MainScreenFragmentSubcomponentModule() {

    }

    /**
     * Dagger implements the factory interface. This binding only exposes it under
     * ContentItemFragment.class as an AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ClassKey(ContentItemFragment.class)
    abstract AndroidInjector.Factory<?> bindMainScreenFragmentInjectorFactory(MainScreenFragmentSubcomponent.MainScreenFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface MainScreenFragmentSubcomponent extends AndroidInjector<ContentItemFragment> {

        @Subcomponent.Factory
        interface MainScreenFragmentSubcomponentBuilder extends AndroidInjector.Factory<ContentItemFragment> {

        }

    }
}
