/*
 * Puts OffersDetailSubcomponent.Factory into the class-keyed injector map under
 * OffersListFragment.class. When an OffersListFragment is injected, create builds the subcomponent
 * around that fragment. Its inject then fills the fragment's fields from the parent graph, since
 * the subcomponent lists no modules.
 */
package com.lanlemex.di;

import com.lanlemex.view.offers.OffersListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link OffersListFragment}.
 */
@Module(subcomponents = OffersDetailModule.OffersDetailSubcomponent.class)
public abstract class OffersDetailModule {

    private OffersDetailModule() {
        // private constructor
    }

    @Binds
    @IntoMap
    @ClassKey(OffersListFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(OffersDetailSubcomponent.Factory factory);

    @Subcomponent
    public interface OffersDetailSubcomponent extends AndroidInjector<OffersListFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OffersListFragment> {
        }
    }
}
