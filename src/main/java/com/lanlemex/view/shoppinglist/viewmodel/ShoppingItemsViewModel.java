/*
 * Exposes the wallet items stored through the repository, and a template, to a shopping list
 * screen as RxJava Flowables. Each item call subscribes the repository stream on the scheduler's
 * io worker and delivers on the main thread, so UI code can subscribe and touch views in its
 * callbacks. The repository and scheduler are the fields inherited from BaseViewModel, filled by
 * the constructor.
 */
package com.lanlemex.view.shoppinglist.viewmodel;

import io.reactivex.Flowable;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.Template;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.common.viewmodel.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

public class ShoppingItemsViewModel extends BaseViewModel {

    @Inject
    public ShoppingItemsViewModel(RoomDao repository, SchedulerProvider scheduler) {
        super(repository, scheduler);
    }

    /**
     * Hands back the base class's fetchTemplate stream unchanged and adds no subscribeOn or
     * observeOn here, unlike the item calls below.
     */
    public Flowable<Template> loadTemplate() {
        return fetchTemplate();
    }

    /**
     * Emits the Long produced by the repository's upsert; what that number means is decided by the
     * repository.
     */
    public Flowable<Long> addItem(WalletItem item) {
        return repository.upsertProductDetail(item).subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    /**
     * Same threading as addItem: the repository work runs on io, and the completion signal arrives
     * on the main thread.
     */
    public Flowable<Void> deleteItem(WalletItem item) {
        return repository.deleteProductDetail(item).subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public Flowable<Integer> updateItem(WalletItem item) {
        return repository.updateProductDetail(item).subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delivers whatever the repository stream emits, so a subscriber sees each list the repository
     * pushes, on the main thread.
     */
    public Flowable<List<WalletItem>> getItems() {
        return repository.getAllProductDetails().subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }
}
