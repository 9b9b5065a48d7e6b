/*
 * Sets up ShoppingListActivity injection by hand. The nested subcomponent installs
 * ShoppingListFragmentsModule, and its factory is bound into the injector map under
 * ShoppingListActivity.class.
 */
package com.lanlemex.di;

import com.lanlemex.view.shoppinglist.ShoppingListActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ShoppingListSubcomponentModule.ShoppingListSubcomponent.class)
public abstract class ShoppingListSubcomponentModule {

    /**
     * Private and empty; only the abstract declarations matter.
     */
    private ShoppingListSubcomponentModule() {

    }

    /**
     * Dagger implements the nested factory interface. This binding exposes it as the map value for
     * ShoppingListActivity.
     */
    @Binds
    @IntoMap
    @ClassKey(ShoppingListActivity.class)
    abstract AndroidInjector.Factory<?> bindShoppingListInjectorFactory(ShoppingListSubcomponent.ShoppingListSubcomponentBuilder builder);

    @Subcomponent(modules = ShoppingListFragmentsModule.class)
    public interface ShoppingListSubcomponent extends AndroidInjector<ShoppingListActivity> {

        @Subcomponent.Factory
        interface ShoppingListSubcomponentBuilder extends AndroidInjector.Factory<ShoppingListActivity> {

        }

    }
}
