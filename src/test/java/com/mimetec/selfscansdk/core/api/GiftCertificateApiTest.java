/*
 * Sells gift certificates through the gift-certificate API on the cart that the SDK's session
 * already holds, after one milk at 1.19 was scanned. The blocking and the asynchronous forms both
 * add their lines to that same cart. An unknown certificate id comes back as a VolleyError that
 * carries the service's status and message.
 */
package com.mimetec.selfscansdk.core.api;

import static org.junit.Assert.assertEquals;

import com.android.volley.VolleyError;
import com.mimetec.selfscansdk.model.GiftCertificateRequestSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.remote.SelfscanSDK;
import com.mimetec.selfscansdk.remote.SelfscanServerBase;

import org.junit.Test;

import java.math.BigDecimal;

public class GiftCertificateApiTest extends SelfscanServerBase {

    @Test
    public void sellsGiftCertificatesIntoTheCartsTotal() throws Exception {
        call(cb -> SelfscanSDK.startSelfscanningSession("4711", "BU-1", cb));
        call(cb -> SelfscanSDK.registerLineItem(MILK, cb));
        GiftCertificateApi api = new GiftCertificateApi();
        // The API is pointed at its service path under the same URL the SDK was set up with, so it
        // works on the cart the SDK just filled.
        api.setBasePath(serviceUrl + "/com.mimetec.selfscanning.api.service.StoreValueServerService");

        TransactionOperationResultSSC sold = callSync(() -> api.sellGiftCertificate(giftCertificate("GC-10", 2)));
        assertEquals("GIFT_CERTIFICATE", sold.getAddedOrdModifiedLineItems().get(0).getSaleReturnLineItem().getItemType());
        // Two GC-10 certificates at 10.00 each on top of milk: 1.19 + 20.00 = 21.19; compareTo
        // ignores scale, so 21.19 and 21.190 both match.
        assertEquals(0, new BigDecimal("21.19").compareTo(sold.getTransaction().getTotal()));

        sold = (TransactionOperationResultSSC) callAsync((ok, error) -> api.sellGiftCertificateAsync(giftCertificate("GC-25", 1), ok::onResponse, error));
        // The cart now holds milk, the GC-10 line and the GC-25 line: 1.19 + 20.00 + 25.00 =
        // 46.19.
        assertEquals(3, sold.getTransaction().getRetailTransactionLineItems().size());
        assertEquals(0, new BigDecimal("46.19").compareTo(sold.getTransaction().getTotal()));

        // callAsync returns whatever reached either listener, so the error path is read by casting
        // the answer to VolleyError.
        VolleyError unknown = (VolleyError) callAsync((ok, error) -> api.sellGiftCertificateAsync(giftCertificate("GC-99", 1), ok::onResponse, error));
        assertEquals(404, unknown.networkResponse.statusCode);
        assertEquals("Unknown gift certificate: GC-99", new String(unknown.networkResponse.data, "UTF-8"));
    }

    private static GiftCertificateRequestSSC giftCertificate(String configId, int quantity) {
        GiftCertificateRequestSSC request = new GiftCertificateRequestSSC();
        request.setConfigId(configId);
        request.setGiftCertificateQuantity(new BigDecimal(quantity));
        return request;
    }
}
