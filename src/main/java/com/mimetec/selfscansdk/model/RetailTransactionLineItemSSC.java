/*
 * Represents one line item of a retail transaction: its composite key, a type code, void state
 * given as both a flag and a void type code, an optional sale/return detail object, and a list of
 * associations linking it to other line items. Gson fills the fields from JSON under the annotated
 * keys. Every field, the list included, stays null unless the JSON or a setter supplies it.
 * equals, hashCode and toString recurse into the key, the sale/return object and each association
 * through their own implementations, so a change in any nested value changes the outer result.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Objects;

@ApiModel(description = "<p>RetailTransactionLineItemSSC</p>")
public class RetailTransactionLineItemSSC extends AbstractEntity  {
    /**
     * The key's own equals compares group, transaction ID and sequence number. Two line items
     * whose key objects are distinct but equal in value therefore still compare equal here.
     */
    @SerializedName("key")
    private RetailTransactionLineItemKeySSC key = null;
    @SerializedName("retailTransactionLineItemTypeCode")
    private String retailTransactionLineItemTypeCode = null;
    /**
     * This is a boxed Boolean with three states: true, false, and null when the JSON omitted it.
     * Callers must check for null before unboxing, or a test such as if (getVoidFlag()) throws
     * NullPointerException.
     */
    @SerializedName("voidFlag")
    private Boolean voidFlag = null;
    @SerializedName("voidTypeCode")
    private String voidTypeCode = null;
    @SerializedName("saleReturnLineItem")
    private SaleReturnLineItemSSC saleReturnLineItem = null;
    /**
     * The getter returns, and the setter stores, this exact list reference. Changes a caller makes
     * to the list after setting it show up in this object and in its equals and hashCode.
     */
    @SerializedName("retailTransactionLineItemAssociationList")
    private List<RetailTransactionLineItemAssociationSSC> retailTransactionLineItemAssociationList = null;

    /**
     * <p>Key for RetailTransactionLineItemSSC</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>Key for RetailTransactionLineItemSSC</p>")
    public RetailTransactionLineItemKeySSC getKey() {
        return key;
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public List<RetailTransactionLineItemAssociationSSC> getRetailTransactionLineItemAssociationList() {
        return retailTransactionLineItemAssociationList;
    }

    /**
     * <p>A code to denote the type of retail transaction line item, such as Sale/Return, Void, Tender ...</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>A code to denote the type of retail transaction line item, such as Sale/Return, Void, Tender ...</p>")
    public String getRetailTransactionLineItemTypeCode() {
        return retailTransactionLineItemTypeCode;
    }

    /**
     * <p>sale return line item</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>sale return line item</p>")
    public SaleReturnLineItemSSC getSaleReturnLineItem() {
        return saleReturnLineItem;
    }

    /**
     * <p>A boolean indicator that tells if this line item is VOIDED or not.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>A boolean indicator that tells if this line item is VOIDED or not.</p>")
    public Boolean getVoidFlag() {
        return voidFlag;
    }

    /**
     * <p>Describes whether the line item was voided immediately after registering it, voided by another line item or internally voided</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>Describes whether the line item was voided immediately after registering it, voided by another line item or internally voided\u00a0</p>")
    public String getVoidTypeCode() {
        return voidTypeCode;
    }


    public void setKey(RetailTransactionLineItemKeySSC key) {
        this.key = key;
    }

    public void setRetailTransactionLineItemAssociationList(List<RetailTransactionLineItemAssociationSSC> retailTransactionLineItemAssociationList) {
        this.retailTransactionLineItemAssociationList = retailTransactionLineItemAssociationList;
    }

    public void setRetailTransactionLineItemTypeCode(String retailTransactionLineItemTypeCode) {
        this.retailTransactionLineItemTypeCode = retailTransactionLineItemTypeCode;
    }

    public void setSaleReturnLineItem(SaleReturnLineItemSSC saleReturnLineItem) {
        this.saleReturnLineItem = saleReturnLineItem;
    }

    public void setVoidFlag(Boolean voidFlag) {
        this.voidFlag = voidFlag;
    }

    public void setVoidTypeCode(String voidTypeCode) {
        this.voidTypeCode = voidTypeCode;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || RetailTransactionLineItemSSC.class != o.getClass())
            return false;

        RetailTransactionLineItemSSC retailTransactionLineItemSSC = (RetailTransactionLineItemSSC) o;
        // List equality is order-sensitive, so two line items whose association lists hold the
        // same elements in a different order are unequal. A null list and an empty list are also
        // unequal under Objects.equals.
        return super.equals(retailTransactionLineItemSSC) &&
                Objects.equals(key, retailTransactionLineItemSSC.key) &&
                Objects.equals(retailTransactionLineItemTypeCode, retailTransactionLineItemSSC.retailTransactionLineItemTypeCode) &&
                Objects.equals(voidFlag, retailTransactionLineItemSSC.voidFlag) &&
                Objects.equals(voidTypeCode, retailTransactionLineItemSSC.voidTypeCode) &&
                Objects.equals(saleReturnLineItem, retailTransactionLineItemSSC.saleReturnLineItem) &&
                Objects.equals(retailTransactionLineItemAssociationList, retailTransactionLineItemSSC.retailTransactionLineItemAssociationList);
    }


    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(key);
        result = 31 * result + Objects.hashCode(retailTransactionLineItemTypeCode);
        result = 31 * result + Objects.hashCode(voidFlag);
        result = 31 * result + Objects.hashCode(voidTypeCode);
        result = 31 * result + Objects.hashCode(saleReturnLineItem);
        // A list's hashCode combines its element hashes in order, so each association's own
        // hashCode feeds into this value. A null list adds 0.
        result = 31 * result + Objects.hashCode(retailTransactionLineItemAssociationList);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class RetailTransactionLineItemSSC {\n");

        builder.append("  ").append(super.toString()).append("\n");
        builder.append("  key: ").append(key).append("\n");
        builder.append("  retailTransactionLineItemTypeCode: ").append(retailTransactionLineItemTypeCode).append("\n");
        builder.append("  voidFlag: ").append(voidFlag).append("\n");
        builder.append("  voidTypeCode: ").append(voidTypeCode).append("\n");
        builder.append("  saleReturnLineItem: ").append(saleReturnLineItem).append("\n");
        // The list is appended through the list's own toString, which embeds the multi-line text
        // of each association.
        builder.append("  retailTransactionLineItemAssociationList: ").append(retailTransactionLineItemAssociationList).append("\n");
        builder.append("}\n");
        return builder.toString();
    }
}
