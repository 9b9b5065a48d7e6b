/*
 * Wraps each call of the callback-based Receipts client in a cold, buffered Flowable.create and
 * hands the callback's service result, with the emitter, to ResponseHandler.handleResult; each
 * subscription issues a new request.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptsList;
import com.dratarel.wsmodule.remote.Receipts;

import javax.inject.Inject;

public class ReceiptRepositoryImpl implements ReceiptRepository {

    private Receipts receipts;

    @Inject
    public ReceiptRepositoryImpl(Receipts receipts) {
        this.receipts = receipts;
    }

    @Override
    public Flowable<ValueResult<ReceiptsList>> getReceipts(Integer page, Integer pageSize) {
        return Flowable.create(emitter -> {
            receipts.getReceipts(
                    page, pageSize, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<FormattedReceipt>> getReceipt(Integer receiptId) {
        return Flowable.create(emitter -> {
            receipts.getReceipt(
                    receiptId, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<Void>> hideReceipt(Integer receiptId) {
        return Flowable.create(emitter -> {
            // Hiding maps to the client's makeReceiptInvisible. The result is typed Void, so its
            // value can only ever be null.
            receipts.makeReceiptInvisible(
                    receiptId, serviceResult -> ResponseHandler.handleResult(emitter, serviceResult));
        }, io.reactivex.BackpressureStrategy.BUFFER);
    }
}
