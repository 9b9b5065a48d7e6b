/*
 * Plain holder for a link URL, its display label and a nullable active flag. It has no Parcelable
 * support and no Room annotations of its own.
 */
package com.lanlemex.model.local.db.room.entities.retailerShop;

public class ShopLink {

    private String url;

    private String label;

    private Boolean active;

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public Boolean getActive() {
        return active;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }
}
