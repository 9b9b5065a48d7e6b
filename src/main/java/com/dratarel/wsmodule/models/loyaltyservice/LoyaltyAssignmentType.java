/*
 * Maps three loyalty assignment kinds to fixed integer codes 0, 1 and 2, and turns their exact
 * upper-case names back into constants, returning null for any other text.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

public enum LoyaltyAssignmentType {
    RECEIPT(0),
    DISTRIBUTION(1),
    STARTING_POINTS(2);
    
    /**
     * Holds the number passed to each constant; the constructor always overwrites this initial 0,
     * so RECEIPT keeps 0, DISTRIBUTION 1 and STARTING_POINTS 2.
     */
    private int code = 0;

    LoyaltyAssignmentType(int i) {
        code = i;
    }

    public static LoyaltyAssignmentType fromString(String str) {
        char c;
        // The hash picks a case and equals confirms the name, so c ends as 0, 1 or 2 on a match
        // and 65535 otherwise, which falls through to null. Matching is case-sensitive, so
        // "receipt" gives null, and a null str throws NullPointerException at hashCode.
        switch (str.hashCode()) {
            case -204622398:
                if (str.equals("STARTING_POINTS")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 736573060:
                if (str.equals("DISTRIBUTION")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case 1800273432:
                if (str.equals("RECEIPT")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        if (c != 0) {
            if (c != 1) {
                if (c != 2) {
                    return null;
                }
                return STARTING_POINTS;
            }
            return DISTRIBUTION;
        }
        return RECEIPT;
    }

    public int getCode() {
        return code;
    }
}
