package com.lanlemex.api.services;

import androidx.annotation.NonNull;

import c.a.b_2;
import c.a.l;

import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemKeySSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.remote.SSCBarcodeType;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKResponse;
import com.mimetec.selfscansdk.remote.SelfscanSDK;
import com.lanlemex.api.services.result.ResponseHandler;

import java.math.BigDecimal;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SelfscanRepositoryImpl implements SelfscanRepository {

    @Inject
    public SelfscanRepositoryImpl() {
    }

    @Override
    public l<SSCSelfscanSDKResponse> startSession(String businessUnitGroupId, String memberId, boolean autoLogin) {
        return l.a(emitter ->
            SelfscanSDK.startSelfscanningSession(businessUnitGroupId,
                    memberId,
                    autoLogin,
                    result -> ResponseHandler.handleSelfscanResponse(emitter, result)),
            b_2.BUFFER);
    }

    @Override
    public void setup(String businessUnitGroupId) {
        SelfscanSDK.setup((businessUnitGroupId));
    }

    @Override
    public l<TransactionOperationResultSSC> registerLineItem(String businessUnitGroupId) {
        return l.a(emitter ->
                SelfscanSDK.registerLineItem(businessUnitGroupId,
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                b_2.BUFFER);
    }

    @Override
    public l<TransactionOperationResultSSC> recoverTransaction() {
        return l.a(emitter ->
                SelfscanSDK.recoverTransaction(result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                b_2.BUFFER);
    }

    @Override
    public l<SSCSelfscanSDKResponse> endSession() {
        return l.a(emitter ->
                SelfscanSDK.endSelfscanningSession(result -> ResponseHandler.handleSelfscanResponse(emitter, result)),
                b_2.BUFFER);
    }

    @NonNull
    private RetailTransactionLineItemKeySSC createLineItemKey(String businessUnitGroupId, String transactionId, int sequenceNumber) {
        RetailTransactionLineItemKeySSC  retailTransactionLineItemKeySSC = new RetailTransactionLineItemKeySSC();
        retailTransactionLineItemKeySSC.setBusinessUnitGroupID(businessUnitGroupId);
        retailTransactionLineItemKeySSC.setRetailTransactionLineItemSequenceNumber(BigDecimal.valueOf(sequenceNumber));
        retailTransactionLineItemKeySSC.setTransactionID(transactionId);
        return retailTransactionLineItemKeySSC;
    }

    @Override
    public l<TransactionOperationResultSSC> registerLineItemWithQuantity(String businessUnitGroupId, QuantityInputSSC quantityInputSSC) {
        return l.a(emitter ->
                SelfscanSDK.registerLineItem(businessUnitGroupId,
                        quantityInputSSC,
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                b_2.BUFFER);
    }

    @Override
    public l<TransactionOperationResultSSC> processBarcode(String businessUnitGroupId, SSCBarcodeType barcodeType) {
        return l.a(emitter ->
                SelfscanSDK.processBarcode(businessUnitGroupId,
                        barcodeType,
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                b_2.BUFFER);
    }

    @Override
    public l<SSCSelfscanSDKResponse> setQuantity(String businessUnitGroupId, String transactionId, int sequenceNumber, QuantityInputSSC quantityInputSSC) {
        return l.a(emitter ->
                SelfscanSDK.setQuantity(quantityInputSSC,
                        createLineItemKey(businessUnitGroupId, transactionId, sequenceNumber),
                        result -> ResponseHandler.handleSelfscanResponse(emitter, result)),
                b_2.BUFFER);
    }

    @Override
    public l<TransactionOperationResultSSC> voidLineItem(String businessUnitGroupId, String transactionId, int sequenceNumber) {
        return l.a(emitter ->
                SelfscanSDK.voidLineItem(createLineItemKey(businessUnitGroupId, transactionId, sequenceNumber),
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                b_2.BUFFER);
    }

}
