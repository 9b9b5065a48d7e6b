package com.lanlemex.view.common.viewmodel;

import c.a.l;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.model.local.db.room.entities.WalletItem;

/**
 * Template operations here read and write WalletItem rows through the repository's product-detail
 * calls. Each chain gets scheduler.io() and scheduler.mainThread(), the same pairing BaseViewModel
 * uses.
 */
public abstract class TemplateViewModel extends BaseViewModel {

    public TemplateViewModel(RoomDao repository, SchedulerProvider schedulerProvider) {
        super(repository, schedulerProvider);
    }

    public l<WalletItem> getTemplateById(final Integer productDetailId) {
        return repository.findProductDetailById(productDetailId)
                .c(scheduler.io())
                .a(scheduler.mainThread());
    }

    public l<Integer> updateTemplate(final WalletItem productDetail) {
        return repository.updateProductDetail(productDetail)
                .c(scheduler.io())
                .a(scheduler.mainThread());
    }

    public l<Long> insertTemplate(WalletItem productDetail) {
        return repository.upsertProductDetail(productDetail)
                .c(scheduler.io())
                .a(scheduler.mainThread());

    }

    /**
     * Looks the item up by id first and hands the found WalletItem to deleteProductDetail, rather
     * than deleting by id directly.
     */
    public l<Void> deleteTemplateById(final int productDetailId) {
        return repository.findProductDetailById(productDetailId)
                .o(repository::deleteProductDetail)
                .c(scheduler.io())
                .a(scheduler.mainThread());
    }

}
