/*
 * Turns fields of a FormattedReceipt into optional ReceiptDetailItem rows and returns null when
 * the receipt lacks the data. Each method derives its item id from the receipt id with its own
 * offset.
 */
package com.lanlemex.view.utils;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.lanlemex.view.receipts.model.ReceiptDetailItem;
import com.dratarel.wsmodule.models.mobilereceiptservice.FormattedReceipt;
import com.dratarel.wsmodule.models.mobilereceiptservice.LoyaltyCardPoints;
import com.dratarel.wsmodule.models.mobilereceiptservice.ReceiptCustomField;

import java.util.Vector;

public class ReceiptDetailMapper {

	@Nullable
	public static ReceiptDetailItem fromBasePoints(FormattedReceipt receipt) {
		Vector<LoyaltyCardPoints> points = receipt.getBasePoints();

		if (points != null && !points.isEmpty()) {
			// Only the first entry counts, and its points also offset the id: receipt 100 with 50
			// points gives id 150.
			int points_value = points.get(0).getPoints();
			return ReceiptDetailItem.points(receipt.getId() + points_value, points_value);
		}

		return null;
	}

	@Nullable
	public static ReceiptDetailItem fromBarcodeField(FormattedReceipt receipt) {
		Vector<ReceiptCustomField> customFields = receipt.getCustomFields();

		if (customFields != null && !customFields.isEmpty()) {

			ReceiptCustomField barcodeField = null;
			for (ReceiptCustomField customField : customFields) {
				// The first field keyed RECEIPT_BARCODE is used; any later field with the same key
				// is ignored.
				if ("RECEIPT_BARCODE".equals(customField.getKey())) {
					barcodeField = customField;
					break;
				}
			}

			// The value must be non-empty and exactly 22 characters long, otherwise the result is
			// null.
			return barcodeField != null && !TextUtils.isEmpty(barcodeField.getValue()) && barcodeField.getValue().length() == 22 ?
					ReceiptDetailItem.fromFooter(receipt.getId() - 2, barcodeField.getValue()) : null;
		}

		return null;
	}
}
