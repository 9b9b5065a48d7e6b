/*
 * Room entity holding a generated id, a title, a source type, a used flag and a sort order, plus
 * two flags kept only in memory. Static factories turn loyalty items, gift certificates, campaign
 * coupons, campaign gift certificates, offer items and receipt lines into WalletItems; each sets
 * source type 1 and used false, and most take the title from a headline with the source's title as
 * fallback. expanded and pinned are marked @Ignore, so Room neither stores nor loads them, and
 * equals and hashCode leave them out.
 */
package com.lanlemex.model.local.db.room.entities;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.offers.model.OfferListItem;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.campaignservice.CampaignCoupon;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificate;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceiptItem;

@Entity
public class WalletItem {

    /**
     * No factory sets this, so it stays 0 and Room assigns the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    private long itemId;
    private String title;
    private Integer sourceType;
    private boolean used;

    // -1 placeholder
    private Integer sortOrder;

    /**
     * Not persisted: an item read back from the database starts with expanded and pinned both
     * false.
     */
    @Ignore
    private boolean expanded = false;

    @Ignore
    private boolean pinned = false;

    /**
     * Parses the loyalty key as the sort order, so key "12" gives 12, while a null or non-numeric
     * key throws NumberFormatException.
     */
    public static WalletItem fromLoyaltyItem(LoyaltyItem loyaltyItem) {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setSortOrder(Integer.parseInt(loyaltyItem.getKey()));

        String headline = loyaltyItem.getHeadline();
        // Falls back to the title only when the headline is null; an empty headline is kept as is.
        headline = headline != null ? headline : loyaltyItem.getTitle();

        walletItem.setTitle(headline);
        walletItem.setUsed(false);
        return walletItem;
    }

    public static WalletItem createPlaceholder() {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setExpanded(false);
        walletItem.setPinned(true);
        walletItem.setSortOrder(-1);
        return walletItem;
    }

    public long getItemId() {
        return itemId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setItemId(long id) {
        this.itemId = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || WalletItem.class != o.getClass()) return false;
        WalletItem that = (WalletItem) o;
        // Compares only the persisted fields, so two items that differ only in expanded or pinned
        // are equal.
        if (itemId != that.itemId) return false;
        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (sourceType != null ? !sourceType.equals(that.sourceType) : that.sourceType != null) return false;
        if (used != that.used) return false;
        if (sortOrder != null ? !sortOrder.equals(that.sortOrder) : that.sortOrder != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into 32 bits by XOR of its halves: id 4294967301 (2^32 + 5) gives 1
        // ^ 5 = 4.
        int result = (int) (itemId ^ (itemId >>> 32));
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (sourceType != null ? sourceType.hashCode() : 0);
        result = 31 * result + (used ? 1 : 0);
        result = 31 * result + (sortOrder != null ? sortOrder.hashCode() : 0);
        return result;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setUsed(boolean used) {
        this.used = used;
    }

    public boolean isUsed() {
        return used;
    }

    public boolean isPinned() {
        return pinned;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Uses the certificate id directly as the sort order, then the same headline-or-title rule as
     * fromLoyaltyItem.
     */
    public static WalletItem fromGiftCertificate(GiftCertificate giftCertificate) {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setSortOrder(giftCertificate.getId());

        String headline = giftCertificate.getHeadline();
        headline = headline != null ? headline : giftCertificate.getTitle();

        walletItem.setTitle(headline);
        walletItem.setUsed(false);
        return walletItem;
    }

    public static WalletItem fromCampaignCoupon(CampaignCoupon coupon) {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setSortOrder(coupon.getId());

        String headline = coupon.getHeadline();
        headline = headline != null ? headline : coupon.getTitle();

        walletItem.setTitle(headline);
        walletItem.setUsed(false);
        return walletItem;
    }

    public static WalletItem fromCampaignGiftCertificate(CampaignGiftCertificate giftCertificate) {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setSortOrder(giftCertificate.getId());

        String headline = giftCertificate.getHeadline();
        headline = headline != null ? headline : giftCertificate.getTitle();

        walletItem.setTitle(headline);
        walletItem.setUsed(false);
        return walletItem;
    }

    /**
     * Title comes straight from getTitle with no headline fallback; the key is parsed as in
     * fromLoyaltyItem and throws on non-numeric text.
     */
    public static WalletItem fromOfferListItem(OfferListItem offerListItem) {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setSortOrder(Integer.parseInt(offerListItem.getKey()));

        String headline = offerListItem.getTitle();

        walletItem.setTitle(headline);
        walletItem.setUsed(false);
        return walletItem;
    }

    /**
     * Takes the title from the receipt line's left side and gives sort order -1, the same value
     * createPlaceholder uses.
     */
    public static WalletItem fromReceiptItem(FormattedReceiptItem receiptItem) {
        WalletItem walletItem = new WalletItem();
        walletItem.setSourceType(1);
        walletItem.setTitle(receiptItem.getLeftSide());
        walletItem.setUsed(false);
        walletItem.setSortOrder(-1);
        return walletItem;
    }
}
