/*
 * Registers an injector factory for LoyaltyCampaignDetailFragment under its class key. The
 * subcomponent has no extra modules, so everything the fragment injects must already be bound in
 * the enclosing component, for example the ServicesModule singletons.
 */
package com.lanlemex.di;

import com.lanlemex.view.loyalty.LoyaltyCampaignDetailFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = LoyaltyCampaignDetailFragmentBindingModule.LoyaltyCampaignDetailFragmentSubcomponent.class)
public abstract class LoyaltyCampaignDetailFragmentBindingModule {

    /**
     * Private constructor; the module is never created, only read for its bindings.
     */
    private LoyaltyCampaignDetailFragmentBindingModule() {
    }

    /**
     * The map entry's value is the subcomponent builder and its key is
     * LoyaltyCampaignDetailFragment.class.
     */
    @Binds
    @IntoMap
    @ClassKey(LoyaltyCampaignDetailFragment.class)
    abstract AndroidInjector.Factory<?> bindLoyaltyCampaignDetailFragment(LoyaltyCampaignDetailFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface LoyaltyCampaignDetailFragmentSubcomponent extends AndroidInjector<LoyaltyCampaignDetailFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoyaltyCampaignDetailFragment> {
        }
    }
}
