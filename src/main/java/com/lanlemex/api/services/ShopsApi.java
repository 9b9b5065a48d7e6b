/*
 * Declares shop lookups: offer-finder countries for a country ISO code, and retailer shops found
 * by coordinate, by zip or place, or by retailer hint and shop ids. The coordinate and
 * zip-or-place searches take the same metatags, shop groups, rankOfFirstObject and pageable
 * arguments, and differ only in how location is given.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountries;
import com.dratarel.wsmodule.models.RetailerCountries;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.retailerservice.Metatags;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.retailerservice.ShopGroups;

public interface ShopsApi extends Repository {
    Flowable<ValueResult<OfferFinderRetailerCountries>> getSubscribedOfferFinderCountries(String countryISOCode);
    Flowable<ValueResult<RetailerShops>> findRetailerShopsByCoordinate(RetailerCountries retailerCountries, Coordinate coordinate,
                                                                Metatags metatags, ShopGroups shopgroups,
                                                                Integer rankOfFirstObject, Integer pageable);
    Flowable<ValueResult<RetailerShops>> findRetailerShopsByZipOrPlace(RetailerCountries retailerCountries, String zipOrPlace,
                                                                Metatags metatags, ShopGroups shopgroups,
                                                                Integer rankOfFirstObject, Integer pageable);
    /**
     * Unlike the searches above, this takes a primitive int country id and no metatags, shop
     * groups, rankOfFirstObject or pageable.
     */
    Flowable<ValueResult<RetailerShops>> findRetailerShopsById(String retailerHint, int retailerCountyId, RetailerShopIds retailerShopIds);
}
