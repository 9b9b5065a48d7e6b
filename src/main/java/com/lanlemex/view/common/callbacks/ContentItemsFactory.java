/*
 * Supplies fixed item lists for the content screens and the menu: three top-level sections, the
 * page items under each section, and a menu built from the login-state entries followed by every
 * section's page items.
 */
package com.lanlemex.view.common.callbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ContentItemsFactory {

    private static ItemModel[] contentMain = {
            ItemModel.SAVINGS,
            ItemModel.SHOPPING,
            ItemModel.SERVICES
    };

    private static ItemModel[] contentPageSavings = {
            ItemModel.GO_TO_POS,
            ItemModel.PROMOTION,
            ItemModel.OFFERS,
            ItemModel.STAMP_CARDS
    };

    private static ItemModel[] contentPageShopping = {
            ItemModel.SHOP_ONLINE,
            ItemModel.CATALOGUE_LEAFLET,
            ItemModel.SHOPPING_LIST
    };

    private static ItemModel[] contentPageServices = {
            ItemModel.RECEIPTS,
            ItemModel.CREDIT_VAS,
            ItemModel.CALL_US
    };

    private static ItemModel[] contentMenuAnonymous = {
            ItemModel.LOGIN,
            ItemModel.REGISTER,
            ItemModel.RESET_APP,
            ItemModel.TERMS_CONDITIONS
    };

    private static ItemModel[] contentMenuRegistered = {
            ItemModel.RESET_APP,
            ItemModel.TERMS_CONDITIONS
    };

    /**
     * Arrays.asList returns a fixed-size list backed by the static array, so add or remove throw
     * UnsupportedOperationException and set writes through to the shared array.
     */
    public static List<ItemModel> getMainItems() {
        return Arrays.asList(contentMain);
    }

    /**
     * Values other than SAVINGS, SHOPPING or SERVICES return null; a null contentType throws
     * NullPointerException at the switch.
     */
    public static List<ItemModel> getPageItems(ItemModel contentType) {
        switch (contentType) {
            case SAVINGS:
                return Arrays.asList(contentPageSavings);
            case SHOPPING:
                return Arrays.asList(contentPageShopping);
            case SERVICES:
                return Arrays.asList(contentPageServices);
        }
        return null;
    }

    public static List<ItemModel> getMenuItems(boolean isRegistered) {
        List<ItemModel> contents;
        // Copied into an ArrayList so that the addAll calls below do not hit a fixed-size list.
        contents = new ArrayList<>(Arrays.asList(isRegistered ? contentMenuRegistered : contentMenuAnonymous));

        // Order follows contentMain: a registered user gets RESET_APP, TERMS_CONDITIONS, then the
        // four savings, three shopping and three services items, 12 in all; an anonymous user gets
        // 14.
        for (ItemModel itemModel : contentMain) {
            List<ItemModel> items = ContentItemsFactory.getPageItems(itemModel);
            if (items != null && !items.isEmpty()) {
                contents.addAll(items);
            }
        }

        return contents;
    }
}
