/*
 * Room entity that stores one link value per link type, using the type's name as the primary key,
 * so a table holds at most one row for each type name. The nested LinkType2 enum supplies the
 * allowed names, and the constructors, setType, getType and fromRetailerShop convert between the
 * enum and the stored string.
 */
package com.lanlemex.model.local.db.room.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

@Entity
public class ShopLink {

    @PrimaryKey
    @NonNull
    private String typeName;
    private String value;

    public ShopLink(@NonNull LinkType2 type, String value) {
        this.typeName = type.name();
        this.value = value;
    }

    public ShopLink(@NonNull String typeName, String value) {
        this.typeName = typeName;
        this.value = value;
    }

    /**
     * Looks up the source's getUrl() text as a LinkType2 name and, on an exact match, stores its
     * getLabel() as the value; any other text, including null, gives null instead of a ShopLink,
     * so callers must check the result.
     */
    public static ShopLink fromRetailerShop(com.lanlemex.model.local.db.room.entities.retailerShop.ShopLink shopLink){

        LinkType2 linkType2 = LinkType2.fromName(shopLink.getUrl());
        if (linkType2 != null){
            return new ShopLink(linkType2, shopLink.getLabel());
        }
        return null;
    }

    @NonNull
    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(@NonNull String typeName) {
        this.typeName = typeName;
    }


    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Calls name() on the argument, so passing null throws NullPointerException.
     */
    public void setType(LinkType2 type) {
        this.typeName = type.name();
    }

    public String getValue() {
        return value;
    }

    /**
     * Recomputed from the stored string on each call; gives null when setTypeName or the string
     * constructor stored text that matches no constant.
     */
    public LinkType2 getType() {
        return LinkType2.fromName(typeName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || ShopLink.class != o.getClass()) return false;
        ShopLink shopLink = (ShopLink) o;
        return Objects.equals(typeName, shopLink.typeName) &&
                Objects.equals(value, shopLink.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(typeName, value);
    }

    public enum LinkType2{
        VAS_ONLINE_APP,
        VAS_SELF_SERVICE,
        SHOP_ONLINE_URL,
        CATALOGUE_LEAFLET_URL,
        CALL_US;


        /**
         * Exact, case-sensitive match on the constant name: "CALL_US" returns CALL_US, while
         * "call_us" or null falls through and returns null.
         */
        public static LinkType2 fromName(String name) {
            for (LinkType2 type : LinkType2.values()) {
                if (type.name().equals(name)) return type;
            }
            return null;
        }
    }
}
