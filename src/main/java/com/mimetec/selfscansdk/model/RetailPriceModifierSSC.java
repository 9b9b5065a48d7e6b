/*
 * Holds one price-modifier record as 29 nullable fields that Gson maps to and from JSON through
 * the @SerializedName keys, while the Swagger annotations only describe the model for API
 * documentation. Every field starts as null and changes only when its setter is called or when
 * Gson writes it by reflection. Getters return the stored reference as is, and no method derives
 * one field from another or checks a value. The equals, hashCode and toString methods each cover
 * the same 29 fields, so all three must be updated together whenever a field is added, removed or
 * renamed.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * These Swagger annotations only feed the generated API description and have no effect on Gson
 * serialization or on any behaviour of the class.
 */
@ApiModel(description = "TODO: undocumented")
public class RetailPriceModifierSSC {  //NOSONAR
  /**
   * Gson reads and writes the field directly under the annotated key rather than through the
   * getter or setter, so the key string is the wire contract; a JSON object without this key
   * leaves the field null.
   */
  @SerializedName("retailTransactionLineItemSequenceNumber")
  private BigDecimal retailTransactionLineItemSequenceNumber = null;

  @SerializedName("retailPriceModifierSequenceNumber")
  private BigDecimal retailPriceModifierSequenceNumber = null;

  /**
   * Identifiers are held as BigDecimal, so they keep the scale the JSON supplied; for example, 5
   * and 5.0 are stored and compared as different values.
   */
  @SerializedName("promotionID")
  private BigDecimal promotionID = null;

  @SerializedName("priceDerivationRuleID")
  private BigDecimal priceDerivationRuleID = null;

  @SerializedName("priceDerivationRuleEligibilityID")
  private BigDecimal priceDerivationRuleEligibilityID = null;

  @SerializedName("reasonCode")
  private String reasonCode = null;

  @SerializedName("previousPrice")
  private BigDecimal previousPrice = null;

  /**
   * Percent, amount, previousPrice and newPrice are stored as received; nothing in the class
   * computes one from another or checks that they agree.
   */
  @SerializedName("percent")
  private BigDecimal percent = null;

  @SerializedName("amount")
  private BigDecimal amount = null;

  @SerializedName("calculationMethodCode")
  private String calculationMethodCode = null;

  @SerializedName("adjustmentMethodCode")
  private String adjustmentMethodCode = null;

  @SerializedName("newPrice")
  private BigDecimal newPrice = null;

  @SerializedName("eligibilityTypeCode")
  private String eligibilityTypeCode = null;

  @SerializedName("extendedAmountBeforeModification")
  private BigDecimal extendedAmountBeforeModification = null;

  @SerializedName("extendedAmountAfterModification")
  private BigDecimal extendedAmountAfterModification = null;

  @SerializedName("appliedQuantity")
  private BigDecimal appliedQuantity = null;

  @SerializedName("triggerSequenceNumber")
  private BigDecimal triggerSequenceNumber = null;

  @SerializedName("reasonDescription")
  private String reasonDescription = null;

  /**
   * The JSON key starts with two capital X, while the Java field starts with a lower-case x and
   * the accessors use getXXCustom01/setXXCustom01; only the annotation decides what appears in
   * JSON.
   */
  @SerializedName("XXCustom01")
  private String xXCustom01 = null;

  @SerializedName("XXCustom02")
  private String xXCustom02 = null;

  @SerializedName("XXCustom03")
  private String xXCustom03 = null;

  @SerializedName("XXCustom04")
  private String xXCustom04 = null;

  @SerializedName("XXCustom05")
  private String xXCustom05 = null;

  @SerializedName("extraAmount")
  private BigDecimal extraAmount = null;

  @SerializedName("roundingAmount")
  private BigDecimal roundingAmount = null;

  /**
   * Being a boxed Boolean, the flag has three states, null, true and false, and with default Gson
   * settings a null value is left out of the written JSON, as are the other null fields.
   */
  @SerializedName("externalSystemOriginatorFlag")
  private Boolean externalSystemOriginatorFlag = null;

  @SerializedName("prorateFrom")
  private BigDecimal prorateFrom = null;

  @SerializedName("calculationBaseAmount")
  private BigDecimal calculationBaseAmount = null;

  @SerializedName("receiptPrinterName")
  private String receiptPrinterName = null;


  /**
   * The getters hand back the stored reference; BigDecimal and String are immutable, so a caller
   * cannot change this object's state through a returned value.
   */
  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getRetailTransactionLineItemSequenceNumber() {
    return retailTransactionLineItemSequenceNumber;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getRetailPriceModifierSequenceNumber() {
    return retailPriceModifierSequenceNumber;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getPromotionID() {
    return promotionID;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getPriceDerivationRuleID() {
    return priceDerivationRuleID;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getPriceDerivationRuleEligibilityID() {
    return priceDerivationRuleEligibilityID;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getReasonCode() {
    return reasonCode;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getPreviousPrice() {
    return previousPrice;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getPercent() {
    return percent;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getAmount() {
    return amount;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getCalculationMethodCode() {
    return calculationMethodCode;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getAdjustmentMethodCode() {
    return adjustmentMethodCode;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getNewPrice() {
    return newPrice;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getEligibilityTypeCode() {
    return eligibilityTypeCode;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getExtendedAmountBeforeModification() {
    return extendedAmountBeforeModification;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getExtendedAmountAfterModification() {
    return extendedAmountAfterModification;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getAppliedQuantity() {
    return appliedQuantity;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getTriggerSequenceNumber() {
    return triggerSequenceNumber;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getReasonDescription() {
    return reasonDescription;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getXXCustom01() {
    return xXCustom01;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getXXCustom02() {
    return xXCustom02;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getXXCustom03() {
    return xXCustom03;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getXXCustom04() {
    return xXCustom04;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getXXCustom05() {
    return xXCustom05;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getExtraAmount() {
    return extraAmount;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getRoundingAmount() {
    return roundingAmount;
  }

  /**
   * This may return null when the flag was never set, and unboxing that result into a primitive
   * boolean throws NullPointerException.
   */
  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public Boolean getExternalSystemOriginatorFlag() {
    return externalSystemOriginatorFlag;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getProrateFrom() {
    return prorateFrom;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getCalculationBaseAmount() {
    return calculationBaseAmount;
  }

  @ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getReceiptPrinterName() {
    return receiptPrinterName;
  }

  /**
   * The setters store the argument without checks, and passing null clears the field; values that
   * Gson reads from JSON never pass through these methods.
   */
  public void setRetailTransactionLineItemSequenceNumber(BigDecimal retailTransactionLineItemSequenceNumber) {
    this.retailTransactionLineItemSequenceNumber = retailTransactionLineItemSequenceNumber;
  }

  public void setRetailPriceModifierSequenceNumber(BigDecimal retailPriceModifierSequenceNumber) {
    this.retailPriceModifierSequenceNumber = retailPriceModifierSequenceNumber;
  }

  public void setPromotionID(BigDecimal promotionID) {
    this.promotionID = promotionID;
  }

  public void setPriceDerivationRuleID(BigDecimal priceDerivationRuleID) {
    this.priceDerivationRuleID = priceDerivationRuleID;
  }

  public void setPriceDerivationRuleEligibilityID(BigDecimal priceDerivationRuleEligibilityID) {
    this.priceDerivationRuleEligibilityID = priceDerivationRuleEligibilityID;
  }

  public void setReasonCode(String reasonCode) {
    this.reasonCode = reasonCode;
  }

  public void setPreviousPrice(BigDecimal previousPrice) {
    this.previousPrice = previousPrice;
  }

  public void setPercent(BigDecimal percent) {
    this.percent = percent;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public void setCalculationMethodCode(String calculationMethodCode) {
    this.calculationMethodCode = calculationMethodCode;
  }

  public void setAdjustmentMethodCode(String adjustmentMethodCode) {
    this.adjustmentMethodCode = adjustmentMethodCode;
  }

  public void setNewPrice(BigDecimal newPrice) {
    this.newPrice = newPrice;
  }

  public void setEligibilityTypeCode(String eligibilityTypeCode) {
    this.eligibilityTypeCode = eligibilityTypeCode;
  }

  /**
   * The before and after extended amounts are independent fields; setting one does not update the
   * other or any price field.
   */
  public void setExtendedAmountBeforeModification(BigDecimal extendedAmountBeforeModification) {
    this.extendedAmountBeforeModification = extendedAmountBeforeModification;
  }

  public void setExtendedAmountAfterModification(BigDecimal extendedAmountAfterModification) {
    this.extendedAmountAfterModification = extendedAmountAfterModification;
  }

  public void setAppliedQuantity(BigDecimal appliedQuantity) {
    this.appliedQuantity = appliedQuantity;
  }

  public void setTriggerSequenceNumber(BigDecimal triggerSequenceNumber) {
    this.triggerSequenceNumber = triggerSequenceNumber;
  }

  public void setReasonDescription(String reasonDescription) {
    this.reasonDescription = reasonDescription;
  }

  public void setXXCustom01(String xXCustom01) {
    this.xXCustom01 = xXCustom01;
  }

  public void setXXCustom02(String xXCustom02) {
    this.xXCustom02 = xXCustom02;
  }

  public void setXXCustom03(String xXCustom03) {
    this.xXCustom03 = xXCustom03;
  }

  public void setXXCustom04(String xXCustom04) {
    this.xXCustom04 = xXCustom04;
  }

  public void setXXCustom05(String xXCustom05) {
    this.xXCustom05 = xXCustom05;
  }

  public void setExtraAmount(BigDecimal extraAmount) {
    this.extraAmount = extraAmount;
  }

  public void setRoundingAmount(BigDecimal roundingAmount) {
    this.roundingAmount = roundingAmount;
  }

  /**
   * Passing null here resets the flag to its unset state rather than to false.
   */
  public void setExternalSystemOriginatorFlag(Boolean externalSystemOriginatorFlag) {
    this.externalSystemOriginatorFlag = externalSystemOriginatorFlag;
  }

  public void setProrateFrom(BigDecimal prorateFrom) {
    this.prorateFrom = prorateFrom;
  }

  public void setCalculationBaseAmount(BigDecimal calculationBaseAmount) {
    this.calculationBaseAmount = calculationBaseAmount;
  }

  public void setReceiptPrinterName(String receiptPrinterName) {
    this.receiptPrinterName = receiptPrinterName;
  }


  /**
   * Equality is field by field over all 29 fields and never depends on object identity except for
   * the shortcut when both references are the same object.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() values means an instance of a subclass is never equal to a plain
    // RetailPriceModifierSSC, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetailPriceModifierSSC retailPriceModifierSSC = (RetailPriceModifierSSC) o;
    // Objects.equals treats two nulls as equal and calls BigDecimal.equals otherwise, which
    // compares scale too, so an amount of 1.0 and one of 1.00 make two records unequal; the chain
    // of && stops at the first field that differs.
    return Objects.equals(this.retailTransactionLineItemSequenceNumber, retailPriceModifierSSC.retailTransactionLineItemSequenceNumber) &&
        Objects.equals(this.retailPriceModifierSequenceNumber, retailPriceModifierSSC.retailPriceModifierSequenceNumber) &&
        Objects.equals(this.promotionID, retailPriceModifierSSC.promotionID) &&
        Objects.equals(this.priceDerivationRuleID, retailPriceModifierSSC.priceDerivationRuleID) &&
        Objects.equals(this.priceDerivationRuleEligibilityID, retailPriceModifierSSC.priceDerivationRuleEligibilityID) &&
        Objects.equals(this.reasonCode, retailPriceModifierSSC.reasonCode) &&
        Objects.equals(this.previousPrice, retailPriceModifierSSC.previousPrice) &&
        Objects.equals(this.percent, retailPriceModifierSSC.percent) &&
        Objects.equals(this.amount, retailPriceModifierSSC.amount) &&
        Objects.equals(this.calculationMethodCode, retailPriceModifierSSC.calculationMethodCode) &&
        Objects.equals(this.adjustmentMethodCode, retailPriceModifierSSC.adjustmentMethodCode) &&
        Objects.equals(this.newPrice, retailPriceModifierSSC.newPrice) &&
        Objects.equals(this.eligibilityTypeCode, retailPriceModifierSSC.eligibilityTypeCode) &&
        Objects.equals(this.extendedAmountBeforeModification, retailPriceModifierSSC.extendedAmountBeforeModification) &&
        Objects.equals(this.extendedAmountAfterModification, retailPriceModifierSSC.extendedAmountAfterModification) &&
        Objects.equals(this.appliedQuantity, retailPriceModifierSSC.appliedQuantity) &&
        Objects.equals(this.triggerSequenceNumber, retailPriceModifierSSC.triggerSequenceNumber) &&
        Objects.equals(this.reasonDescription, retailPriceModifierSSC.reasonDescription) &&
        Objects.equals(this.xXCustom01, retailPriceModifierSSC.xXCustom01) &&
        Objects.equals(this.xXCustom02, retailPriceModifierSSC.xXCustom02) &&
        Objects.equals(this.xXCustom03, retailPriceModifierSSC.xXCustom03) &&
        Objects.equals(this.xXCustom04, retailPriceModifierSSC.xXCustom04) &&
        Objects.equals(this.xXCustom05, retailPriceModifierSSC.xXCustom05) &&
        Objects.equals(this.extraAmount, retailPriceModifierSSC.extraAmount) &&
        Objects.equals(this.roundingAmount, retailPriceModifierSSC.roundingAmount) &&
        Objects.equals(this.externalSystemOriginatorFlag, retailPriceModifierSSC.externalSystemOriginatorFlag) &&
        Objects.equals(this.prorateFrom, retailPriceModifierSSC.prorateFrom) &&
        Objects.equals(this.calculationBaseAmount, retailPriceModifierSSC.calculationBaseAmount) &&
        Objects.equals(this.receiptPrinterName, retailPriceModifierSSC.receiptPrinterName);
  }

  /**
   * The hash folds in the same 29 fields that equals compares and uses each field's own hashCode,
   * so records that are equal always get the same hash.
   */
  @Override
  public int hashCode() {
    // Seeded with 17, each field folded in with factor 31
    int result = 17;
    // A new array is built on every call, and the field order in it fixes the resulting value; any
    // field added to equals must also be added here, or equal objects could still collide more
    // often than needed.
    for (Object field : new Object[] {retailTransactionLineItemSequenceNumber, retailPriceModifierSequenceNumber, promotionID, priceDerivationRuleID, priceDerivationRuleEligibilityID, reasonCode, previousPrice, percent, amount, calculationMethodCode, adjustmentMethodCode, newPrice, eligibilityTypeCode, extendedAmountBeforeModification, extendedAmountAfterModification, appliedQuantity, triggerSequenceNumber, reasonDescription, xXCustom01, xXCustom02, xXCustom03, xXCustom04, xXCustom05, extraAmount, roundingAmount, externalSystemOriginatorFlag, prorateFrom, calculationBaseAmount, receiptPrinterName}) {
      // Example trace: starting at 17, a null first field gives 31 * 17 + 0 = 527, and a second
      // field with hash h then gives 31 * 527 + h = 16337 + h; int overflow simply wraps, which
      // still yields a consistent value.
      result = 31 * result + (field == null ? 0 : field.hashCode());
    }
    return result;
  }

  /**
   * The output lists every field on its own indented line between a header line and a closing
   * brace, in the same order as the field declarations.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RetailPriceModifierSSC {\n");

    // StringBuilder.append writes the text null for an unset field, and BigDecimal values use
    // their own toString, so a value such as 1E+3 is printed in exponent form.
    sb.append("  retailTransactionLineItemSequenceNumber: ").append(retailTransactionLineItemSequenceNumber).append("\n");
    sb.append("  retailPriceModifierSequenceNumber: ").append(retailPriceModifierSequenceNumber).append("\n");
    sb.append("  promotionID: ").append(promotionID).append("\n");
    sb.append("  priceDerivationRuleID: ").append(priceDerivationRuleID).append("\n");
    sb.append("  priceDerivationRuleEligibilityID: ").append(priceDerivationRuleEligibilityID).append("\n");
    sb.append("  reasonCode: ").append(reasonCode).append("\n");
    sb.append("  previousPrice: ").append(previousPrice).append("\n");
    sb.append("  percent: ").append(percent).append("\n");
    sb.append("  amount: ").append(amount).append("\n");
    sb.append("  calculationMethodCode: ").append(calculationMethodCode).append("\n");
    sb.append("  adjustmentMethodCode: ").append(adjustmentMethodCode).append("\n");
    sb.append("  newPrice: ").append(newPrice).append("\n");
    sb.append("  eligibilityTypeCode: ").append(eligibilityTypeCode).append("\n");
    sb.append("  extendedAmountBeforeModification: ").append(extendedAmountBeforeModification).append("\n");
    sb.append("  extendedAmountAfterModification: ").append(extendedAmountAfterModification).append("\n");
    sb.append("  appliedQuantity: ").append(appliedQuantity).append("\n");
    sb.append("  triggerSequenceNumber: ").append(triggerSequenceNumber).append("\n");
    sb.append("  reasonDescription: ").append(reasonDescription).append("\n");
    // The label here uses the Java field spelling, not the JSON key spelling, so text copied from
    // this output does not match the serialized key exactly.
    sb.append("  xXCustom01: ").append(xXCustom01).append("\n");
    sb.append("  xXCustom02: ").append(xXCustom02).append("\n");
    sb.append("  xXCustom03: ").append(xXCustom03).append("\n");
    sb.append("  xXCustom04: ").append(xXCustom04).append("\n");
    sb.append("  xXCustom05: ").append(xXCustom05).append("\n");
    sb.append("  extraAmount: ").append(extraAmount).append("\n");
    sb.append("  roundingAmount: ").append(roundingAmount).append("\n");
    // An unset flag prints as null, which keeps it distinguishable from an explicit false in logs.
    sb.append("  externalSystemOriginatorFlag: ").append(externalSystemOriginatorFlag).append("\n");
    sb.append("  prorateFrom: ").append(prorateFrom).append("\n");
    sb.append("  calculationBaseAmount: ").append(calculationBaseAmount).append("\n");
    sb.append("  receiptPrinterName: ").append(receiptPrinterName).append("\n");
    // Each field line and the closing brace end with a newline, so the returned text always ends
    // with a line break.
    sb.append("}\n");

    return sb.toString();
  }
}
