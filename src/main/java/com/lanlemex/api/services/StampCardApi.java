/*
 * Declares fetching stamp cards for a shop, with activationMask, nach and a RetailerShops
 * argument, and setting a StampCardList active or inactive, both as Flowables of ValueResult.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;

public interface StampCardApi extends Repository {
  Flowable<ValueResult<StampCardList>> getStampCards(RetailerShop retailerShop, int activationMask, int nach, RetailerShops retailer);
  Flowable<ValueResult<Object>> makeStampCardActive(boolean active, StampCardList retailer);
}
