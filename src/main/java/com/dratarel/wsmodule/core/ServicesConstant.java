package com.dratarel.wsmodule.core;

/**
 * The services of the backend. serviceUpdaterId is the id under which the checkver reply lists a
 * service's endpoint (the constant's own name); serviceName names the service in cache titles
 * ("serviceName.method").
 */
public enum ServicesConstant {
    CAMPAIGN_SERVICE("CampaignService"),
    COMMON_SERVICE("CommonService"),
    DESIRED_COUPON_MANAGER("DesiredCouponManager"),
    EXTERNAL_LOYALTY_SERVICE("ExternalLoyaltyService"),
    FRIEND_SERVICE("FriendService"),
    LOYALTY_SERVICE("LoyaltyService"),
    MOBILE_DEVICE_REGISTRATION_SERVICE("MobileDeviceRegistrationService"),
    MOBILE_PAYMENT_SERVICE("MobilePaymentService"),
    MOBILE_RECEIPT_SERVICE("MobileReceiptService"),
    MOBILE_SHOPPING_SERVICE("MobileShoppingService"),
    OFFER_FINDER_SERVICE("OfferFinderService"),
    PROVISIONING_SERVICE("ProvisioningService"),
    RECIPE_SERVICE("RecipeService"),
    REGISTRATION_SERVICE("RegistrationService"),
    RETAILER_SERVICE("RetailerService"),
    SELF_SCANNING_SERVICE("SelfScanningService"),
    SHOPPING_LIST_SERVICE("ShoppingListService"),
    STAMP_CARD_SERVICE("StampCardService"),
    USER_SERVICE("UserService"),
    PORTAL_URL_PREFIX("PortalUrlPrefix"),
    IMAGE_DOWNLOADER_SERVICE("ImageDownloaderService"),
    IMAGE_UPLOADER("ImageUploader"),
    DATA_LOGGER("DataLogger");

    public final String serviceName;
    public final String serviceUpdaterId;

    ServicesConstant(String serviceName) {
        this.serviceName = serviceName;
        this.serviceUpdaterId = name();
    }
}
