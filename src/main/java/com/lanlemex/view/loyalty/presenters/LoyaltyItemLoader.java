/*
 * Builds a single LoyaltyItem for the locally stored retailer shop. Each method builds a different
 * kind: coupon, gift certificate, campaign gift certificate or campaign coupon. Coupon and gift
 * certificate loads start on the login stream, read the shop, fetch its retailer countries and
 * pick a country entry with ShopHours.findLoyaltyCountry. They then request the item with that
 * entry's default card id. Campaign loads skip the login and country steps and send only the shop
 * and an id. Every chain maps its result to a LoyaltyItem tagged with the shop's alpha-2 country
 * code, works on the io scheduler, delivers on the ui scheduler and raises the inherited loading
 * flag while subscribed.
 */
package com.lanlemex.view.loyalty.presenters;


import io.reactivex.Flowable;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.utils.ShopHours;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import javax.inject.Inject;

/**
 * ViewModel that loads one loyalty item for the shop stored locally. Each load keeps that shop in
 * its own loadedShop slot, where later steps in the same chain read its id and country code.
 */
public class LoyaltyItemLoader extends BaseViewModel {

    /**
     * Supplies the retailer country list and every coupon and gift certificate request made here;
     * the shop itself is read through the inherited repository.
     */
    final private LoyaltyRepository loyaltyRepository;
    /**
     * Only its observeLoggedIn stream is used: each emission starts a fresh shop read in
     * fetchCoupon and fetchGiftCertificate.
     */
    final private LoginChecker shopDatabase;
    /**
     * Kept here as well as handed to the base class so each chain can pick its io and ui
     * schedulers.
     */
    final private SchedulerProvider schedulerProvider;

    @Inject
    public LoyaltyItemLoader(RoomDao roomDao, SchedulerProvider schedulerProvider,
                             LoyaltyRepository loyaltyRepository,
                             LoginChecker shopDatabase) {

        // The base class gets the same dao and scheduler provider; the repository and loading
        // fields used below are inherited from it.
        super(roomDao, schedulerProvider);

        this.loyaltyRepository = loyaltyRepository;
        this.shopDatabase = shopDatabase;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Emits one LoyaltyItem per coupon result for cardId. The first step is flatMap, not
     * switchMap, so each login emission starts another shop read while earlier inner chains keep
     * running, and the stream can emit more than once.
     */
    public Flowable<LoyaltyItem> fetchCoupon(Integer cardId) {
        final RetailerShop[] loadedShop = new RetailerShop[1];
        return shopDatabase.observeLoggedIn()
                .flatMap(found -> repository.getRetailerShop())
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        // Stored before the country request so the next two steps, which only
                        // receive repository results, can still reach the shop.
                        loadedShop[0] = RetailerShopMapper.toRetailerShop(retailerShopEntity);

                        // Countries are looked up by the entity's notes value, not by the mapped
                        // shop.
                        return loyaltyRepository.getRetailerCountries(retailerShopEntity.getNotes());
                    }
                    return null;
                })
                .flatMap(loyaltyRetailerCountriesResult -> {
                    if (loyaltyRetailerCountriesResult != null) {
                        // An empty country list falls through to the final return, so no coupon is
                        // requested.
                        if (loyaltyRetailerCountriesResult.value != null && loyaltyRetailerCountriesResult.value.size() > 0) {
                            RetailerShop retailerShop = loadedShop[0];
                            RetailerShopIds spIds = new RetailerShopIds();
                            // The id set holds just this shop's id.
                            spIds.add(retailerShop.getId());

                            // Picks a country entry for this shop from the list; a null pick skips
                            // the request.
                            LoyaltyRetailerCountry loyaltyRetailerCountry = ShopHours.findLoyaltyCountry(retailerShop, loyaltyRetailerCountriesResult.value);
                            if (loyaltyRetailerCountry != null) {
                                // The card id sent is the chosen entry's default customer loyalty
                                // card id; the caller's cardId goes last.
                                return loyaltyRepository.getCoupon(loyaltyRetailerCountry.getDefaultCustomerLoyaltyCardIdForRetailerCountry(),
                                        retailerShop, spIds, cardId);
                            }
                        }
                    }
                    return null;
                })
                .map(couponResult -> {
                    if (couponResult != null) {
                        if (couponResult.value != null) {
                            // The country code comes from the shop captured in loadedShop, unlike
                            // the list view model, which takes it from the stored app preferences.
                            return LoyaltyItem.fromCoupon(couponResult.value,
                                    loadedShop[0].getCountryAlpha2());
                        }
                    }
                    return null;
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> {
                    // doFinally runs once the chain completes, fails or is cancelled, clearing the
                    // flag raised in doOnSubscribe.
                    loading.setValue(false);
                });
    }

    /**
     * Same pipeline as fetchCoupon, with getGiftCertificate for the request and
     * fromGiftCertificate for the mapping; the same login, empty-list and null-country rules
     * apply.
     */
    public Flowable<LoyaltyItem> fetchGiftCertificate(Integer cardId) {
        final RetailerShop[] loadedShop = new RetailerShop[1];
        return shopDatabase.observeLoggedIn()
                .flatMap(found -> repository.getRetailerShop())
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        loadedShop[0] = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        return loyaltyRepository.getRetailerCountries(retailerShopEntity.getNotes());
                    }
                    return null;
                })
                .flatMap(loyaltyRetailerCountriesResult -> {
                    if (loyaltyRetailerCountriesResult != null) {
                        if (loyaltyRetailerCountriesResult.value != null && loyaltyRetailerCountriesResult.value.size() > 0) {
                            RetailerShop retailerShop = loadedShop[0];
                            RetailerShopIds spIds = new RetailerShopIds();
                            spIds.add(retailerShop.getId());

                            LoyaltyRetailerCountry loyaltyRetailerCountry = ShopHours.findLoyaltyCountry(retailerShop, loyaltyRetailerCountriesResult.value);
                            if (loyaltyRetailerCountry != null) {
                                // As in fetchCoupon, the chosen country entry's default card id is
                                // sent, with the caller's cardId last.
                                return loyaltyRepository.getGiftCertificate(loyaltyRetailerCountry.getDefaultCustomerLoyaltyCardIdForRetailerCountry(),
                                        retailerShop, spIds, cardId);
                            }
                        }
                    }
                    return null;
                })
                .map(giftCertificateResult -> {
                    if (giftCertificateResult != null) {
                        if (giftCertificateResult.value != null) {
                            return LoyaltyItem.fromGiftCertificate(giftCertificateResult.value,
                                    loadedShop[0].getCountryAlpha2());
                        }
                    }
                    return null;
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> {
                    loading.setValue(false);
                });

    }

    /**
     * Loads a campaign gift certificate by id with no login wait and no country lookup: one shop
     * read feeds one request.
     */
    public Flowable<LoyaltyItem> loadCampaignGiftCertificate(int id) {
        final RetailerShop[] loadedShop = new RetailerShop[1];
        return repository.getRetailerShop()
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        // The chained assignment fills loadedShop for the mapping step and keeps a
                        // local copy for building the request.
                        RetailerShop retailerShop = loadedShop[0] = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        RetailerShopIds spIds = new RetailerShopIds();
                        spIds.add(retailerShop.getId());
                        // Only the shop, its one-id set and the campaign id are sent; no loyalty
                        // card id is involved.
                        return loyaltyRepository.getCampaignGiftCertificate(retailerShop,
                                spIds, id);
                    }
                    return null;
                })
                .map(giftCertificateResult -> {
                    if (giftCertificateResult != null) {
                        if (giftCertificateResult.value != null) {
                            // Tagged with the alpha-2 code of the shop captured in the previous
                            // step.
                            return LoyaltyItem.fromCampaignGiftCertificate(giftCertificateResult.value,
                                    loadedShop[0].getCountryAlpha2());
                        }
                    }
                    return null;
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> {
                    // postValue queues the reset onto the main thread, so it is accepted from
                    // whichever thread ends the chain.
                    loading.postValue(false);
                });
    }

    /**
     * Mirror of loadCampaignGiftCertificate for campaign coupons: same shop read and id set, with
     * getCampaignCoupon for the request and fromCampaignCoupon for the mapping.
     */
    public Flowable<LoyaltyItem> loadCampaignCoupon(int id) {
        final RetailerShop[] loadedShop = new RetailerShop[1];
        return repository.getRetailerShop()
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        RetailerShop retailerShop = loadedShop[0] = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        RetailerShopIds spIds = new RetailerShopIds();
                        spIds.add(retailerShop.getId());
                        return loyaltyRepository.getCampaignCoupon(retailerShop,
                                spIds, id);
                    }
                    return null;
                })
                .map(couponResult -> {
                    if (couponResult != null) {
                        if (couponResult.value != null) {
                            return LoyaltyItem.fromCampaignCoupon(couponResult.value,
                                    loadedShop[0].getCountryAlpha2());
                        }
                    }
                    return null;
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.postValue(true))
                .doFinally(() -> {
                    loading.postValue(false);
                });
    }
}
