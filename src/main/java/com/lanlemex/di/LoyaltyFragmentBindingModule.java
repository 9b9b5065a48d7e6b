/*
 * Maps LoyaltyFragment to a subcomponent builder in the class-keyed injector map. Dependencies
 * come only from the parent component.
 */
package com.lanlemex.di;

import com.lanlemex.view.loyalty.LoyaltyFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoyaltyFragmentBindingModule.LoyaltyFragmentSubcomponent.class)
public abstract class LoyaltyFragmentBindingModule {

    /**
     * Private constructor; the module exists solely for its annotations.
     */
    private LoyaltyFragmentBindingModule() {
    }

    /**
     * Registering the builder under LoyaltyFragment.class is what allows that fragment to be
     * injected.
     */
    @Binds
    @IntoMap
    @ClassKey(LoyaltyFragment.class)
    abstract AndroidInjector.Factory<?> bindLoyaltyFragment(LoyaltyFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LoyaltyFragmentSubcomponent extends AndroidInjector<LoyaltyFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoyaltyFragment> {
        }
    }
}
