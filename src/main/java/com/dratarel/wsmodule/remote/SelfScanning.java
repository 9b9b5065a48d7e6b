package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.selfscanningservice.SelfScanningInfoResponse;

/**
 * This class can be used to communicate with the self scanning service to retrieve
 * information about self scanning of a shop
 */
public class SelfScanning {
    private SelfScanningManager selfScanningService;

    public SelfScanning(Context context) {
        // No constructor here accepts a ready manager, so the SelfScanningManager is always built
        // from the given context.
        selfScanningService = new SelfScanningManager(context);
    }

    /**
     * returns an object with information about the shops self scanning module
     *
     * @param accBusinessContactId of a self scanning shop
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.selfscanningservice.SelfScanningInfoResponse}
     */
    public void getSelfScanningInfo(Integer accBusinessContactId, final Response<SelfScanningInfoResponse> responseHandler) {
        // The shop is identified by its accBusinessContactId, not by a RetailerShop object.
        selfScanningService.getSelfScanningInfo(accBusinessContactId, responseHandler);
    }
}
