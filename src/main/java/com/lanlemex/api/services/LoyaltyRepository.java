/*
 * Contract for loyalty data: points, transaction history, retailer countries, coupons, gift
 * certificates, exchanged vouchers and loyalty entries, each delivered as a Flowable of
 * ValueResult. Coupon and gift certificate lookups come in user-specific and campaign variants,
 * and the campaign variants take no user id. All eight coupon and gift certificate lookups are
 * scoped by a retailer shop, its shop ids and a country id.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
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

public interface LoyaltyRepository extends Repository {

    Flowable<ValueResult<Points>> getPoints(Integer userId);

    /**
     * The parameters are boxed Integers, so callers can pass null; what null means is left to the
     * implementation.
     */
    Flowable<ValueResult<Transactions>> getTransactions(Integer userId, Integer limit, Integer offset);

    Flowable<ValueResult<LoyaltyRetailerCountries>> getRetailerCountries(String countryCode);

    /**
     * Plural lookups such as this one take a limit, while the singular getCoupon and
     * getGiftCertificate take an id instead.
     */
    Flowable<ValueResult<Coupons>> getCoupons(Integer userId, RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId, Integer limit);

    /**
     * Same scope as getCoupons, minus the user id.
     */
    Flowable<ValueResult<CampaignCoupons>> getCampaignCoupons(RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId, Integer limit);

    Flowable<ValueResult<Coupon>> getCoupon(Integer id, RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId);

    Flowable<ValueResult<CampaignCoupon>> getCampaignCoupon(RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId);

    Flowable<ValueResult<GiftCertificates>> getGiftCertificates(Integer userId, RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId, Integer limit);

    Flowable<ValueResult<CampaignGiftCertificates>> getCampaignGiftCertificates(RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId, Integer limit);

    Flowable<ValueResult<CampaignGiftCertificate>> getCampaignGiftCertificate(RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId);

    Flowable<ValueResult<GiftCertificate>> getGiftCertificate(Integer id, RetailerShop retailerShop, RetailerShopIds retailerShopIds, Integer countryId);

    /**
     * Takes only a voucher id and a country id, with no shop scope.
     */
    Flowable<ValueResult<SingleExchangedLoyaltyVoucher>> getExchangedLoyaltyVoucher(Integer voucherId, Integer countryId);

    /**
     * The payload type is Object, so the caller decides how to read the result.
     */
    Flowable<ValueResult<Object>> getLoyaltyEntries(boolean expired, Integer offset, Integer limit);

    /**
     * Keyed variant of getLoyaltyEntries that takes a key in place of the offset.
     */
    Flowable<ValueResult<Object>> getLoyaltyEntriesByKey(boolean expired, String key, Integer limit);
}
