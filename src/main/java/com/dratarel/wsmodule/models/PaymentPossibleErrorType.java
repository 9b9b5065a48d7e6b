package com.dratarel.wsmodule.models;

/**
 * Why a payment is not possible, handed to PaymentPossibleCallback.
 */
public enum PaymentPossibleErrorType {
    NO_SHOP_DEFINED,
    SHOP_NOT_SUPPORTING_PAYMENT,
    SHOP_NO_PAYMENT_METHODS,
    SHOP_NO_PAYMENT_TENDERS,
    LOADING_PAYMENT_SETTINGS_FAILED,
    PAYMENT_NOT_POSSIBLE_IN_PAYMENT_SETTINGS,
    NO_PAYMENT_PROVIDER_TENDER_REGISTRATION,
    SHOP_NOT_SUPPORTING_VALID_TENDER_REGISTRATIONS;
}
