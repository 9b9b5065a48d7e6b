/*
 * Lists the ways a scanned item's quantity can be entered. Each constant has a numeric code, the
 * number of values the entry takes, and the string resource ids that label those values. fromCode
 * maps a code back to its constant by scanning all of them.
 */
package com.lanlemex.view.selfscan.model;

import com.lanlemex.R;

public enum QuantityUnit {

    PIECE(1,1,new int[]{R.string.SelfScanEnterQuantityUnit_Piece}),
    LENGTH(2,1,new int[]{R.string.SelfScanEnterQuantity_value_length}),
    AREA(3,2,new int[]{R.string.SelfScanEnterQuantity_value_length,R.string.SelfScanEnterQuantity_value_width}),
    VOLUME_SPACE(4,3,new int[]{R.string.SelfScanEnterQuantity_value_length,R.string.SelfScanEnterQuantity_value_width,R.string.SelfScanEnterQuantity_value_height}),
    WEIGHT(5,1,new int[]{R.string.SelfScanEnterQuantityUnit_Weight}),
    /**
     * This is the only constant with zero values and null labels, so callers must check for null
     * before reading the labels.
     */
    QUANTITY_AUTOMATIC(6,0,null),
    QUANTITY_MANUAL(7,1,new int[]{R.string.SelfScanEnterQuantityUnit_Piece});

    private final int[] labelResIds;
    private final int code;
    private final int dimensionCount;

    QuantityUnit(int code, int dimensionCount, int[] labels) {
        this.code = code;
        this.dimensionCount = dimensionCount;
        this.labelResIds = labels;
    }

    public int getCode() {
        return code;
    }

    public int[] getLabelResIds() {
        return labelResIds;
    }

    public int getDimensionCount() {
        return dimensionCount;
    }

    public static QuantityUnit fromCode(int code) {
        for (QuantityUnit value : QuantityUnit.values()) {
            if (value.getCode() == code) {
                return value;
            }
        }
        // Any unmatched code, such as 0 or 8, falls back here instead of failing.
        return QUANTITY_AUTOMATIC;
    }

}
