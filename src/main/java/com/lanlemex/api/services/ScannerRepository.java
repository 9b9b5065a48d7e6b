package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

public interface ScannerRepository extends Repository {

    l<ValueResult<ProductInfo>> getProductInformation(String barcode);
    l<ValueResult<QrCodeInformation>> getQrCodeInformation(RetailerShop retailerShop, String qrCode);
}
