/*
 * Keeps a per-barcode store of registration details, namely sales restrictions and quantity input
 * method, taken from barcode analysis, and copies them onto matching line items of a transaction
 * result. storeRegistrationDetails must run for a barcode before enrichTransaction can fill in
 * that barcode's items. The lookup key is the line item's registration number, so it must equal
 * the stored barcode content. The map lives in a lazily created singleton.
 */
package com.mimetec.selfscansdk.remote;

import com.mimetec.selfscansdk.model.RegistrationDetails;
import com.mimetec.selfscansdk.model.RetailTransactionLineItemSSC;
import com.mimetec.selfscansdk.model.SaleReturnLineItemSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;

import java.util.HashMap;
import java.util.Map;

public class TransactionsEnricher {
    private static TransactionsEnricher instance;

    private TransactionsEnricher() {}

    public static TransactionsEnricher getInstance() {
        if (instance == null) {
            instance = new TransactionsEnricher();
        }

        return instance;
    }

    /**
     * Storing details for a barcode that is already present replaces the earlier entry.
     */
    private Map<String, RegistrationDetails> mRegistrationDetailsByBarcodes = new HashMap<>();

    public void enrichTransaction(TransactionOperationResultSSC transactionOperationResultSSC) {
        // A null result, transaction or item list leaves everything unchanged.
        if (transactionOperationResultSSC != null && transactionOperationResultSSC.getTransaction() != null
                && transactionOperationResultSSC.getTransaction().getRetailTransactionLineItems() != null) {
            for (RetailTransactionLineItemSSC lineItem : transactionOperationResultSSC.getTransaction().getRetailTransactionLineItems()) {
                SaleReturnLineItemSSC saleReturnLineItemSSC = lineItem.getSaleReturnLineItem();
                // Every line item must have a non-null sale return line item, or this lookup
                // throws.
                RegistrationDetails registrationDetails = mRegistrationDetailsByBarcodes.get(saleReturnLineItemSSC.getRegistrationNumber());
                // Items with no stored details keep their current restriction and input method.
                if (registrationDetails != null) {
                    saleReturnLineItemSSC.setSalesRestriction(registrationDetails.getSalesRestrictions());
                    saleReturnLineItemSSC.setQuantityInputMethod(registrationDetails.getQuantityInputMethod());
                }
            }
        }
    }

    public void storeRegistrationDetails(String barcodeContent, TransactionOperationResultSSC analyzeBarcodeResponse) {
        RegistrationDetails registrationDetails = analyzeBarcodeResponse.getRegistrationDetails();
        // Details are stored when restrictions are null, restrictions are non-empty, or the input
        // method is non-empty. For example, empty restrictions with a null method are not stored.
        if (registrationDetails != null && (registrationDetails.getSalesRestrictions() == null
                || !registrationDetails.getSalesRestrictions().isEmpty() || (registrationDetails.getQuantityInputMethod() != null
                && !registrationDetails.getQuantityInputMethod().isEmpty()))) {
            mRegistrationDetailsByBarcodes.put(barcodeContent, registrationDetails);
        }
    }
}
