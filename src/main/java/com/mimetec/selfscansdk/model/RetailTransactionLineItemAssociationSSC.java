/*
 * Holds one link from a line item, given by its sequence number, to another line item, given by a
 * target transaction ID and target sequence number, plus a code for the kind of link. Gson maps
 * each field to the JSON key in its annotation. Every field starts null and is changed only
 * through its setter, so any of them may be absent after deserialization. Equality, hashing and
 * the text form all combine the inherited entity state with the four fields in the same order.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "<p>TODO</p>")
public class RetailTransactionLineItemAssociationSSC extends AbstractEntity {
    /**
     * Gson reads and writes this field under the quoted JSON key, so renaming the Java field
     * leaves the wire format unchanged, but editing the annotation string changes it.
     */
    @SerializedName("lineItemSequenceNumber")
    private BigDecimal lineItemSequenceNumber = null;
    @SerializedName("toTransactionID")
    private String toTransactionID = null;
    @SerializedName("toLineItemSequenceNumber")
    private BigDecimal toLineItemSequenceNumber = null;
    @SerializedName("lineItemAssociationTypeCode")
    private String lineItemAssociationTypeCode = null;

    /**
     * <p>A retailer assigned code denoting the relationship between the two items.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>A retailer assigned code denoting the relationship between the two items.</p>")
    public String getLineItemAssociationTypeCode() {
        return lineItemAssociationTypeCode;
    }

    @ApiModelProperty(value = "Getter for: <p>The sequence number of line item.</p>")
    public BigDecimal getLineItemSequenceNumber() {
        return lineItemSequenceNumber;
    }

    /**
     * <p>The sequence number of the linked line item.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>The sequence number of the linked line item.</p>")
    public BigDecimal getToLineItemSequenceNumber() {
        return toLineItemSequenceNumber;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public String getToTransactionID() {
        return toTransactionID;
    }

    public void setLineItemAssociationTypeCode(String lineItemAssociationTypeCode) {
        this.lineItemAssociationTypeCode = lineItemAssociationTypeCode;
    }

    public void setLineItemSequenceNumber(BigDecimal lineItemSequenceNumber) {
        this.lineItemSequenceNumber = lineItemSequenceNumber;
    }

    public void setToLineItemSequenceNumber(BigDecimal toLineItemSequenceNumber) {
        this.toLineItemSequenceNumber = toLineItemSequenceNumber;
    }

    public void setToTransactionID(String toTransactionID) {
        this.toTransactionID = toTransactionID;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The exact-class check, rather than instanceof, means an instance of a subclass never
        // equals an instance of this class, which keeps equals symmetric.
        if (o == null || RetailTransactionLineItemAssociationSSC.class != o.getClass())
            return false;

        RetailTransactionLineItemAssociationSSC retailTransactionLineItemAssociationSSC = (RetailTransactionLineItemAssociationSSC) o;
        // Fields are compared with Objects.equals, so two nulls count as equal. BigDecimal.equals
        // also compares scale, so sequence numbers 1 and 1.0 make two otherwise identical
        // associations unequal.
        return super.equals(retailTransactionLineItemAssociationSSC) &&
                Objects.equals(lineItemSequenceNumber, retailTransactionLineItemAssociationSSC.lineItemSequenceNumber) &&
                Objects.equals(toTransactionID, retailTransactionLineItemAssociationSSC.toTransactionID) &&
                Objects.equals(toLineItemSequenceNumber, retailTransactionLineItemAssociationSSC.toLineItemSequenceNumber) &&
                Objects.equals(lineItemAssociationTypeCode, retailTransactionLineItemAssociationSSC.lineItemAssociationTypeCode);
    }


    @Override
    public int hashCode() {
        // Starting from the inherited hash and multiplying by 31 before each field keeps hashing
        // consistent with equals, which also checks the inherited state first. A null field
        // contributes 0.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(lineItemSequenceNumber);
        result = 31 * result + Objects.hashCode(toTransactionID);
        result = 31 * result + Objects.hashCode(toLineItemSequenceNumber);
        result = 31 * result + Objects.hashCode(lineItemAssociationTypeCode);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class RetailTransactionLineItemAssociationSSC {\n");

        // The inherited text form is nested on its own indented line. Null fields print as "null"
        // because StringBuilder.append renders a null reference that way.
        builder.append("  ").append(super.toString()).append("\n");
        builder.append("  lineItemSequenceNumber: ").append(lineItemSequenceNumber).append("\n");
        builder.append("  toTransactionID: ").append(toTransactionID).append("\n");
        builder.append("  toLineItemSequenceNumber: ").append(toLineItemSequenceNumber).append("\n");
        builder.append("  lineItemAssociationTypeCode: ").append(lineItemAssociationTypeCode).append("\n");
        builder.append("}\n");
        return builder.toString();
    }
}
