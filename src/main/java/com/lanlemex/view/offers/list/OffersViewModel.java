/*
 * Builds the offers screen's list and keeps a snapshot of it for the view to restore. loadOffers
 * reads the stored retailer shop from the local DAO, fetches that shop's offers and its subscribed
 * countries together, and flattens them into group headers, each followed by its offers. loadOffer
 * does the same shop lookup for a single offer. Both write the mapped shop into a shared field and
 * drive the inherited loading flag around the request. trackOffer and loadHeaders send offer and
 * header keys to the visit API as fire-and-forget calls, and saveState, getState and clearState
 * hold the list snapshot.
 */
package com.lanlemex.view.offers.list;

import android.annotation.SuppressLint;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import com.lanlemex.api.services.OfferFinder;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.BaseListItem;
import com.lanlemex.view.common.viewmodel.TemplateViewModel;
import com.lanlemex.view.components.SingleLiveEvent;
import com.lanlemex.view.offers.model.OfferListItem;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountries;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountry;
import com.dratarel.wsmodule.models.RetailerOfferGroup;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;
import com.dratarel.wsmodule.models.offerfinderservice.OffersList;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class OffersViewModel extends TemplateViewModel {

    //API
    private final OfferFinder offerRepository;
    private final ShopsApi retailerRepository;
    private final RetailerVisitApi favoriteRepository;

    /**
     * Written by loadOffers and loadOffer inside their flatMap steps. loadOffer's map step reads
     * it afterwards for the country code, so the two methods share whichever shop was mapped last.
     */
    private RetailerShop shop;

    /**
     * Pairs the Parcelable passed to saveState with the items shown. It is null until saveState is
     * called and again after clearState.
     */
    private final MutableLiveData<Pair<Parcelable, List<OfferListItem>>> listState = new MutableLiveData<>();
    /**
     * A separate one-shot flag that only showLoading sets and getLoading3 exposes. loadOffers and
     * loadOffer never touch it; they use the inherited loading flag instead.
     */
    private SingleLiveEvent<Boolean> loading3 = new SingleLiveEvent<>();

    @Inject
    public OffersViewModel(RoomDao repository,
                           SchedulerProvider scheduler,
                           OfferFinder offerRepository,
                           ShopsApi retailerRepository,
                           RetailerVisitApi favoriteRepository) {
        super(repository, scheduler);
        this.offerRepository = offerRepository;
        this.retailerRepository = retailerRepository;
        this.favoriteRepository = favoriteRepository;
    }

    /**
     * The loading flag; the screens show it as the progress footer.
     */
    public MutableLiveData<Boolean> getShowFooter() {
        return loading;
    }

    /**
     * Zip pairs the n-th offers response with the n-th countries response and emits one list per
     * pair, so whichever source emits fewer times limits the output. The zipper receives offers
     * first but passes countries first to match buildOfferItems. loading turns true on subscribe
     * and false on completion, error or cancel. setValue needs the main thread, so subscribe from
     * it.
     */
    @SuppressLint("CheckResult")
    public io.reactivex.Flowable<List<OfferListItem>> loadOffers(String listPricePrefix) {
        return repository.getRetailerShop().flatMap(internalRetailer -> {
            if(internalRetailer != null) {
                // Mapping once here means the same shop supplies both requests and the country
                // code used for price formatting.
                shop = RetailerShopMapper.toRetailerShop(internalRetailer);
                return io.reactivex.Flowable.zip(
                        offerRepository.getOffersList(shop),
                        retailerRepository.getSubscribedOfferFinderCountries(shop.getCountryAlpha2()),
                        (offers, subscriptions) -> buildOfferItems(subscriptions, offers, shop.getCountryAlpha2(), listPricePrefix));
            }
            return null;
        })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    /**
     * After this, getState returns null until the next saveState.
     */
    public void clearState() {
        listState.setValue(null);
    }

    public Pair<Parcelable, List<OfferListItem>> getState() {
        return listState.getValue();
    }

    public SingleLiveEvent<Boolean> getLoading3() {
        return loading3;
    }

    /**
     * Only raises loading3; nothing in this class lowers it again.
     */
    public void showLoading() {
        loading3.setValue(true);
    }

    /**
     * Returns an empty list if either result or its value is missing. Otherwise each group with at least
     * one offer gets a header followed by its offers, in the order the countries and groups
     * arrive. Groups with no matching offers get no header, and offers whose group id matches no
     * group are left out. Example: groups A(1) and B(2) with offers of group ids 2, 2 and 3 give
     * [header B, offer, offer].
     */
    private List<OfferListItem> buildOfferItems(ValueResult<OfferFinderRetailerCountries> countries,
                                                ValueResult<OffersList> offersListValueResult,
                                                String countryCode,
                                                String listPricePrefix) {

        if(countries == null || countries.value == null
                        || offersListValueResult == null || offersListValueResult.value == null) {
            return new LinkedList<>();
        }

        List<OfferListItem> items = new LinkedList<>();

        //Add group headers
        for (OfferFinderRetailerCountry retailerCountry : countries.value) {

            for (RetailerOfferGroup retailerOfferGroup : retailerCountry.getRetailerOfferGroups()) {

                // Each group rescans the whole offer list, so the work grows with groups times
                // offers.
                List<OfferListItem> offerItems = buildGroupItems(offersListValueResult, retailerOfferGroup, countryCode, listPricePrefix);

                if(!offerItems.isEmpty()) {

                    OfferListItem header = OfferListItem.fromGroupHeader(retailerOfferGroup.getName(), retailerOfferGroup.getId());
                    items.add(header);
                    items.addAll(offerItems);

                }
            }
        }

        return items;
    }

    @NonNull
    private List<OfferListItem> buildGroupItems(ValueResult<OffersList> allOffers, RetailerOfferGroup currentGroup,
                                                String countryCode, String listPricePrefix) {

        List<OfferListItem> items = new LinkedList<>();

        // Only reached after buildOfferItems has checked allOffers and its value for null.
        for (Offer offer : allOffers.value) {

            // Equality is tested from the group's id, so an offer whose group id is null never
            // matches any group.
            if (currentGroup.getId().equals(offer.getOfferGroupId())) {
                OfferListItem item = OfferListItem.fromOffer(offer, countryCode, listPricePrefix);
                items.add(item);
            }
        }

        return items;
    }

    /**
     * For every HEADER item, looks up the stored shop and calls recordShopExit with the header key
     * parsed as a group id; offer items are skipped. Each header starts its own subscription, so n
     * headers mean n shop lookups and n calls, and the results go only to a CallbackSubscriber.
     */
    public void loadHeaders(List<OfferListItem> allItems) {

        for (OfferListItem item : allItems) {
            if (item.getType().equals(BaseListItem.ListItemType.HEADER)) {
                repository.getRetailerShop()
                        .flatMap(retailer -> favoriteRepository.recordShopExit(RetailerShopMapper.toRetailerShop(retailer), Integer.valueOf(item.getKey())))
                        .subscribeOn(scheduler.computation())
                        .observeOn(scheduler.mainThread())
                        .subscribeWith(new CallbackSubscriber());
            }
        }
    }

    /**
     * The key is the offer id that fromOffer stored as text. parseInt runs inside flatMap, so a
     * key that is not a decimal integer reaches the subscriber as an error rather than being
     * thrown here.
     */
    public void trackOffer(OfferListItem item) {

        repository.getRetailerShop().flatMap(retailerShop -> favoriteRepository.recordShopVisit(RetailerShopMapper.toRetailerShop(retailerShop), Integer.parseInt(item.getKey())))
                    .subscribeOn(scheduler.computation())
                    .observeOn(scheduler.mainThread())
                    .subscribeWith(new CallbackSubscriber());
    }

    /**
     * The map step reads the shop field that the flatMap step has just set, to get its country
     * code. Loading flag handling is the same as in loadOffers.
     */
    public io.reactivex.Flowable<OfferListItem> loadOffer(int offerId, String listPricePrefix) {

        // Does the same retailer lookup as loadOffers for a single offer. No item is emitted
        // when the response or its value is missing.
        return repository.getRetailerShop()
                .flatMap(retailerShop -> {
                    if(retailerShop != null) {
                        shop = RetailerShopMapper.toRetailerShop(retailerShop);
                        return offerRepository.getOffer(shop, offerId);
                    }
                    return null;
                })
                .filter(res -> res != null && res.value != null)
                .map(res -> OfferListItem.fromOffer(res.value, shop.getCountryAlpha2(), listPricePrefix))
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    /**
     * Replaces any earlier snapshot with the given state and items.
     */
    public void saveState(Parcelable itemState, List<OfferListItem> values) {
        listState.setValue(new Pair<>(itemState, values));
    }
}
