/*
 * Loads the stored retailer shop, fetches a page of its flyers and turns them into FlyerItems for
 * the list. It also reports shown flyers and viewed flyer pages through the visit API. loadFlyers
 * keeps the mapped shop in the shop field, which saveFlyer and saveFlyerPage need; until a load
 * has seen a non-null shop, both return without sending anything. Requests are subscribed on the
 * io scheduler and delivered on the ui scheduler.
 */
package com.lanlemex.view.flyers.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import com.lanlemex.api.services.OfferFinder;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.viewmodel.TemplateViewModel;
import com.lanlemex.view.components.SingleLiveEvent;
import com.lanlemex.view.flyers.model.FlyerItem;
import com.dratarel.wsmodule.models.offerfinderservice.Flyer;
import com.dratarel.wsmodule.models.offerfinderservice.Flyers;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlyerListViewModel extends TemplateViewModel {
    private final RetailerVisitApi flyerService;
    private final OfferFinder flyerRepository;
    private final SchedulerProvider schedulers;
    /**
     * A separate flag from the inherited loading flag; in this class only markLoading sets it, and
     * only to true.
     */
    private SingleLiveEvent<Boolean> loading2 = new SingleLiveEvent<>();

    @Inject
    public FlyerListViewModel(RoomDao shopRepository,
                              SchedulerProvider settingsRepository,
                              OfferFinder repository,
                              RetailerVisitApi flyerService) {
        super(shopRepository, settingsRepository);
        this.flyerService = flyerService;
        this.schedulers = settingsRepository;
        flyerRepository = repository;
    }

    private RetailerShop shop;

    /**
     * Each emitted shop entity triggers one getFlyers call, with page and size passed through
     * unchanged; the loading flag goes true on subscribe and false once the stream ends or is
     * cancelled.
     */
    public Flowable<List<FlyerItem>> loadFlyers(int page, int size) {
        return repository.getRetailerShop()
                .flatMap(retailerShopEntity -> {
                    if (retailerShopEntity != null) {
                        // Side effect: later calls to the save methods report against the shop
                        // seen most recently here.
                        this.shop = RetailerShopMapper.toRetailerShop(retailerShopEntity);
                        return flyerRepository.getFlyers(shop, page, size)
                                .map(value -> toFlyerItems(value));
                    }
                    return null;
                })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .doOnSubscribe((Consumer<org.reactivestreams.Subscription>) disposable -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    public SingleLiveEvent<Boolean> getLoading2() {
        return loading2;
    }

    public void markLoading() {
        this.loading2.setValue(true);
    }

    /**
     * Returns an empty list when the result holds no value. Otherwise it returns one
     * FlyerItem per flyer, in the order received.
     */
    private List<FlyerItem> toFlyerItems(ValueResult<Flyers> value) {
        if (value.value != null) {
            List<FlyerItem> items = new ArrayList<>();
            for (Flyer flyer : value.value) {
                FlyerItem item = FlyerItem.fromFlyer(flyer);
                items.add(item);
            }
            return items;
        }
        return new ArrayList<>();
    }


    /**
     * Fire-and-forget: the request is subscribed with a bare CallbackSubscriber, and its
     * Disposable is not kept by the view model.
     */
    private void saveFlyer(FlyerItem flyer) {
        if (shop == null) {
            return;
        }
        flyerService.recordShopDismissal(shop, flyer.getId())
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new CallbackSubscriber<>());
    }

    /**
     * Reports a page view of the flyer with the page number exactly as given. It does nothing
     * before a shop has been loaded.
     */
    public void saveFlyerPage(FlyerItem flyer, int page) {
        if (shop == null) {
            return;
        }
        flyerService.recordShopEntryWithCount(shop, flyer.getId(), page)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribeWith(new CallbackSubscriber<>());
    }

    /**
     * Sends one separate request per item, so an empty list sends nothing.
     */
    public void saveFlyers(List<FlyerItem> visibleItems) {
        for (FlyerItem visibleItem : visibleItems) {
            saveFlyer(visibleItem);
        }
    }

}
