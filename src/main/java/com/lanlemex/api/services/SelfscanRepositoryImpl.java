/*
 * Implements SelfscanRepository by calling the static SelfscanSDK API directly, so the class holds
 * no fields and needs no injected dependencies. Each asynchronous call runs inside Flowable.create
 * and passes the SDK callback result to ResponseHandler. Session start, session end and
 * setQuantity go through handleSelfscanResponse, while line-item registration, barcode processing,
 * voiding and recovery go through handleTransactionResponse. setQuantity and voidLineItem first
 * build a line-item key from the group id, transaction id and sequence number.
 */
package com.lanlemex.api.services;

import androidx.annotation.NonNull;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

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
    public Flowable<SSCSelfscanSDKResponse> startSession(String businessUnitGroupId, String memberId, boolean autoLogin) {
        // The SDK call happens only on subscription, so subscribing twice calls
        // startSelfscanningSession twice.
        return Flowable.create(emitter ->
            SelfscanSDK.startSelfscanningSession(businessUnitGroupId,
                    memberId,
                    autoLogin,
                    result -> ResponseHandler.handleSelfscanResponse(emitter, result)),
            BackpressureStrategy.BUFFER);
    }

    @Override
    public void setup(String businessUnitGroupId) {
        // Unlike the other methods, this runs immediately and synchronously rather than on
        // subscription.
        SelfscanSDK.setup((businessUnitGroupId));
    }

    @Override
    public Flowable<TransactionOperationResultSSC> registerLineItem(String businessUnitGroupId) {
        return Flowable.create(emitter ->
                SelfscanSDK.registerLineItem(businessUnitGroupId,
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<TransactionOperationResultSSC> recoverTransaction() {
        // No identifier is passed here; the SDK call receives only the callback.
        return Flowable.create(emitter ->
                SelfscanSDK.recoverTransaction(result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<SSCSelfscanSDKResponse> endSession() {
        return Flowable.create(emitter ->
                SelfscanSDK.endSelfscanningSession(result -> ResponseHandler.handleSelfscanResponse(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @NonNull
    private RetailTransactionLineItemKeySSC createLineItemKey(String businessUnitGroupId, String transactionId, int sequenceNumber) {
        // Builds the key that setQuantity and voidLineItem pass to the SDK to point at one line
        // item.
        RetailTransactionLineItemKeySSC  retailTransactionLineItemKeySSC = new RetailTransactionLineItemKeySSC();
        retailTransactionLineItemKeySSC.setBusinessUnitGroupID(businessUnitGroupId);
        // The int sequence number is converted to BigDecimal exactly; for example, 3 becomes
        // BigDecimal 3 with scale 0.
        retailTransactionLineItemKeySSC.setRetailTransactionLineItemSequenceNumber(BigDecimal.valueOf(sequenceNumber));
        retailTransactionLineItemKeySSC.setTransactionID(transactionId);
        return retailTransactionLineItemKeySSC;
    }

    @Override
    public Flowable<TransactionOperationResultSSC> registerLineItemWithQuantity(String businessUnitGroupId, QuantityInputSSC quantityInputSSC) {
        // Calls the same SDK method as registerLineItem, using the overload that also takes the
        // quantity input.
        return Flowable.create(emitter ->
                SelfscanSDK.registerLineItem(businessUnitGroupId,
                        quantityInputSSC,
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<TransactionOperationResultSSC> processBarcode(String businessUnitGroupId, SSCBarcodeType barcodeType) {
        // The barcode type is handed to the SDK together with the group id, and the results arrive
        // as transaction operation results.
        return Flowable.create(emitter ->
                SelfscanSDK.processBarcode(businessUnitGroupId,
                        barcodeType,
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<SSCSelfscanSDKResponse> setQuantity(String businessUnitGroupId, String transactionId, int sequenceNumber, QuantityInputSSC quantityInputSSC) {
        // The line-item key is built inside the lambda when a subscription starts, so each SDK
        // call gets a fresh key object.
        return Flowable.create(emitter ->
                SelfscanSDK.setQuantity(quantityInputSSC,
                        createLineItemKey(businessUnitGroupId, transactionId, sequenceNumber),
                        result -> ResponseHandler.handleSelfscanResponse(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<TransactionOperationResultSSC> voidLineItem(String businessUnitGroupId, String transactionId, int sequenceNumber) {
        // Unlike setQuantity, the void result goes through handleTransactionResponse, matching its
        // TransactionOperationResultSSC return type.
        return Flowable.create(emitter ->
                SelfscanSDK.voidLineItem(createLineItemKey(businessUnitGroupId, transactionId, sequenceNumber),
                        result -> ResponseHandler.handleTransactionResponse(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

}
