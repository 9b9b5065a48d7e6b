package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptsList;

public interface ReceiptRepository extends com.lanlemex.service.base.Repository {

    /**
     * page and length are boxed, so callers can pass null, and both reach the service unchanged.
     */
    l<ValueResult<ReceiptsList>> getReceipts(Integer page, Integer length);

    l<ValueResult<FormattedReceipt>> getReceipt(Integer receiptId);

    l<ValueResult<Void>> hideReceipt(Integer receiptId);
}
