/*
 * Contract for a self-scanning session: setup, session start, registering, voiding and
 * re-quantifying line items, transaction recovery and session end. Every method except setup
 * returns a Flowable of an SDK response or a transaction result; setup alone returns nothing.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.remote.SSCBarcodeType;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKResponse;
import com.lanlemex.service.base.Repository;

public interface SelfscanRepository extends Repository {
    void setup(String retailTransactionId);
    Flowable<SSCSelfscanSDKResponse> startSession(String retailTransactionId, String memberId, boolean autoLogin);
    Flowable<TransactionOperationResultSSC> processBarcode(String retailTransactionId, SSCBarcodeType barcodeType);
    Flowable<TransactionOperationResultSSC> registerLineItem(String retailTransactionId);

    Flowable<TransactionOperationResultSSC> registerLineItemWithQuantity(String retailTransactionId, QuantityInputSSC quantityInputSSC);

    Flowable<TransactionOperationResultSSC> recoverTransaction();
    Flowable<SSCSelfscanSDKResponse> endSession();
    /**
     * A line item is addressed by a transaction id plus a sequence number, alongside the first id.
     */
    Flowable<TransactionOperationResultSSC> voidLineItem(String retailTransactionId, String transactionId, int retailTransactionLineItemSequenceNumber);
    Flowable<SSCSelfscanSDKResponse> setQuantity(String retailTransactionId, String transactionId, int retailTransactionLineItemSequenceNumber, QuantityInputSSC quantityInputSSC);
}
