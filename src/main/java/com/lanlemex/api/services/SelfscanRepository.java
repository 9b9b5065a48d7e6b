package com.lanlemex.api.services;

import c.a.l;

import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.remote.SSCBarcodeType;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKResponse;
import com.lanlemex.service.base.Repository;

public interface SelfscanRepository extends Repository {
    void setup(String retailTransactionId);
    l<SSCSelfscanSDKResponse> startSession(String retailTransactionId, String memberId, boolean autoLogin);
    l<TransactionOperationResultSSC> processBarcode(String retailTransactionId, SSCBarcodeType barcodeType);
    l<TransactionOperationResultSSC> registerLineItem(String retailTransactionId);

    l<TransactionOperationResultSSC> registerLineItemWithQuantity(String retailTransactionId, QuantityInputSSC quantityInputSSC);

    l<TransactionOperationResultSSC> recoverTransaction();
    l<SSCSelfscanSDKResponse> endSession();
    l<TransactionOperationResultSSC> voidLineItem(String retailTransactionId, String transactionId, int retailTransactionLineItemSequenceNumber);
    l<SSCSelfscanSDKResponse> setQuantity(String retailTransactionId, String transactionId, int retailTransactionLineItemSequenceNumber, QuantityInputSSC quantityInputSSC);
}
