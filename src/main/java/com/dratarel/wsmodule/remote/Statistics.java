/*
 * A public entry point for usage reports: app start, views of coupons, gift certificates, flyers,
 * flyer pages, offers, offer groups, newsletters and stamp cards, plus shop favorite changes. The
 * constructor creates each of seven service clients from the same context. Every method forwards
 * its arguments unchanged to exactly one client and returns nothing, so results come back only
 * through the callback. The clients are the only state kept between calls.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.ShopIds;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisits;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisits;
import com.dratarel.wsmodule.models.offerfinderservice.ReceivingService;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;

public class Statistics {
    /**
     * Each of these clients is created once in the constructor and never reassigned in this class.
     */
    private UserService userService;
    private LoyaltyServiceClient loyaltyService;
    private CampaignService campaignService;
    private OfferFinderRemoteManager offerFinderService;
    private StampCardServiceManager stampCardService;
    private RetailerService retailerService;
    private CommonService commonService;

    public Statistics(Context context) {
        loyaltyService = new LoyaltyServiceClient(context);
        userService = new UserService(context);
        retailerService = new RetailerService(context);
        offerFinderService = new OfferFinderRemoteManager(context);
        commonService = new CommonService(context);
        campaignService = new CampaignService(context);
        stampCardService = new StampCardServiceManager(context);
    }

    /**
     * The parameter is named options but is handed to notifyAppStart as its callback.
     */
    public void notifyAppStart(Response<Void> options) {
        userService.notifyAppStart(options);
    }

    /**
     * This goes through CampaignService.notifyCouponViewed, which checks the shop with isValidShop
     * first. If that check is false, no request is built.
     */
    public void notifyCampaignCouponVisited(RetailerShop currentShop, Integer couponId,
                                            Response<Void> callback) {
        campaignService.notifyCouponViewed(currentShop, couponId, callback);
    }

    /**
     * Like the coupon case, this is routed to the campaign client and passes the same isValidShop
     * check before any request is built.
     */
    public void notifyCampaignGiftCertificateVisited(RetailerShop currentShop, Integer giftCertificateId,
                                                     Response<Void> callback) {
        campaignService.notifyGiftCertificateViewed(currentShop, giftCertificateId, callback);
    }

    /**
     * This is the batch form: a CouponVisits object goes to the loyalty client.
     * notifyCampaignCouponVisited instead sends one campaign coupon id to the campaign client.
     */
    public void notifyCouponsVisited(RetailerShop currentShop, CouponVisits couponVisits,
                                     Response<Void> callback) {
        loyaltyService.notifyCouponsVisited(currentShop, couponVisits, callback);
    }

    public void notifyFlyerPageVisited(RetailerShop currentShop, Integer flyerId, Integer flyerPageId,
                                       Response<Void> callback) {
        offerFinderService.notifyRetailerFlyerPageVisited(currentShop, flyerId, flyerPageId, callback);
    }

    public void notifyFlyerVisited(RetailerShop currentShop, Integer flyerId, Response<Void> callback) {
        offerFinderService.notifyRetailerFlyerVisited(currentShop, flyerId, callback);
    }

    public void notifyGiftCertificatesVisited(RetailerShop currentShop, GiftCertificateVisits giftCertificateVisits,
                                              Response<Void> callback) {
        loyaltyService.notifyGiftCertificatesVisited(
                currentShop, giftCertificateVisits, callback
        );
    }

    /**
     * There is no shop argument. The newsletter id and RetailerShopIds go to
     * commonService.markNewsletterDetailDisplayed.
     */
    public void notifyNewsletterVisited(Integer newsletterId, RetailerShopIds ids, Response<Void> callback) {
        commonService.markNewsletterDetailDisplayed(newsletterId, ids, callback);
    }

    public void notifyOfferGroupVisited(RetailerShop currentShop, Integer offerGroupId,
                                        Response<Void> callback) {
        offerFinderService.notifyOfferGroupVisited(currentShop, offerGroupId, callback);
    }

    /**
     * The ReceivingService value is passed through unchanged along with the flyer id.
     */
    public void notifyOfferRecommended(RetailerShop currentShop, Integer flyerId, ReceivingService receivingService, Response<Void> callback) {
        offerFinderService.notifyRetailerOfferRecommended(currentShop, flyerId, receivingService, callback);
    }

    /**
     * offerId is a primitive int, unlike the Integer ids elsewhere, so a null id cannot be passed
     * for this report.
     */
    public void notifyOfferVisited(RetailerShop currentShop, int offerId, Response<Void> callback) {
        offerFinderService.notifyOfferVisited(currentShop, offerId, callback);
    }

    public void notifyStampCardsVisited(RetailerShop currentShop,
                                        StampCardList stampCardList,
                                        Response<Void> callback) {
        stampCardService.markStampCardsVisited(currentShop, stampCardList, callback);
    }

    /**
     * Favorite changes take ShopIds rather than a RetailerShop and go to the retailer client, with
     * no shop check in this class.
     */
    public void shopAddedToFavorites(ShopIds shopIds, Response<Void> callback) {
        retailerService.shopAddedToFavorites(shopIds, callback);
    }

    public void shopRemovedFromFavorites(ShopIds shopIds, Response<Void> callback) {
        retailerService.shopRemovedFromFavorites(shopIds, callback);
    }

}
