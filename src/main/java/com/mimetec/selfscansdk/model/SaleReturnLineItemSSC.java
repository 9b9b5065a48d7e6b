package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * SaleReturnLineItemSSC
 */
@ApiModel(description = "<p>SaleReturnLineItemSSC</p>")
public class SaleReturnLineItemSSC extends AbstractEntity
{

    /**
     * Every field starts as null, and nothing in this class supplies a default, so each getter
     * returns null until the field has been assigned.
     */
    @SerializedName("retailTransactionLineItemSequenceNumber")
    private BigDecimal retailTransactionLineItemSequenceNumber = null;

    /**
     * The annotation value "POSItemID" differs in case from the field name pOSItemID. Renaming the
     * field leaves this string unchanged, and only the string is recorded by the annotation.
     */
    @SerializedName("POSItemID")
    private String pOSItemID = null;

    @SerializedName("mainPOSItemID")
    private String mainPOSItemID = null;

    @SerializedName("itemID")
    private String itemID = null;

    @SerializedName("unitOfMeasureCode")
    private String unitOfMeasureCode = null;

    @SerializedName("itemType")
    private String itemType = null;

    @SerializedName("subItemType")
    private String subItemType = null;

    @SerializedName("regularUnitPrice")
    private BigDecimal regularUnitPrice = null;

    @SerializedName("actualUnitPrice")
    private BigDecimal actualUnitPrice = null;

    @SerializedName("quantity")
    private BigDecimal quantity = null;

    /**
     * quantity and units are separate factors. In the deposit case from the doc comment, quantity
     * 3 and units 6 give 3 * 6 = 18 deposit items on the line.
     */
    @SerializedName("units")
    private BigDecimal units = null;

    /**
     * Nothing in this class derives extendedAmount from quantity, units and actualUnitPrice; the
     * setter stores whatever it is given. With quantity 3, units 1.234 and actualUnitPrice 2.00,
     * the product named in its doc comment is 7.40400 (scale 0 + 3 + 2 = 5). equals treats 7.40400
     * as different from 7.404.
     */
    @SerializedName("extendedAmount")
    private BigDecimal extendedAmount = null;

    @SerializedName("extendedDiscountAmount")
    private BigDecimal extendedDiscountAmount = null;

    @SerializedName("grandExtendedAmount")
    private BigDecimal grandExtendedAmount = null;

    @SerializedName("length")
    private BigDecimal length = null;

    @SerializedName("width")
    private BigDecimal width = null;

    @SerializedName("height")
    private BigDecimal height = null;

    /**
     * The flags are Boolean wrappers, so each has three states: TRUE, FALSE and null. equals and
     * hashCode keep null apart from FALSE.
     */
    @SerializedName("manualWeightInputFlag")
    private Boolean manualWeightInputFlag = null;

    @SerializedName("receiptText")
    private String receiptText = null;

    @SerializedName("registrationNumber")
    private String registrationNumber = null;

    @SerializedName("negativeLineItemFlag")
    private Boolean negativeLineItemFlag = null;

    @SerializedName("discountFlag")
    private Boolean discountFlag = null;

    @SerializedName("frequentShopperPointsEligibilityFlag")
    private Boolean frequentShopperPointsEligibilityFlag = null;

    @SerializedName("prohibitReturnFlag")
    private Boolean prohibitReturnFlag = null;

    @SerializedName("taxReceiptPrintCode")
    private String taxReceiptPrintCode = null;

    @SerializedName("taxGroupID")
    private String taxGroupID = null;

    @SerializedName("originalTaxGroupID")
    private String originalTaxGroupID = null;

    /**
     * Both modifier lists are held by reference, exactly as passed to their setters.
     */
    @SerializedName("retailPriceModifierList")
    private List<RetailPriceModifierSSC> retailPriceModifierList = null;

    @SerializedName("frequentShopperPointsModifierList")
    private List<FrequentShopperPointsModifierSSC> frequentShopperPointsModifierList = null;

    /**
     * These two fields have no SerializedName annotation and no explicit initializer, unlike every
     * field above them; as object fields they still start as null. Their getters also carry no
     * ApiModelProperty.
     */
    private String quantityInputMethod;
    private List<SalesRestrictionInfo> salesRestriction;


    /**
     * The actual per-unit price
     **/
    @ApiModelProperty("Getter for: <p>The actual per-unit price</p>")
    public BigDecimal getActualUnitPrice() {
        return actualUnitPrice;
    }


    /**
     * A flag to indicate whether this ITEM can be discounted. Corresponds to Item.DiscountFlag
     **/
    @ApiModelProperty("Getter for: <p>A flag to indicate whether this ITEM can be discounted. Corresponds to Item.DiscountFlag\u00a0</p>")
    public Boolean getDiscountFlag() {
        // The result may be null. Unboxing it directly in a condition such as if
        // (getDiscountFlag()) throws NullPointerException.
        return discountFlag;
    }


    /**
     * The product of multiplying Quantity, Units and ActualUnitPrice.
     **/
    @ApiModelProperty("Getter for: <p>The product of multiplying Quantity, Units and ActualUnitPrice.</p>")
    public BigDecimal getExtendedAmount() {
        return extendedAmount;
    }


    /**
     * The monetary total of all line item discounts that were applied to this Item.
     **/
    @ApiModelProperty("Getter for: <p>The monetary total of all line item discounts that were applied to this Item.</p>")
    public BigDecimal getExtendedDiscountAmount() {
        return extendedDiscountAmount;
    }


    /**
     * A flag to denote that the Item is eligible for frequent shopper points. Corresponds to ItemSellingRule.FrequentShopperPointsEligibilityFlag
     **/
    @ApiModelProperty("Getter for: <p>A flag to denote that the Item is eligible for frequent shopper points. Corresponds to ItemSellingRule.FrequentShopperPointsEligibilityFlag\u00a0</p>")
    public Boolean getFrequentShopperPointsEligibilityFlag() {
        return frequentShopperPointsEligibilityFlag;
    }

    @ApiModelProperty("Getter for: TODO: undocumented")
    public List<FrequentShopperPointsModifierSSC> getFrequentShopperPointsModifierList() {
        return frequentShopperPointsModifierList;
    }

    @ApiModelProperty("Getter for: <p>TODO</p>")
    public BigDecimal getGrandExtendedAmount() {
        return grandExtendedAmount;
    }


    /**
     * The registered height
     **/
    @ApiModelProperty("Getter for: <p>The registered height\u00a0</p>")
    public BigDecimal getHeight() {
        return height;
    }


    /**
     * A unique identifier for the item
     **/
    @ApiModelProperty("Getter for: <p>A unique identifier for the item</p>")
    public String getItemID() {
        return itemID;
    }


    /**
     * The type code of the line item
     **/
    @ApiModelProperty("Getter for: <p>The type code of the line item</p>")
    public String getItemType() {
        return itemType;
    }


    /**
     * The registered length
     **/
    @ApiModelProperty("Getter for: <p>The registered length\u00a0</p>")
    public BigDecimal getLength() {
        return length;
    }


    /**
     * The main pos item id
     **/
    @ApiModelProperty("Getter for: <p>The main pos item id</p>")
    public String getMainPOSItemID() {
        return mainPOSItemID;
    }


    /**
     * Describes how the weight was registered
     **/
    @ApiModelProperty("Getter for: <p>Describes how the weight was registered\u00a0</p>")
    public Boolean getManualWeightInputFlag() {
        return manualWeightInputFlag;
    }


    /**
     * If this flag is set to true, automatically a negative line item is created when registering this item. Corresponds to ItemSellingRule.NegativeLineItemFlag
     **/
    @ApiModelProperty("Getter for: <p>If this flag is set to true, automatically a negative line item is created when registering this item. Corresponds to ItemSellingRule.NegativeLineItemFlag</p>")
    public Boolean getNegativeLineItemFlag() {
        return negativeLineItemFlag;
    }


    /**
     * The original id of the taxable group.
     **/
    @ApiModelProperty("Getter for: <p>The original id of the taxable group.</p>")
    public String getOriginalTaxGroupID() {
        return originalTaxGroupID;
    }


    /**
     * The ID used to identify the item.
     **/
    @ApiModelProperty("Getter for: <p>The ID used to identify the item.</p>")
    public String getPOSItemID() {
        return pOSItemID;
    }


    /**
     * A flag to denote whether or not this item may be returned.
     **/
    @ApiModelProperty("Getter for: <p>A flag to denote whether or not this item may be returned.</p>")
    public Boolean getProhibitReturnFlag() {
        return prohibitReturnFlag;
    }


    /**
     * The single quantity of a line item Piece Item: 3 * itemQuantity = 3 Units = 1 Weight item: 3 * 1.234kg * itemQuantity = 3 Units = 1.234 Item with deposit: 3 * six-pack (1 six-pack has 6 * deposit item) six-pack: Quantity = 3, Units = 1 deposit: Quantity = 3, Units = 6
     **/
    @ApiModelProperty("Getter for: <p>The single quantity of a line item\u00a0Piece Item:3 * itemQuantity = 3Units = 1Weight item:3 * 1.234kg * itemQuantity = 3Units = 1.234Item with deposit:3 * six-pack (1 six-pack has 6 * deposit item)six-pack: Quantity = 3, Units = 1deposit: Quantity = 3, Units = 6</p>")
    public BigDecimal getQuantity() {
        return quantity;
    }

    public String getQuantityInputMethod() {
        return quantityInputMethod;
    }


    /**
     * The receipt printout text
     **/
    @ApiModelProperty("Getter for: <p>The receipt printout text\u00a0</p>")
    public String getReceiptText() {
        return receiptText;
    }


    /**
     * The complete number which was registered on the POS originally
     **/
    @ApiModelProperty("Getter for: <p>The complete number which was registered on the POS originally\u00a0</p>")
    public String getRegistrationNumber() {
        return registrationNumber;
    }


    /**
     * The regular per-unit price
     **/
    @ApiModelProperty("Getter for: <p>The regular per-unit price</p>")
    public BigDecimal getRegularUnitPrice() {
        return regularUnitPrice;
    }

    @ApiModelProperty("Getter for: TODO: undocumented")
    public List<RetailPriceModifierSSC> getRetailPriceModifierList() {
        // Returns the stored list itself. Changes made through it reach this object's equals,
        // hashCode and toString.
        return retailPriceModifierList;
    }


    /**
     * The sequence number of line item within the context of this RetailTransaction.
     **/
    @ApiModelProperty("Getter for: <p>The sequence number of line item within the context of this RetailTransaction.\u00a0</p>")
    public BigDecimal getRetailTransactionLineItemSequenceNumber() {
        // The sequence number is a BigDecimal, so 1 and 1.0 count as different values in equals
        // and hashCode.
        return retailTransactionLineItemSequenceNumber;
    }

    public List<SalesRestrictionInfo> getSalesRestriction() {
        return salesRestriction;
    }


    /**
     * The sub type code of the line item
     **/
    @ApiModelProperty("Getter for: <p>The sub type code of the line item</p>")
    public String getSubItemType() {
        return subItemType;
    }


    /**
     * The id of the taxable TaxableGroup
     **/
    @ApiModelProperty("Getter for: <p>The id of the taxable TaxableGroup</p>")
    public String getTaxGroupID() {
        return taxGroupID;
    }


    /**
     * A short code that is printed on a receipt to denote items that are in this TaxableGroup.
     **/
    @ApiModelProperty("Getter for: <p>A short code that is printed on a receipt to denote items that are in this TaxableGroup.</p>")
    public String getTaxReceiptPrintCode() {
        return taxReceiptPrintCode;
    }


    /**
     * The code used to specify the unit of the item
     **/
    @ApiModelProperty("Getter for: <p>The code used to specify the unit of the item</p>")
    public String getUnitOfMeasureCode() {
        return unitOfMeasureCode;
    }


    /**
     * The units of the line item Piece Item: 3 * itemQuantity = 3 Units = 1 Weight item: 3 * 1.234kg * itemQuantity = 3 Units = 1.234 Item with deposit: 3 * six-pack (1 six-pack has 6 * deposit item) six-pack: Quantity = 3, Units = 1 deposit: Quantity = 3, Units = 6
     **/
    @ApiModelProperty("Getter for: <p>The units of the line item Piece Item:3 * itemQuantity = 3Units = 1Weight item:3 * 1.234kg * itemQuantity = 3Units = 1.234Item with deposit:3 * six-pack (1 six-pack has 6 * deposit item)six-pack: Quantity = 3, Units = 1deposit: Quantity = 3, Units = 6</p>")
    public BigDecimal getUnits() {
        return units;
    }


    /**
     * The registered width
     **/
    @ApiModelProperty("Getter for: <p>The registered width\u00a0</p>")
    public BigDecimal getWidth() {
        return width;
    }

    /**
     * Folds super.hashCode() and every field into one int, multiplying by 31 at each step, with
     * null counted as 0. The field set must stay the same as in equals. A field compared there but
     * left out here would still keep the contract, but a field hashed here and not compared there
     * lets equal objects hash differently. Overflow of the int multiplication simply wraps.
     */
    @Override
    public int hashCode() {
        // Starting from the superclass hash keeps this in step with the super.equals check in
        // equals.
        int result = super.hashCode();
        result = 31 * result + ((retailTransactionLineItemSequenceNumber == null) ? 0 : retailTransactionLineItemSequenceNumber.hashCode());
        result = 31 * result + ((pOSItemID == null) ? 0 : pOSItemID.hashCode());
        result = 31 * result + ((mainPOSItemID == null) ? 0 : mainPOSItemID.hashCode());
        result = 31 * result + ((itemID == null) ? 0 : itemID.hashCode());
        result = 31 * result + ((unitOfMeasureCode == null) ? 0 : unitOfMeasureCode.hashCode());
        result = 31 * result + ((itemType == null) ? 0 : itemType.hashCode());
        result = 31 * result + ((subItemType == null) ? 0 : subItemType.hashCode());
        // BigDecimal.hashCode depends on scale: 2.5 and 2.50 hash differently, which matches
        // equals treating them as unequal.
        result = 31 * result + ((regularUnitPrice == null) ? 0 : regularUnitPrice.hashCode());
        result = 31 * result + ((actualUnitPrice == null) ? 0 : actualUnitPrice.hashCode());
        result = 31 * result + ((quantity == null) ? 0 : quantity.hashCode());
        result = 31 * result + ((units == null) ? 0 : units.hashCode());
        result = 31 * result + ((extendedAmount == null) ? 0 : extendedAmount.hashCode());
        result = 31 * result + ((extendedDiscountAmount == null) ? 0 : extendedDiscountAmount.hashCode());
        result = 31 * result + ((grandExtendedAmount == null) ? 0 : grandExtendedAmount.hashCode());
        result = 31 * result + ((length == null) ? 0 : length.hashCode());
        result = 31 * result + ((width == null) ? 0 : width.hashCode());
        result = 31 * result + ((height == null) ? 0 : height.hashCode());
        result = 31 * result + ((manualWeightInputFlag == null) ? 0 : manualWeightInputFlag.hashCode());
        result = 31 * result + ((receiptText == null) ? 0 : receiptText.hashCode());
        result = 31 * result + ((registrationNumber == null) ? 0 : registrationNumber.hashCode());
        result = 31 * result + ((negativeLineItemFlag == null) ? 0 : negativeLineItemFlag.hashCode());
        result = 31 * result + ((discountFlag == null) ? 0 : discountFlag.hashCode());
        result = 31 * result + ((frequentShopperPointsEligibilityFlag == null) ? 0 : frequentShopperPointsEligibilityFlag.hashCode());
        result = 31 * result + ((prohibitReturnFlag == null) ? 0 : prohibitReturnFlag.hashCode());
        result = 31 * result + ((taxReceiptPrintCode == null) ? 0 : taxReceiptPrintCode.hashCode());
        result = 31 * result + ((taxGroupID == null) ? 0 : taxGroupID.hashCode());
        result = 31 * result + ((originalTaxGroupID == null) ? 0 : originalTaxGroupID.hashCode());
        // List.hashCode depends on element order. An empty list hashes to 1, while null
        // contributes 0 here, which matches equals keeping an empty list and null apart.
        result = 31 * result + ((retailPriceModifierList == null) ? 0 : retailPriceModifierList.hashCode());
        result = 31 * result + ((frequentShopperPointsModifierList == null) ? 0 : frequentShopperPointsModifierList.hashCode());
        result = 31 * result + ((quantityInputMethod == null) ? 0 : quantityInputMethod.hashCode());
        result = 31 * result + ((salesRestriction == null) ? 0 : salesRestriction.hashCode());
        return result;
    }


    /**
     * The actual per-unit price
     **/
    public void setActualUnitPrice(BigDecimal actualUnitPrice) {
        // Like every setter in this class, this stores the argument as given. No null, sign, range
        // or scale check is made, so zero, negative and null values are all accepted.
        this.actualUnitPrice = actualUnitPrice;
    }


    /**
     * A flag to indicate whether this ITEM can be discounted. Corresponds to Item.DiscountFlag
     **/
    public void setDiscountFlag(Boolean discountFlag) {
        this.discountFlag = discountFlag;
    }


    /**
     * The product of multiplying Quantity, Units and ActualUnitPrice.
     **/
    public void setExtendedAmount(BigDecimal extendedAmount) {
        this.extendedAmount = extendedAmount;
    }


    /**
     * The monetary total of all line item discounts that were applied to this Item.
     **/
    public void setExtendedDiscountAmount(BigDecimal extendedDiscountAmount) {
        this.extendedDiscountAmount = extendedDiscountAmount;
    }


    /**
     * A flag to denote that the Item is eligible for frequent shopper points. Corresponds to ItemSellingRule.FrequentShopperPointsEligibilityFlag
     **/
    public void setFrequentShopperPointsEligibilityFlag(Boolean frequentShopperPointsEligibilityFlag) {
        this.frequentShopperPointsEligibilityFlag = frequentShopperPointsEligibilityFlag;
    }

    public void setFrequentShopperPointsModifierList(List<FrequentShopperPointsModifierSSC> frequentShopperPointsModifierList) {
        this.frequentShopperPointsModifierList = frequentShopperPointsModifierList;
    }

    public void setGrandExtendedAmount(BigDecimal grandExtendedAmount) {
        this.grandExtendedAmount = grandExtendedAmount;
    }


    /**
     * The registered height
     **/
    public void setHeight(BigDecimal height) {
        this.height = height;
    }


    /**
     * A unique identifier for the item
     **/
    public void setItemID(String itemID) {
        this.itemID = itemID;
    }


    /**
     * The type code of the line item
     **/
    public void setItemType(String itemType) {
        this.itemType = itemType;
    }


    /**
     * The registered length
     **/
    public void setLength(BigDecimal length) {
        this.length = length;
    }


    /**
     * The main pos item id
     **/
    public void setMainPOSItemID(String mainPOSItemID) {
        this.mainPOSItemID = mainPOSItemID;
    }


    /**
     * Describes how the weight was registered
     **/
    public void setManualWeightInputFlag(Boolean manualWeightInputFlag) {
        this.manualWeightInputFlag = manualWeightInputFlag;
    }


    /**
     * If this flag is set to true, automatically a negative line item is created when registering this item. Corresponds to ItemSellingRule.NegativeLineItemFlag
     **/
    public void setNegativeLineItemFlag(Boolean negativeLineItemFlag) {
        this.negativeLineItemFlag = negativeLineItemFlag;
    }


    /**
     * The original id of the taxable group.
     **/
    public void setOriginalTaxGroupID(String originalTaxGroupID) {
        this.originalTaxGroupID = originalTaxGroupID;
    }


    /**
     * The ID used to identify the item.
     **/
    public void setPOSItemID(String pOSItemID) {
        this.pOSItemID = pOSItemID;
    }


    /**
     * A flag to denote whether or not this item may be returned.
     **/
    public void setProhibitReturnFlag(Boolean prohibitReturnFlag) {
        this.prohibitReturnFlag = prohibitReturnFlag;
    }


    /**
     * The single quantity of a line item Piece Item: 3 * itemQuantity = 3 Units = 1 Weight item: 3 * 1.234kg * itemQuantity = 3 Units = 1.234 Item with deposit: 3 * six-pack (1 six-pack has 6 * deposit item) six-pack: Quantity = 3, Units = 1 deposit: Quantity = 3, Units = 6
     **/
    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setQuantityInputMethod(String quantityInputMethod) {
        this.quantityInputMethod = quantityInputMethod;
    }


    /**
     * The receipt printout text
     **/
    public void setReceiptText(String receiptText) {
        this.receiptText = receiptText;
    }


    /**
     * The complete number which was registered on the POS originally
     **/
    public void setRegistrationNumber(String registrationNumber) {
        this.registrationNumber = registrationNumber;
    }


    /**
     * The regular per-unit price
     **/
    public void setRegularUnitPrice(BigDecimal regularUnitPrice) {
        this.regularUnitPrice = regularUnitPrice;
    }

    public void setRetailPriceModifierList(List<RetailPriceModifierSSC> retailPriceModifierList) {
        // The list is stored by reference, not copied. If the caller later changes it, this
        // object's equals, hashCode and toString change too. If that happens while the object sits
        // in a HashSet or is a HashMap key, the object stays in a bucket chosen from its old hash.
        this.retailPriceModifierList = retailPriceModifierList;
    }


    /**
     * The sequence number of line item within the context of this RetailTransaction.
     **/
    public void setRetailTransactionLineItemSequenceNumber(BigDecimal retailTransactionLineItemSequenceNumber) {
        this.retailTransactionLineItemSequenceNumber = retailTransactionLineItemSequenceNumber;
    }

    public void setSalesRestriction(List<SalesRestrictionInfo> salesRestriction) {
        this.salesRestriction = salesRestriction;
    }


    /**
     * The sub type code of the line item
     **/
    public void setSubItemType(String subItemType) {
        this.subItemType = subItemType;
    }


    /**
     * The id of the taxable TaxableGroup
     **/
    public void setTaxGroupID(String taxGroupID) {
        this.taxGroupID = taxGroupID;
    }


    /**
     * A short code that is printed on a receipt to denote items that are in this TaxableGroup.
     **/
    public void setTaxReceiptPrintCode(String taxReceiptPrintCode) {
        this.taxReceiptPrintCode = taxReceiptPrintCode;
    }


    /**
     * The code used to specify the unit of the item
     **/
    public void setUnitOfMeasureCode(String unitOfMeasureCode) {
        this.unitOfMeasureCode = unitOfMeasureCode;
    }


    /**
     * The units of the line item Piece Item: 3 * itemQuantity = 3 Units = 1 Weight item: 3 * 1.234kg * itemQuantity = 3 Units = 1.234 Item with deposit: 3 * six-pack (1 six-pack has 6 * deposit item) six-pack: Quantity = 3, Units = 1 deposit: Quantity = 3, Units = 6
     **/
    public void setUnits(BigDecimal units) {
        this.units = units;
    }


    /**
     * The registered width
     **/
    public void setWidth(BigDecimal width) {
        this.width = width;
    }


    /**
     * The output lists the fields in declaration order, one per line, each indented by two spaces.
     * Null fields print as "null", and lists print through their own toString.
     */
    @Override
    public String toString() {
        // The last two labels are "QuantityInputMethod" and "SalesRestrictionInfo", not the field
        // names. Anything that reads this text has to match those labels.
        String sb = "  " + super.toString() +
                "\n" +
                "  retailTransactionLineItemSequenceNumber: " + retailTransactionLineItemSequenceNumber + "\n" +
                "  pOSItemID: " + pOSItemID + "\n" +
                "  mainPOSItemID: " + mainPOSItemID + "\n" +
                "  itemID: " + itemID + "\n" +
                "  unitOfMeasureCode: " + unitOfMeasureCode + "\n" +
                "  itemType: " + itemType + "\n" +
                "  subItemType: " + subItemType + "\n" +
                "  regularUnitPrice: " + regularUnitPrice + "\n" +
                "  actualUnitPrice: " + actualUnitPrice + "\n" +
                "  quantity: " + quantity + "\n" +
                "  units: " + units + "\n" +
                "  extendedAmount: " + extendedAmount + "\n" +
                "  extendedDiscountAmount: " + extendedDiscountAmount + "\n" +
                "  grandExtendedAmount: " + grandExtendedAmount + "\n" +
                "  length: " + length + "\n" +
                "  width: " + width + "\n" +
                "  height: " + height + "\n" +
                "  manualWeightInputFlag: " + manualWeightInputFlag + "\n" +
                "  receiptText: " + receiptText + "\n" +
                "  registrationNumber: " + registrationNumber + "\n" +
                "  negativeLineItemFlag: " + negativeLineItemFlag + "\n" +
                "  discountFlag: " + discountFlag + "\n" +
                "  frequentShopperPointsEligibilityFlag: " + frequentShopperPointsEligibilityFlag + "\n" +
                "  prohibitReturnFlag: " + prohibitReturnFlag + "\n" +
                "  taxReceiptPrintCode: " + taxReceiptPrintCode + "\n" +
                "  taxGroupID: " + taxGroupID + "\n" +
                "  originalTaxGroupID: " + originalTaxGroupID + "\n" +
                "  retailPriceModifierList: " + retailPriceModifierList + "\n" +
                "  frequentShopperPointsModifierList: " + frequentShopperPointsModifierList + "\n" +
                "  QuantityInputMethod: " + quantityInputMethod + "\n" +
                "  SalesRestrictionInfo: " + salesRestriction +
                "}\n";
        // The header is prepended after the body is built, so the superclass's toString output
        // appears on the line right after "class SaleReturnLineItemSSC {".
        return "class SaleReturnLineItemSSC {\n" + sb;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing exact classes rather than using instanceof means an instance of a subclass
        // never equals a plain SaleReturnLineItemSSC. This keeps equals symmetric between the two.
        if (o == null || SaleReturnLineItemSSC.class != o.getClass())
            return false;
        // The state held in AbstractEntity must match as well, before any field of this class is
        // looked at.
        if (!super.equals(o))
            return false;
        SaleReturnLineItemSSC _this = (SaleReturnLineItemSSC) o;
        // Fields are compared in declaration order and the check stops at the first mismatch. A
        // null field equals only null, so an empty list differs from a null list and Boolean.FALSE
        // differs from null. BigDecimal.equals counts scale, so a quantity of 3 does not equal
        // 3.000. The lists must hold equal elements in the same order. Any field added to the
        // class needs a line here, in hashCode and in toString.
        return ((this.retailTransactionLineItemSequenceNumber == null) ? _this.retailTransactionLineItemSequenceNumber == null : this.retailTransactionLineItemSequenceNumber.equals(_this.retailTransactionLineItemSequenceNumber))
                && ((this.pOSItemID == null) ? _this.pOSItemID == null : this.pOSItemID.equals(_this.pOSItemID))
                && ((this.mainPOSItemID == null) ? _this.mainPOSItemID == null : this.mainPOSItemID.equals(_this.mainPOSItemID))
                && ((this.itemID == null) ? _this.itemID == null : this.itemID.equals(_this.itemID))
                && ((this.unitOfMeasureCode == null) ? _this.unitOfMeasureCode == null : this.unitOfMeasureCode.equals(_this.unitOfMeasureCode))
                && ((this.itemType == null) ? _this.itemType == null : this.itemType.equals(_this.itemType))
                && ((this.subItemType == null) ? _this.subItemType == null : this.subItemType.equals(_this.subItemType))
                && ((this.regularUnitPrice == null) ? _this.regularUnitPrice == null : this.regularUnitPrice.equals(_this.regularUnitPrice))
                && ((this.actualUnitPrice == null) ? _this.actualUnitPrice == null : this.actualUnitPrice.equals(_this.actualUnitPrice))
                && ((this.quantity == null) ? _this.quantity == null : this.quantity.equals(_this.quantity))
                && ((this.units == null) ? _this.units == null : this.units.equals(_this.units))
                && ((this.extendedAmount == null) ? _this.extendedAmount == null : this.extendedAmount.equals(_this.extendedAmount))
                && ((this.extendedDiscountAmount == null) ? _this.extendedDiscountAmount == null : this.extendedDiscountAmount.equals(_this.extendedDiscountAmount))
                && ((this.grandExtendedAmount == null) ? _this.grandExtendedAmount == null : this.grandExtendedAmount.equals(_this.grandExtendedAmount))
                && ((this.length == null) ? _this.length == null : this.length.equals(_this.length))
                && ((this.width == null) ? _this.width == null : this.width.equals(_this.width))
                && ((this.height == null) ? _this.height == null : this.height.equals(_this.height))
                && ((this.manualWeightInputFlag == null) ? _this.manualWeightInputFlag == null : this.manualWeightInputFlag.equals(_this.manualWeightInputFlag))
                && ((this.receiptText == null) ? _this.receiptText == null : this.receiptText.equals(_this.receiptText))
                && ((this.registrationNumber == null) ? _this.registrationNumber == null : this.registrationNumber.equals(_this.registrationNumber))
                && ((this.negativeLineItemFlag == null) ? _this.negativeLineItemFlag == null : this.negativeLineItemFlag.equals(_this.negativeLineItemFlag))
                && ((this.discountFlag == null) ? _this.discountFlag == null : this.discountFlag.equals(_this.discountFlag))
                && ((this.frequentShopperPointsEligibilityFlag == null) ? _this.frequentShopperPointsEligibilityFlag == null : this.frequentShopperPointsEligibilityFlag.equals(_this.frequentShopperPointsEligibilityFlag))
                && ((this.prohibitReturnFlag == null) ? _this.prohibitReturnFlag == null : this.prohibitReturnFlag.equals(_this.prohibitReturnFlag))
                && ((this.taxReceiptPrintCode == null) ? _this.taxReceiptPrintCode == null : this.taxReceiptPrintCode.equals(_this.taxReceiptPrintCode))
                && ((this.taxGroupID == null) ? _this.taxGroupID == null : this.taxGroupID.equals(_this.taxGroupID))
                && ((this.originalTaxGroupID == null) ? _this.originalTaxGroupID == null : this.originalTaxGroupID.equals(_this.originalTaxGroupID))
                && ((this.retailPriceModifierList == null) ? _this.retailPriceModifierList == null : this.retailPriceModifierList.equals(_this.retailPriceModifierList))
                && ((this.frequentShopperPointsModifierList == null) ? _this.frequentShopperPointsModifierList == null : this.frequentShopperPointsModifierList.equals(_this.frequentShopperPointsModifierList))
                && ((this.quantityInputMethod == null) ? _this.quantityInputMethod == null : this.quantityInputMethod.equals(_this.quantityInputMethod))
                && ((this.salesRestriction == null) ? _this.salesRestriction == null : this.salesRestriction.equals(_this.salesRestriction));
    }


}
