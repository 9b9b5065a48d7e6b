package com.lanlemex.di;

import com.lanlemex.view.linkstructure.LinkStructureActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to wire the components for the {@link LinkStructureActivity}.
 */
@Module
public abstract class LinkStructureActivityBindingModule {

    /**
     * LinkStructureFragment's injector becomes a child of this activity's subcomponent and can use
     * its bindings.
     */
    @ContributesAndroidInjector(modules = LinkStructureFragmentsModule.class)
    abstract LinkStructureActivity bindLinkStructureActivity();
}
