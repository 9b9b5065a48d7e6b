/*
 * Pages newsletters for the stored retailer shop and gathers them into one list that the view
 * reads. The shop entity from the repository gives a single shop id for the newsletter request.
 * Each loaded page is mapped onto the main thread and appended to the shared `items` list.
 * `loadPage` and `refresh` clear that list first and `loadMore` adds to it. The inherited
 * `loading` flag is true while a request runs. `loadMore` reads that flag to avoid overlapping
 * requests.
 */
package com.lanlemex.newsletter.list;

import android.annotation.SuppressLint;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.lanlemex.api.services.CustomerApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.mapper.RetailerShopMapper;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.news.model.NewsletterListItem;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.Newsletter;
import com.dratarel.wsmodule.models.commonservice.Newsletters;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewsletterListViewModel extends BaseViewModel {

	private final CustomerApi newsletterService;

	/**
	 * Number of newsletters requested per page by `refresh` and `loadMore`.
	 */
	public static final int PAGE_SIZE = 25;
	/**
	 * Index of the last page requested by `loadMore`, which moves it forward before building the
	 * offset.
	 */
	private int currentPage = 0;

	/**
	 * Parcelable kept for the view. It is dropped whenever the list is reloaded or reset, because
	 * it no longer matches the items.
	 */
	private Parcelable savedListState;

	/**
	 * Single list instance that every mapping appends to and returns, so each subscriber receives
	 * this same growing list.
	 */
	private List<NewsletterListItem> items = new ArrayList<>();

	@Inject
	public NewsletterListViewModel(RoomDao store, SchedulerProvider schedulersProvider, CustomerApi newsletterService) {
		super(store, schedulersProvider);
		this.newsletterService = newsletterService;
	}

	@SuppressLint("CheckResult")
	private Flowable<ValueResult<Newsletters>> fetchNewsletters(int itemCount, int offset) {
		// Reads the stored retailer shop and asks for `itemCount` newsletters from `offset`
		// onward, filtered by that shop's id alone.
		return repository.getRetailerShop().flatMap(entity -> {
			if (entity != null) {
				RetailerShop retailerShop = RetailerShopMapper.toRetailerShop(entity);
				RetailerShopIds shopIds = new RetailerShopIds();
				shopIds.add(retailerShop.getId());
				return newsletterService.getNewsletters(shopIds, itemCount, offset);
			} else {
				return null;
			}
		});
	}

	// Appends the loaded newsletters to the accumulated item list
	@NonNull
	private Function<ValueResult<Newsletters>, List<NewsletterListItem>> mapToListItems() {
		return result -> {
			if (result != null && result.value != null) {
				for (Newsletter newsletter : result.value) {
					items.add(NewsletterListItem.fromNewsletter(newsletter));
				}
			}
			// Returns the shared list rather than a copy. After the `observeOn` in the callers,
			// this mapping runs on the main thread.
			return items;
		};
	}

	/**
	 * Offset is `pageNumber * pageSize`, so page 2 with size 25 starts at item 50. Clearing first
	 * means the result holds only that page.
	 */
	public Flowable<List<NewsletterListItem>> loadPage(int pageNumber, int pageSize) {
		items.clear();
		savedListState = null;
		return fetchNewsletters(pageSize, pageNumber * pageSize)
				.subscribeOn(scheduler.computation())
				.observeOn(scheduler.mainThread()).map(mapToListItems()).doOnSubscribe((Consumer<org.reactivestreams.Subscription>) s -> loading.setValue(true)).doFinally(() -> loading.setValue(false));
	}

	public void reset() {
		savedListState = null;
		items.clear();
		currentPage = 0;
	}

	public Parcelable getSavedListState() {
		return savedListState;
	}

	/**
	 * Starts again from the first page: clears items and state and requests `PAGE_SIZE` items at
	 * offset 0.
	 */
	public Flowable<List<NewsletterListItem>> refresh() {
		items.clear();
		savedListState = null;
		currentPage = 0;
		return fetchNewsletters(PAGE_SIZE, 0)
				.subscribeOn(scheduler.computation())
				.observeOn(scheduler.mainThread()).map(mapToListItems()).doOnSubscribe((Consumer<org.reactivestreams.Subscription>) s -> loading.setValue(true)).doFinally(() -> loading.setValue(false));
	}

	public List<NewsletterListItem> getItems() {
		return items;
	}

	public Flowable<List<NewsletterListItem>> loadMore() {
		// The next page is only requested while not loading and when all previous pages were full
		if (!loading.getValue() && items.size() >= ++currentPage * PAGE_SIZE) {
			// With 25 items and `currentPage` 0, the check raises the page to 1 and 25 >= 25
			// passes, so items 25 to 49 are requested. With 20 items it fails, because the last
			// page was short.
			return fetchNewsletters(PAGE_SIZE, currentPage * PAGE_SIZE)
					.subscribeOn(scheduler.computation())
					.observeOn(scheduler.mainThread()).map(mapToListItems()).doOnSubscribe((Consumer<org.reactivestreams.Subscription>) s -> loading.setValue(true)).doFinally(() -> loading.setValue(false));
		} else {
			// Emits an empty list instead of null so callers can subscribe the same way in both
			// branches.
			return Flowable.just(new ArrayList<>(0));
		}
	}

	/**
	 * Passes the shop and branch ids straight to the service, with no loading flag or threading
	 * applied.
	 */
	public Flowable<ValueResult<String>> fetchNewsletterIds(int shopId, int filialId) {
		return newsletterService.getNewsletterUrl(shopId, filialId);
	}

	public void setSavedListState(Parcelable savedListState) {
		this.savedListState = savedListState;
	}
}
