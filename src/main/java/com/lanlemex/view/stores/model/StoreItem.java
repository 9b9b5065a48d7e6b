/*
 * Copies the RetailerShop fields that a store row shows into a flat item, and keeps the shop
 * itself for the click handler. The distance is formatted once, with 2 digits, when the item is
 * created, and stays null when the shop has no distance. equals decides whether StoreListAdapter
 * treats a row as unchanged.
 */
package com.lanlemex.view.stores.model;

import com.lanlemex.view.utils.FormatUtils;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

public class StoreItem {

    private String name;
    private String street;
    private String location;
    private String zipCode;
    private Integer storeId;
    private RetailerShop retailerShop;
    private String distance;

    public static StoreItem from(RetailerShop shop) {
        final StoreItem item = new StoreItem();
        item.retailerShop = shop;
        // StoreListAdapter uses this id to tell whether two items are the same row.
        item.storeId = shop.getId();
        item.name = shop.getName();
        item.street = shop.getStreet();
        item.zipCode = shop.getZipCode();
        item.location = shop.getLocation();
        if (shop.getDistance() != null) {
            // Formatted here once, so the row binds a ready string instead of formatting on each
            // bind.
            item.distance = FormatUtils.formatDecimalWithDigits(shop.getDistance(), 2);
        }
        return item;
    }

    public String getDistance() {
        return distance;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getName() {
        return name;
    }

    public RetailerShop getRetailerShop() {
        return retailerShop;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact class, so no subclass instance is ever equal to a StoreItem.
        if (o == null || StoreItem.class != o.getClass()) return false;

        StoreItem storeItem = (StoreItem) o;

        // Compared first: items for different shops are never equal, whatever their text fields.
        if (!storeId.equals(storeItem.storeId)) return false;
        if (name != null && !name.equals(storeItem.name)) return false;
        if (street != null && !street.equals(storeItem.street)) return false;
        if (zipCode != null && !zipCode.equals(storeItem.zipCode)) return false;
        if (location != null && !location.equals(storeItem.location)) return false;
        return distance == null || distance.equals(storeItem.distance);
    }

    public String getStreet() {
        return street;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getLocation() {
        return location;
    }
}
