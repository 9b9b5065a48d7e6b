package com.lanlemex.view.payment.paymentstate;

public class PinErrorMapper {


	/**
	 * Tries to parse a message of a pin error
	 *
	 * @param message message of the exception
	 * @return pin error
	 */
	public static PinError fromMessage(String message) {
		// Checks run in order and the first match wins, so a message containing both "1" and "3"
		// maps to INVALID_PIN_1. A null message maps to DEFAULT.
		if (message != null) {
			if ((message.contains("InvalidPaymentPINException") && message.contains("1"))) {
				return PinError.INVALID_PIN_1;
			} else if ((message.contains("InvalidPaymentPINException") && message.contains("2"))) {
				return PinError.INVALID_PIN_2;
			} else if ((message.contains("InvalidPaymentPINException") && message.contains("3")) || message.contains("PaymentPINResetException")) {
				return PinError.INVALID_PIN_3;
			}
		}

		return PinError.DEFAULT;
	}

	/**
	 * Enum for pin errors
	 */
	public enum PinError {
		INVALID_PIN_1, INVALID_PIN_2, INVALID_PIN_3, DEFAULT
	}
}
