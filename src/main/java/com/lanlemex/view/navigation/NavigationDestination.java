/*
 * Lists every target a navigation message can name; each NavigationEvent carries one of these to
 * every subscriber of NavigationEventBus. The constants are grouped by feature, and many come in
 * pairs where one name adds a _BG suffix, such as LOGIN and LOGIN_BG, while the IMPRINT_ and
 * INTERNAL_WEB_VIEW_ groups share the same set of suffixes. Most event subclasses hard-wire one
 * constant, for example StoresDetailEvent always uses STORES_DETAIL. LoyaltyDetailEvent and
 * InternalWebViewEvent instead take theirs from the caller, so any constant can reach subscribers
 * through them.
 */
package com.lanlemex.view.navigation;

public enum NavigationDestination {
    /* Session */
    SHOW_HOME,
    RESET_APP,
    LOGIN,
    LOGIN_BG,
    REGISTER,
    REGISTER_BG,
    REGISTER_THANK_YOU,
    REGISTER_THANK_YOU_BG,
    /* Imprint */
    IMPRINT_BG,
    IMPRINT_MAIN,
    IMPRINT_SHOPPING_LIST,
    IMPRINT_LOYALTY,
    IMPRINT_RECEIPTS,
    IMPRINT_STORE,
    IMPRINT_WEB_VIEW_TEASERS,
    IMPRINT_OFFER,
    IMPRINT_WEB_VIEW_REGISTRATION,
    IMPRINT_WEB_VIEW_LOGIN,
    IMPRINT_LINKS_STRUCTURES,
    /* Payment */
    USER_INFORMATION,
    PAYMENT_SETTINGS,
    SCANNER,
    /*Links Strucutres*/
    LINKS_STRUCTURES,
    LINKS_STRUCTURES_BG,
    /*TEMPLATES*/
    SHOW_TEMPLATES,
    SHOW_TEMPLATE_DETAILS,
    TEMPLATE_COLOUR_SELECTED,
    SHOW_TEMPLATE_PROPOSAL,
    /* Receipts */
    RECEIPTS_LIST,
    RECEIPTS_LIST_BG,
    RECEIPT_DETAILS,
    RECEIPT_DETAILS_FROM_LIST,
    RECEIPT_DETAILS_BG,
    /* Bonus */
    BONUS,
    /* Shopping List */
    SHOPPING_LIST,
    SHOPPING_LIST_BG,
    /* Offers */
    OFFER_LIST,
    OFFER_DETAIL,
    /**
     * OFFER_DETAIL_BACK_STACK is a separate constant from the boolean backStack flag that
     * OfferDetailEvent carries alongside OFFER_DETAIL.
     */
    OFFER_DETAIL_BACK_STACK,
    OFFER_LIST_BG,
    OFFER_DETAIL_BG,
    FLYERS_LIST,
    FLYERS_DETAIL,
    /* Loyalty */
    LOYALTY_LIST,
    LOYALTY_LIST_BG,
    LOYALTY_DETAIL,
    LOYALTY_DETAIL_BG,
    LOYALTY_DETAIL_SCANNER,
    /* Stamp Cards */
    STAMP_CARDS_LIST,
    STAMP_CARDS_LIST_BG,
    STAMP_CARDS_DETAIL,
    /* Main Content Menu */
    MAIN_CONTENT_MENU,
    /* Content Menu */
    CONTENT_MENU,
    CONTENT_MENU_CLICK,
    CONTENT_MENU_BG,
    /* Home */
    HOME,
    HOME_BG,
    /* News */
    NEWS_LIST,
    /*QR/bar code*/
    TEMPLATE_SCANNED,
    /*Payment Security*/
    PAYMENT_SECURITY,
    PAYMENT_SECURITY_BG,
    PAYMENT_NOW_ID,
    PAYMENT_NOW_ID_BG,
    /*Stores*/
    STORES_LIST,
    STORES_MAP_LIST,
    STORES_MAP,
    STORES_DETAIL,
    STORES_LIST_BG,
    STORES_MAP_BG,
    STORES_DETAIL_BG,
    /* Teaser */
    TEASER,
    /* Self Scanning */
    START_SELF_SCANNING,
    /* Internal Web View */
    INTERNAL_WEB_VIEW_BG,
    /**
     * Of this group only INTERNAL_WEB_VIEW_MAIN and INTERNAL_WEB_VIEW_TEASERS are fixed by a
     * subclass; the others must be passed to InternalWebViewEvent's constructor.
     */
    INTERNAL_WEB_VIEW_MAIN,
    INTERNAL_WEB_VIEW_SHOPPING_LIST,
    INTERNAL_WEB_VIEW_LOYALTY,
    INTERNAL_WEB_VIEW_RECEIPTS,
    INTERNAL_WEB_VIEW_STORE,
    INTERNAL_WEB_VIEW_TEASERS,
    INTERNAL_WEB_VIEW_OFFER,
    INTERNAL_WEB_VIEW_REGISTRATION,
    INTERNAL_WEB_VIEW_LOGIN,
    INTERNAL_WEB_VIEW_LINKS_STRUCTURES
}
