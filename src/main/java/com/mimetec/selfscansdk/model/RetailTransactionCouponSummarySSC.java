package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

/**
 * TODO
 */
@ApiModel(description = "<p>TODO</p>")

public class RetailTransactionCouponSummarySSC extends AbstractEntity {

	/**
	 * All fields are nullable, and null matches only null in equals.
	 */
	@SerializedName("couponNumber")
	private String couponNumber;

	@SerializedName("inputCount")
	private BigDecimal inputCount;

	@SerializedName("appliedCount")
	private BigDecimal appliedCount;

	@SerializedName("privilegeType")
	private String privilegeType;

	/**
	 * Scale counts in equals and hashCode, so a privilegeValue of 10 and one of 10.00 make two
	 * instances unequal.
	 */
	@SerializedName("privilegeValue")
	private BigDecimal privilegeValue;

	@SerializedName("customerID")
	private String customerID;

	@SerializedName("customerAddressTypeCode")
	private String customerAddressTypeCode;

	/**
	 * Getter for: &lt;p&gt;Number of used coupons.&lt;/p&gt;
	 *
	 * @return {@link BigDecimal}
	 */
	@ApiModelProperty(value = "Getter for: <p>Number of used coupons.</p>")
	public BigDecimal getAppliedCount() {
		return appliedCount;
	}

	/**
	 * Getter for: &lt;p&gt;The coupon number.&lt;/p&gt;
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: <p>The coupon number.</p>")
	public String getCouponNumber() {
		return couponNumber;
	}

	/**
	 * Getter for: &lt;p&gt;The customer type code.&lt;/p&gt;
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: <p>The customer type code.</p>")
	public String getCustomerAddressTypeCode() {
		return customerAddressTypeCode;
	}

	/**
	 * Getter for: &lt;p&gt;A unique system assigned identifier for the Customer.&lt;/p&gt;
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: <p>A unique system assigned identifier for the Customer.</p>")
	public String getCustomerID() {
		return customerID;
	}

	/**
	 * Getter for: &lt;p&gt;Count of registered coupons.&lt;/p&gt;
	 *
	 * @return {@link BigDecimal}
	 */
	@ApiModelProperty(value = "Getter for: <p>Count of registered coupons.</p>")
	public BigDecimal getInputCount() {
		return inputCount;
	}

	/**
	 * Getter for: &lt;p&gt;Determines how the new price is to be calculated in case that rebate
	 * information is given by PrivilegeValue.&lt;/p&gt;
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: <p>Determines how the new price is to be calculated in case "
			+ "that rebate information is given by PrivilegeValue.</p>")
	public String getPrivilegeType() {
		return privilegeType;
	}

	/**
	 * Getter for: &lt;p&gt;Reduction amount, reduction percent or new price amount – depending on the
	 * chosen PrivilegeType.&lt;/p&gt;
	 *
	 * @return {@link BigDecimal}
	 */
	@ApiModelProperty(value = "Getter for: <p>Reduction amount, reduction percent or new price amount "
			+ "\u2013 depending on the chosen PrivilegeType.</p>")
	public BigDecimal getPrivilegeValue() {
		return privilegeValue;
	}

	/**
	 * Equal only when the inherited state and all seven fields of this class match.
	 */
	@Override
	public boolean equals(Object object) {

		if (this == object) {
			return true;
		}
		// Requires the exact same class, so instances of other AbstractEntity subclasses are never
		// equal to this one.
		if ((object == null) || (RetailTransactionCouponSummarySSC.class != object.getClass())) {
			return false;
		}
		RetailTransactionCouponSummarySSC comparedObject = (RetailTransactionCouponSummarySSC) object;
		int count = 0;

		// The inherited comparison counts as one of the eight checks. Every check runs, with no
		// early return.
		if (super.equals(comparedObject)) {
			count++;
		}
		if (couponNumber == null ? comparedObject.couponNumber == null
				: couponNumber.equals(comparedObject.couponNumber)) {
			count++;
		}
		if (inputCount == null ? comparedObject.inputCount == null
				: inputCount.equals(comparedObject.inputCount)) {
			count++;
		}
		if (appliedCount == null ? comparedObject.appliedCount == null
				: appliedCount.equals(comparedObject.appliedCount)) {
			count++;
		}
		if (privilegeType == null ? comparedObject.privilegeType == null
				: privilegeType.equals(comparedObject.privilegeType)) {
			count++;
		}
		if (privilegeValue == null ? comparedObject.privilegeValue == null
				: privilegeValue.equals(comparedObject.privilegeValue)) {
			count++;
		}
		if (customerID == null ? comparedObject.customerID == null
				: customerID.equals(comparedObject.customerID)) {
			count++;
		}
		if (customerAddressTypeCode == null ? comparedObject.customerAddressTypeCode == null
				: customerAddressTypeCode.equals(comparedObject.customerAddressTypeCode)) {
			count++;
		}
		// 8 is the inherited check plus the seven field checks. It must change whenever a field
		// check is added or removed.
		return count == 8;

	}

	@Override
	public int hashCode() {

		// Starts from the inherited hash so that state compared by super.equals also affects this
		// hash. A null field then adds 0 at its step.
		int hash = super.hashCode();
		final int prime = 31;
		hash = (hash * prime) + (couponNumber == null ? 0 : couponNumber.hashCode());
		hash = (hash * prime) + (inputCount == null ? 0 : inputCount.hashCode());
		hash = (hash * prime) + (appliedCount == null ? 0 : appliedCount.hashCode());
		hash = (hash * prime) + (privilegeType == null ? 0 : privilegeType.hashCode());
		hash = (hash * prime) + (privilegeValue == null ? 0 : privilegeValue.hashCode());
		hash = (hash * prime) + (customerID == null ? 0 : customerID.hashCode());
		hash = (hash * prime) + (customerAddressTypeCode == null ? 0 : customerAddressTypeCode.hashCode());
		return hash;
	}

	/**
	 * Setter for: &lt;p&gt;Number of used coupons.&lt;/p&gt;
	 *
	 * @param obj {@link BigDecimal}
	 */
	public void setAppliedCount(BigDecimal obj) {
		appliedCount = obj;
	}

	/**
	 * Setter for: &lt;p&gt;The coupon number.&lt;/p&gt;
	 *
	 * @param obj {@link String}
	 */
	public void setCouponNumber(String obj) {
		couponNumber = obj;
	}

	/**
	 * Setter for: &lt;p&gt;The customer type code.&lt;/p&gt;
	 *
	 * @param obj {@link String}
	 */
	public void setCustomerAddressTypeCode(String obj) {
		customerAddressTypeCode = obj;
	}

	/**
	 * Setter for: &lt;p&gt;A unique system assigned identifier for the Customer.&lt;/p&gt;
	 *
	 * @param obj {@link String}
	 */
	public void setCustomerID(String obj) {
		customerID = obj;
	}

	/**
	 * Setter for: &lt;p&gt;Count of registered coupons.&lt;/p&gt;
	 *
	 * @param obj {@link BigDecimal}
	 */
	public void setInputCount(BigDecimal obj) {
		inputCount = obj;
	}

	/**
	 * Setter for: &lt;p&gt;Determines how the new price is to be calculated in case that rebate
	 * information is given by PrivilegeValue.&lt;/p&gt;
	 *
	 * @param obj {@link String}
	 */
	public void setPrivilegeType(String obj) {
		privilegeType = obj;
	}

	/**
	 * Setter for: &lt;p&gt;Reduction amount, reduction percent or new price amount – depending on
	 * the chosen PrivilegeType.&lt;/p&gt;
	 *
	 * @param obj {@link BigDecimal}
	 */
	public void setPrivilegeValue(BigDecimal obj) {
		privilegeValue = obj;
	}

	/**
	 * Returns the object representation of a {@link RetailTransactionCouponSummarySSC}
	 *
	 * @return String
	 */
	@Override
	public String toString() {

		final StringBuilder result = new StringBuilder();
		result.append("class RetailTransactionCouponSummarySSC {\n");
		// The inherited toString output is written first, on a single indented line.
		result.append("  ").append(super.toString()).append("\n");

		result.append("  couponNumber: ").append((couponNumber != null) ? couponNumber : "null").append("\n");
		result.append("  inputCount: ").append((inputCount != null) ? inputCount : "null").append("\n");
		result.append("  appliedCount: ").append((appliedCount != null) ? appliedCount : "null").append("\n");
		result.append("  privilegeType: ").append((privilegeType != null) ? privilegeType : "null").append("\n");
		result.append("  privilegeValue: ").append((privilegeValue != null) ? privilegeValue : "null").append("\n");
		result.append("  customerID: ").append((customerID != null) ? customerID : "null").append("\n");
		result.append("  customerAddressTypeCode: ").append((customerAddressTypeCode != null) ? customerAddressTypeCode : "null")
				.append("\n");
		result.append("}\n");
		return result.toString();

	}

}
