/*
 * Gives ShoppingListActivity its own injector subcomponent. It installs
 * ShoppingListFragmentsModule, so ShoppingListFragment can be injected within it.
 */
package com.lanlemex.di;

import com.lanlemex.view.shoppinglist.ShoppingListActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ShoppingListActivityModule {

    @ContributesAndroidInjector(modules = ShoppingListFragmentsModule.class)
    abstract ShoppingListActivity contributeShoppingListActivity();
}
