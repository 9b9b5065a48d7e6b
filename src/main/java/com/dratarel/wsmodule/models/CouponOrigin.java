package com.dratarel.wsmodule.models;

/**
 * Whether a coupon comes from this loyalty system or from an external one.
 */
public enum CouponOrigin {
    INTERNAL,
    EXTERNAL;
}
