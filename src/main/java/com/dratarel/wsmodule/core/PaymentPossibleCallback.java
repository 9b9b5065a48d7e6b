package com.dratarel.wsmodule.core;

import com.dratarel.wsmodule.models.PaymentPossibleErrorType;
import com.dratarel.wsmodule.models.ValidPaymentProviderTenderCombination;

import java.util.List;

/**
 * Answer of the payment check: the valid combinations when a payment is possible, otherwise null
 * and the reason.
 */
public interface PaymentPossibleCallback {
    void onFinished(List<ValidPaymentProviderTenderCombination> combinations, PaymentPossibleErrorType errorType);
}
