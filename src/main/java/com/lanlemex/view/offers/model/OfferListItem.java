/*
 * A list row model for the offers screen that carries either a group header or one offer with its
 * formatted price details. fromOffer copies and formats an offer's fields, and fromGroupHeader
 * builds a header keyed by its group id. writeToParcel and the Parcel constructor let items move
 * through a Parcel: the base item's fields go first and these offer fields follow in one fixed
 * order.
 */
package com.lanlemex.view.offers.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.utils.FormatUtils;
import com.dratarel.wsmodule.models.ImagePoolType;
import com.dratarel.wsmodule.models.offerfinderservice.LinkDisplayType;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;

public class OfferListItem extends BaseListItem implements Parcelable {

    private String unit;
    private String listPrice;
    private String pricePrefix;
    private String description;
    private String priceSuffix;
    private String offerLink;
    private boolean internalBrowser;
    private String footer;
    private String percentageReduction;

    public OfferListItem() {
        super();
    }

    /**
     * Builds an OFFER row keyed by the offer id as text, which trackOffer later parses back into
     * an int.
     */
    public static OfferListItem fromOffer(Offer offer, String countryCode, String listPricePrefix) {

        OfferListItem item = new OfferListItem();
        item.setType(ListItemType.OFFER);
        item.setKey(String.valueOf(offer.getId()));
        item.setPoints(offer.getImageId());
        item.setImagePoolType(ImagePoolType.RETAILER_OFFER);
        item.setTitle(offer.getTitle());
        item.setPricePrefix(offer.getPricePrefix());
        // Empty and missing links both become null, so readers only need a null check.
        item.setOfferLink(offer.getOfferLink() != null && !offer.getOfferLink().isEmpty() ? offer.getOfferLink() : null);
        // A null display type gives false.
        item.setInternalBrowser(offer.getOfferLinkDisplayType() != null && offer.getOfferLinkDisplayType().equals(LinkDisplayType.INTERNAL_BROWSER));
        item.setFooter(offer.getFooter());
        // Only a positive reduction is formatted; null, zero or a negative value leaves the field
        // null. Example: 15 becomes FormatUtils.formatInteger(15), while 0 becomes null.
        item.setPercentageReduction(offer.getPercentageReduction() != null && offer.getPercentageReduction() > 0 ? FormatUtils.formatInteger(offer.getPercentageReduction()) : null);
        item.setUnit(offer.getUnit());
        item.setDescription(offer.getDescription());

        //Price info
        item.setValue(FormatUtils.formatDecimalLocalized(offer.getPrice(), countryCode));
        // The symbol and its side are set before the list price because the list price reads them
        // back through getCode and isEnabled. With no currency, the code is null and enabled is
        // false.
        item.setCode(offer.getCurrency() != null ? offer.getCurrency().getSymbol() : null);
        item.setEnabled(offer.getCurrency() != null && offer.getCurrency().getLeftSymbol());

        if(offer.getListPrice() != null) {
            // Without a list price the field stays null. Otherwise it is the given prefix, a space
            // and the formatted amount; for example, the prefix "Was" gives "Was " followed by the
            // FormatUtils output.
            item.setListPrice(listPricePrefix + " " + FormatUtils.formatWithSymbol(offer.getListPrice(),
                item.isEnabled(),
                item.getCode(),
                countryCode));
        }

        item.setPriceSuffix(offer.getPriceSuffix());

        return item;
    }

    public void setInternalBrowser(boolean internalBrowser) {
        this.internalBrowser = internalBrowser;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setListPrice(String listPrice) {
        this.listPrice = listPrice;
    }

    public void setOfferLink(String offerLink) { this.offerLink = offerLink; }

    public String getListPrice() { return listPrice; }

    public void setPriceSuffix(String priceSuffix) {
        this.priceSuffix = priceSuffix;
    }

    public String getOfferLink() { return offerLink; }

    public void setPricePrefix(String pricePrefix) {
        this.pricePrefix = pricePrefix;
    }

    public String getPricePrefix() {
        return pricePrefix;
    }

    public void setPercentageReduction(String percentageReduction) {
        this.percentageReduction = percentageReduction;
    }

    public String getPriceSuffix() {
        return priceSuffix;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getPercentageReduction() {
        return percentageReduction;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isInternalBrowser() {
        return internalBrowser;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // Superclass fields are written first. The order here must match the Parcel constructor
        // exactly, because a Parcel stores no field names.
        super.writeToParcel(dest, flags);

        // offer fields
        dest.writeString(this.unit);
        dest.writeString(this.listPrice);
        dest.writeString(pricePrefix);
        dest.writeString(this.description);
        dest.writeString(priceSuffix);
        dest.writeString(this.offerLink);
        // The boolean goes in as an int, 1 for true and 0 for false.
        dest.writeInt(internalBrowser ? 1 : 0);
        dest.writeString(this.footer);
        dest.writeString(this.percentageReduction);
    }

    protected OfferListItem(Parcel in) {

        // Reads happen in the same order writeToParcel used; only a stored 1 becomes true for
        // internalBrowser.
        super(in);

        // offer fields
        this.unit = in.readString();
        this.listPrice = in.readString();
        this.pricePrefix = in.readString();
        this.description = in.readString();
        this.priceSuffix = in.readString();
        this.offerLink = in.readString();
        this.internalBrowser = in.readInt() == 1;
        this.footer = in.readString();
        this.percentageReduction = in.readString();
    }

    /**
     * The platform rebuilds Parcelable objects through this static CREATOR, which delegates to the
     * Parcel constructor.
     */
    public static final Creator<OfferListItem> CREATOR = new Creator<OfferListItem>() {
        @Override
        public OfferListItem createFromParcel(Parcel source) {
            return new OfferListItem(source);
        }

        @Override
        public OfferListItem[] newArray(int size) {
            return new OfferListItem[size];
        }
    };

    /**
     * A header row keeps the group name as its subtitle, not its title, and sets no price fields.
     * Its key is String.valueOf(groupId), which loadHeaders parses back into a number.
     */
    public static OfferListItem fromGroupHeader(String name, Integer groupId) {
        OfferListItem item = new OfferListItem();

        item.setKey(String.valueOf(groupId));
        item.setType(BaseListItem.ListItemType.HEADER);

        item.setSubtitle(name);

        return item;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFooter() {

        return footer;

    }
}
