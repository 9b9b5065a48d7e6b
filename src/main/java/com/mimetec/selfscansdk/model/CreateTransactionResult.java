/*
 * Response model for creating a transaction that adds one nullable TransactionSSC to the parent
 * response; equals, hashCode and toString each combine the parent's result with that transaction.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "TODO: undocumented")
public class CreateTransactionResult extends AbstractSSCResponse {

    @SerializedName("transaction")
    private TransactionSSC transaction = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || CreateTransactionResult.class != o.getClass()) {
            return false;
        }
        CreateTransactionResult createTransactionResult = (CreateTransactionResult) o;
        // Equal only when the exact class, the parent state and the transaction all match, with
        // two null transactions counting as equal.
        return super.equals(createTransactionResult)
            && (transaction == null ? createTransactionResult.transaction == null : transaction.equals(createTransactionResult.transaction));
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public TransactionSSC getTransaction() {
        return transaction;
    }

    @Override
    public int hashCode() {
        // The parent hash times 31 plus the transaction's hash, or zero for a null transaction;
        // for example, parent hash 2 with no transaction gives 62.
        return 31 * super.hashCode() + (transaction == null ? 0 : transaction.hashCode());
    }

    public void setTransaction(TransactionSSC transaction) {
        this.transaction = transaction;
    }

    @Override
    public String toString() {
        String sb = "class CreateTransactionResult {\n" +
            "  " + super.toString() + "\n" +
            "  transaction: " + transaction + "\n" +
            "}\n";
        return sb;
    }

}
