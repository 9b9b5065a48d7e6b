/*
 * Registers an injector for FlyerPageFragment. The nested subcomponent has no modules of its own,
 * so it sees only bindings from its parent, and a map entry points to its factory.
 */
package com.lanlemex.di;

import com.lanlemex.view.flyers.FlyerPageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FlyersDetailFragmentSubcomponentModule.FlyersDetailFragmentSubcomponent.class)
public abstract class FlyersDetailFragmentSubcomponentModule {

    /**
     * Private constructor, because the class only holds abstract declarations.
     */
    private FlyersDetailFragmentSubcomponentModule() {

    }

    /**
     * The map lookup uses the exact runtime class of the fragment being injected, so only
     * FlyerPageFragment itself resolves here and a subclass would need its own entry.
     */
    @Binds
    @IntoMap
    @ClassKey(FlyerPageFragment.class)
    abstract AndroidInjector.Factory<?> bindFlyersDetailFragmentInjectorFactory(FlyersDetailFragmentSubcomponent.FlyersDetailFragmentSubcomponentBuilder builder);

    @Subcomponent
    public interface FlyersDetailFragmentSubcomponent extends AndroidInjector<FlyerPageFragment> {

        @Subcomponent.Factory
        interface FlyersDetailFragmentSubcomponentBuilder extends AndroidInjector.Factory<FlyerPageFragment> {

        }

    }
}
