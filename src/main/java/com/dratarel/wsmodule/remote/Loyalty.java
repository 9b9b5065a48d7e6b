/*
 * Presents loyalty features such as coupons, gift certificates, points, customer cards and
 * activation codes behind one class by forwarding each call unchanged to one of four clients. The
 * four campaign methods go to CampaignService, the two external-coupon methods go to
 * ExternalLoyaltyManager, requestActivationCodeUsage goes to CommonService, and every other method
 * goes to LoyaltyServiceClient. No state is kept between calls. Each result is delivered through
 * the Response argument, and any method may be called once construction has set the four fields.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.Coupon;
import com.dratarel.wsmodule.models.Coupons;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.GiftCertificates;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountries;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.SingleExchangedLoyaltyVoucher;
import com.dratarel.wsmodule.models.campaignservice.CampaignCoupon;
import com.dratarel.wsmodule.models.campaignservice.CampaignCoupons;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificate;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificates;
import com.dratarel.wsmodule.models.commonservice.ActivationCodeUsageResponse;
import com.dratarel.wsmodule.models.loyaltyservice.ActivateExternalCouponsResponse;
import com.dratarel.wsmodule.models.loyaltyservice.ExternalCoupons;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCardRegistration;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCouponInstanceUserPropertiesReadResponse;
import com.dratarel.wsmodule.models.loyaltyservice.Points;
import com.dratarel.wsmodule.models.loyaltyservice.Transactions;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;

/**
 * Zugriff auf Treueprogramme: Coupons, Gutscheine, Punkte und Kundenkarten.
 */
public class Loyalty {

    /**
     * Handles the card, points, transaction, coupon and voucher calls that are neither campaign
     * nor external ones, so most methods here depend on it.
     */
    private LoyaltyServiceClient loyaltyService;
    /**
     * Used only by the four getCampaign methods.
     */
    private CampaignService campaignService;
    /**
     * Used only by requestActivationCodeUsage.
     */
    private CommonService commonService;
    /**
     * Used only by activateExternalCoupons and getExternalCoupons.
     */
    private ExternalLoyaltyManager externalLoyaltyService;

    /**
     * Creates a fresh instance of each of the four clients from the same Context, so every method
     * is usable as soon as this constructor returns.
     */
    public Loyalty(Context context) {
        loyaltyService = new LoyaltyServiceClient(context);
        campaignService = new CampaignService(context);
        commonService = new CommonService(context);
        externalLoyaltyService = new ExternalLoyaltyManager(context);
    }

    /**
     * Aktiviert externe Coupons.
     */
    public void activateExternalCoupons(String couponInstanceIds, Integer retailerId, boolean persistentCoupons, Response<ActivateExternalCouponsResponse> response) {
        // couponInstanceIds is a single String handed on unchanged. persistentCoupons is a
        // primitive boolean and can never be null here, unlike the Integer retailerId.
        externalLoyaltyService.activateExternalCoupons(couponInstanceIds, retailerId, persistentCoupons, response);
    }

    /**
     * Deregistriert eine zuvor registrierte Kundenkarte.
     */
    public void deregisterCustomerLoyaltyCard(String cardID, Integer customerCardID, Response<Void> onDeregister) {
        // Maps to deregisterCard with both identifiers, the String cardID and then the Integer
        // customerCardID; onDeregister receives the Void result.
        loyaltyService.deregisterCard(cardID, customerCardID, onDeregister);
    }

    /**
     * Tauscht Treuepunkte gegen einen Gutschein ein.
     */
    public void exchangePointsForGiftCertificate(Integer points, Integer cardID, Response<SingleExchangedLoyaltyVoucher> callback) {
        // Points and cardID go to exchangeLoyaltyPointsForVoucher unchecked, so zero, negative or
        // null point counts are left to the client to handle.
        loyaltyService.exchangeLoyaltyPointsForVoucher(points, cardID, callback);
    }

    /**
     * Lädt einen Kampagnen-Coupon.
     */
    public void getCampaignCoupon(RetailerShop retailerShop, RetailerShopIds retailerShopID, Integer campaignCouponInstanceID, Response<CampaignCoupon> callback) {
        // Both a RetailerShop and RetailerShopIds are forwarded; this method neither chooses
        // between them nor requires either one to be non-null.
        campaignService.getCoupon(retailerShop, retailerShopID, campaignCouponInstanceID, callback);
    }

    /**
     * Lädt die Kampagnen-Coupons seitenweise.
     */
    public void getCampaignCoupons(RetailerShop retailerShop, RetailerShopIds retailerShopIDs, Integer pageIndex, Integer maxResultPerPage, Response<CampaignCoupons> callback) {
        // pageIndex and maxResultPerPage pass through as given; no default page size is applied
        // here when they are null.
        campaignService.getCoupons(retailerShop, retailerShopIDs, pageIndex, maxResultPerPage, callback);
    }

    /**
     * Lädt einen Kampagnen-Gutschein.
     */
    public void getCampaignGiftCertificate(RetailerShop retailerShop, RetailerShopIds retailerShopID, Integer campaignCouponInstanceID, Response<CampaignGiftCertificate> callback) {
        campaignService.getGiftCertificate(retailerShop, retailerShopID, campaignCouponInstanceID, callback);
    }

    /**
     * Lädt die Kampagnen-Gutscheine seitenweise.
     */
    public void getCampaignGiftCertificates(RetailerShop retailerShop, RetailerShopIds retailerShopIDs, Integer pageIndex, Integer maxResultPerPage, Response<CampaignGiftCertificates> callback) {
        campaignService.getGiftCertificates(retailerShop, retailerShopIDs, pageIndex, maxResultPerPage, callback);
    }

    /**
     * Lädt einen Loyalty-Coupon.
     */
    public void getCoupon(Integer loyaltyCouponInstanceID, RetailerShop retailerShop, Integer inpLoyaltyCardID, RetailerShopIds retailerShopIDs, Response<Coupon> callback) {
        // Delegates to fetchPublicOrQRCodeCoupon with the same four inputs in the same order:
        // instance ID, shop, card ID and then shop IDs.
        loyaltyService.fetchPublicOrQRCodeCoupon(loyaltyCouponInstanceID, retailerShop, inpLoyaltyCardID, retailerShopIDs, callback);
    }

    /**
     * Lädt die Loyalty-Coupons seitenweise.
     */
    public void getCoupons(Integer loyaltyCouponInstanceID, RetailerShop retailerShop, RetailerShopIds retailerShopIDs, Integer pageIndex, Integer maxResultsPerPage, Response<Coupons> callback) {
        // Unlike the campaign variant, this paged call also carries a coupon instance ID ahead of
        // the shop arguments.
        loyaltyService.fetchCoupons(loyaltyCouponInstanceID, retailerShop, retailerShopIDs, pageIndex, maxResultsPerPage, callback);
    }

    /**
     * Lädt die externen Coupons vom Server.
     */
    public void getExternalCoupons(int retailerId, Response<ExternalCoupons> response){
        // retailerId is a primitive int here, while activateExternalCoupons takes an Integer; a
        // caller holding a null Integer gets a NullPointerException from unboxing before the call
        // is forwarded.
        externalLoyaltyService.getExternalCoupons(retailerId, response);
    }

    /**
     * Lädt einen Loyalty-Gutschein.
     */
    public void getGiftCertificate(Integer loyaltyVoucherInstanceID, RetailerShop retailerShop, Integer loyaltyCardID, RetailerShopIds terminalID, Response<GiftCertificate> callback) {
        // The RetailerShopIds argument named terminalID is passed in fourth position, the same
        // slot retailerShopIDs takes in getCoupon.
        loyaltyService.fetchPublicOrQRCodeGiftCertificate(loyaltyVoucherInstanceID, retailerShop, loyaltyCardID, terminalID, callback);
    }

    /**
     * Lädt die Loyalty-Gutscheine seitenweise.
     */
    public void getGiftCertificates(Integer loyaltyGiftCertificateInstanceID, RetailerShop retailerShop, RetailerShopIds retailerShopIDs, Integer pageIndex, Integer maxResultPerPage, Response<GiftCertificates> callback) {
        loyaltyService.fetchGiftCertificates(loyaltyGiftCertificateInstanceID, retailerShop, retailerShopIDs, pageIndex, maxResultPerPage, callback);
    }

    /**
     * Lädt die Treuepunkte.
     */
    public void getPoints(Integer userID, Response<Points> callback) {
        // Only the user ID is sent; no card or shop filter is added by this method.
        loyaltyService.fetchPoints(userID, callback);
    }

    /**
     * Lädt die Punkte-Transaktionen.
     */
    public void getPointsTransactions(Integer retailerShop, Integer cardID, Integer terminalID, Response<Transactions> callback) {
        // All three filters are Integers, including retailerShop, and they go to
        // fetchPointTransactions in the order shop, card, terminal.
        loyaltyService.fetchPointTransactions(retailerShop, cardID, terminalID, callback);
    }

    /**
     * Lädt die abonnierten Händlerländer.
     */
    public void getSubscribedRetailerCountries(String userID, Response<LoyaltyRetailerCountries> callback) {
        loyaltyService.fetchSubscribedRetailerCountries(userID, callback);
    }

    /**
     * Aktiviert Coupon-Instanzen.
     */
    public void makeLoyaltyCouponInstancesActive(Boolean bIsPublic, String campaignCouponInstanceID, Integer userID, Response<Object> callback) {
        // campaignCouponInstanceID is a String here, while the token-based variant takes an
        // Integer; each is forwarded in the type it arrives in.
        loyaltyService.makeCouponInstancesActive(bIsPublic, campaignCouponInstanceID, userID, callback);
    }

    /**
     * Aktiviert einen Coupon anhand eines Erstellungstokens.
     */
    public void makeLoyaltyCouponInstancesActiveUsingCreationToken(String storePublicCodeAsString, Integer campaignCouponInstanceID, RetailerShop retailerShop, RetailerShopIds userID, Response<Coupon> storeID) {
        // The five arguments go to activateCouponFromCreationToken in the order given: token
        // string, instance ID, shop, the RetailerShopIds value, and then the Response that
        // receives the activated Coupon.
        loyaltyService.activateCouponFromCreationToken(storePublicCodeAsString, campaignCouponInstanceID, retailerShop, userID, storeID);
    }

    /**
     * Aktiviert Gutschein-Instanzen.
     */
    public void makeLoyaltyGiftCertificateInstancesActive(Boolean storePublicCodeAsString, Integer voucherInstanceIDID, Integer storeID, Response<Object> callback) {
        // The Boolean first argument and the two Integer IDs are forwarded in order to
        // makeVoucherInstancesActive; the caller gets only a generic Object result through
        // callback.
        loyaltyService.makeVoucherInstancesActive(storePublicCodeAsString, voucherInstanceIDID, storeID, callback);
    }

    /**
     * Aktiviert einen Gutschein anhand eines Erstellungstokens.
     */
    public void makeLoyaltyGiftCertificateInstancesActiveUsingCreationToken(String storePublicCodeAsString, Integer retailerVoucherID, RetailerShop retailerShop, RetailerShopIds userID, Response<GiftCertificate> callback) {
        // Works like the coupon token method but for vouchers, with the activated GiftCertificate
        // delivered through callback.
        loyaltyService.activateVoucherFromCreationToken(storePublicCodeAsString, retailerVoucherID, retailerShop, userID, callback);
    }

    /**
     * Liest die Benutzereigenschaften einer Coupon-Instanz.
     */
    public void readCouponUserProperty(String couponInstanceId, Response<LoyaltyCouponInstanceUserPropertiesReadResponse> callback) {
        loyaltyService.readCouponUserProperties(couponInstanceId, callback);
    }

    /**
     * Registriert eine Kundenkarte.
     *
     * @see LoyaltyServiceClient#registerCard(LoyaltyCardRegistration, Response)
     */
    public void registerCustomerLoyaltyCard(LoyaltyCardRegistration retailerShopCardItemRegistration, Response<Integer> callback) {
        // The registration object is passed on untouched; the Integer delivered to callback is
        // whatever registerCard reports.
        loyaltyService.registerCard(retailerShopCardItemRegistration, callback);
    }

    /**
     * Fragt die Verwendung eines Aktivierungscodes an.
     *
     * @see CommonService#requestActivationCodeUsage(Integer, String, Response)
     */
    public void requestActivationCodeUsage(Integer code, String terminalID, Response<ActivationCodeUsageResponse> callback) {
        // This is the only call routed to CommonService in this class, so the activation code
        // request is not handled by LoyaltyServiceClient.
        commonService.requestActivationCodeUsage(code, terminalID, callback);
    }

    /**
     * Lädt einen Coupon anhand eines Aktivierungscodes.
     *
     * @see LoyaltyServiceClient#viewCouponByActivationCode(RetailerShop, String, RetailerShops, Response)
     */
    public void viewCouponByActivationCode(RetailerShop retailerShop, String publicCode, RetailerShops retailerShopIDs, Response<Coupon> response) {
        // Takes RetailerShops, the shop collection type, where the other coupon lookups take
        // RetailerShopIds.
        loyaltyService.viewCouponByActivationCode(retailerShop, publicCode, retailerShopIDs, response);
    }

    /**
     * Lädt einen Gutschein anhand eines Aktivierungscodes.
     *
     * @see LoyaltyServiceClient#viewVoucherByActivationCode(RetailerShop, String, RetailerShops, Response)
     */
    public void viewGiftCertificateByActivationCode(RetailerShop retailerShop, String publicCode, RetailerShops retailerShopIDs, Response<GiftCertificate> response) {
        // Takes the same inputs as viewCouponByActivationCode, but it is routed to
        // viewVoucherByActivationCode and answered with a GiftCertificate.
        loyaltyService.viewVoucherByActivationCode(retailerShop, publicCode, retailerShopIDs, response);
    }

    /**
     * Schreibt eine Benutzereigenschaft einer Coupon-Instanz.
     */
    public void writeCouponUserProperty(String couponInstanceId, String propName, String propValue, Response<Void> response) {
        // propName and propValue are both Strings sent unchanged; no check for empty names or
        // values happens here.
        loyaltyService.writeCouponUserProperty(couponInstanceId, propName, propValue, response);
    }

    /**
     * Accepts the four clients ready-made. None is null-checked, so a null client shows up as a
     * NullPointerException only when a method that uses it is called.
     */
    Loyalty(LoyaltyServiceClient loyaltyService, CampaignService campaignService, CommonService commonService, ExternalLoyaltyManager externalLoyaltyService) {
        this.loyaltyService = loyaltyService;
        this.campaignService = campaignService;
        this.commonService = commonService;
        this.externalLoyaltyService = externalLoyaltyService;
    }
}
