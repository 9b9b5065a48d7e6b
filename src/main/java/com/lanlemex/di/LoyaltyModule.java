/*
 * Registers the three loyalty fragments with Dagger's Android injection, so each gets its own
 * subcomponent able to inject it; Dagger supplies the method bodies.
 */
package com.lanlemex.di;

import com.lanlemex.view.loyalty.LoyaltyCampaignDetailFragment;
import com.lanlemex.view.loyalty.LoyaltyDetailFragment;
import com.lanlemex.view.loyalty.LoyaltyFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The Loyalty module.
 */
@dagger.Module
public abstract class LoyaltyModule {

    @ContributesAndroidInjector
    abstract LoyaltyFragment contributeLoyaltyRewardsFragment();

    @ContributesAndroidInjector
    abstract LoyaltyDetailFragment contributeLoyaltyDetailsFragment();

    @ContributesAndroidInjector
    abstract LoyaltyCampaignDetailFragment contributeLoyaltyOverviewFragment();

}
