/*
 * Contract for scan lookups: a barcode yields product information, and a QR code read for a
 * retailer shop yields QR code information, both as wrapped results.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

public interface ScannerRepository extends Repository {

    Flowable<ValueResult<ProductInfo>> getProductInformation(String barcode);
    Flowable<ValueResult<QrCodeInformation>> getQrCodeInformation(RetailerShop retailerShop, String qrCode);
}
