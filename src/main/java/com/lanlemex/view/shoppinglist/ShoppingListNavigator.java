/*
 * Swaps fragments into the container view through the activity's support fragment manager.
 * showShoppingList puts a new ShoppingListFragment there.
 */
package com.lanlemex.view.shoppinglist;

import com.lanlemex.R;
import com.lanlemex.view.common.FragmentNavigator;

import javax.inject.Inject;

public class ShoppingListNavigator extends FragmentNavigator {
    @Inject
    public ShoppingListNavigator(ShoppingListActivity activity) {
        super(R.id.container, activity.getSupportFragmentManager());
    }

    void showShoppingList() {
        replaceFragment(ShoppingListFragment.newInstance());
    }
}
