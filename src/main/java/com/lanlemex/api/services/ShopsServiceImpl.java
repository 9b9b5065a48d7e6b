/*
 * Adapts the callback-based Shops client to ShopsApi's Flowable methods. Each method wraps a
 * single Shops call in Flowable.create with BUFFER and forwards its arguments unchanged. The
 * call's callback passes its result to ResponseHandler.handleResult, the only code given the
 * emitter. Subscribing runs the request, and every additional subscriber or retry runs it again.
 * The injected Shops client is the only state.
 */
package com.lanlemex.api.services;

import static io.reactivex.BackpressureStrategy.BUFFER;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountries;
import com.dratarel.wsmodule.models.RetailerCountries;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.retailerservice.Metatags;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.retailerservice.ShopGroups;
import com.dratarel.wsmodule.remote.Shops;

import javax.inject.Inject;

public class ShopsServiceImpl implements ShopsApi {

    /**
     * Shared by all four methods and set once in the constructor.
     */
    private final Shops shops;

    @Inject
    public ShopsServiceImpl(Shops shops) {
        this.shops = shops;
    }

    @Override
    public Flowable<ValueResult<OfferFinderRetailerCountries>> getSubscribedOfferFinderCountries(String countryISOCode) {
        // No cancellation hook is set on the emitter, so disposing the subscription does not reach
        // the Shops call; RxJava drops emitter signals that arrive after cancellation.
        return Flowable.create(
                emitter -> {
                    // Delegates to getSubscribedRetailerCountries, passing the ISO code through as
                    // given.
                    shops.getSubscribedRetailerCountries(countryISOCode, (result) ->
                            ResponseHandler.handleResult(emitter, result)
                    );
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<RetailerShops>> findRetailerShopsByCoordinate(RetailerCountries retailerCountries,
                                                                       Coordinate coordinate,
                                                                       Metatags metatags,
                                                                       ShopGroups shopgroups,
                                                                       Integer rankOfFirstObject,
                                                                       Integer pageable) {
        // A synchronous exception from the Shops call is caught by Flowable.create and delivered
        // to the subscriber as onError.
        return Flowable.create(
                emitter -> {
                    // Arguments go in signature order with the callback last, and until the
                    // callback runs the Flowable emits nothing.
                    shops.findRetailerShopsByCoordinate(retailerCountries,
                            coordinate,
                            metatags,
                            shopgroups,
                            rankOfFirstObject,
                            pageable,
                            (result) -> ResponseHandler.handleResult(emitter, result)
                    );
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<RetailerShops>> findRetailerShopsByZipOrPlace(RetailerCountries retailerCountries,
                                                                       String zipOrPlace,
                                                                       Metatags metatags,
                                                                       ShopGroups shopgroups,
                                                                       Integer rankOfFirstObject,
                                                                       Integer pageable) {
        return Flowable.create(
                emitter -> {
                    // Mirrors findRetailerShopsByCoordinate with zipOrPlace in the coordinate
                    // slot; filter and rank values are not checked here.
                    shops.findRetailerShopsByZipOrPlace(retailerCountries,
                            zipOrPlace,
                            metatags,
                            shopgroups,
                            rankOfFirstObject,
                            pageable,
                            (result) -> ResponseHandler.handleResult(emitter, result)
                    );
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<RetailerShops>> findRetailerShopsById(String retailerHint,
                                                               int retailerCountyId,
                                                               RetailerShopIds retailerShopIds) {
        return Flowable.create(
                emitter -> {
                    // retailerCountyId is passed as a primitive int, so it always has a value;
                    // retailerHint and retailerShopIds are forwarded without checks.
                    shops.findRetailerShopsById(retailerHint,
                            retailerCountyId,
                            retailerShopIds,
                            (result) -> ResponseHandler.handleResult(emitter, result)
                    );
                }, BUFFER);
    }
}
