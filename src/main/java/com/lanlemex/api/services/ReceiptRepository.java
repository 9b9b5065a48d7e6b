/*
 * Declares receipt operations that return Flowables of ValueResult: a page of receipts by page
 * number and length, one formatted receipt by id, and hiding a receipt by id with no value.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptsList;

public interface ReceiptRepository extends com.lanlemex.service.base.Repository {

    Flowable<ValueResult<ReceiptsList>> getReceipts(Integer page, Integer length);

    Flowable<ValueResult<FormattedReceipt>> getReceipt(Integer receiptId);

    Flowable<ValueResult<Void>> hideReceipt(Integer receiptId);
}
