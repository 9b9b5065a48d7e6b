/*
 * Event for CONTENT_MENU_CLICK that carries an ItemModel; the item field is package-visible and
 * not final, so code in this package can reassign it.
 */
package com.lanlemex.view.navigation.event;

import com.lanlemex.view.common.callbacks.ItemModel;
import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;

public class ContentMenuEvent extends NavigationEvent {
    ItemModel item;

    public ContentMenuEvent(ItemModel item) {
        super(NavigationDestination.CONTENT_MENU_CLICK);
        this.item = item;
    }
    public ItemModel getItem() { return item; }
}
