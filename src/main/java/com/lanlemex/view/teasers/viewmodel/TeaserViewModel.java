/*
 * Loads teasers for the stored retailer shop and hands them out in rotation.
 * loadTeasersForPlacements chains a group count, the stored shop, and that shop country's
 * subscribed offer-finder countries into fetchTeasers. fetchTeasers zips the saved teasers with
 * the remote ones and adds the matching teasers to teasersByPlacement, and the Flowable emits
 * whether any placement now holds items. nextTeaser reads from that map and keeps a per-placement
 * rotation index in rotationStore, returning null until a load has filled that placement.
 * saveTeaser and deleteTeaser work on stored teaser items on the io scheduler.
 */
package com.lanlemex.view.teasers.viewmodel;

import androidx.annotation.VisibleForTesting;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.api.services.TeaserRepository;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.model.local.db.room.entities.TeaserItem;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.utils.ShopHours;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.offerfinderservice.DisplaySize;
import com.dratarel.wsmodule.models.offerfinderservice.Teaser;
import com.dratarel.wsmodule.models.offerfinderservice.TeaserPlacement;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class TeaserViewModel extends BaseViewModel {

    private final TeaserRepository offerRepository;
    private final ShopsApi countryRepository;
    @Inject
    AppPreferences rotationStore;
    /**
     * Receives the mapped shop during each load through postValue, because the chain runs on the
     * computation scheduler.
     */
    private MutableLiveData<RetailerShop> retailerShopLiveData = new MutableLiveData<>();
    /**
     * Lists here are only ever appended to; no method shown clears the map between loads.
     */
    private Map<TeaserPlacement, LinkedList<TeaserItem>> teasersByPlacement = new HashMap<>();

    @Inject
    public TeaserViewModel(RoomDao store, SchedulerProvider dataSource,
                           TeaserRepository offerRepository, ShopsApi countryRepository) {
        super(store, dataSource);
        this.offerRepository = offerRepository;
        this.countryRepository = countryRepository;
    }

    @VisibleForTesting
    void setRotationStore(AppPreferences rotationStore) {
        this.rotationStore = rotationStore;
    }

    public Flowable<Boolean> loadTeasers(DisplaySize displaySize) {
        return loadTeasersForPlacement(null, displaySize);
    }

    public Flowable<Boolean> loadTeasersForPlacement(TeaserPlacement placement,
                                              DisplaySize displaySize) {
        // A null placement becomes a null list, which fetchTeasers treats as "accept every
        // placement". A non-null placement becomes a one-element filter.
        List<TeaserPlacement> placements = null;
        if (placement != null) {
            placements = new ArrayList<>(1);
            placements.add(placement);
        }
        return loadTeasersForPlacements(placements, displaySize);
    }

    public Flowable<Boolean> loadTeasersForPlacements(List<TeaserPlacement> placements,
                                               DisplaySize displaySize) {

        // The count's value is ignored. It only comes before the shop lookup in the chain.
        return repository.countForGroup(new Date().getTime())
                .flatMap(ignored -> repository.getRetailerShop())
                .flatMap(entity -> {
                    if (entity != null) {
                        final RetailerShop shop = RetailerShopMapper.toRetailerShop(entity);
                        retailerShopLiveData.postValue(shop);
                        return countryRepository.getSubscribedOfferFinderCountries(shop.getCountryAlpha2())
                                .map(countries -> new Pair<>(shop, countries));
                    }

                    return null;
                })
                .flatMap(shopAndCountries -> {
                    // A missing country list, or no country matching the shop, ends the load with
                    // false, and no teaser request is made.
                    if (shopAndCountries.second != null && shopAndCountries.second.value != null) {
                        final RetailerShop shop = shopAndCountries.first;
                        final RetailerCountry country = ShopHours.findOfferFinderCountry(shop, shopAndCountries.second.value);
                        if (country != null) {
                            final RetailerShopIds ids = new RetailerShopIds();
                            // The request covers only the single stored shop.
                            ids.add(shop.getId());
                            return fetchTeasers(country, displaySize, ids, placements);
                        }
                    }

                    return Flowable.just(false);
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(s -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    private Flowable<Boolean> fetchTeasers(RetailerCountry country, DisplaySize displaySize,
                                    RetailerShopIds ids, List<TeaserPlacement> placements) {
        // zip pairs the saved list with the remote result. The combined value is produced only
        // after both sources have emitted.
        return Flowable.zip(repository.getAllTeaserItems(),
                    offerRepository.getTeasers(country, displaySize, ids),
                (savedTeasers, result) -> {
                    if (result != null && result.value != null && !result.value.isEmpty()) {
                        for (Teaser teaser : result.value) {
                            //filter by placements
                            if (placements != null && !placements.contains(teaser.getTeaserPlacement()))
                                continue;

                            final TeaserItem entity = TeaserItem.fromTeaser(teaser);
                            //skip saved items, that should be shown only once
                            if (!teaser.isShowOnlyOnce() || !isAlreadyShown(savedTeasers, entity)) {
                                LinkedList<TeaserItem> list = teasersByPlacement.get(teaser.getTeaserPlacement());
                                if (list == null) {
                                    list = new LinkedList<>();
                                }
                                list.add(entity);
                                teasersByPlacement.put(teaser.getTeaserPlacement(), list);
                            }
                        }
                    }

                    // Counts placements from earlier loads too, so this can be true even when this
                    // response added nothing.
                    return teasersByPlacement.size() > 0;
                }).subscribeOn(scheduler.io()).observeOn(scheduler.mainThread());
    }

    private boolean isAlreadyShown(List<TeaserItem> savedTeasers, TeaserItem teaser) {
        // With nothing saved, no teaser counts as already shown.
        if (savedTeasers == null || savedTeasers.isEmpty())
            return false;

        for (TeaserItem savedTeaser : savedTeasers) {
            if (savedTeaser.getId() == teaser.getId())
                return true;
        }

        return false;
    }

    public Flowable<Boolean> deleteTeaser(int id) {
        return repository.deleteById(id)
                .map(deletedRows -> deletedRows > 0)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public Flowable<Long> saveTeaser(TeaserItem teaser) {
        return repository.insertTeaserItem(teaser)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public TeaserItem nextTeaser(TeaserPlacement placement) {
        LinkedList<TeaserItem> tmp = teasersByPlacement.get(placement);
        if (tmp != null && !tmp.isEmpty()) {
            // The index is stored under the placement's name and defaults to 0.
            int rotationIndex = rotationStore.getIntByName(placement.name(), 0);
            // A stored index past the end, for example after a list shrank, starts over at the
            // first item.
            if (rotationIndex >= tmp.size()) {
                rotationIndex = 0;
            }

            // For example, with 3 items and a stored index of 2, this returns item 2 and stores 3.
            // The next call then finds 3 >= 3, resets to 0 and returns item 0.
            TeaserItem item = tmp.get(rotationIndex);
            // The incremented index is stored without wrapping; the wrap happens on the next read.
            rotationStore.saveIntByName(placement.name(), ++rotationIndex);
            return item;
        } else {
            return null;
        }
    }
}
