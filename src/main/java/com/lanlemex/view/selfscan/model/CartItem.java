/*
 * Holds one cart row as a mutable bean: each field is set through its setter, and a group of row
 * getters rereads some of those fields under other meanings for the row layout. getPrice and
 * getPieces turn stored numbers into display or input values. equals and hashCode cover every
 * instance field, so any setter call changes the item's identity in sets and maps.
 */
package com.lanlemex.view.selfscan.model;

import com.mimetec.selfscansdk.model.SalesRestrictionInfo;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;

public class CartItem {

    /**
     * These static constants are not instance fields and stay out of equals and hashCode.
     */
    public static final int ITEM = 0;
    public static final int FOOTER = 1;
    private int id;
    private String name;
    private int lineType;
    private String code;
    /**
     * equals compares the double fields with Double.compare, so NaN equals NaN and 0.0 differs
     * from -0.0, unlike a comparison with ==.
     */
    private double unitPrice;
    private boolean taxable;
    private double discount;
    private double totalPrice;

    private int quantity;
    private boolean voided;
    /**
     * The BigDecimal fields go through BigDecimal.equals, which counts scale: 1.0 against 1.00
     * makes two items unequal, and they also hash differently.
     */
    private BigDecimal extendedPrice;
    private BigDecimal lineTotal;
    private BigDecimal amountDue;
    private BigDecimal tax;
    private String description;
    /**
     * The setter stores the given list itself, so later edits to that list change this item's
     * equals and hashCode results.
     */
    private List<SalesRestrictionInfo> restrictions;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;

    /**
     * Starts false and takes part in equals, so flagging a copy as modified makes it unequal to
     * the original.
     */
    private boolean modified = false;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<SalesRestrictionInfo> getRestrictions() {
        return restrictions;
    }

    public void setRestrictions(List<SalesRestrictionInfo> restrictions) {
        this.restrictions = restrictions;
    }

    public BigDecimal getAmountDue() {
        return amountDue;
    }

    public void setAmountDue(BigDecimal amountDue) {
        this.amountDue = amountDue;
    }

    public BigDecimal getLineTotal() {
        return lineTotal;
    }

    public void setLineTotal(BigDecimal lineTotal) {
        this.lineTotal = lineTotal;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public boolean isVoided() {
        return voided;
    }

    public void setVoided(boolean voided) {
        this.voided = voided;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public boolean isTaxable() {
        return taxable;
    }

    public void setTaxable(boolean taxable) {
        this.taxable = taxable;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getTax() {
        return tax;
    }

    public void setTax(BigDecimal tax) {
        this.tax = tax;
    }

    public boolean isModified() {
        return modified;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }


    public void setExtendedPrice(BigDecimal extendedPrice) {
        this.extendedPrice = extendedPrice;
    }

    public BigDecimal getExtendedPrice() {
        return extendedPrice;
    }

    /*
     * Row values the cart row's binding (list_item_self_scan_cart) reads, over the fields as
     * TransactionMapper and CartAdapter fill them: lineType holds the unit count, discount the
     * amount after discount, taxable marks a discounted line and voided the row selected for editing.
     */
    public boolean isExpanded() {
        return voided;
    }

    public boolean isStrikethrough() {
        return taxable;
    }

    public int getTotal() {
        return lineType;
    }

    public String getPrice() {
        // Rounds the double held in discount to two places with half-even rounding, starting from
        // its shortest decimal form: 2.345 becomes 2.34 and 2.355 becomes 2.36. toPlainString
        // keeps exponent notation out. A NaN or infinite discount makes BigDecimal.valueOf throw
        // NumberFormatException.
        return BigDecimal.valueOf(discount).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
    }

    public String getSubtitle() {
        return description;
    }

    /**
     * The unit label shows when the line has a unit of measure code (kept in message).
     */
    public boolean isUnitVisible() {
        return message != null && !message.isEmpty();
    }

    /**
     * The piece count as a decimal, as the quantity input sends it.
     */
    public BigDecimal getPieces() {
        // The conversion is exact with scale 0, so a lineType of 3 yields 3, not 3.0;
        // updateLineQuantity in the view model builds the same value.
        return new BigDecimal(lineType);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing classes rather than using instanceof means a subclass instance never equals a
        // CartItem.
        if (o == null || CartItem.class != o.getClass()) return false;
        CartItem cartItem = (CartItem) o;
        return id == cartItem.id && lineType == cartItem.lineType && Double.compare(cartItem.unitPrice, unitPrice) == 0 && taxable == cartItem.taxable && Double.compare(cartItem.discount, discount) == 0 && Double.compare(cartItem.totalPrice, totalPrice) == 0 && quantity == cartItem.quantity && voided == cartItem.voided && modified == cartItem.modified && Objects.equals(name, cartItem.name) && Objects.equals(code, cartItem.code) && Objects.equals(extendedPrice, cartItem.extendedPrice) && Objects.equals(lineTotal, cartItem.lineTotal) && Objects.equals(amountDue, cartItem.amountDue) && Objects.equals(tax, cartItem.tax) && Objects.equals(description, cartItem.description) && Objects.equals(restrictions, cartItem.restrictions) && Objects.equals(message, cartItem.message);
    }

    /**
     * Hashes the same eighteen fields that equals compares, which keeps the two consistent. Every
     * field has a setter, so changing one while the item is in a hash set or is a map key leaves
     * it filed under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, lineType, code, unitPrice, taxable, discount, totalPrice, quantity, voided, modified, extendedPrice, lineTotal, amountDue, tax, description, restrictions, message);
    }
}
