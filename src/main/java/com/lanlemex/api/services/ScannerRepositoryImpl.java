/*
 * Bridges the callback-based Scanner service to RxJava. Each method issues its Scanner call inside
 * Flowable.create and lets ResponseHandler turn the callback result into emissions on the emitter.
 */
package com.lanlemex.api.services;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.remote.Scanner;

import javax.inject.Inject;

public class ScannerRepositoryImpl implements ScannerRepository {

    /**
     * Assigned only in the constructor and shared by both lookups.
     */
    private Scanner scanner;

    @Inject
    public ScannerRepositoryImpl(Scanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public Flowable<ValueResult<ProductInfo>> getProductInformation(String barcode) {
        // The barcode string is forwarded unchanged, and each subscription runs a fresh lookup.
        return Flowable.create(emitter ->
                scanner.getProductInformation(barcode, result -> ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<QrCodeInformation>> getQrCodeInformation(RetailerShop retailerShop, String qrCode) {
        // The service method called is getQRCodeInformation; retailerShop and qrCode go through as
        // given.
        return Flowable.create(emitter ->
                scanner.getQRCodeInformation(retailerShop, qrCode, result -> ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);
    }
}
