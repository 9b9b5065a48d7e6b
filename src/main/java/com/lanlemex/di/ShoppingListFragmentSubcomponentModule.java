/*
 * Registers an injector for ShoppingListFragment by binding the factory of a subcomponent without
 * modules into the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.shoppinglist.ShoppingListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ShoppingListFragmentSubcomponentModule.ShoppingListFragmentSubcomponent.class)
public abstract class ShoppingListFragmentSubcomponentModule {

    /**
     * Never instantiated; holds only abstract declarations.
     */
    private ShoppingListFragmentSubcomponentModule() {

    }

    /**
     * The factory is found through ShoppingListFragment.class when that fragment is injected, and
     * each injection creates a new subcomponent from it.
     */
    @Binds
    @IntoMap
    @ClassKey(ShoppingListFragment.class)
    abstract AndroidInjector.Factory<?> bindShoppingListFragmentInjectorFactory(ShoppingListFragmentSubcomponent.ShoppingListFragmentSubcomponentBuilder builder);

    /**
     * Lists no modules, so the fragment's dependencies come from enclosing components.
     */
    @Subcomponent
    public interface ShoppingListFragmentSubcomponent extends AndroidInjector<ShoppingListFragment> {

        @Subcomponent.Factory
        interface ShoppingListFragmentSubcomponentBuilder extends AndroidInjector.Factory<ShoppingListFragment> {

        }

    }
}
