package com.lanlemex.di;

import com.lanlemex.view.linkstructure.LinkStructureFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the {@link LinkStructureFragment}.
 */
@Module
public abstract class LinkStructureFragmentsModule {

    /**
     * Contributes an injector keyed by LinkStructureFragment, the return type.
     */
    @ContributesAndroidInjector
    abstract LinkStructureFragment bindLinkStructureFragment();

}
