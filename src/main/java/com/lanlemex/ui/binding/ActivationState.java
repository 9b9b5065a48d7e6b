/*
 * Activation states, each paired with an integer code from 0 to 3, plus a lookup from the exact
 * constant name.
 */
package com.lanlemex.ui.binding;

public enum  ActivationState {
    NOT_AVAILABLE(0),PRE_PENDING(1),PENDING(2),ENABLED(3);



    ActivationState(int i) {
        code = i;
    }
    /**
     * Package-private code given per constant: NOT_AVAILABLE 0, PRE_PENDING 1, PENDING 2, ENABLED
     * 3.
     */
    int code;

    /**
     * Matching is exact and case-sensitive through StringUtils.isEqual: "PENDING" gives PENDING,
     * but "pending", null or any unknown string gives null, so callers must null-check the result.
     */
    public static ActivationState fromName(String activationStatusString) {
        ActivationState status = null;
        if (StringUtils.isEqual(activationStatusString,NOT_AVAILABLE.name())) {
            status = ActivationState.NOT_AVAILABLE;
        } else if (StringUtils.isEqual(activationStatusString,PRE_PENDING.name())) {
            status = ActivationState.PRE_PENDING;
        } else if (StringUtils.isEqual(activationStatusString,PENDING.name())) {
            status = ActivationState.PENDING;
        } else if (StringUtils.isEqual(activationStatusString,ENABLED.name())) {
            status = ActivationState.ENABLED;
        }
        return status;
    }
}
