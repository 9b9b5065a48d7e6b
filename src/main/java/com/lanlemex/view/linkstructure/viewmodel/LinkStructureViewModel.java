/*
 * Pages through a link structure for the screen. loadLinks reads the stored retailer shop, asks
 * for its subscribed offer-finder countries and picks the one that matches the shop. It then
 * requests 25 items at a time for one offset and merges each page into a per-offset cache.
 * offsetHistory works as a stack of visited offsets, with titleHistory and scrollStates kept
 * alongside it. currentPage and goBack read the top of that stack and rebuild nextOffset from the
 * cached size, so the next loadLinks call carries on paging where the cache ends.
 */
package com.lanlemex.view.linkstructure.viewmodel;

import android.os.Parcelable;
import android.util.SparseArray;

import androidx.core.util.Pair;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Flowable;

import com.lanlemex.api.services.LinkRepository;
import com.lanlemex.api.services.ShopsApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.linkstructure.model.LinkStructureItem;
import com.lanlemex.view.utils.ShopHours;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.Link;
import com.dratarel.wsmodule.models.commonservice.LinkStructure;
import com.dratarel.wsmodule.models.commonservice.Structure;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class LinkStructureViewModel extends BaseViewModel {
    private final LinkRepository linkRepository;
    private final ShopsApi countryRepository;
    /**
     * Holds the merged items loaded so far, keyed by offset. Later pages for the same offset are
     * appended to the same list.
     */
    private SparseArray<List<LinkStructureItem>> itemsByOffset = new SparseArray<>();
    /**
     * Lists the visited offsets in order, and the last entry is the current one. loadLinks adds an
     * offset only when it is absent, so each offset appears at most once.
     */
    private List<Integer> offsetHistory = new LinkedList<>();
    private List<String> titleHistory = new LinkedList<>();
    /**
     * Holds scroll states keyed by offset. goBack drops the entry for the offset it leaves.
     */
    private SparseArray<Parcelable> scrollStates = new SparseArray<>();

    private MutableLiveData<RetailerShop> retailerShop = new MutableLiveData<>();
    /**
     * Holds the paging position within the current offset. It is sent to getLinkStructure and
     * grows by 25 after each page.
     */
    private int nextOffset = 0;

    @Inject
    public LinkStructureViewModel(RoomDao repository, SchedulerProvider scheduler,
                                  LinkRepository linkRepository, ShopsApi countryRepository) {
        super(repository, scheduler);

        this.linkRepository = linkRepository;
        this.countryRepository = countryRepository;

    }

    public Flowable<List<LinkStructureItem>> loadLinks(int offset) {
        // Opening an offset that is not in the history starts its paging again at 0.
        if (!offsetHistory.contains(offset)) {
            nextOffset = 0;
        }
        // No request is made while a load is running, or when the cache holds fewer items than
        // nextOffset, which means an earlier page added fewer than 25 new items. For example,
        // after two pages nextOffset is 50, so 40 cached items give an empty Flowable.
        if (itemsByOffset.get(offset) != null
                && (itemsByOffset.get(offset).size() < nextOffset || loading.getValue())) {
            return Flowable.empty();
        }

        // The chain subscribes on the computation scheduler and delivers the merged list on the
        // main thread. loading becomes true on subscribe, and doFinally sets it back to false
        // after completion, error or cancellation.
        return repository
                .getRetailerShop()
                .flatMap(shop -> {
                    // A missing shop returns null instead of a request.
                    if (shop != null) {
                        RetailerShop mapped = RetailerShopMapper.toRetailerShop(shop);
                        retailerShop.postValue(mapped);
                        return countryRepository.getSubscribedOfferFinderCountries(shop.getNotes())
                                .map(r -> new Pair<>(mapped, r));
                    }
                    return null;
                })
                .flatMap(p -> {
                    // If the country list is absent, or no country matches the shop, the stream
                    // ends with no items and nextOffset stays as it was.
                    if (p.second != null && p.second.value != null) {
                        RetailerShop shop = p.first;
                        RetailerCountry country = ShopHours.findOfferFinderCountry(shop, p.second.value);
                        if (country != null) {
                            RetailerShopIds shopIds = new RetailerShopIds();
                            // The request covers this single shop id, and its page size of 25
                            // matches the step that nextOffset takes after each page.
                            shopIds.add(shop.getId());

                            return linkRepository.getLinkStructure(offset, shopIds, 25, nextOffset, country);
                        }
                    }
                    return Flowable.empty();
                })
                .observeOn(scheduler.mainThread())
                .map(r -> {
                    // Starts from the cached list for this offset, so a later page adds to what is
                    // already shown instead of replacing it.
                    List<LinkStructureItem> mergedList = itemsByOffset.get(offset);
                    if (mergedList == null) {
                        mergedList = new LinkedList<>();
                    }

                    if (r != null && r.value != null) {
                        LinkStructure linkStructure = r.value;

                        if (linkStructure.getStructures() != null)
                            for (Structure structure : linkStructure.getStructures()) {
                                // contains uses LinkStructureItem.equals, so an item that equals
                                // one already in the list in every field is not added again. Each
                                // page adds its structures before its links.
                                if (!mergedList.contains(LinkStructureItem.fromStructure(structure))) {
                                    mergedList.add(LinkStructureItem.fromStructure(structure));
                                }
                            }
                        if (linkStructure.getLinks() != null)
                            for (Link link : linkStructure.getLinks()) {
                                if (!mergedList.contains(LinkStructureItem.fromLink(link))) {
                                    mergedList.add(LinkStructureItem.fromLink(link));
                                }
                            }
                    }

                    // An offset enters the history only once its first page has been merged.
                    if (!offsetHistory.contains(offset)) {
                        offsetHistory.add(offset);
                    }
                    itemsByOffset.put(offset, mergedList);
                    // nextOffset grows by 25 whenever a response is merged, even when the page was
                    // short or added nothing new.
                    nextOffset += 25;
                    return mergedList;
                })
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(disposable -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    /**
     * nextOffset is not reset here. Because the history is now empty, the next loadLinks call
     * resets it to 0.
     */
    public void clear() {
        offsetHistory.clear();
        itemsByOffset.clear();
        scrollStates.clear();
        titleHistory.clear();
    }

    /**
     * Returns the offset at the top of the history stack, or 0 when nothing has been loaded yet.
     */
    public int currentOffset() {
        if (offsetHistory == null || offsetHistory.isEmpty()) {
            return 0;
        }
        return offsetHistory.get(offsetHistory.size() - 1);
    }

    /**
     * Returns null before any offset is loaded. Otherwise it returns the cached items and the
     * saved scroll state for the top offset, and either of those may be null.
     */
    public Pair<List<LinkStructureItem>, Parcelable> currentPage() {
        if (offsetHistory == null || offsetHistory.isEmpty()) {
            return null;
        }
        int currentOffset = currentOffset();
        List<LinkStructureItem> currentItems = itemsByOffset.get(currentOffset);

        if (currentItems != null) {
            // The paging position is rebuilt from the cached size, rounded up to a page of 25. For
            // example, 40 items give 50, 25 items give 25 and 0 items give 25.
            nextOffset = ((Math.max(currentItems.size(), 1) + 24) / 25) * 25;
        } else {
            nextOffset = 0;
        }

        return new Pair<>(currentItems, scrollStates.get(currentOffset));
    }

    /**
     * Returns null while fewer than two offsets are on the stack, so the first offset is never
     * popped. The popped offset loses its cached items and scroll state, so visiting it again
     * loads it from scratch.
     */
    public Pair<List<LinkStructureItem>, Parcelable> goBack() {
        if (offsetHistory == null || offsetHistory.size() < 2) {
            return null;
        }
        int removed = offsetHistory.remove(offsetHistory.size() - 1);
        itemsByOffset.delete(removed);
        scrollStates.delete(removed);
        int current = currentOffset();
        List<LinkStructureItem> currentItems = itemsByOffset.get(current);
        Parcelable scroll = scrollStates.get(current);

        if (currentItems != null) {
            // This rounding always adds a page. For example, 40 items give 50, 25 items give 50
            // and 0 items give 25.
            nextOffset = ((currentItems.size() / 25) + 1) * 25;
        } else {
            nextOffset = 0;
        }

        return new Pair<>(currentItems, scroll);
    }

    /**
     * Pops the most recent title. Titles are pushed only by saveState calls with a non-null title,
     * and an empty history gives null.
     */
    public String popTitle() {
        if (titleHistory == null || titleHistory.isEmpty()) {
            return null;
        }
        return titleHistory.remove(titleHistory.size() - 1);
    }

    /**
     * Emits the value field of the getContentUrl response for the given type and id, and delivers
     * it on the main thread.
     */
    public Flowable<String> loadTitle(String type, int currentId) {
        return linkRepository.getContentUrl(type, currentId)
                .map(r -> r != null ? r.value : null)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread());
    }

    /**
     * Either argument may be null, in which case that part is skipped. The scroll state is filed
     * under whatever offset is on top of the stack at the moment of the call.
     */
    public void saveState(Parcelable parcelable, String title) {
        if (title != null) {
            titleHistory.add(title);
        }
        if (parcelable != null) {
            scrollStates.put(currentOffset(), parcelable);
        }
    }
}
