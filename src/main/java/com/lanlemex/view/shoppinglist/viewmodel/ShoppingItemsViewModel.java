package com.lanlemex.view.shoppinglist.viewmodel;

import c.a.l;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.WalletItem;
import com.lanlemex.view.common.viewmodel.BaseViewModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Repository operations for WalletItem. Each call chains the io scheduler and then the main-thread
 * scheduler onto the repository stream; keep that order when adding operations.
 */
public class ShoppingItemsViewModel extends BaseViewModel {

    @Inject
    public ShoppingItemsViewModel(RoomDao repository, SchedulerProvider scheduler) {
        super(repository, scheduler);
    }

    public l<Long> addItem(WalletItem item) {
        return repository.upsertProductDetail(item).c(scheduler.io())
                .a(scheduler.mainThread());
    }

    public l<Void> deleteItem(WalletItem item) {
        return repository.deleteProductDetail(item).c(scheduler.io())
                .a(scheduler.mainThread());
    }

    public l<Integer> updateItem(WalletItem item) {
        return repository.updateProductDetail(item).c(scheduler.io())
                .a(scheduler.mainThread());
    }

    /**
     * Returns every stored WalletItem; nothing is filtered here.
     */
    public l<List<WalletItem>> getItems() {
        return repository.getAllProductDetails().c(scheduler.io())
                .a(scheduler.mainThread());
    }
}
