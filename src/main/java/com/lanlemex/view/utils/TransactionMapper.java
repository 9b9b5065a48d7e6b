/*
 * Converts the self-scan SDK's transaction result into the app's TransactionResult and CartItem
 * models. mapTransactionResult copies the status, detail and registration, then calls
 * mapTransaction. mapTransaction copies the transaction's id fields and total and converts each
 * line item through mapLineItem. Money values are rounded to two decimals with half-even rounding
 * before becoming doubles.
 */
package com.lanlemex.view.utils;

import androidx.annotation.NonNull;

import com.mimetec.selfscansdk.model.RetailTransactionLineItemSSC;
import com.mimetec.selfscansdk.model.SaleReturnLineItemSSC;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;
import com.mimetec.selfscansdk.model.TransactionSSC;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKOperationStatus;
import com.lanlemex.view.selfscan.model.CartItem;
import com.lanlemex.view.selfscan.model.TransactionResult;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TransactionMapper {
    /**
     * A null source gives an empty TransactionResult, not null. The status string is turned into
     * the SDK status type by fromString.
     */
    public static TransactionResult mapTransactionResult(TransactionOperationResultSSC source) {
        TransactionResult result = new TransactionResult();
        if (source != null) {
            result.setStatus(SSCSelfscanSDKOperationStatus
                    .fromString(source.getOperationStatus()));
            result.setDetail(source.getStatusCode());
            result.setRegistration(source.getRegistrationDetails());
            TransactionSSC transaction = source.getTransaction();
            result = mapTransaction(result, transaction);
        }
        return result;
    }

    public static CartItem mapLineItem(RetailTransactionLineItemSSC lineItem) {
        CartItem item = new CartItem();
        SaleReturnLineItemSSC sale = lineItem.getSaleReturnLineItem();
        item.setName(sale.getReceiptText());
        item.setCode(sale.getRegistrationNumber());
        item.setLineType(sale.getQuantity().intValue());
        item.setModified(sale.getProhibitReturnFlag());
        // The total price, unit price and discount set from these fields are provisional. Unit and
        // total price are always replaced below, and discount is replaced when a grand extended
        // amount is present.
        item.setTotalPrice(toDouble(sale.getLength()));
        item.setUnitPrice(toDouble(sale.getHeight()));
        item.setLineTotal(sale.getWidth());
        item.setId(toInt(sale.getQuantityInputMethod()));
        item.setRestrictions(sale.getSalesRestriction());
        item.setMessage(sale.getUnitOfMeasureCode());
        item.setDiscount(toDouble(sale.getUnits()));
        // Comparing doubleValue() with 0 treats 0 and 0.00 alike, which BigDecimal.equals would
        // not. A missing or zero amount leaves taxable at the CartItem default.
        if (sale.getExtendedDiscountAmount() != null
                && sale.getExtendedDiscountAmount().doubleValue() != 0)
            item.setTaxable(true);

        if (sale.getGrandExtendedAmount() != null)
            item.setDiscount(sale.getGrandExtendedAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue());
        // Half-even rounding example: 2.345 becomes 2.34 and 2.355 becomes 2.36. Extended amount
        // and actual unit price are read without a null check, so the SDK must supply both.
        item.setUnitPrice(sale.getExtendedAmount().setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue());
        item.setTotalPrice(sale.getActualUnitPrice().setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue());
        return item;
    }

    public static TransactionResult mapTransaction(@NonNull TransactionResult result,
                                                   TransactionSSC transaction) {
        if (transaction != null) {
            result.setMessage(transaction.getTransactionID());
            result.setCode(transaction.getBusinessUnitGroupID());
            // getTotal() must be non-null; it is rounded the same way as the line amounts.
            result.setTotal(transaction.getTotal().setScale(2, BigDecimal.ROUND_HALF_EVEN).doubleValue());
            List<RetailTransactionLineItemSSC> items = transaction.getRetailTransactionLineItems();
            List<CartItem> cartItems = new ArrayList<>();
            // The line item list must be non-null; an empty list gives an empty cart.
            for (RetailTransactionLineItemSSC lineItem : items) {
                CartItem item = mapLineItem(lineItem);
                // Quantity is set after mapLineItem, from the line item key's sequence number.
                item.setQuantity(lineItem.getKey().getRetailTransactionLineItemSequenceNumber().intValue());
                cartItems.add(item);
            }
            result.setItems(cartItems);
        }
        return result;
    }

    /**
     * The SDK's decimals may be absent; an absent one reads as 0.
     */
    private static double toDouble(BigDecimal value) {
        return value != null ? value.doubleValue() : 0;
    }

    /**
     * The SDK sends this code as a decimal string; an absent one reads as 0.
     */
    private static int toInt(String value) {
        // A string that is not a plain integer makes Integer.parseInt throw NumberFormatException.
        return value != null ? Integer.parseInt(value) : 0;
    }
}
