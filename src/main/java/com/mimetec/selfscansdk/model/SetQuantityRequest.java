/*
 * Request body for a set-quantity operation: it pairs the key of the line item to change with the
 * quantity input to apply. Gson writes the two nested objects under the keys "lineItemKey" and
 * "quantityInput". Both start null, so a request built without calling both setters serializes
 * with those parts missing or null.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "<p>Request object for the setQuantity operation.</p>")
public class SetQuantityRequest extends AbstractEntity {
    /**
     * The key is compared field by field through its own equals, so two requests built with
     * separately created but equal-valued keys compare equal.
     */
    @SerializedName("lineItemKey")
    private RetailTransactionLineItemKeySSC lineItemKey = null;
    @SerializedName("quantityInput")
    private QuantityInputSSC quantityInput = null;

    /**
     * <p>The line item key</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>The line item key</p>")
    public RetailTransactionLineItemKeySSC getLineItemKey() {
        return lineItemKey;
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public QuantityInputSSC getQuantityInput() {
        return quantityInput;
    }


    public void setLineItemKey(RetailTransactionLineItemKeySSC lineItemKey) {
        this.lineItemKey = lineItemKey;
    }

    public void setQuantityInput(QuantityInputSSC quantityInput) {
        this.quantityInput = quantityInput;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || SetQuantityRequest.class != o.getClass())
            return false;

        SetQuantityRequest setQuantityRequest = (SetQuantityRequest) o;
        // Inherited state is compared first, then the key, then the quantity input through its own
        // equals. If any of these differs, the requests are unequal.
        return super.equals(setQuantityRequest) &&
                Objects.equals(lineItemKey, setQuantityRequest.lineItemKey) &&
                Objects.equals(quantityInput, setQuantityRequest.quantityInput);
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(lineItemKey);
        result = 31 * result + Objects.hashCode(quantityInput);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class SetQuantityRequest {\n");

        builder.append("  ").append(super.toString()).append("\n");
        builder.append("  lineItemKey: ").append(lineItemKey).append("\n");
        builder.append("  quantityInput: ").append(quantityInput).append("\n");
        builder.append("}\n");
        return builder.toString();
    }
}
