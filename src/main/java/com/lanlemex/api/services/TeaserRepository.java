/*
 * Declares a single lookup of teasers for a retailer country, a display size and a set of retailer
 * shop ids, returned as a Flowable of ValueResult.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.offerfinderservice.DisplaySize;
import com.dratarel.wsmodule.models.offerfinderservice.Teasers;

public interface TeaserRepository extends com.lanlemex.service.base.Repository {

    Flowable<ValueResult<Teasers>> getTeasers(RetailerCountry country, DisplaySize size, RetailerShopIds retailerShopIds);
}
