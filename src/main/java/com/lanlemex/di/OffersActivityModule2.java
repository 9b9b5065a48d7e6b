/*
 * Binds OffersActivitySubcomponent.Factory into the class-keyed injector map under
 * OfferDetailFragment.class, so injecting an OfferDetailFragment goes through this subcomponent.
 * The subcomponent declares no modules, so apart from the fragment passed to create it resolves
 * everything from its parent.
 */
package com.lanlemex.di;

import com.lanlemex.view.offers.OfferDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * A module to wire the components for the {@link OfferDetailFragment}.
 */
@Module(subcomponents = OffersActivityModule2.OffersActivitySubcomponent.class)
public abstract class OffersActivityModule2 {

    private OffersActivityModule2() {
    }

    @Binds
    @IntoMap
    @ClassKey(OfferDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindInjectorFactory(OffersActivitySubcomponent.Factory factory);

    @Subcomponent
    public interface OffersActivitySubcomponent extends AndroidInjector<OfferDetailFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OfferDetailFragment> {
        }
    }
}
