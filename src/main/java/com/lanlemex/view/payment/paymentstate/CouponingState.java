/*
 * Outcomes fetchPaymentTender posts when it emits no PIN payment tender.
 */
package com.lanlemex.view.payment.paymentstate;

public enum CouponingState {
	NOT_SUPPORTED,
	LOAD_COUPONING_ID
}
