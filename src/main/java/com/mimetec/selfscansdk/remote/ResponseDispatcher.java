/*
 * Routes SDK outcomes to the caller's completion callback. The success variants all end in
 * notifyCallback. It enriches the transaction result through the TransactionsEnricher singleton,
 * then wraps the status, message, result, optional barcode response and details into an
 * SSCSelfscanSDKResponse. Service failures take the separate finishWithError path, which builds a
 * response from an error code and an SSCErrorResponse. Both paths throw IllegalArgumentException
 * when the callback is null.
 */
package com.mimetec.selfscansdk.remote;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;

import android.text.TextUtils;

import com.mimetec.selfscansdk.model.AnalyzeBarcodeResponse;
import com.mimetec.selfscansdk.model.TransactionOperationResultSSC;

/**
 * Responsible to propagate SDK responses to caller, embodying the responses with corresponding enrichments.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
class ResponseDispatcher {

	// Registration details are stored under the transaction ID before finishWithResult, so they
	// are already recorded when notifyCallback runs the enrichment step.
	static void finishWithRegistration(SSCSelfscanSDKCompleteCallback sdkCompleteCallback, String selfscanTransactionID, String summaryMessage,
																		 String aggregationID, TransactionOperationResultSSC transactionOperationResult) {
		TransactionsEnricher.getInstance().storeRegistrationDetails(selfscanTransactionID, transactionOperationResult);
		finishWithResult(sdkCompleteCallback, summaryMessage, aggregationID, transactionOperationResult);
	}

	static void finishWithResult(SSCSelfscanSDKCompleteCallback sdkCompleteCallback, String summaryMessage,
															 String aggregationID, TransactionOperationResultSSC transactionOperationResult) {
		notifyCallback(sdkCompleteCallback, summaryMessage, aggregationID, transactionOperationResult, null, null);
	}

	// Here responseMessage fills the slot that the other variants use for aggregationID.
	static void finishWithDetails(SSCSelfscanSDKCompleteCallback sdkCompleteCallback, String summaryMessage,
																String responseMessage, TransactionOperationResultSSC transactionOperationResult, String details) {
		notifyCallback(sdkCompleteCallback, summaryMessage, responseMessage, transactionOperationResult, null, details);
	}

	static void finishWithBarcodeResponse(SSCSelfscanSDKCompleteCallback sdkCompleteCallback, String summaryMessage,
																				String aggregationID, TransactionOperationResultSSC transactionOperationResult, AnalyzeBarcodeResponse response) {
		notifyCallback(sdkCompleteCallback, summaryMessage, aggregationID, transactionOperationResult, response, null);
	}

	private static void notifyCallback(SSCSelfscanSDKCompleteCallback sdkCompleteCallback, String summaryMessage,
																	 String responseMessage, TransactionOperationResultSSC transactionOperationResult,
																	 AnalyzeBarcodeResponse analyzeBarcodeResponse, String details) {
		// Enrichment runs before the null check, so the result is enriched even when the callback
		// is missing and the call then throws.
		TransactionsEnricher.getInstance().enrichTransaction(transactionOperationResult);

		if (sdkCompleteCallback != null) {
			sdkCompleteCallback.onFinish(new SSCSelfscanSDKResponse(
					SSCSelfscanSDKOperationStatus.fromString(summaryMessage),
					responseMessage, transactionOperationResult, analyzeBarcodeResponse, details));
		} else {
			throw new IllegalArgumentException("You have to set an SSCSelfscanSDKCompleteCallback.");
		}
	}

	/**
	 * Finish given service error with given callback, using the response body as message if present.
	 */
	static void finishWithError(SSCSelfscanSDKCompleteCallback sdkCompleteCallback, VolleyError t) {
		if (sdkCompleteCallback != null) {
			// Stays 0 when Volley supplies no network response.
			int errorCode = 0;
			String responseString = t.getMessage();
			NetworkResponse error = t.networkResponse;
			if (error != null) {
				// Example: a reply with status 400 and a non-empty body gives errorCode 400 and
				// the body, decoded with the platform default charset, as the message. With an
				// empty body, the exception message is kept but the code is still 400.
				if (error.data != null && error.data.length > 0) {
					responseString = new String(error.data);
				}
				errorCode = error.statusCode;
			}
			// Falls back to t.getMessage() when responseString is empty; if both are null the
			// message is null.
			SSCErrorResponse errorResponse = new SSCErrorResponse(!TextUtils.isEmpty(responseString) ? responseString :
					t.getMessage(), t.getCause());
			sdkCompleteCallback.onFinish(new SSCSelfscanSDKResponse(errorCode, errorResponse));
		} else {
			throw new IllegalArgumentException("You have to set an SSCSelfscanSDKCompleteCallback.");
		}
	}

}
