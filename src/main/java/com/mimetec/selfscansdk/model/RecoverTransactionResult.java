/*
 * Wraps a recovered transaction in a response bean derived from AbstractSSCResponse, with Gson
 * reading the single transaction key into a TransactionSSC.
 */
package com.mimetec.selfscansdk.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "TODO: undocumented")
public class RecoverTransactionResult extends AbstractSSCResponse {
  
  @com.google.gson.annotations.SerializedName("transaction")
  private TransactionSSC transaction = null;

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: TODO: undocumented")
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
    if (o == null || RecoverTransactionResult.class != o.getClass()) {
      return false;
    }
    final RecoverTransactionResult other = (RecoverTransactionResult) o;
    // Two results match only when the superclass comparison holds and both transactions are null
    // or equal by TransactionSSC.equals, so equality goes exactly as deep as that class defines.
    return super.equals(other) 
        && (transaction == null ? other.transaction == null : transaction.equals(other.transaction));
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ((transaction == null) ? 0 : transaction.hashCode());
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class RecoverTransactionResult {\n");
    
    sb.append("  ").append(super.toString()).append("\n");
    // The nested transaction prints through its own toString, or as null, so its lines appear
    // inside this block with no added indentation.
    sb.append("  transaction: ").append(transaction).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
