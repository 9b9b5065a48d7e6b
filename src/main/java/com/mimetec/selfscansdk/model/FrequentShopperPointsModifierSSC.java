/*
 * Holds one frequent-shopper points modifier record as a mutable bean that Gson fills from JSON
 * and writes back to JSON using the @SerializedName keys, with Swagger annotations describing it
 * for API documentation. All twenty fields start null and are reached only through plain getters
 * and setters that neither validate nor convert, so a JSON key that is absent and one sent as null
 * both leave the field null. equals, hashCode and toString each walk every field in declaration
 * order, so a new field needs its annotation, its accessor pair and an entry in all three to keep
 * comparison, hashing and printing consistent.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * The class has no explicit constructor, so Gson and callers use the implicit no-argument one and
 * the null field initializers run; any field not set afterwards stays null.
 */
@ApiModel(description = "TODO: undocumented")
public class FrequentShopperPointsModifierSSC {
    /**
     * Numeric identifiers and amounts are held as BigDecimal, so JSON numbers keep their exact
     * digits and scale instead of being rounded to a double; for example 12.50 is stored with
     * scale 2, not as 12.5.
     */
    @SerializedName("retailTransactionLineItemSequenceNumber")
    private BigDecimal retailTransactionLineItemSequenceNumber = null;

    @SerializedName("frequentShopperPointsModifierSequenceNumber")
    private BigDecimal frequentShopperPointsModifierSequenceNumber = null;

    @SerializedName("promotionID")
    private BigDecimal promotionID = null;

    @SerializedName("priceDerivationRuleID")
    private BigDecimal priceDerivationRuleID = null;

    @SerializedName("priceDerivationRuleEligibilityID")
    private BigDecimal priceDerivationRuleEligibilityID = null;

    @SerializedName("triggerSequenceNumber")
    private BigDecimal triggerSequenceNumber = null;

    /**
     * Kept as free text with no check against a set of allowed codes, so any string, including
     * empty or null, is accepted.
     */
    @SerializedName("eligibilityTypeCode")
    private String eligibilityTypeCode = null;

    @SerializedName("frequentShopperPointsEarnedCount")
    private BigDecimal frequentShopperPointsEarnedCount = null;

    @SerializedName("frequentShopperPointsEarnedAmount")
    private BigDecimal frequentShopperPointsEarnedAmount = null;

    @SerializedName("appliedQuantity")
    private BigDecimal appliedQuantity = null;

    @SerializedName("computationBaseAmount")
    private BigDecimal computationBaseAmount = null;

    /**
     * Boxed Boolean rather than boolean, so it has three states: true, false, and null when no
     * value was supplied; unboxing a null value into a boolean throws NullPointerException.
     */
    @SerializedName("externalSystemOriginatorFlag")
    private Boolean externalSystemOriginatorFlag = null;

    @SerializedName("prorateFrom")
    private BigDecimal prorateFrom = null;

    /**
     * The JSON key starts with upper-case XX while the Java field starts with xX, and the
     * annotation is what links them; under Gson's default field naming the key would otherwise be
     * xXCustom01 and stop matching incoming data. The same holds for the four custom fields that
     * follow.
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

    @SerializedName("pointsPercentage")
    private BigDecimal pointsPercentage = null;

    @SerializedName("receiptPrinterName")
    private String receiptPrinterName = null;


    /**
     * Each getter hands back the stored reference as is, including null; BigDecimal, String and
     * Boolean are immutable, so a caller cannot change this object's state through a returned
     * value, only through the matching setter.
     */
    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public BigDecimal getRetailTransactionLineItemSequenceNumber() {
        return retailTransactionLineItemSequenceNumber;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public BigDecimal getFrequentShopperPointsModifierSequenceNumber() {
        return frequentShopperPointsModifierSequenceNumber;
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
    public BigDecimal getTriggerSequenceNumber() {
        return triggerSequenceNumber;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public String getEligibilityTypeCode() {
        return eligibilityTypeCode;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public BigDecimal getFrequentShopperPointsEarnedCount() {
        return frequentShopperPointsEarnedCount;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public BigDecimal getFrequentShopperPointsEarnedAmount() {
        return frequentShopperPointsEarnedAmount;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public BigDecimal getAppliedQuantity() {
        return appliedQuantity;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public BigDecimal getComputationBaseAmount() {
        return computationBaseAmount;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public Boolean getExternalSystemOriginatorFlag() {
        return externalSystemOriginatorFlag;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public BigDecimal getProrateFrom() {
        return prorateFrom;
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
    public BigDecimal getPointsPercentage() {
        return pointsPercentage;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public String getReceiptPrinterName() {
        return receiptPrinterName;
    }

    /**
     * Setters store the argument unchanged with no null or range check, so a later call simply
     * overwrites an earlier one and passing null clears a field back to its initial state.
     */
    public void setRetailTransactionLineItemSequenceNumber(BigDecimal retailTransactionLineItemSequenceNumber) {
        this.retailTransactionLineItemSequenceNumber = retailTransactionLineItemSequenceNumber;
    }

    public void setFrequentShopperPointsModifierSequenceNumber(BigDecimal frequentShopperPointsModifierSequenceNumber) {
        this.frequentShopperPointsModifierSequenceNumber = frequentShopperPointsModifierSequenceNumber;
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

    public void setTriggerSequenceNumber(BigDecimal triggerSequenceNumber) {
        this.triggerSequenceNumber = triggerSequenceNumber;
    }

    public void setEligibilityTypeCode(String eligibilityTypeCode) {
        this.eligibilityTypeCode = eligibilityTypeCode;
    }

    public void setFrequentShopperPointsEarnedCount(BigDecimal frequentShopperPointsEarnedCount) {
        this.frequentShopperPointsEarnedCount = frequentShopperPointsEarnedCount;
    }

    public void setFrequentShopperPointsEarnedAmount(BigDecimal frequentShopperPointsEarnedAmount) {
        this.frequentShopperPointsEarnedAmount = frequentShopperPointsEarnedAmount;
    }

    public void setAppliedQuantity(BigDecimal appliedQuantity) {
        this.appliedQuantity = appliedQuantity;
    }

    public void setComputationBaseAmount(BigDecimal computationBaseAmount) {
        this.computationBaseAmount = computationBaseAmount;
    }

    public void setExternalSystemOriginatorFlag(Boolean externalSystemOriginatorFlag) {
        this.externalSystemOriginatorFlag = externalSystemOriginatorFlag;
    }

    public void setProrateFrom(BigDecimal prorateFrom) {
        this.prorateFrom = prorateFrom;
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

    public void setPointsPercentage(BigDecimal pointsPercentage) {
        this.pointsPercentage = pointsPercentage;
    }

    public void setReceiptPrinterName(String receiptPrinterName) {
        this.receiptPrinterName = receiptPrinterName;
    }


    /**
     * Two instances are equal only when all twenty fields match pairwise, with null matching only
     * null. BigDecimal.equals compares scale as well as value, so a field holding 1.0 differs from
     * one holding 1.00 even though compareTo treats them as equal; objects parsed from such JSON
     * therefore compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        // Identity check first, so comparing an object with itself returns before any field is
        // examined.
        if (this == o) {
            return true;
        }
        // Uses an exact class match instead of instanceof, so an instance of any subclass is never
        // equal to a plain instance, which keeps equals symmetric; the null test must come first
        // because calling getClass on null would throw.
        if (o == null || FrequentShopperPointsModifierSSC.class != o.getClass()) {
            return false;
        }
        FrequentShopperPointsModifierSSC frequentShopperPointsModifierSSC = (FrequentShopperPointsModifierSSC) o;
        // Terms are joined with short-circuit &&, so evaluation stops at the first mismatching
        // field; each term uses the null-safe pattern because calling equals on a null field would
        // throw NullPointerException.
        return
                (this.retailTransactionLineItemSequenceNumber == null ? frequentShopperPointsModifierSSC.retailTransactionLineItemSequenceNumber == null : this.retailTransactionLineItemSequenceNumber.equals(frequentShopperPointsModifierSSC.retailTransactionLineItemSequenceNumber))
                        &&
                        (this.frequentShopperPointsModifierSequenceNumber == null ? frequentShopperPointsModifierSSC.frequentShopperPointsModifierSequenceNumber == null : this.frequentShopperPointsModifierSequenceNumber.equals(frequentShopperPointsModifierSSC.frequentShopperPointsModifierSequenceNumber))
                        &&
                        (this.promotionID == null ? frequentShopperPointsModifierSSC.promotionID == null : this.promotionID.equals(frequentShopperPointsModifierSSC.promotionID))
                        &&
                        (this.priceDerivationRuleID == null ? frequentShopperPointsModifierSSC.priceDerivationRuleID == null : this.priceDerivationRuleID.equals(frequentShopperPointsModifierSSC.priceDerivationRuleID))
                        &&
                        (this.priceDerivationRuleEligibilityID == null ? frequentShopperPointsModifierSSC.priceDerivationRuleEligibilityID == null : this.priceDerivationRuleEligibilityID.equals(frequentShopperPointsModifierSSC.priceDerivationRuleEligibilityID))
                        &&
                        (this.triggerSequenceNumber == null ? frequentShopperPointsModifierSSC.triggerSequenceNumber == null : this.triggerSequenceNumber.equals(frequentShopperPointsModifierSSC.triggerSequenceNumber))
                        &&
                        (this.eligibilityTypeCode == null ? frequentShopperPointsModifierSSC.eligibilityTypeCode == null : this.eligibilityTypeCode.equals(frequentShopperPointsModifierSSC.eligibilityTypeCode))
                        &&
                        (this.frequentShopperPointsEarnedCount == null ? frequentShopperPointsModifierSSC.frequentShopperPointsEarnedCount == null : this.frequentShopperPointsEarnedCount.equals(frequentShopperPointsModifierSSC.frequentShopperPointsEarnedCount))
                        &&
                        (this.frequentShopperPointsEarnedAmount == null ? frequentShopperPointsModifierSSC.frequentShopperPointsEarnedAmount == null : this.frequentShopperPointsEarnedAmount.equals(frequentShopperPointsModifierSSC.frequentShopperPointsEarnedAmount))
                        &&
                        (this.appliedQuantity == null ? frequentShopperPointsModifierSSC.appliedQuantity == null : this.appliedQuantity.equals(frequentShopperPointsModifierSSC.appliedQuantity))
                        &&
                        (this.computationBaseAmount == null ? frequentShopperPointsModifierSSC.computationBaseAmount == null : this.computationBaseAmount.equals(frequentShopperPointsModifierSSC.computationBaseAmount))
                        &&
                        (this.externalSystemOriginatorFlag == null ? frequentShopperPointsModifierSSC.externalSystemOriginatorFlag == null : this.externalSystemOriginatorFlag.equals(frequentShopperPointsModifierSSC.externalSystemOriginatorFlag))
                        &&
                        (this.prorateFrom == null ? frequentShopperPointsModifierSSC.prorateFrom == null : this.prorateFrom.equals(frequentShopperPointsModifierSSC.prorateFrom))
                        &&
                        (this.xXCustom01 == null ? frequentShopperPointsModifierSSC.xXCustom01 == null : this.xXCustom01.equals(frequentShopperPointsModifierSSC.xXCustom01))
                        &&
                        (this.xXCustom02 == null ? frequentShopperPointsModifierSSC.xXCustom02 == null : this.xXCustom02.equals(frequentShopperPointsModifierSSC.xXCustom02))
                        &&
                        (this.xXCustom03 == null ? frequentShopperPointsModifierSSC.xXCustom03 == null : this.xXCustom03.equals(frequentShopperPointsModifierSSC.xXCustom03))
                        &&
                        (this.xXCustom04 == null ? frequentShopperPointsModifierSSC.xXCustom04 == null : this.xXCustom04.equals(frequentShopperPointsModifierSSC.xXCustom04))
                        &&
                        (this.xXCustom05 == null ? frequentShopperPointsModifierSSC.xXCustom05 == null : this.xXCustom05.equals(frequentShopperPointsModifierSSC.xXCustom05))
                        &&
                        (this.pointsPercentage == null ? frequentShopperPointsModifierSSC.pointsPercentage == null : this.pointsPercentage.equals(frequentShopperPointsModifierSSC.pointsPercentage))
                        &&
                        (this.receiptPrinterName == null ? frequentShopperPointsModifierSSC.receiptPrinterName == null : this.receiptPrinterName.equals(frequentShopperPointsModifierSSC.receiptPrinterName));
    }

    /**
     * Combines exactly the fields that equals compares, so equal objects get equal hashes;
     * BigDecimal.hashCode is scale-sensitive just like its equals, so 1.0 and 1.00 hash
     * differently and the two methods stay consistent.
     */
    @Override
    public int hashCode() {
        // Seed 17 multiplied by 31 at each field makes field order matter, and a null field adds
        // 0. With the first two fields null the running value goes 17, then 31*17 = 527, then
        // 31*527 = 16337; later steps exceed the int range and wrap silently, which does no harm
        // because only consistency between calls matters.
        int result = 17;
        result  = 31 * result  +(this.retailTransactionLineItemSequenceNumber == null ? 0: this.retailTransactionLineItemSequenceNumber.hashCode());
        result  = 31 * result  +(this.frequentShopperPointsModifierSequenceNumber == null ? 0: this.frequentShopperPointsModifierSequenceNumber.hashCode());
        result  = 31 * result  +(this.promotionID == null ? 0: this.promotionID.hashCode());
        result  = 31 * result  +(this.priceDerivationRuleID == null ? 0: this.priceDerivationRuleID.hashCode());
        result  = 31 * result  +(this.priceDerivationRuleEligibilityID == null ? 0: this.priceDerivationRuleEligibilityID.hashCode());
        result  = 31 * result  +(this.triggerSequenceNumber == null ? 0: this.triggerSequenceNumber.hashCode());
        result  = 31 * result  +(this.eligibilityTypeCode == null ? 0: this.eligibilityTypeCode.hashCode());
        result  = 31 * result  +(this.frequentShopperPointsEarnedCount == null ? 0: this.frequentShopperPointsEarnedCount.hashCode());
        result  = 31 * result  +(this.frequentShopperPointsEarnedAmount == null ? 0: this.frequentShopperPointsEarnedAmount.hashCode());
        result  = 31 * result  +(this.appliedQuantity == null ? 0: this.appliedQuantity.hashCode());
        result  = 31 * result  +(this.computationBaseAmount == null ? 0: this.computationBaseAmount.hashCode());
        // Boolean.hashCode yields 1231 for true and 1237 for false, and null adds 0, so the three
        // states of the flag contribute different values.
        result  = 31 * result  +(this.externalSystemOriginatorFlag == null ? 0: this.externalSystemOriginatorFlag.hashCode());
        result  = 31 * result  +(this.prorateFrom == null ? 0: this.prorateFrom.hashCode());
        result  = 31 * result  +(this.xXCustom01 == null ? 0: this.xXCustom01.hashCode());
        result  = 31 * result  +(this.xXCustom02 == null ? 0: this.xXCustom02.hashCode());
        result  = 31 * result  +(this.xXCustom03 == null ? 0: this.xXCustom03.hashCode());
        result  = 31 * result  +(this.xXCustom04 == null ? 0: this.xXCustom04.hashCode());
        result  = 31 * result  +(this.xXCustom05 == null ? 0: this.xXCustom05.hashCode());
        result  = 31 * result  +(this.pointsPercentage == null ? 0: this.pointsPercentage.hashCode());
        result  = 31 * result  +(this.receiptPrinterName == null ? 0: this.receiptPrinterName.hashCode());
        return result ;
    }

    @Override
    public String toString()  {
        // Produces multi-line text, not JSON, with the class name as header, one
        // two-space-indented name: value line per field, and a newline after the closing brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class FrequentShopperPointsModifierSSC {\n");

        // StringBuilder.append(Object) writes the text null for a null field, so unset fields
        // appear as null rather than being omitted; BigDecimal values go through their own
        // toString, which can use exponent form such as 1E+3 for some scales.
        sb.append("  retailTransactionLineItemSequenceNumber: ").append(retailTransactionLineItemSequenceNumber).append("\n");
        sb.append("  frequentShopperPointsModifierSequenceNumber: ").append(frequentShopperPointsModifierSequenceNumber).append("\n");
        sb.append("  promotionID: ").append(promotionID).append("\n");
        sb.append("  priceDerivationRuleID: ").append(priceDerivationRuleID).append("\n");
        sb.append("  priceDerivationRuleEligibilityID: ").append(priceDerivationRuleEligibilityID).append("\n");
        sb.append("  triggerSequenceNumber: ").append(triggerSequenceNumber).append("\n");
        sb.append("  eligibilityTypeCode: ").append(eligibilityTypeCode).append("\n");
        sb.append("  frequentShopperPointsEarnedCount: ").append(frequentShopperPointsEarnedCount).append("\n");
        sb.append("  frequentShopperPointsEarnedAmount: ").append(frequentShopperPointsEarnedAmount).append("\n");
        sb.append("  appliedQuantity: ").append(appliedQuantity).append("\n");
        sb.append("  computationBaseAmount: ").append(computationBaseAmount).append("\n");
        sb.append("  externalSystemOriginatorFlag: ").append(externalSystemOriginatorFlag).append("\n");
        sb.append("  prorateFrom: ").append(prorateFrom).append("\n");
        // Labels use the Java field names, so these five lines read xXCustom01 and so on, not the
        // XXCustom01 keys used in JSON.
        sb.append("  xXCustom01: ").append(xXCustom01).append("\n");
        sb.append("  xXCustom02: ").append(xXCustom02).append("\n");
        sb.append("  xXCustom03: ").append(xXCustom03).append("\n");
        sb.append("  xXCustom04: ").append(xXCustom04).append("\n");
        sb.append("  xXCustom05: ").append(xXCustom05).append("\n");
        sb.append("  pointsPercentage: ").append(pointsPercentage).append("\n");
        sb.append("  receiptPrinterName: ").append(receiptPrinterName).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
