/*
 * Holds what is returned after an operation on a self scanning transaction: the transaction
 * itself, line items added or modified by it, processing actions, the closed and deleted line
 * items as BigDecimal values, a filtered flag and registration details. Gson maps each field from
 * its SerializedName key. Getters return the stored references and setters keep the references
 * passed in, so a list changed through a getter changes this object too. equals, hashCode and
 * toString start from the parent response class and then take the seven fields in one fixed order.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "<p>TODO</p>")
public class TransactionOperationResultSSC extends AbstractSSCResponse {
  @SerializedName(value="transaction")
  private TransactionSSC transaction = null;

  /**
   * Elements are full line item objects, whereas the closed and deleted lists below hold only
   * BigDecimal values.
   */
  @SerializedName(value="addedOrdModifiedLineItems")
  private List<RetailTransactionLineItemSSC> addedOrdModifiedLineItems = null;

  @SerializedName(value="actions")
  private List<BarcodeProcessingAction> actions = null;

  /**
   * Compared with List.equals, so order counts and BigDecimal elements must also match in scale: a
   * list holding 3 is not equal to one holding 3.0.
   */
  @SerializedName(value="closedLineItems")
  private List<BigDecimal> closedLineItems = null;

  @SerializedName(value="deletedLineItems")
  private List<BigDecimal> deletedLineItems = null;

  /**
   * Boxed Boolean: null when the key is absent or the value was never set, otherwise true or
   * false.
   */
  @SerializedName(value="filtered")
  private Boolean filtered = null;

  @SerializedName(value="registrationDetails")
  private RegistrationDetails registrationDetails = null;

  @ApiModelProperty("Getter for: TODO: undocumented")
  public List<BarcodeProcessingAction> getActions() {
    return actions;
  }

  @ApiModelProperty("Getter for: <p>TODO</p>")
  public List<RetailTransactionLineItemSSC> getAddedOrdModifiedLineItems() {
    return addedOrdModifiedLineItems;
  }

  @ApiModelProperty("Getter for: <p>TODO</p>")
  public List<BigDecimal> getClosedLineItems() {
    return closedLineItems;
  }

  @ApiModelProperty("Getter for: <p>TODO</p>")
  public List<BigDecimal> getDeletedLineItems() {
    return deletedLineItems;
  }

  @ApiModelProperty("Getter for: TODO: undocumented")
  public Boolean getFiltered() {
    return filtered;
  }

  /**
   * <p>The item registration details.</p>
   * @return registrationDetails
  **/
  @ApiModelProperty("Getter for: <p>The item registration details.</p>")
  public RegistrationDetails getRegistrationDetails() {
    return registrationDetails;
  }

  @ApiModelProperty("Getter for: <p>TODO</p>")
  public TransactionSSC getTransaction() {
    return transaction;
  }

  public void setActions(List<BarcodeProcessingAction> actions) {
    this.actions = actions;
  }

  public void setAddedOrdModifiedLineItems(List<RetailTransactionLineItemSSC> addedOrdModifiedLineItems) {
    this.addedOrdModifiedLineItems = addedOrdModifiedLineItems;
  }

  public void setClosedLineItems(List<BigDecimal> closedLineItems) {
    this.closedLineItems = closedLineItems;
  }

  public void setDeletedLineItems(List<BigDecimal> deletedLineItems) {
    this.deletedLineItems = deletedLineItems;
  }

  public void setFiltered(Boolean filtered) {
    this.filtered = filtered;
  }

  public void setRegistrationDetails(RegistrationDetails registrationDetails) {
    this.registrationDetails = registrationDetails;
  }

  public void setTransaction(TransactionSSC transaction) {
    this.transaction = transaction;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so subclass instances never compare equal.
    if (o == null || TransactionOperationResultSSC.class != o.getClass()) {
      return false;
    }
    TransactionOperationResultSSC transactionOperationResultSSC = (TransactionOperationResultSSC) o;
    // Parent state is checked first. List fields then compare element by element in order, and a
    // null list equals only another null list, not an empty one.
    return super.equals(transactionOperationResultSSC) &&
        Objects.equals(this.transaction, transactionOperationResultSSC.transaction) &&
        Objects.equals(this.addedOrdModifiedLineItems, transactionOperationResultSSC.addedOrdModifiedLineItems) &&
        Objects.equals(this.actions, transactionOperationResultSSC.actions) &&
        Objects.equals(this.closedLineItems, transactionOperationResultSSC.closedLineItems) &&
        Objects.equals(this.deletedLineItems, transactionOperationResultSSC.deletedLineItems) &&
        Objects.equals(this.filtered, transactionOperationResultSSC.filtered) &&
        Objects.equals(this.registrationDetails, transactionOperationResultSSC.registrationDetails);
  }

  @Override
  public int hashCode() {
    // Folds fields with the 31 multiplier in the same order equals checks them. Null fields add 0
    // and an empty list adds 1, so null and empty lists give different hashes.
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(transaction);
    result = 31 * result + Objects.hashCode(addedOrdModifiedLineItems);
    result = 31 * result + Objects.hashCode(actions);
    result = 31 * result + Objects.hashCode(closedLineItems);
    result = 31 * result + Objects.hashCode(deletedLineItems);
    result = 31 * result + Objects.hashCode(filtered);
    result = 31 * result + Objects.hashCode(registrationDetails);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransactionOperationResultSSC {\n");
    sb.append("  ").append(super.toString()).append("\n");
    // Lists and nested objects print through their own toString, and null fields print as the word
    // null.
    sb.append("  transaction: ").append(transaction).append("\n");
    sb.append("  addedOrdModifiedLineItems: ").append(addedOrdModifiedLineItems).append("\n");
    sb.append("  actions: ").append(actions).append("\n");
    sb.append("  closedLineItems: ").append(closedLineItems).append("\n");
    sb.append("  deletedLineItems: ").append(deletedLineItems).append("\n");
    sb.append("  filtered: ").append(filtered).append("\n");
    sb.append("  registrationDetails: ").append(registrationDetails).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
