/*
 * Holds one self-scan transaction as a plain data object that Gson reads from and writes to JSON:
 * identifiers, start time, line items, coupon summaries, customers, monetary totals, currency,
 * locale and validation code. Every field starts as null and changes only through its setter or
 * through deserialization, so callers must allow for any value being absent. Getters and setters
 * pass list and object references straight through without copying. equals, hashCode and toString
 * all cover the same fifteen fields plus what AbstractEntity contributes, so objects that compare
 * equal also share a hash code.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "<p>TransactionSSC</p>")
public class TransactionSSC extends AbstractEntity {

    @SerializedName("businessUnitGroupID")
    private String businessUnitGroupID = null;

    @SerializedName("transactionID")
    private String transactionID = null;

    /**
     * BigDecimal keeps the exact digits of the JSON number, so a large or zero-padded sequence
     * value is not rounded the way a double could be.
     */
    @SerializedName("sequenceNumber")
    private BigDecimal sequenceNumber = null;

    /**
     * Kept as the raw JSON string with no parsing here, so its format is whatever the sender
     * supplied.
     */
    @SerializedName("beginDateTimestamp")
    private String beginDateTimestamp = null;

    /**
     * Stays null when the JSON key is missing, which is distinct from an empty list; equals treats
     * null and empty as different values.
     */
    @SerializedName("retailTransactionLineItems")
    private List<RetailTransactionLineItemSSC> retailTransactionLineItems = null;

    @SerializedName("retailTransactionCouponSummary")
    private List<RetailTransactionCouponSummarySSC> retailTransactionCouponSummary = null;

    @SerializedName("retailTransactionCustomer")
    private List<RetailTransactionCustomerSSC> retailTransactionCustomer = null;

    /**
     * Money amounts use BigDecimal so decimal cents are held exactly rather than as binary
     * approximations.
     */
    @SerializedName("subtotal")
    private BigDecimal subtotal = null;

    @SerializedName("subtotalDiscount")
    private BigDecimal subtotalDiscount = null;

    @SerializedName("total")
    private BigDecimal total = null;

    @SerializedName("discountTotal")
    private BigDecimal discountTotal = null;

    @SerializedName("bonusPointsTotal")
    private BigDecimal bonusPointsTotal = null;

    @SerializedName("ISOCurrencyCode")
    private String iSOCurrencyCode = null;

    @SerializedName("customerLocale")
    private String customerLocale = null;

    @SerializedName("validationCode")
    private String validationCode = null;

    @ApiModelProperty("Getter for: <p>The time and date a transaction is initiated.\u00a0</p>")
    public String getBeginDateTimestamp() {
        return beginDateTimestamp;
    }

    public void setBeginDateTimestamp(String beginDateTimestamp) {
        this.beginDateTimestamp = beginDateTimestamp;
    }

    @ApiModelProperty("Getter for: TODO: undocumented")
    public BigDecimal getBonusPointsTotal() {
        return bonusPointsTotal;
    }

    public void setBonusPointsTotal(BigDecimal bonusPointsTotal) {
        this.bonusPointsTotal = bonusPointsTotal;
    }

    @ApiModelProperty("Getter for: <p>A unique system assigned identifier for a group of BusinessUnits.</p>")
    public String getBusinessUnitGroupID() {
        return businessUnitGroupID;
    }

    public void setBusinessUnitGroupID(String businessUnitGroupID) {
        this.businessUnitGroupID = businessUnitGroupID;
    }

    @ApiModelProperty("Getter for: <p>The custoemr locale.</p>")
    public String getCustomerLocale() {
        return customerLocale;
    }

    public void setCustomerLocale(String customerLocale) {
        this.customerLocale = customerLocale;
    }

    @ApiModelProperty("Getter for: TODO: undocumented")
    public BigDecimal getDiscountTotal() {
        return discountTotal;
    }

    public void setDiscountTotal(BigDecimal discountTotal) {
        this.discountTotal = discountTotal;
    }

    @ApiModelProperty("Getter for: <p>The main currency of the store.</p>")
    public String getISOCurrencyCode() {
        return iSOCurrencyCode;
    }

    public void setISOCurrencyCode(String iSOCurrencyCode) {
        this.iSOCurrencyCode = iSOCurrencyCode;
    }

    /**
     * Returns the stored list itself, so adding to or removing from it changes this transaction
     * and its hash code.
     */
    @ApiModelProperty("Getter for: <p>TODO</p>")
    public List<RetailTransactionCouponSummarySSC> getRetailTransactionCouponSummary() {
        return retailTransactionCouponSummary;
    }

    public void setRetailTransactionCouponSummary(List<RetailTransactionCouponSummarySSC> retailTransactionCouponSummary) {
        this.retailTransactionCouponSummary = retailTransactionCouponSummary;
    }

    @ApiModelProperty("Getter for: TODO: undocumented")
    public List<RetailTransactionCustomerSSC> getRetailTransactionCustomer() {
        return retailTransactionCustomer;
    }

    public void setRetailTransactionCustomer(List<RetailTransactionCustomerSSC> retailTransactionCustomer) {
        this.retailTransactionCustomer = retailTransactionCustomer;
    }

    /**
     * Returns the live list rather than a copy; edits made through it show up in equals, hashCode
     * and toString.
     */
    @ApiModelProperty("Getter for: <p>list of line items</p>")
    public List<RetailTransactionLineItemSSC> getRetailTransactionLineItems() {
        return retailTransactionLineItems;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list are seen
     * here too.
     */
    public void setRetailTransactionLineItems(List<RetailTransactionLineItemSSC> retailTransactionLineItems) {
        this.retailTransactionLineItems = retailTransactionLineItems;
    }

    @ApiModelProperty("Getter for: <p>The sequence number of the transaction (incremental number for each workstation). It is formatted according to minimum and maximum value and it could be reset every day to minimum value. So in comparison to InternalSequenceNumber it must not be unique for business unit and workstation.It is used for export, reporting, search and display.</p>")
    public BigDecimal getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(BigDecimal sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    @ApiModelProperty("Getter for: <p>The monetary value of the transaction subtotal without transaction discounts.</p>")
    public BigDecimal getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(BigDecimal subtotal) {
        this.subtotal = subtotal;
    }

    @ApiModelProperty("Getter for: <p>The monetary value of the transaction subtotal with transaction discounts.</p>")
    public BigDecimal getSubtotalDiscount() {
        return subtotalDiscount;
    }

    public void setSubtotalDiscount(BigDecimal subtotalDiscount) {
        this.subtotalDiscount = subtotalDiscount;
    }

    @ApiModelProperty("Getter for: <p>The monetary value of the transaction total (includes taxes that are not included in prices).</p>")
    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    @ApiModelProperty("Getter for: <p>A universally unique identifier (UUID) for the Transaction. This may be assembled from alternate key members.\u00a0</p>")
    public String getTransactionID() {
        return transactionID;
    }

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    @ApiModelProperty("Getter for: <p>The validationCode.</p>")
    public String getValidationCode() {
        return validationCode;
    }

    public void setValidationCode(String validationCode) {
        this.validationCode = validationCode;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // An exact class check instead of instanceof means a subclass instance never equals a
        // TransactionSSC, which keeps equals symmetric.
        if (o == null || TransactionSSC.class != o.getClass()) {
            return false;
        }
      TransactionSSC transactionSSC = (TransactionSSC) o;
        // The AbstractEntity comparison runs first, then each field through Objects.equals, which
        // treats two nulls as equal. BigDecimal.equals is scale-sensitive, so a total of 10.0 and
        // one of 10.00 make two transactions unequal.
        return super.equals(transactionSSC)
            && Objects.equals(this.businessUnitGroupID, transactionSSC.businessUnitGroupID)
            && Objects.equals(this.transactionID, transactionSSC.transactionID)
            && Objects.equals(this.sequenceNumber, transactionSSC.sequenceNumber)
            && Objects.equals(this.beginDateTimestamp, transactionSSC.beginDateTimestamp)
            && Objects.equals(this.retailTransactionLineItems, transactionSSC.retailTransactionLineItems)
            && Objects.equals(this.retailTransactionCouponSummary, transactionSSC.retailTransactionCouponSummary)
            && Objects.equals(this.retailTransactionCustomer, transactionSSC.retailTransactionCustomer)
            && Objects.equals(this.subtotal, transactionSSC.subtotal)
            && Objects.equals(this.subtotalDiscount, transactionSSC.subtotalDiscount)
            && Objects.equals(this.total, transactionSSC.total)
            && Objects.equals(this.discountTotal, transactionSSC.discountTotal)
            && Objects.equals(this.bonusPointsTotal, transactionSSC.bonusPointsTotal)
            && Objects.equals(this.iSOCurrencyCode, transactionSSC.iSOCurrencyCode)
            && Objects.equals(this.customerLocale, transactionSSC.customerLocale)
            && Objects.equals(this.validationCode, transactionSSC.validationCode);
    }

    @Override
    public int hashCode() {
        // Starts from the AbstractEntity hash and, for each field in the same order as equals,
        // multiplies by 31 and adds that field's hash, with null counting as 0. With every field
        // null the result is the parent hash times 31 fifteen times, wrapping on int overflow.
        // Changing any field after storing the object in a hash set or map changes this value and
        // the object can no longer be found there.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(businessUnitGroupID);
        result = 31 * result + Objects.hashCode(transactionID);
        result = 31 * result + Objects.hashCode(sequenceNumber);
        result = 31 * result + Objects.hashCode(beginDateTimestamp);
        result = 31 * result + Objects.hashCode(retailTransactionLineItems);
        result = 31 * result + Objects.hashCode(retailTransactionCouponSummary);
        result = 31 * result + Objects.hashCode(retailTransactionCustomer);
        result = 31 * result + Objects.hashCode(subtotal);
        result = 31 * result + Objects.hashCode(subtotalDiscount);
        result = 31 * result + Objects.hashCode(total);
        result = 31 * result + Objects.hashCode(discountTotal);
        result = 31 * result + Objects.hashCode(bonusPointsTotal);
        result = 31 * result + Objects.hashCode(iSOCurrencyCode);
        result = 31 * result + Objects.hashCode(customerLocale);
        result = 31 * result + Objects.hashCode(validationCode);
        return result;
    }


    @Override
    public String toString()  {
        // Null fields print as the word null; lists and nested objects print through their own
        // toString, so line items expand inline.
        StringBuilder sb = new StringBuilder();
        sb.append("class TransactionSSC {\n");
        // The parent's text goes on its own indented line before this class's fields.
        sb.append("  ").append(super.toString()).append("\n");
        sb.append("  businessUnitGroupID: ").append(businessUnitGroupID).append("\n");
        sb.append("  transactionID: ").append(transactionID).append("\n");
        sb.append("  sequenceNumber: ").append(sequenceNumber).append("\n");
        sb.append("  beginDateTimestamp: ").append(beginDateTimestamp).append("\n");
        sb.append("  retailTransactionLineItems: ").append(retailTransactionLineItems).append("\n");
        sb.append("  retailTransactionCouponSummary: ").append(retailTransactionCouponSummary).append("\n");
        sb.append("  retailTransactionCustomer: ").append(retailTransactionCustomer).append("\n");
        sb.append("  subtotal: ").append(subtotal).append("\n");
        sb.append("  subtotalDiscount: ").append(subtotalDiscount).append("\n");
        sb.append("  total: ").append(total).append("\n");
        sb.append("  discountTotal: ").append(discountTotal).append("\n");
        sb.append("  bonusPointsTotal: ").append(bonusPointsTotal).append("\n");
        sb.append("  iSOCurrencyCode: ").append(iSOCurrencyCode).append("\n");
        sb.append("  customerLocale: ").append(customerLocale).append("\n");
        sb.append("  validationCode: ").append(validationCode).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
