/*
 * Drives the static SelfscanSDK facade through whole self-scan flows against the per-test service.
 * Each test starts with no session and in incremental mode. A session is started before any cart
 * call, and after that each call works on that session's transaction, as the totals show. A failed
 * call does not throw; it returns an unsuccessful response that carries the HTTP status and the
 * service's exception message. The prices these asserts rely on are water at 0.89 and milk at 1.19
 * a piece.
 */
package com.mimetec.selfscansdk.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.mimetec.selfscansdk.model.BarcodeProcessingAction;
import com.mimetec.selfscansdk.model.QuantityInputSSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemKeySSC;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;

import org.junit.Test;

import java.math.BigDecimal;
import java.util.List;

public class SelfscanSDKTest extends SelfscanServerBase {

    @Test
    public void scansIntoTheCartAndEndsWithASuspendNumber() throws Exception {
        // Starting the session sets the POS session id on the shared SDK instance, which the next
        // assert checks.
        SSCSelfscanSDKResponse started = call(cb -> SelfscanSDK.startSelfscanningSession("4711", "BU-1", cb));
        assertEquals(SSCSelfscanSDKOperationStatus.OK, started.getOperationStatus());
        assertNotNull(SelfscanSDK.get().getPosSessionId());

        // Water goes in as a scanned EAN-13 barcode through processBarcode; milk below is
        // registered by its number directly.
        TransactionSSC cart = call(cb -> SelfscanSDK.processBarcode(WATER, SSCBarcodeType.EAN13, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(1, cart.getRetailTransactionLineItems().size());
        assertEquals(0, new BigDecimal("0.89").compareTo(cart.getTotal()));

        cart = call(cb -> SelfscanSDK.registerLineItem(MILK, cb)).getTransactionOperationResult().getTransaction();
        // Lines keep scan order, so water is at index 0 and milk at index 1.
        RetailTransactionLineItemSSC milk = cart.getRetailTransactionLineItems().get(1);
        assertEquals(MILK, milk.getSaleReturnLineItem().getRegistrationNumber());
        // This key names the milk line for both the quantity change and the void.
        RetailTransactionLineItemKeySSC key = milk.getKey();

        QuantityInputSSC three = new QuantityInputSSC();
        three.setPieces(new BigDecimal(3));
        cart = call(cb -> SelfscanSDK.setQuantity(three, key, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(3, cart.getRetailTransactionLineItems().get(1).getSaleReturnLineItem().getQuantity().intValue());
        // One water plus three milk: 0.89 + 3 × 1.19 = 0.89 + 3.57 = 4.46.
        assertEquals(0, new BigDecimal("4.46").compareTo(cart.getTotal()));

        // The void removes the line rather than leaving it at zero pieces, so only water is left
        // and the total falls back to 0.89.
        cart = call(cb -> SelfscanSDK.voidLineItem(key, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(1, cart.getRetailTransactionLineItems().size());
        assertEquals(WATER, cart.getRetailTransactionLineItems().get(0).getSaleReturnLineItem().getRegistrationNumber());
        assertEquals(0, new BigDecimal("0.89").compareTo(cart.getTotal()));

        // An unknown barcode still calls the callback, so call returns, but the response is
        // unsuccessful, with 404 and a message that names the barcode.
        SSCSelfscanSDKResponse unknown = call(cb -> SelfscanSDK.processBarcode("4000000000999", SSCBarcodeType.EAN13, cb));
        assertFalse(unknown.isSuccessful());
        assertEquals(404, unknown.getHttpStatusCode());
        assertTrue(unknown.getErrorResponse().getExceptionMessage().contains("4000000000999"));

        // Ending the session answers OK and hands back a suspend number for the cart.
        SSCSelfscanSDKResponse ended = call(SelfscanSDK::endSelfscanningSession);
        assertEquals(SSCSelfscanSDKOperationStatus.OK, ended.getOperationStatus());
        assertNotNull(ended.getSuspendNumber());
    }

    @Test
    public void analyzesABarcodeWithoutChangingTheCart() throws Exception {
        // No session has been started yet, because the base clears the POS session id, so
        // analyzing is refused with the service's no-session message.
        SSCSelfscanSDKResponse noSession = call(cb -> SelfscanSDK.analyzeBarcode(APPLES, SSCBarcodeType.EAN13, cb));
        assertFalse(noSession.isSuccessful());
        assertTrue(noSession.getErrorResponse().getExceptionMessage().startsWith("There is no selfscanning session."));

        call(cb -> SelfscanSDK.startSelfscanningSession("4711", "BU-1", cb));
        call(cb -> SelfscanSDK.registerLineItem(WATER, cb));
        // Analyzing reports the reaction the service asks for, here a quantity input for this
        // config id, and it leaves the cart unchanged.
        SSCSelfscanSDKResponse analyzed = call(cb -> SelfscanSDK.analyzeBarcode(APPLES, SSCBarcodeType.EAN13, cb));
        BarcodeProcessingAction action = analyzed.getAnalyzeBarcodeResponse().getActions().get(0);
        assertEquals("quantityInput", action.getReactionName());
        assertEquals(APPLES, action.getConfigId());

        List<RetailTransactionLineItemSSC> lines = call(SelfscanSDK::getTransaction).getTransactionOperationResult().getTransaction().getRetailTransactionLineItems();
        assertEquals(1, lines.size());
        assertEquals(WATER, lines.get(0).getSaleReturnLineItem().getRegistrationNumber());
    }

    @Test
    public void createsReadsAndCancelsATransaction() throws Exception {
        call(cb -> SelfscanSDK.startSelfscanningSession("4711", "BU-1", cb));
        // createTransaction opens an empty transaction for the session, before any item is
        // registered.
        TransactionSSC created = call(SelfscanSDK::createTransaction).getTransactionOperationResult().getTransaction();
        assertTrue(created.getRetailTransactionLineItems().isEmpty());
        call(cb -> SelfscanSDK.registerLineItem(MILK, cb));

        // A second create while one is still open is refused with 409, and the message names the
        // open transaction's id.
        SSCSelfscanSDKResponse createdAgain = call(SelfscanSDK::createTransaction);
        assertEquals(409, createdAgain.getHttpStatusCode());
        assertTrue(createdAgain.getErrorResponse().getExceptionMessage().contains(created.getTransactionID()));

        // The read returns that same transaction, now with milk's 1.19.
        TransactionSSC read = call(SelfscanSDK::getTransaction).getTransactionOperationResult().getTransaction();
        assertEquals(created.getTransactionID(), read.getTransactionID());
        assertEquals(0, new BigDecimal("1.19").compareTo(read.getTotal()));

        // After the cancel, the next read shows a transaction with a different id and no lines.
        assertEquals(SSCSelfscanSDKOperationStatus.OK, call(SelfscanSDK::cancelTransaction).getOperationStatus());
        TransactionSSC afterCancel = call(SelfscanSDK::getTransaction).getTransactionOperationResult().getTransaction();
        assertNotEquals(created.getTransactionID(), afterCancel.getTransactionID());
        assertTrue(afterCancel.getRetailTransactionLineItems().isEmpty());
    }

    /** Incremental mode counts up from the SDK's own result; the other mode keeps none and reads the transaction first. */
    @Test
    public void quantityValidationCountsTheSameItemUpInBothTransactionModes() throws Exception {
        call(cb -> SelfscanSDK.startSelfscanningSession("4711", "BU-1", cb));
        // Two validated registrations of water in incremental mode merge into one line of quantity
        // 2 instead of two lines.
        call(cb -> SelfscanSDK.registerLineItemWithQuantityValidation(WATER, cb));
        TransactionSSC cart = call(cb -> SelfscanSDK.registerLineItemWithQuantityValidation(WATER, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(1, cart.getRetailTransactionLineItems().size());
        assertEquals(2, cart.getRetailTransactionLineItems().get(0).getSaleReturnLineItem().getQuantity().intValue());
        RetailTransactionLineItemKeySSC key = cart.getRetailTransactionLineItems().get(0).getKey();

        // In FULL_LIST mode the line is first set to 5 pieces, so the next validated registration
        // has to count up from the service's 5 and reach 6.
        SelfscanSDK.get().setTransactionMode(SSCTransactionMode.FULL_LIST);
        call(cb -> SelfscanSDK.setPieces(new BigDecimal(5), key, cb));
        cart = call(cb -> SelfscanSDK.registerLineItemWithQuantityValidation(WATER, cb)).getTransactionOperationResult().getTransaction();
        assertEquals(1, cart.getRetailTransactionLineItems().size());
        assertEquals(6, cart.getRetailTransactionLineItems().get(0).getSaleReturnLineItem().getQuantity().intValue());
        // Six waters: 6 × 0.89 = 5.34.
        assertEquals(0, new BigDecimal("5.34").compareTo(cart.getTotal()));

        // Zero pieces does not remove the line; the call is refused with a NOK status and the
        // service's status code.
        SSCSelfscanSDKResponse none = call(cb -> SelfscanSDK.setPieces(BigDecimal.ZERO, key, cb));
        assertEquals(SSCSelfscanSDKOperationStatus.NOK, none.getOperationStatus());
        assertEquals("GKR-200500", none.getStatusCode());
    }
}
