/*
 * Implements RetailerVisitApi by forwarding each call to one notify method of the callback-based
 * Statistics client. Every method wraps that call in a cold Flowable.create with a buffering
 * strategy, so the notification is sent only when something subscribes and once per subscription.
 * The callback's service result is converted with ResponseHandler.toObjectResult and then passed,
 * with the emitter, to ResponseHandler.handleResult, which is why every method returns ValueResult
 * of Object. What actually gets reported is decided by the notify method called, not by the
 * interface method's name, so each method's target is noted below.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisits;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisits;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;
import com.dratarel.wsmodule.remote.Statistics;

import javax.inject.Inject;

public class StatisticsVisitTracker implements RetailerVisitApi {

    /**
     * Package-private and assigned in the injected constructor; no method here changes it
     * afterwards.
     */
    Statistics statistics;

    @Inject
    public StatisticsVisitTracker(Statistics statistics) {
        this.statistics = statistics;
    }

    @Override
    public Flowable<ValueResult<Object>> recordShopExit(RetailerShop retailerShop, Integer offerGroupId) {
        return Flowable.create(emitter -> {
            statistics.notifyOfferGroupVisited(retailerShop, offerGroupId, serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> clearVisits() {
        return Flowable.create(emitter -> {
            statistics.notifyAppStart(serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> recordShopDismissal(RetailerShop retailerShop, Integer flyerId) {
        return Flowable.create(emitter -> {
            statistics.notifyFlyerVisited(retailerShop, flyerId, serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> recordShopFavorite(RetailerShop retailerShop, Integer shopCampaignId) {
        return Flowable.create(emitter -> {
            statistics.notifyCampaignGiftCertificateVisited(
                    retailerShop, shopCampaignId, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> recordShopVisit(RetailerShop retailerShop, int offerId) {
        return Flowable.create(emitter -> {
            statistics.notifyOfferVisited(retailerShop, offerId, serviceResult -> ResponseHandler.handleResult(
                    emitter,
                    ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> recordShopEntryWithCount(RetailerShop retailerShop, Integer flyerId, int pageNumber) {
        return Flowable.create(emitter -> {
            statistics.notifyFlyerPageVisited(
                    retailerShop, flyerId, pageNumber, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> syncCouponVisits(RetailerShop retailerShop, CouponVisits couponVisits) {
        return Flowable.create(emitter -> {
            statistics.notifyCouponsVisited(
                    retailerShop, couponVisits, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> syncGiftCertificateVisits(RetailerShop retailerShop, GiftCertificateVisits giftCertificateVisits) {
        return Flowable.create(emitter -> {
            statistics.notifyGiftCertificatesVisited(
                    retailerShop,
                    giftCertificateVisits,
                    serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> recordShopEntry(RetailerShop retailerShop, Integer shopCampaignId) {
        return Flowable.create(emitter -> {
            statistics.notifyCampaignCouponVisited(
                    retailerShop, shopCampaignId, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> syncStampCardVisits(RetailerShop retailerShop, StampCardList stampCards) {
        return Flowable.create(emitter -> {
            statistics.notifyStampCardsVisited(
                    retailerShop, stampCards, serviceResult -> ResponseHandler.handleResult(
                            emitter,
                            ResponseHandler.toObjectResult(serviceResult)));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }
}
