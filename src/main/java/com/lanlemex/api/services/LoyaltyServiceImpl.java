/*
 * Exposes coupons, gift certificates, campaign offers, points, point transactions and voucher
 * exchange from the Loyalty client as cold Flowables. A subscription runs the emitter lambda,
 * which forwards the method's arguments to one Loyalty call, and the callback's result is handed
 * to ResponseHandler.handleResult, so the emitted ValueResult and any termination are decided
 * there. The only state is the injected Loyalty client, shared by all methods. Several repository
 * method names differ from the Loyalty call they reach, and some calls take arguments in a
 * different order than the repository signature.
 */
package com.lanlemex.api.services;

import static io.reactivex.BackpressureStrategy.BUFFER;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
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
import com.dratarel.wsmodule.models.loyaltyservice.Points;
import com.dratarel.wsmodule.models.loyaltyservice.Transactions;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.remote.Loyalty;

import javax.inject.Inject;

/**
 * Adapts the callback-based Loyalty client to the Flowable return type of LoyaltyRepository. Every method
 * has the same shape: the emitter lambda starts one Loyalty call and passes its result to
 * ResponseHandler.handleResult.
 */
public class LoyaltyServiceImpl implements LoyaltyRepository {

    /**
     * Set once by the injected constructor and used by every method; nothing else in this class
     * assigns it.
     */
    private Loyalty loyalty;

    @Inject
    public LoyaltyServiceImpl(Loyalty loyalty) {
        this.loyalty = loyalty;
    }

    @Override
    public Flowable<ValueResult<Coupons>> getCoupons(Integer shopId,
                                              RetailerShop retailerShop,
                                              RetailerShopIds retailerShopIds,
                                              Integer activationMask,
                                              Integer nach) {
        // BUFFER queues every signal until the subscriber requests it, and a second subscription
        // repeats the request because the lambda runs per subscriber.
        return Flowable.create(
                emitter -> {
                    // Nothing reaches the subscriber until this callback fires; a throw from
                    // getCoupons itself is turned into onError by Flowable.create.
                    loyalty.getCoupons(shopId, retailerShop, retailerShopIds, activationMask, nach, result -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<LoyaltyRetailerCountries>> getRetailerCountries(
            String countryCode) {
        return Flowable.create(
                emitter -> {
                    // Delegates to getSubscribedRetailerCountries, passing countryCode unchanged.
                    loyalty.getSubscribedRetailerCountries(countryCode, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<Points>> getPoints(Integer retailerId) {
        return Flowable.create(
                emitter -> {
                    // Only the retailer id is sent; no shop context is passed here, unlike the
                    // coupon and gift-certificate calls.
                    loyalty.getPoints(retailerId, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });

                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<Coupon>> getCoupon(Integer activationMask,
                                            RetailerShop retailerShop,
                                            RetailerShopIds retailerShopIds,
                                            Integer couponId) {
        return Flowable.create(
                emitter -> {
                    // Argument order differs from this method's signature: activationMask leads,
                    // and couponId goes before retailerShopIds.
                    loyalty.getCoupon(activationMask, retailerShop, couponId, retailerShopIds, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<CampaignCoupon>> getCampaignCoupon(
            RetailerShop retailerShop,
            RetailerShopIds retailerShopIds,
            Integer campaignCouponId) {
        return Flowable.create(
                emitter -> {
                    // Arguments keep the signature order: shop, shop ids, then the campaign coupon
                    // id.
                    loyalty.getCampaignCoupon(retailerShop, retailerShopIds, campaignCouponId, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<CampaignGiftCertificate>> getCampaignGiftCertificate(
            RetailerShop retailerShop,
            RetailerShopIds retailerShopIds,
            Integer giftCertificateId) {
        return Flowable.create(
                emitter -> {
                    // Same shape as getCampaignCoupon, with giftCertificateId in the id slot.
                    loyalty.getCampaignGiftCertificate(retailerShop, retailerShopIds, giftCertificateId, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<GiftCertificates>> getGiftCertificates(
            Integer retailerID,
            RetailerShop hintDetails,
            RetailerShopIds retailerShopIds,
            Integer activationMask,
            Integer nach) {
        return Flowable.create(
                emitter -> {
                    // hintDetails is the RetailerShop argument under another name; it takes the
                    // second slot, as retailerShop does in getCoupons.
                    loyalty.getGiftCertificates(retailerID, hintDetails, retailerShopIds, activationMask, nach, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<GiftCertificate>> getGiftCertificate(
            Integer retailerID,
            RetailerShop hintDetails,
            RetailerShopIds retailerShopIds,
            Integer id) {
        return Flowable.create(
                emitter -> {
                    // As in getCoupon, the id is passed before retailerShopIds, reversing the
                    // signature order.
                    loyalty.getGiftCertificate(retailerID, hintDetails, id, retailerShopIds, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<CampaignCoupons>> getCampaignCoupons(
            RetailerShop retailerShop,
            RetailerShopIds retailerShopIds,
            Integer retailerId,
            Integer activationMask) {
        return Flowable.create(
                emitter -> {
                    // retailerId and activationMask follow the shop arguments, matching the
                    // signature order.
                    loyalty.getCampaignCoupons(retailerShop, retailerShopIds, retailerId, activationMask, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    /**
     * Subscribing issues makeLoyaltyCouponInstancesActive with active, key and id, and the result
     * is emitted as ValueResult<Object>; unlike the notification and stamp-card activation
     * wrappers, the result goes to handleResult without toObjectResult.
     */
    @Override
    public Flowable<ValueResult<Object>> getLoyaltyEntriesByKey(boolean active, String key, Integer id) {
        return Flowable.create(
                emitter -> {
                    loyalty.makeLoyaltyCouponInstancesActive(active, key, id, (result) -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    /**
     * Issues makeLoyaltyGiftCertificateInstancesActive with active, id and activationMask; as with
     * the coupon variant above, every subscription repeats that call.
     */
    @Override
    public Flowable<ValueResult<Object>> getLoyaltyEntries(boolean active, Integer id, Integer activationMask) {
        return Flowable.create(
                emitter -> {
                    loyalty.makeLoyaltyGiftCertificateInstancesActive(active, id, activationMask, result -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    /**
     * pointsAccountID, offset and limit are forwarded in order to getPointsTransactions.
     */
    @Override
    public Flowable<ValueResult<Transactions>> getTransactions(Integer pointsAccountID, Integer offset, Integer limit) {
        return Flowable.create(
                emitter -> {
                    loyalty.getPointsTransactions(pointsAccountID, offset, limit, result -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    /**
     * Calls exchangePointsForGiftCertificate with amount, then pointsAccount; each subscription
     * issues a separate exchange request, so resubscribing or retrying repeats it.
     */
    @Override
    public Flowable<ValueResult<SingleExchangedLoyaltyVoucher>> getExchangedLoyaltyVoucher(Integer amount, Integer pointsAccount) {
        return Flowable.create(
                emitter -> {
                    loyalty.exchangePointsForGiftCertificate(amount, pointsAccount, result -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }

    /**
     * retailerse and retailerShopids are passed straight through with retailerCampaignId and
     * activationMask, in signature order.
     */
    @Override
    public Flowable<ValueResult<CampaignGiftCertificates>> getCampaignGiftCertificates(RetailerShop retailerse, RetailerShopIds retailerShopids,
                                                                                Integer retailerCampaignId, Integer activationMask) {
        return Flowable.create(
                emitter -> {
                    loyalty.getCampaignGiftCertificates(retailerse, retailerShopids, retailerCampaignId, activationMask, result -> {
                        ResponseHandler.handleResult(emitter, result);
                    });
                }, BUFFER);
    }
}
