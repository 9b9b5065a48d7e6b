package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisits;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisits;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;
import com.dratarel.wsmodule.remote.Statistics;

import javax.inject.Inject;

/**
 * Each method forwards one visit event to Statistics and hands the callback result to the emitter
 * through ResponseHandler. toObjectResult narrows every service result, so all methods expose
 * ValueResult<Object> whatever the service's result type.
 */
public class StatisticsVisitTracker implements RetailerVisitApi {

    Statistics statistics;

    @Inject
    public StatisticsVisitTracker(Statistics statistics) {
        this.statistics = statistics;
    }

    /**
     * retailerShop and offerGroupId are passed through unchanged, and no null check happens here.
     */
    @Override
    public l<ValueResult<Object>> recordShopExit(RetailerShop retailerShop, Integer offerGroupId) {
        return l.a(emitter -> {
            statistics.notifyOfferGroupVisited(retailerShop, offerGroupId, serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    /**
     * The only event in this class without a shop argument.
     */
    @Override
    public l<ValueResult<Object>> clearVisits() {
        return l.a(emitter -> {
            statistics.notifyAppStart(serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    @Override
    public l<ValueResult<Object>> recordShopDismissal(RetailerShop retailerShop, Integer flyerId) {
        return l.a(emitter -> {
            statistics.notifyFlyerVisited(retailerShop, flyerId, serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    @Override
    public l<ValueResult<Object>> recordShopFavorite(RetailerShop retailerShop, Integer shopCampaignId) {
        return l.a(emitter -> {
            statistics.notifyCampaignGiftCertificateVisited(
                    retailerShop, shopCampaignId, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    /**
     * offerId is a primitive int, unlike the Integer ids elsewhere, so callers cannot pass null.
     */
    @Override
    public l<ValueResult<Object>> recordShopVisit(RetailerShop retailerShop, int offerId) {
        return l.a(emitter -> {
            statistics.notifyOfferVisited(retailerShop, offerId, serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    /**
     * pageNumber is forwarded as given, and no range check happens on this side.
     */
    @Override
    public l<ValueResult<Object>> recordShopEntryWithCount(RetailerShop retailerShop, Integer flyerId, int pageNumber) {
        return l.a(emitter -> {
            statistics.notifyFlyerPageVisited(
                    retailerShop, flyerId, pageNumber, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    /**
     * couponVisits goes to Statistics as one object; this class neither inspects nor splits it.
     */
    @Override
    public l<ValueResult<Object>> syncCouponVisits(RetailerShop retailerShop, CouponVisits couponVisits) {
        return l.a(emitter -> {
            statistics.notifyCouponsVisited(
                    retailerShop, couponVisits, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    @Override
    public l<ValueResult<Object>> syncGiftCertificateVisits(RetailerShop retailerShop, GiftCertificateVisits giftCertificateVisits) {
        return l.a(emitter -> {
            statistics.notifyGiftCertificatesVisited(
                    retailerShop,
                    giftCertificateVisits,
                    serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    @Override
    public l<ValueResult<Object>> recordShopEntry(RetailerShop retailerShop, Integer shopCampaignId) {
        return l.a(emitter -> {
            statistics.notifyCampaignCouponVisited(
                    retailerShop, shopCampaignId, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }

    @Override
    public l<ValueResult<Object>> syncStampCardVisits(RetailerShop retailerShop, StampCardList stampCards) {
        return l.a(emitter -> {
            statistics.notifyStampCardsVisited(
                    retailerShop, stampCards, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, c.a.b_2.BUFFER);
    }
}
