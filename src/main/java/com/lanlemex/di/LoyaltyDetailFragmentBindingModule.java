/*
 * Makes LoyaltyDetailFragment injectable by mapping its class to a subcomponent builder. The
 * subcomponent adds no modules, so it sees only parent bindings.
 */
package com.lanlemex.di;

import com.lanlemex.view.loyalty.LoyaltyDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoyaltyDetailFragmentBindingModule.LoyaltyDetailFragmentSubcomponent.class)
public abstract class LoyaltyDetailFragmentBindingModule {

    /**
     * Private constructor keeps this annotation-only module from being instantiated.
     */
    private LoyaltyDetailFragmentBindingModule() {
    }

    /**
     * Each injection of a LoyaltyDetailFragment goes through this builder keyed by the fragment's
     * class.
     */
    @Binds
    @IntoMap
    @ClassKey(LoyaltyDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindLoyaltyDetailFragment(LoyaltyDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LoyaltyDetailFragmentSubcomponent extends AndroidInjector<LoyaltyDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoyaltyDetailFragment> {
        }
    }
}
