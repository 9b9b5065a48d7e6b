/*
 * Rebuilds a lost cart with the failover call of the transaction API. One session scans water and
 * three milk, and a second session is started. The first cart's transaction, turned into JSON with
 * JsonHelper, is then sent as the log. The rebuilt cart must match the lost one line for line and
 * in its total. A log that names an item the service does not know is refused with 404, and the
 * cart built by the earlier failover is left as it was.
 */
package com.mimetec.selfscansdk.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mimetec.selfscansdk.core.ApiException;
import com.mimetec.selfscansdk.core.JsonHelper;
import com.mimetec.selfscansdk.model.FailoverTransactionRequest;
import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;
import com.mimetec.selfscansdk.remote.SelfscanSDK;
import com.mimetec.selfscansdk.remote.SelfscanServerBase;

import org.junit.Test;

import java.math.BigDecimal;

public class TransactionApiTest extends SelfscanServerBase {

    @Test
    public void failoverRebuildsTheCartFromItsLog() throws Exception {
        call(cb -> SelfscanSDK.startSelfscanningSession("4711", "BU-1", cb));
        call(cb -> SelfscanSDK.registerLineItem(WATER, cb));
        QuantityInputSSC three = new QuantityInputSSC();
        three.setPieces(new BigDecimal(3));
        // This transaction becomes the failover log below; its total is 0.89 + 3 × 1.19 = 4.46.
        TransactionSSC lost = call(cb -> SelfscanSDK.registerLineItem(MILK, three, cb)).getTransactionOperationResult().getTransaction();

        call(cb -> SelfscanSDK.startSelfscanningSession("4712", "BU-1", cb));
        TransactionApi api = new TransactionApi();
        api.setBasePath(serviceUrl + "/com.mimetec.selfscanning.api.service.TransactionService");
        TransactionOperationResultSSC rebuilt = (TransactionOperationResultSSC) callAsync((ok, error) -> api.failoverTransactionAsync(log(JsonHelper.toJson(lost)), ok::onResponse, error));
        assertEquals(2, rebuilt.getTransaction().getRetailTransactionLineItems().size());
        // Index 1 is milk, after water in scan order, and it keeps the quantity of three from the
        // log.
        assertEquals(3, rebuilt.getTransaction().getRetailTransactionLineItems().get(1).getSaleReturnLineItem().getQuantity().intValue());
        assertEquals(0, lost.getTotal().compareTo(rebuilt.getTransaction().getTotal()));

        // Only the milk number in the log is replaced, with one the service does not know; the
        // water line stays as it is.
        String unknownItem = JsonHelper.toJson(lost).replace(MILK, "4000000000999");
        // callSync runs the blocking form off the main looper and rethrows the ApiException it
        // raised, so assertThrows sees it directly.
        ApiException error = assertThrows(ApiException.class, () -> callSync(() -> api.failoverTransaction(log(unknownItem))));
        assertEquals(404, error.getCode());
        // The refused log leaves the session's cart at the two lines the first failover built.
        assertEquals(2, call(SelfscanSDK::getTransaction).getTransactionOperationResult().getTransaction().getRetailTransactionLineItems().size());
    }

    private static FailoverTransactionRequest log(String transactionLog) {
        FailoverTransactionRequest request = new FailoverTransactionRequest();
        request.setTransactionLog(transactionLog);
        return request;
    }
}
