/*
 * Identifies a single line item by three parts: a business unit group ID, a transaction ID, and
 * the line item's sequence number within that transaction. It extends no entity class, so
 * equality, hashing and the text form depend on these three fields alone. Two separately built
 * keys with the same values therefore match. Such a key can serve as a hash-map key only as long
 * as its fields are not changed after insertion.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "<p>RetailTransactionLineItemKeySSC</p>")
public class RetailTransactionLineItemKeySSC {
    @SerializedName("businessUnitGroupID")
    private String businessUnitGroupID = null;
    @SerializedName("transactionID")
    private String transactionID = null;
    /**
     * BigDecimal equality depends on scale, so a key with sequence number 2 does not equal one
     * with 2.00. Their hashes also differ, because BigDecimal.hashCode takes scale into account.
     */
    @SerializedName("retailTransactionLineItemSequenceNumber")
    private BigDecimal retailTransactionLineItemSequenceNumber = null;


    /**
     * <p>A unique system assigned identifier for a group of BusinessUnits.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>A unique system assigned identifier for a group of BusinessUnits.</p>")
    public String getBusinessUnitGroupID() {
        return businessUnitGroupID;
    }

    /**
     * <p>The sequence number of line item within the context of this RetailTransaction.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>The sequence number of line item within the context of this RetailTransaction.</p>")
    public BigDecimal getRetailTransactionLineItemSequenceNumber() {
        return retailTransactionLineItemSequenceNumber;
    }

    /**
     * <p>A universally unique identifier (UUID) for the Transaction. This may be assembled from alternate key members.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>A universally unique identifier (UUID) for the Transaction. This may be assembled from alternate key members.</p>")
    public String getTransactionID() {
        return transactionID;
    }


    public void setBusinessUnitGroupID(String businessUnitGroupID) {
        this.businessUnitGroupID = businessUnitGroupID;
    }

    public void setRetailTransactionLineItemSequenceNumber(BigDecimal retailTransactionLineItemSequenceNumber) {
        this.retailTransactionLineItemSequenceNumber = retailTransactionLineItemSequenceNumber;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // An exact class match is required, so an object of any subclass is treated as unequal,
        // even when its three fields match.
        if (o == null || RetailTransactionLineItemKeySSC.class != o.getClass())
            return false;

        RetailTransactionLineItemKeySSC retailTransactionLineItemKeySSC = (RetailTransactionLineItemKeySSC) o;
        return Objects.equals(businessUnitGroupID, retailTransactionLineItemKeySSC.businessUnitGroupID) &&
                Objects.equals(transactionID, retailTransactionLineItemKeySSC.transactionID) &&
                Objects.equals(retailTransactionLineItemSequenceNumber, retailTransactionLineItemKeySSC.retailTransactionLineItemSequenceNumber);
    }


    @Override
    public int hashCode() {
        // The hash starts from the constant 17 because there is no inherited hash to begin with.
        // With all three fields null, each adds 0, giving 17·31·31·31 = 506447.
        int result = 17;
        result = 31 * result + Objects.hashCode(businessUnitGroupID);
        result = 31 * result + Objects.hashCode(transactionID);
        result = 31 * result + Objects.hashCode(retailTransactionLineItemSequenceNumber);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class RetailTransactionLineItemKeySSC {\n");

        // No inherited section is printed, only the three key parts, each on its own indented
        // line.
        builder.append("  businessUnitGroupID: ").append(businessUnitGroupID).append("\n");
        builder.append("  transactionID: ").append(transactionID).append("\n");
        builder.append("  retailTransactionLineItemSequenceNumber: ").append(retailTransactionLineItemSequenceNumber).append("\n");
        builder.append("}\n");
        return builder.toString();
    }
}
