package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptsList;

/**
 * This class can be used to communicate with the receipt service
 * All public methods are calling their service in an asynchronous fashion. The result are being
 * returned in the respected callback
 */
public class Receipts {
    /**
     * This is the only collaborator. All three public methods forward to it unchanged.
     */
    private ReceiptManager mobileReceiptService;

    public Receipts(Context context) {
        mobileReceiptService = new ReceiptManager(context);
    }

    /**
     * returns an object with a rendered receipt
     *
     * @param receiptId       Identifies the receipt that should be returned
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt}
     */
    public void getReceipt(Integer receiptId, final Response<FormattedReceipt> responseHandler) {
        mobileReceiptService.getFormattedReceipt(receiptId, responseHandler);
    }

    /**
     * returns an object with a list of receipts
     *
     * @param amount          number of receipts to be returned
     * @param offset          offset of receipts that should be returned
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptsList}
     */
    public void getReceipts(Integer amount, Integer offset, final Response<ReceiptsList> responseHandler) {
        // amount and offset page the receipt list. For example, amount 25 with offset 50 asks for
        // the third block of 25 receipts.
        mobileReceiptService.getAllReceipts(amount, offset, responseHandler);
    }

    /**
     * Make a receipt invisible
     *
     * @param receiptId       Identifies the receipt that should be made invisible
     * @param responseHandler Handler to handle the received or failed response, the response does not return any result
     */
    public void makeReceiptInvisible(Integer receiptId, final Response<Void> responseHandler) {
        // The handler receives no result object, only whether the request succeeded or failed.
        mobileReceiptService.makeReceiptInvisible(receiptId, responseHandler);
    }

    /************************************************************************************************************************
     * Constructors and helper methods
     ************************************************************************************************************************/

    Receipts(ReceiptManager mobileReceiptService) {
        // Package-private: lets a ready ReceiptManager be supplied instead of one built from a
        // Context.
        this.mobileReceiptService = mobileReceiptService;
    }
}
