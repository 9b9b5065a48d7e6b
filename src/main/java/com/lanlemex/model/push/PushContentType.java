/*
 * Lists the kinds of content a push notification can point to, with a lookup by constant name.
 */
package com.lanlemex.model.push;

public enum PushContentType {
    COUPON_LIST,
    GIFTCERTIFICATE_LIST,
    CAMPAIGN_COUPON_LIST,
    CAMPAIGN_GIFTCERTIFICATE_LIST,
    OFFER_LIST,
    RECIPE_LIST,
    NEWS_LIST,
    STAMPCARD,
    STAMPCARD_LIST,
    RECEIPT,
    RECEIPT_LIST,
    COUPON,
    OFFER,
    RECIPE,
    GIFTCERTIFICATE,
    NEWS,
    CONTENT,
    CAMPAIGN_COUPON,
    CAMPAIGN_GIFTCERTIFICATE,
    CUSTOM_ENTRY;

    /**
     * Exact, case-sensitive match by linear scan over all constants; unlike valueOf, it returns
     * null instead of throwing for an unknown or null name.
     */
    public static PushContentType fromName(String name) {
        for (PushContentType element : PushContentType.values()) {
            if (element.name().equals(name)) {
                return element;
            }
        }
        return null;
    }

}
