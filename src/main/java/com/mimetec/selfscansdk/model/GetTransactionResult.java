/*
 * Response wrapper that adds one TransactionSSC, read from the JSON key transaction, to whatever
 * AbstractSSCResponse carries; equals, hashCode and toString each combine the superclass result
 * with that field.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "TODO: undocumented")
public class GetTransactionResult extends AbstractSSCResponse {
    @SerializedName("transaction")
    private TransactionSSC transaction = null;


    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public TransactionSSC getTransaction() {
        return transaction;
    }

    public void setTransaction(TransactionSSC transaction) {
        this.transaction = transaction;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || GetTransactionResult.class != o.getClass()) {
            return false;
        }
        GetTransactionResult getTransactionResult = (GetTransactionResult) o;
        // super.equals must also succeed, so two results holding equal transactions still differ
        // when the superclass comparison rejects them.
        return super.equals(o)
                &&
                (this.transaction == null ? getTransactionResult.transaction == null : this.transaction.equals(getTransactionResult.transaction));
    }

    @Override
    public int hashCode() {
        // Seeded from super.hashCode instead of a constant, matching equals, which also defers to
        // the superclass.
        int result = super.hashCode();
        result  = 31 * result  +(this.transaction == null ? 0: this.transaction.hashCode());
        return result ;
    }

    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class GetTransactionResult {\n");
        // If the superclass text spans several lines, only its first line gets the two-space
        // indent.
        sb.append("  "+ super.toString() ).append("\n");
        sb.append("  transaction: ").append(transaction).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
