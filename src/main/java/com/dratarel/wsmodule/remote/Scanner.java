package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.ProductStatus;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

/**
 * This class can be used to communicate with scanner related functions of the common service
 * All public methods are calling their service in an asynchronous fashion. The result are being
 * returned in the respected callback
 */
public class Scanner {

    private CommonService commonService;

    public Scanner(Context context) {
        // Only the application context is given to CommonService, so the service never holds the
        // given context itself, such as an Activity. The other classes here pass the context as
        // given.
        commonService = new CommonService(context.getApplicationContext());
    }

    /**
     * Returns the information for a given QR-Code.
     *
     * @param retailerShop    The RetailerShop object
     * @param qrCode          The scanned QR-Code for which the information should be returned.
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.commonservice.QrCodeInformation}
     */
    public void getQRCodeInformation(RetailerShop retailerShop, String qrCode, final Response<QrCodeInformation> responseHandler) {
        // The QR lookup is scoped to a retailer shop. The ean product lookups below take no shop.
        commonService.findObjectByQrCode(retailerShop, qrCode, responseHandler);
    }

    /**
     * This method provides information about a product connected to the ean.
     *
     * @param ean             The code scanned with the mobile device
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.commonservice.ProductInfo}
     */
    public void getProductInformation(String ean, final Response<ProductInfo> responseHandler) {
        commonService.getProductInfo(ean, responseHandler);
    }

    /**
     * The user is able to submit product information for an ean
     *
     * @param ean           The code scanned with the mobile device
     * @param productNumber The product information to submit
     * @param responseHandler  Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.commonservice.ProductStatus}
     */
    public void submitProductInformation(String ean, String productNumber, final Response<ProductStatus> responseHandler) {
        // This forwards to the manager's uploadUserEanCode. The product number is the information
        // the user submits for that ean.
        commonService.uploadUserEanCode(ean, productNumber, responseHandler);
    }

    /************************************************************************************************************************
     * Constructors and helper methods
     ************************************************************************************************************************/

    Scanner(CommonService commonService) {
        // Package-private: lets a ready CommonService be supplied. It is then used as given,
        // without switching to the application context.
        this.commonService = commonService;
    }
}
