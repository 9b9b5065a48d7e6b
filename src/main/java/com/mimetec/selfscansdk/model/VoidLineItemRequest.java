/*
 * Wraps one RetailTransactionLineItemKeySSC for JSON transfer through Gson; equality, hash code
 * and text form combine AbstractEntity's behaviour with that key.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * <p>Request object for the voidLineItem operation.</p>
 **/

@ApiModel(description = "<p>Request object for the voidLineItem operation.</p>")
public class VoidLineItemRequest extends AbstractEntity {

    /**
     * Null until set; with Gson's default settings a null field is left out of the JSON.
     */
    @SerializedName("lineItemKey")
    private RetailTransactionLineItemKeySSC lineItemKey = null;

    @ApiModelProperty("Getter for: <p>The line item key.</p>")
    public RetailTransactionLineItemKeySSC getLineItemKey() {
        return lineItemKey;
    }

    public void setLineItemKey(RetailTransactionLineItemKeySSC lineItemKey) {
        this.lineItemKey = lineItemKey;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so subclasses never compare equal.
        if (o == null || VoidLineItemRequest.class != o.getClass()) {
            return false;
        }
      VoidLineItemRequest voidLineItemRequest = (VoidLineItemRequest) o;
        return super.equals(voidLineItemRequest)
            && Objects.equals(this.lineItemKey, voidLineItemRequest.lineItemKey);
    }

    @Override
    public int hashCode() {
        // Example: with parent hash h and no key set, the result is 31 * h, since a null key adds
        // 0.
        return 31 * super.hashCode() + Objects.hashCode(lineItemKey);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class VoidLineItemRequest {\n");
        sb.append("  ").append(super.toString()).append("\n");
        sb.append("  lineItemKey: ").append(lineItemKey).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
