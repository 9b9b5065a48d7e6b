/*
 * Loads the loyalty lists for the stored retailer shop (coupons, gift certificates, campaign
 * coupons and campaign gift certificates) and records views and visits of those items. Each loader
 * reads the shop, fetches items through the loyalty repository, turns them into LoyaltyItem rows
 * with an optional header, files the rows by ListItemType and emits them on the ui scheduler while
 * the loading flag is up. The coupon and gift certificate loaders also cache the shop in
 * shopLiveData. The visit methods need that cached shop and emit nothing without it.
 */
package com.lanlemex.view.loyalty.presenters;

import android.graphics.Bitmap;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.api.services.LoyaltyRepository;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.BaseListItem.ListItemType;
import com.lanlemex.view.common.viewmodel.TemplateViewModel;
import com.lanlemex.view.loyalty.model.LoyaltyItem;
import com.lanlemex.view.utils.ShopHours;
import com.dratarel.wsmodule.models.BonusProgram;
import com.dratarel.wsmodule.models.Coupon;
import com.dratarel.wsmodule.models.Coupons;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.GiftCertificates;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.campaignservice.CampaignCoupon;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificate;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisit;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisits;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisit;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisits;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCard;
import com.dratarel.wsmodule.models.loyaltyservice.ViewType;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;

public class LoyaltyListViewModel extends TemplateViewModel {

    final private LoyaltyRepository loyaltyRepository;
    /**
     * Field-injected after the constructor runs, by the factory through
     * LoyaltyListMembersInjector.injectAppContext; its country code, not the shop's, tags every
     * non-header row, so it must be set before any loader's mapping step runs.
     */
    @Inject
    AppPreferences appContext;
    final private RetailerVisitApi visitRepository;
    final private LoginChecker shopDatabase;
    final private BarcodeRenderer bitmapRepository;
    final private SchedulerProvider schedulerProvider;

    /**
     * Lets tests set the preferences without the injector.
     */
    @VisibleForTesting
    void setAppContext(AppPreferences appContext) {
        this.appContext = appContext;
    }


    /**
     * Last shop seen by loadCoupons or loadGiftCertificates; the visit and logging methods read it
     * with getValue, so a postValue still pending is not visible to them yet.
     */
    private MutableLiveData<RetailerShop> shopLiveData = new MutableLiveData<>();

    /**
     * Opaque list and scroll states the screen saves and reads back; this class never inspects
     * them.
     */
    private Parcelable savedListState;
    private Parcelable savedScrollState;
    /**
     * The list handed to saveState, kept by reference and emptied in place by clearSelection.
     */
    private List<LoyaltyItem> items;
    /**
     * Rows from the latest non-empty load of each type; null until the first non-empty load.
     */
    private Map<ListItemType, List<LoyaltyItem>> itemsByType;


    @VisibleForTesting
    void setShop(RetailerShop shop) {
        shopLiveData.setValue(shop);
    }

    @Inject
    public LoyaltyListViewModel(RoomDao roomDao, SchedulerProvider schedulerProvider,
                                LoyaltyRepository loyaltyRepository, BarcodeRenderer bitmapRepository,
                                RetailerVisitApi visitRepository,
                                LoginChecker shopDatabase) {

        super(roomDao, schedulerProvider);

        this.loyaltyRepository = loyaltyRepository;
        this.bitmapRepository = bitmapRepository;
        this.visitRepository = visitRepository;
        this.shopDatabase = shopDatabase;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Emits the coupon rows, header first, for the customer's loyalty card. With an empty country
     * list or no customer card it emits an empty list.
     */
    public Flowable<List<LoyaltyItem>> loadCoupons(String couponsHeaderItem) {
        final RetailerShop[] loadedShop = new RetailerShop[1];
        return shopDatabase.observeLoggedIn()
                .flatMap(found -> repository.getRetailerShop())
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        loadedShop[0] = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        // Uses postValue since this step can run on a background thread; the visit
                        // methods see the shop only after the main thread applies it.
                        shopLiveData.postValue(loadedShop[0]);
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

                            // The card id comes from the first bonus program of the chosen country
                            // entry; -1 means no card, and then the request is skipped.
                            int cardId = findCustomerLoyaltyCardId(ShopHours.findLoyaltyCountry(retailerShop, loyaltyRetailerCountriesResult.value));
                            if (cardId >= 0) {
                                return loyaltyRepository.getCoupons(cardId, retailerShop, spIds, 0, 0);
                            }
                        }
                    }
                    // Fallback for every skipped case: an empty Coupons inside a ValueResult, so
                    // the mapping step still runs and yields an empty list.
                    return Flowable.just(ValueResult.of(new Coupons(), null));
                })
                .map(couponsResult -> {
                    List<LoyaltyItem> loyaltyListItems = new ArrayList<>();
                    if (couponsResult != null) {
                        if (couponsResult.value != null && couponsResult.value.size() > 0) {
                            // The header is added only when there is at least one coupon and a
                            // header text was given.
                            if (couponsHeaderItem != null)
                                loyaltyListItems.add(LoyaltyItem.createHeader(couponsHeaderItem));
                            for (Coupon item : couponsResult.value) {
                                loyaltyListItems.add(LoyaltyItem.fromCoupon(item,
                                        appContext.getCountryCodeOrDefault()));
                            }
                        }
                    }
                    // An empty list is not stored, so an earlier COUPON entry survives: after a
                    // load of 3 coupons, a later load of 0 leaves the 3 rows in itemsByType while
                    // this call returns an empty list.
                    putItemsForType(loyaltyListItems, ListItemType.COUPON);

                    return loyaltyListItems;
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> {
                    loading.setValue(false);
                });
    }

    /**
     * Returns what saveState stored last, or null after clearSelection.
     */
    public Parcelable getSavedListState() {
        return savedListState;
    }

    /**
     * Unlike the list state, this survives clearSelection; only saveScrollState changes it.
     */
    public Parcelable getSavedScrollState() {
        return savedScrollState;
    }

    /**
     * Gift certificate twin of loadCoupons: same shop caching, country lookup and card-id rule,
     * with getGiftCertificates as the request and an empty GiftCertificates as the fallback.
     */
    public Flowable<List<LoyaltyItem>> loadGiftCertificates(String header) {
        final RetailerShop[] loadedShop = new RetailerShop[1];
        return shopDatabase.observeLoggedIn()
                .flatMap(found -> repository.getRetailerShop())
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        loadedShop[0] = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        shopLiveData.postValue(loadedShop[0]);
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

                            int cardId = findCustomerLoyaltyCardId(
                                    ShopHours.findLoyaltyCountry(retailerShop, loyaltyRetailerCountriesResult.value));
                            if (cardId >= 0) {
                                return loyaltyRepository.getGiftCertificates(cardId, retailerShop,
                                        spIds, 0, 0);
                            }
                        }
                    }
                    return Flowable.just(ValueResult.of(new GiftCertificates(), null));
                })
                .map(giftCertificatesResult -> {
                    List<LoyaltyItem> loyaltyListItems = new ArrayList<>();
                    if (giftCertificatesResult != null) {
                        if (giftCertificatesResult.value != null && giftCertificatesResult.value.size() > 0) {
                            if (header != null) {
                                loyaltyListItems.add(LoyaltyItem.createHeader(header));
                            }

                            for (GiftCertificate item : giftCertificatesResult.value) {
                                loyaltyListItems.add(LoyaltyItem.fromGiftCertificate(item,
                                        appContext.getCountryCodeOrDefault()));
                            }
                        }
                    }
                    // Stored under GIFT_CERTIFICATE only when non-empty, as for coupons.
                    putItemsForType(loyaltyListItems, ListItemType.GIFT_CERTIFICATE);
                    return loyaltyListItems;

                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> {
                    loading.setValue(false);
                });

    }


    /**
     * Counts the types whose last non-empty load was stored, e.g. 2 after coupons and campaign
     * coupons returned rows but gift certificates returned none; 0 before any load.
     */
    public int getGroupCount() {
        return itemsByType != null ? itemsByType.size() : 0;
    }

    /**
     * Returns the list from saveState itself, not a copy, so changes made through it show up here.
     */
    public List<LoyaltyItem> getItems() {
        return items;
    }

    /**
     * Campaign coupon rows for the shop, without waiting on login, without a country lookup and
     * without updating shopLiveData; each shop emission is mapped into a fresh list.
     */
    public Flowable<List<LoyaltyItem>> loadCampaignCoupons(String header) {

        return repository.getRetailerShop()
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        RetailerShop retailerShop = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        RetailerShopIds spIds = new RetailerShopIds();
                        spIds.add(retailerShop.getId());
                        return loyaltyRepository.getCampaignCoupons(retailerShop, spIds, 0,0);
                    }
                    return null;
                })
                .map(couponsResult -> {
                    List<LoyaltyItem> loyaltyListItems = new ArrayList<>();
                    if (couponsResult != null) {
                        if (couponsResult.value != null && couponsResult.value.size() > 0) {
                            if (header != null) {
                                loyaltyListItems.add(LoyaltyItem.createHeader(header));
                            }
                            for (CampaignCoupon item : couponsResult.value) {
                                loyaltyListItems.add(LoyaltyItem.fromCampaignCoupon(item,
                                        appContext.getCountryCodeOrDefault()));
                            }
                        }
                    }
                    // Filed under CAMPAIGN_COUPON only when non-empty.
                    putItemsForType(loyaltyListItems, ListItemType.CAMPAIGN_COUPON);
                    return loyaltyListItems;
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> {
                    loading.setValue(false);
                });

    }

    // Id of the customer's card in the first bonus program, or -1 if there is none.
    private int findCustomerLoyaltyCardId(LoyaltyRetailerCountry loyaltyRetailerCountry) {
        Vector<BonusProgram> bonusPrograms = loyaltyRetailerCountry.getBonusPrograms();
        if (bonusPrograms != null && !bonusPrograms.isEmpty()) {
            // Only the first program's customer card counts; later programs are ignored even when
            // the first has no card.
            LoyaltyCard card = bonusPrograms.get(0).getCustomerLoyaltyCard();
            if (card != null) {
                return card.getId();
            }
        }
        return -1;
    }

    /**
     * Campaign gift certificate version of loadCampaignCoupons, with its rows filed under
     * CAMPAIGN_GIFT_CERTIFICATE.
     */
    public Flowable<List<LoyaltyItem>> loadCampaignGiftCertificates(String header) {

        return repository.getRetailerShop()
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        RetailerShop retailerShop = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        RetailerShopIds spIds = new RetailerShopIds();
                        spIds.add(retailerShop.getId());
                        return loyaltyRepository.getCampaignGiftCertificates(retailerShop, spIds, 0, 0);
                    }
                    return null;
                })
                .map(giftCertificatesResult -> {
                    List<LoyaltyItem> loyaltyListItems = new ArrayList<>();
                    if (giftCertificatesResult != null) {
                        if (giftCertificatesResult.value != null && giftCertificatesResult.value.size() > 0) {
                            if (header != null)
                                loyaltyListItems.add(LoyaltyItem.createHeader(header));
                            for (CampaignGiftCertificate item : giftCertificatesResult.value) {
                                loyaltyListItems.add(LoyaltyItem.fromCampaignGiftCertificate(item,
                                        appContext.getCountryCodeOrDefault()));
                            }
                        }
                    }
                    putItemsForType(loyaltyListItems, ListItemType.CAMPAIGN_GIFT_CERTIFICATE);
                    return loyaltyListItems;
                })
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> {
                    loading.setValue(false);
                });
    }

    /**
     * Records a shop entry for the coupon against the cached shop; with no cached shop it returns
     * Flowable.empty(), which completes at once with no value.
     */
    public Flowable<ValueResult<Object>> loadCouponVisit(int couponId) {
        RetailerShop shop = shopLiveData.getValue();
        if (shop != null) {
            return visitRepository.recordShopEntry(shop, couponId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui());
        } else return Flowable.empty();
    }

    /**
     * Same rule as loadCouponVisit, but records the gift certificate through recordShopFavorite.
     */
    public Flowable<ValueResult<Object>> loadGiftCertificateVisit(int giftCertificateId) {
        RetailerShop shop = shopLiveData.getValue();
        if (shop != null) {
            return visitRepository.recordShopFavorite(shop, giftCertificateId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui());
        } else return Flowable.empty();
    }

    /**
     * Clears the saved list state and empties the stored items in place, which also empties the
     * list the caller passed to saveState; the scroll state and the itemsByType map object are
     * kept.
     */
    public void clearSelection() {
        savedListState = null;

        if (items != null) {
            items.clear();
        }
        if (itemsByType != null) {
            itemsByType.clear();
        }
    }

    /**
     * Passes the coupon id with true and 1 to getLoyaltyEntriesByKey and holds the loading flag
     * while it runs; subscribe from the main thread because of setValue.
     */
    public Flowable<ValueResult<Object>> logCouponView(String couponId) {
        return loyaltyRepository.getLoyaltyEntriesByKey(true, couponId, 1)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> {
                    loading.setValue(false);
                });
    }

    /**
     * Integer-id counterpart of logCouponView, calling getLoyaltyEntries with the same other
     * arguments.
     */
    public Flowable<ValueResult<Object>> logGiftCertificateView(int giftCertificateId) {
        return loyaltyRepository.getLoyaltyEntries(true, giftCertificateId, 1)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> {
                    loading.setValue(false);
                });
    }

    /**
     * Renders the barcode text with the given code on the io scheduler and delivers the bitmap on
     * the ui scheduler; the loading flag is left alone.
     */
    public Flowable<Bitmap> loadBitmap(String barcode, int code) {
        return bitmapRepository.renderQr(barcode, code)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    /**
     * Builds one visit per id, all with the same view type: LIST when fromList is true, DETAIL
     * otherwise. For example, ids [4, 9] from the list give two LIST visits, for 4 and 9. A null
     * or empty list, or no cached shop, yields an empty Flowable.
     */
    public Flowable<ValueResult<Object>> logGiftCertificateVisits(List<Integer> ids,
                                                           boolean fromList) {
        RetailerShop shop = shopLiveData.getValue();
        if (ids != null && ids.size() > 0) {
            GiftCertificateVisits visits = new GiftCertificateVisits();
            for (int i = 0; i < ids.size(); i++) {
                GiftCertificateVisit visit = new GiftCertificateVisit();
                visit.setViewType(fromList ? ViewType.LIST : ViewType.DETAIL);
                visit.setGiftCertificateId(ids.get(i));
                visits.add(visit);
            }
            return sendGiftCertificateVisits(shop, visits);
        } else return Flowable.empty();
    }

    /**
     * Wraps the single id in a one-element list so single and batch coupon logging share one path.
     */
    public Flowable<ValueResult<Object>> logCouponVisit(String couponId,
                                                 boolean fromList) {
        List<String> ids = new ArrayList<>();
        ids.add(couponId);
        return logCouponVisits(ids, fromList);
    }

    public Flowable<ValueResult<Object>> logCouponVisits(List<String> ids,
                                                  boolean fromList) {
        // The shop is read before the visits are built; if no coupon or gift certificate load has
        // cached one, sendCouponVisits returns empty and nothing is sent.
        RetailerShop shop = shopLiveData.getValue();
        if (ids != null && ids.size() > 0) {
            CouponVisits visits = new CouponVisits();
            for (int i = 0; i < ids.size(); i++) {
                CouponVisit visit = new CouponVisit();
                visit.setViewType(fromList ? ViewType.LIST : ViewType.DETAIL);
                visit.setCouponId(ids.get(i));
                visits.add(visit);
            }
            return sendCouponVisits(shop, visits);
        } else return Flowable.empty();
    }


    /**
     * Single-id form of logGiftCertificateVisits.
     */
    public Flowable<ValueResult<Object>> logGiftCertificateVisit(int giftCertificateId,
                                                          boolean fromList) {
        List<Integer> ids = new ArrayList<>();
        ids.add(giftCertificateId);
        return logGiftCertificateVisits(ids, fromList);
    }

    /**
     * The null-shop check lives here, so both coupon logging methods skip the sync when no shop is
     * cached.
     */
    private Flowable<ValueResult<Object>> sendCouponVisits(RetailerShop shop, CouponVisits visits) {
        if (shop != null) {
            return visitRepository.syncCouponVisits(shop, visits)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui());
        } else return Flowable.empty();
    }

    /**
     * Gift certificate counterpart of sendCouponVisits, syncing through syncGiftCertificateVisits.
     */
    private Flowable<ValueResult<Object>> sendGiftCertificateVisits(RetailerShop shop, GiftCertificateVisits visits) {
        if (shop != null) {
            return visitRepository.syncGiftCertificateVisits(shop, visits)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui());
        } else return Flowable.empty();
    }

    /**
     * Keeps both values by reference; the items list is later returned by getItems and cleared by
     * clearSelection.
     */
    public void saveState(Parcelable listState, List<LoyaltyItem> items) {
        savedListState = listState;
        this.items = items;
    }

    public void saveScrollState(Parcelable scrollState) {
        savedScrollState = scrollState;
    }

    /**
     * Creates the map on the first non-empty list and replaces any earlier list for the same type;
     * synchronized on this view model, so two loaders' mapping steps cannot create or fill the map
     * at the same time.
     */
    private synchronized void putItemsForType(List<LoyaltyItem> items, ListItemType type) {
        if (items != null && !items.isEmpty()) {
            if (itemsByType == null)
                itemsByType = new HashMap<>();
            itemsByType.put(type, items);
        }
    }

    /**
     * Returns null both before any load and when the type never had a non-empty result, so callers
     * must handle null rather than an empty list.
     */
    public List<LoyaltyItem> getItemsForType(ListItemType type) {
        if (itemsByType != null) {
            return itemsByType.get(type);
        }
        return null;
    }
}
