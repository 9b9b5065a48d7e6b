/*
 * Turns the stamp cards of the locally stored retailer shop into StampCardItem lists for display
 * and sends card activation and sync requests. loadSelectedShop reads the shop entity, keeps its
 * mapped form in selectedShop and asks the card API for that shop's cards; both load methods then
 * build items from the result and keep the raw cards in cachedStampCards. findStampCard,
 * removeStampCards and loadStampCardItem read only those two fields, so they find nothing until a
 * load has delivered or the test setters have run. Load and add flows subscribe on the computation
 * scheduler, deliver on the main thread and switch the inherited loading flag.
 */
package com.lanlemex.view.stampcards.viewmodel;

import androidx.annotation.VisibleForTesting;

import io.reactivex.Flowable;

import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.StampCardApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.stampcards.model.StampCardItem;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.stampcardservice.StampCard;
import com.dratarel.wsmodule.models.stampcardservice.StampCardInstance;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class StampCardListViewModel extends BaseViewModel {

    /**
     * Set on each load; removeStampCards sends nothing while it is null.
     */
    private RetailerShop selectedShop;
    /**
     * Raw cards from the last load; loadStampCardItemsById narrows it to the single matched card.
     */
    private StampCardList cachedStampCards;

    private final StampCardApi stampCardRepository;
    private final RetailerVisitApi stampCardUseCase;

    @Inject
    StampCardListViewModel(RoomDao repository, SchedulerProvider scheduler, StampCardApi stampCardRepository, RetailerVisitApi stampCardUseCase) {
        super(repository, scheduler);
        this.stampCardRepository = stampCardRepository;
        this.stampCardUseCase = stampCardUseCase;
    }

    /**
     * Only a non-null shop entity updates selectedShop and triggers the card request, which
     * receives the shop both alone and inside a one-element RetailerShops, with both numeric
     * arguments 0.
     */
    private Flowable<ValueResult<StampCardList>> loadSelectedShop() {
        return repository.getRetailerShop()
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        selectedShop = RetailerShopMapper.toRetailerShop(retailerShopEntity);

                        RetailerShops tmp = new RetailerShops();
                        tmp.add(selectedShop);

                        return stampCardRepository.getStampCards(selectedShop, 0, 0, tmp);
                    }
                    return null;
                });
    }

    /**
     * Takes the first card whose id equals stampCardItemId and whose built list is not empty; if a
     * match builds no items, for example because it is inactive, the scan goes on. No match, or a
     * null result or value, gives an empty list.
     */
    public Flowable<List<StampCardItem>> loadStampCardItemsById(int stampCardItemId, Boolean nonRegistered) {
        return loadSelectedShop()
                .map(ret -> {
                    if (ret != null && ret.value != null) {
                        for (StampCard value : ret.value) {
                            if (value.getId() == stampCardItemId) {
                                StampCardList cutStampCards = new StampCardList();
                                cutStampCards.add(value);

                                // Replaces the cache with just this card, so findStampCard
                                // afterwards sees only it.
                                cachedStampCards = cutStampCards;

                                List<StampCardItem> defaultList = buildStampCardItems(cutStampCards, nonRegistered);
                                if (!defaultList.isEmpty()) {
                                    return defaultList;
                                }
                            }
                        }
                    }
                    return new LinkedList<StampCardItem>();
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    /**
     * Caches and builds from the whole returned list; loading is set true on subscribe and false
     * by doFinally when the stream completes, fails or is cancelled.
     */
    public Flowable<List<StampCardItem>> loadAllStampCardItems(Boolean nonRegistered) {
        return loadSelectedShop()
                .map(ret -> {
                    if (ret != null && ret.value != null) {
                        cachedStampCards = ret.value;
                        return buildStampCardItems(ret.value, nonRegistered);
                    }
                    return new LinkedList<StampCardItem>();
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    /**
     * Wraps the item in a one-element list and passes it to removeStampCards. A null item returns
     * Flowable.empty(), the same value removeStampCards gives when there is nothing to send.
     */
    public Flowable<ValueResult<Object>> loadStampCardItem(StampCardItem item) {
        if (item != null) {
            List<StampCardItem> tmp = new ArrayList<>();
            tmp.add(item);
            return removeStampCards(tmp);
        }
        return Flowable.empty();
    }

    /**
     * Calls setActive(true) on cards whose flag is null, which changes the cached StampCard
     * objects, and skips inactive cards. A registered, unexpired card with two used instances and
     * an active one yields USED items with counters 1 and 2 and an ACTIVE item with counter 3.
     */
    private List<StampCardItem> buildStampCardItems(StampCardList stampCardList, boolean nonRegistered) {
        List<StampCardItem> result = new LinkedList<>();
        List<StampCardItem> used = new LinkedList<>();

        for (StampCard card : stampCardList) {
            if (card.isActive() == null) {
                card.setActive(true);
            }

            StampCardItem.Status status = resolveStatus(card, nonRegistered);

            // Restarts at 1 for each card and feeds contentId; a status from resolveStatus
            // overrides each default below.
            int unique = 1;
            if (card.isActive()) {
                if (card.getUsedStampCardInstances() != null) {
                    for (StampCardInstance cardInstance : card.getUsedStampCardInstances()) {
                        used.add(StampCardItem.create(card, unique++, status != null ? status : StampCardItem.Status.USED, cardInstance));
                    }
                }
                if (card.getActiveStampCardInstance() != null) {
                    result.add(StampCardItem.create(card, unique++, status != null ? status : StampCardItem.Status.ACTIVE, card.getActiveStampCardInstance()));
                }
                // Only for non-registered users and cards with no instances at all: one ANONYMOUS
                // item without an instance, so its stamp count is 0.
                if (nonRegistered && card.getUsedStampCardInstances() == null && card.getActiveStampCardInstance() == null) {
                    used.add(StampCardItem.create(card, unique, status != null ? status : StampCardItem.Status.ANONYMOUS, null));
                }
            }
        }

        // active instances come first, followed by used and anonymous ones
        List<StampCardItem> mergedResult = new LinkedList<>();
        mergedResult.addAll(result);
        mergedResult.addAll(used);

        return mergedResult;
    }

    /**
     * Non-registered always gives ANONYMOUS regardless of dates; otherwise EXPIRED once now is
     * after validTill, else null so the caller keeps its per-instance default. An expired card's
     * active instance is thus shown as EXPIRED with alpha 0.6.
     */
    private StampCardItem.Status resolveStatus(StampCard card, boolean nonRegistered) {
        StampCardItem.Status result = null;
        if (nonRegistered) {
            return StampCardItem.Status.ANONYMOUS;
        } else {
            Date now = new Date();
            if (now.after(card.getValidTill())) {
                result = StampCardItem.Status.EXPIRED;
            }
        }
        return result;
    }

    /**
     * Sends the one card in a list with false as first argument; here loading is cleared with
     * setValue rather than postValue.
     */
    public Flowable<ValueResult<Object>> addStampCard(StampCard stampCard) {
        StampCardList tmp = new StampCardList();
        tmp.add(stampCard);

        return stampCardRepository.makeStampCardActive(false, tmp)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    @VisibleForTesting
    void setSelectedShop(RetailerShop selectedShop) {
        this.selectedShop = selectedShop;
    }

    @VisibleForTesting
    void setCachedStampCards(StampCardList cachedStampCards) {
        this.cachedStampCards = cachedStampCards;
    }

    /**
     * Returns the first cached card whose id equals the item's stampCardsId, or null when the
     * cache is null, empty or has no match; item must not be null.
     */
    public StampCard findStampCard(StampCardItem item) {
        if (cachedStampCards != null && !cachedStampCards.isEmpty()) {
            for (StampCard card : cachedStampCards) {
                if (card.getId().equals(item.getStampCardsId())) {
                    return card;
                }
            }
        }
        return null;
    }

    /**
     * Maps each item to its cached card, skipping items without one and cards already collected,
     * so two items from one card send it once. Returns Flowable.empty() without a selected shop,
     * items or found cards; loading is not touched here.
     */
    public Flowable<ValueResult<Object>> removeStampCards(List<StampCardItem> items) {
        if (selectedShop != null && items != null && !items.isEmpty()) {
            StampCardList _removing = new StampCardList();
            for (StampCardItem item : items) {
                StampCard found = findStampCard(item);
                if (found != null && !_removing.contains(found)) {
                    _removing.add(found);
                }
            }

            if (!_removing.isEmpty()) {
                return stampCardUseCase.syncStampCardVisits(selectedShop, _removing)
                        .subscribeOn(scheduler.computation())
                        .observeOn(scheduler.mainThread());
            }
        }
        return Flowable.empty();
    }

}
