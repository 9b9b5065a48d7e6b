/*
 * Holds a customer record as four strings (customer ID, first name, last name, address type code),
 * mapped to JSON keys by the Gson annotations, on top of whatever state AbstractEntity keeps.
 * Plain setters and getters move each value in and out unchanged, with no checks. equals, hashCode
 * and toString each walk the same four fields in the same order, with null handled as its own
 * value.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * TODO: undocumented
 */
@ApiModel(description = "TODO: undocumented")

public class RetailTransactionCustomerSSC extends AbstractEntity {

	@SerializedName("customerID")
	private String customerID;

	@SerializedName("firstName")
	private String firstName;

	@SerializedName("lastName")
	private String lastName;

	@SerializedName("addressTypeCode")
	private String addressTypeCode;

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public String getAddressTypeCode() {
		return addressTypeCode;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public String getCustomerID() {
		return customerID;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public String getLastName() {
		return lastName;
	}

	@Override
	public boolean equals(Object object) {

		if (this == object) {
			return true;
		}
		// Requires the exact same runtime class, so an instance of a subclass never equals an
		// instance of this class, even with identical field values.
		if ((object == null) || (RetailTransactionCustomerSSC.class != object.getClass())) {
			return false;
		}
		RetailTransactionCustomerSSC comparedObject = (RetailTransactionCustomerSSC) object;
		// Counts matching checks; a null field matches only a null field on the other side.
		int count = 0;

		// The inherited state is judged by the parent's equals and counts as one of the five
		// checks.
		if (super.equals(comparedObject)) {
			count++;
		}
		if (customerID == null ? comparedObject.customerID == null
				: customerID.equals(comparedObject.customerID)) {
			count++;
		}
		if (firstName == null ? comparedObject.firstName == null
				: firstName.equals(comparedObject.firstName)) {
			count++;
		}
		if (lastName == null ? comparedObject.lastName == null
				: lastName.equals(comparedObject.lastName)) {
			count++;
		}
		if (addressTypeCode == null ? comparedObject.addressTypeCode == null
				: addressTypeCode.equals(comparedObject.addressTypeCode)) {
			count++;
		}
		// Five is the parent check plus the four fields, so any single mismatch makes the objects
		// unequal; adding a field means raising this number too.
		return count == 5;

	}

	@Override
	public int hashCode() {

		// Seeds with 17 instead of super.hashCode(), so objects differing only in inherited state
		// share a hash; with all four fields null the result is 17 × 31⁴ = 15699857.
		int hash = 17;
		final int prime = 31;
		hash = (hash * prime) + (customerID == null ? 0 : customerID.hashCode());
		hash = (hash * prime) + (firstName == null ? 0 : firstName.hashCode());
		hash = (hash * prime) + (lastName == null ? 0 : lastName.hashCode());
		hash = (hash * prime) + (addressTypeCode == null ? 0 : addressTypeCode.hashCode());
		return hash;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link String}
	 */
	public void setAddressTypeCode(String obj) {
		addressTypeCode = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link String}
	 */
	public void setCustomerID(String obj) {
		customerID = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link String}
	 */
	public void setFirstName(String obj) {
		firstName = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link String}
	 */
	public void setLastName(String obj) {
		lastName = obj;
	}

	/**
	 * Returns the object representation of a {@link RetailTransactionCustomerSSC}
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		final StringBuilder result = new StringBuilder();
		result.append("class RetailTransactionCustomerSSC {\n");
		// Nests the parent's own text on one indented line before this class's fields.
		result.append("  ").append(super.toString()).append("\n");
		result.append("  customerID: ").append((customerID != null) ? customerID : "null").append("\n");
		result.append("  firstName: ").append((firstName != null) ? firstName : "null").append("\n");
		result.append("  lastName: ").append((lastName != null) ? lastName : "null").append("\n");
		result.append("  addressTypeCode: ").append((addressTypeCode != null) ? addressTypeCode : "null").append("\n");
		result.append("}\n");
		return result.toString();
	}

}
