/*
 * Exposes the DAO's product-detail operations on WalletItem as Flowables under template-named
 * methods. Each one subscribes on the io scheduler and delivers on the main thread. Delete is the
 * only one that chains two DAO calls.
 */
package com.lanlemex.view.common.viewmodel;

import io.reactivex.Flowable;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.WalletItem;

public abstract class TemplateViewModel extends BaseViewModel {

    public TemplateViewModel(RoomDao repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    /**
     * Despite the method name, this returns the WalletItem that findProductDetailById emits, not a
     * Template.
     */
    public Flowable<WalletItem> getTemplateById(final Integer productDetailId) {
        return repository.findProductDetailById(productDetailId)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    public Flowable<Integer> updateTemplate(final WalletItem productDetail) {
        return repository.updateProductDetail(productDetail)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

    /**
     * Delegates to upsertProductDetail, so the Long is whatever that DAO call emits for the
     * written row.
     */
    public Flowable<Long> insertTemplate(WalletItem productDetail) {
        return repository.upsertProductDetail(productDetail)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());

    }

    /**
     * deleteProductDetail runs once for each item the lookup emits. A lookup that emits nothing
     * deletes nothing, and the result completes with no items.
     */
    public Flowable<Void> deleteTemplateById(final int productDetailId) {
        return repository.findProductDetailById(productDetailId)
                .flatMap(repository::deleteProductDetail)
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.mainThread());
    }

}
