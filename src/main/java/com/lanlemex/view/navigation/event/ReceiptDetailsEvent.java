/*
 * Event for RECEIPT_DETAILS that carries a list of ReceiptDetailItem, which may be null. The list
 * reference is kept as passed, so any change the sender makes to the list stays visible through
 * getReceipts.
 */
package com.lanlemex.view.navigation.event;

import androidx.annotation.Nullable;

import com.lanlemex.view.navigation.NavigationDestination;
import com.lanlemex.view.navigation.NavigationEvent;
import com.lanlemex.view.receipts.model.ReceiptDetailItem;

import java.util.ArrayList;

public class ReceiptDetailsEvent extends NavigationEvent {

    private final ArrayList<ReceiptDetailItem> receipts;


    public ReceiptDetailsEvent(@Nullable ArrayList<ReceiptDetailItem> receipts) {
        super(NavigationDestination.RECEIPT_DETAILS);
        this.receipts = receipts;
    }


    @Nullable
    public ArrayList<ReceiptDetailItem> getReceipts() { return receipts; }

}
