/*
 * Contributes an injector subcomponent for ShoppingListFragment. ShoppingListActivityModule
 * installs this module in ShoppingListActivity's subcomponent.
 */
package com.lanlemex.di;

import com.lanlemex.view.shoppinglist.ShoppingListFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ShoppingListFragmentsModule {

    @ContributesAndroidInjector
    abstract ShoppingListFragment contributeShoppingListFragment();
}
