package com.lanlemex.api.services;

import c.a.b_2;
import c.a.l;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.remote.Scanner;

import javax.inject.Inject;

public class ScannerRepositoryImpl implements ScannerRepository {

    private Scanner scanner;

    @Inject
    public ScannerRepositoryImpl(Scanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public l<ValueResult<ProductInfo>> getProductInformation(String barcode) {
        return l.a(emitter ->
                scanner.getProductInformation(barcode, result -> ResponseHandler.handleResult(emitter, result)), b_2.BUFFER);
    }

    @Override
    public l<ValueResult<QrCodeInformation>> getQrCodeInformation(RetailerShop retailerShop, String qrCode) {
        return l.a(emitter ->
                scanner.getQRCodeInformation(retailerShop, qrCode, result -> ResponseHandler.handleResult(emitter, result)), b_2.BUFFER);
    }
}
