/*
 * Lets Dagger create injector subcomponents for the store detail, store list and stores map
 * fragments, each keyed by its concrete class in the injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.stores.detail.StoreDetailFragment;
import com.lanlemex.view.stores.list.StoreListFragment;
import com.lanlemex.view.stores.map.StoresMapFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class StoresActivitiesModule {
    /**
     * The blank line that follows does not detach the annotation; it still applies to the next
     * method.
     */
    @ContributesAndroidInjector

    abstract StoreDetailFragment contributeStoreDetailFragment();

    @ContributesAndroidInjector

    abstract StoreListFragment contributeStoreListFragment();

    @ContributesAndroidInjector

    abstract StoresMapFragment contributeStoresMapFragment();
}
