package com.lanlemex.di;

import com.lanlemex.view.teasers.TeaserActivity;
import com.lanlemex.view.teasers.TeaserFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link TeaserActivity}.
 */
@Module
public abstract class TeaserActivityBindingModule {

    /**
     * The TeaserFragment injector becomes a child of this activity's subcomponent.
     */
    @ContributesAndroidInjector(modules = TeaserActivityBindingModule.TeaserFragmentBindingModule.class)
    abstract TeaserActivity bindTeaserActivity();

    @Module
    public abstract static class TeaserFragmentBindingModule {

        @ContributesAndroidInjector
        abstract TeaserFragment bindTeaserFragment();
    }
}
