package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Details of item registration.
 */
@ApiModel(description = "<p>Details of item registration.</p>")

public class RegistrationDetails {

	/**
	 * Every field is a nullable wrapper type, so null means the value was not set and is distinct
	 * from false, zero or an empty string. The equals, hashCode and toString methods all accept
	 * null in any field.
	 */
	@SerializedName("mainPOSItemId")
	private String mainPOSItemId;

	@SerializedName("itemName")
	private String itemName;

	@SerializedName("usedBarcode")
	private String usedBarcode;

	@SerializedName("prepaidItem")
	private Boolean prepaidItem;

	@SerializedName("hasLinkedItems")
	private Boolean hasLinkedItems;

	@SerializedName("variantItemsAvailable")
	private Boolean variantItemsAvailable;

	@SerializedName("emptiesReturn")
	private Boolean emptiesReturn;

	@SerializedName("hasInvalidQuantity")
	private Boolean hasInvalidQuantity;

	/**
	 * BigDecimal compares scale as well as value, so a price of 1.0 and a price of 1.00 make two
	 * instances unequal.
	 */
	@SerializedName("price")
	private BigDecimal price;

	/**
	 * The list is compared with List.equals, which depends on element order. An empty list and
	 * null are not equal here.
	 */
	@SerializedName("salesRestrictions")
	private List<SalesRestrictionInfo> salesRestrictions;

	@SerializedName("forceQuantityInput")
	private Boolean forceQuantityInput;

	@SerializedName("quantityInputMethod")
	private String quantityInputMethod;

	@SerializedName("preregisteredQuantity")
	private BigDecimal preregisteredQuantity;

	@SerializedName("uomCode")
	private String uomCode;

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link Boolean}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public Boolean getEmptiesReturn() {
		return emptiesReturn;
	}

	/**
	 * Getter for: &lt;p&gt;If set to true the quantity must be entered manually.&lt;/p&gt;
	 *
	 * @return {@link Boolean}
	 */
	@ApiModelProperty(value = "Getter for: <p>If set to true the quantity must be entered manually.</p>")
	public Boolean getForceQuantityInput() {
		return forceQuantityInput;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link Boolean}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public Boolean getHasInvalidQuantity() {
		return hasInvalidQuantity;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link Boolean}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public Boolean getHasLinkedItems() {
		return hasLinkedItems;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public String getItemName() {
		return itemName;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public String getMainPOSItemId() {
		return mainPOSItemId;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link Boolean}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public Boolean getPrepaidItem() {
		return prepaidItem;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link BigDecimal}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public BigDecimal getPreregisteredQuantity() {
		return preregisteredQuantity;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link BigDecimal}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public BigDecimal getPrice() {
		return price;
	}

	/**
	 * Getter for: &lt;p&gt;Defines the quantity input method:  &lt;li&gt;Quantity Input Method 01:
	 * QUANTITY, (PIECE as \&quot;PIECE\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method 02: QUANTITY +
	 * LENGTH, (LENGTH as \&quot;LENGTH\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method 03: QUANTITY +
	 * LENGTH + WIDTH, (AREA as \&quot;AREA\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method 04: QUANTITY +
	 * LENGTH + WIDTH + HEIGHT, (VOLUME as \&quot;VOLUME\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method
	 * 05: QUANTITY + WEIGHT, (WEIGHT as \&quot;WEIGHT\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method
	 * 06: QUANTITY + MEASURE, (MEASUREMENT as \&quot;MEASUREMENT\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity
	 * Input Method 07: QUANTITY with decimal places, (PARTITION as
	 * \&quot;PARTITION\&quot;)&lt;/li&gt;&lt;/p&gt;
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: <p>Defines the quantity input method:  <li>Quantity Input Method "
			+ "01: QUANTITY, (PIECE as \"PIECE\")</li>  <li>Quantity Input Method 02: QUANTITY + LENGTH, ("
			+ "LENGTH as \"LENGTH\")</li>  <li>Quantity Input Method 03: QUANTITY + LENGTH + WIDTH, (AREA as "
			+ "\"AREA\")</li>  <li>Quantity Input Method 04: QUANTITY + LENGTH + WIDTH + HEIGHT, "
			+ "(VOLUME as \"VOLUME\")</li>  <li>Quantity Input Method 05: QUANTITY + WEIGHT, (WEIGHT as "
			+ "\"WEIGHT\")</li>  <li>Quantity Input Method 06: QUANTITY + MEASURE, (MEASUREMENT as "
			+ "\"MEASUREMENT\")</li>  <li>Quantity Input Method 07: QUANTITY with decimal places, ("
			+ "PARTITION as \"PARTITION\")</li></p>")
	public String getQuantityInputMethod() {
		return quantityInputMethod;
	}

	/**
	 * Getter for: &lt;p&gt;List of sales restrictions.&lt;/p&gt;
	 *
	 * @return {@link List<SalesRestrictionInfo>}
	 */
	@ApiModelProperty(value = "Getter for: <p>List of sales restrictions.</p>")
	public List<SalesRestrictionInfo> getSalesRestrictions() {
		// Returns the stored list itself, so changes made through it also change equals and
		// hashCode for this instance.
		return salesRestrictions;
	}

	/**
	 * Getter for: &lt;p&gt;TODO&lt;/p&gt;
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: <p>TODO</p>")
	public String getUomCode() {
		return uomCode;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link String}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public String getUsedBarcode() {
		return usedBarcode;
	}

	/**
	 * Getter for: TODO: undocumented
	 *
	 * @return {@link Boolean}
	 */
	@ApiModelProperty(value = "Getter for: TODO: undocumented")
	public Boolean getVariantItemsAvailable() {
		return variantItemsAvailable;
	}

	/**
	 * Two instances are equal only when all fourteen fields match, with null matching only null.
	 */
	@Override
	public boolean equals(Object object) {

		if (this == object) {
			return true;
		}
		// Requires the exact same class, not instanceof, so a subclass instance is never equal to
		// a RegistrationDetails. This keeps equals symmetric.
		if ((object == null) || (RegistrationDetails.class != object.getClass())) {
			return false;
		}
		RegistrationDetails comparedObject = (RegistrationDetails) object;
		// Every check runs and adds to count, with no early return. Adding or removing a field
		// means adding or removing its check and changing the constant compared at the end.
		int count = 0;

		if (mainPOSItemId == null ? comparedObject.mainPOSItemId == null
				: mainPOSItemId.equals(comparedObject.mainPOSItemId)) {
			count++;
		}
		if (itemName == null ? comparedObject.itemName == null : itemName.equals(comparedObject.itemName)) {
			count++;
		}
		if (usedBarcode == null ? comparedObject.usedBarcode == null
				: usedBarcode.equals(comparedObject.usedBarcode)) {
			count++;
		}
		if (prepaidItem == null ? comparedObject.prepaidItem == null
				: prepaidItem.equals(comparedObject.prepaidItem)) {
			count++;
		}
		if (hasLinkedItems == null ? comparedObject.hasLinkedItems == null
				: hasLinkedItems.equals(comparedObject.hasLinkedItems)) {
			count++;
		}
		if (variantItemsAvailable == null ? comparedObject.variantItemsAvailable == null
				: variantItemsAvailable.equals(comparedObject.variantItemsAvailable)) {
			count++;
		}
		if (emptiesReturn == null ? comparedObject.emptiesReturn == null
				: emptiesReturn.equals(comparedObject.emptiesReturn)) {
			count++;
		}
		if (hasInvalidQuantity == null ? comparedObject.hasInvalidQuantity == null
				: hasInvalidQuantity.equals(comparedObject.hasInvalidQuantity)) {
			count++;
		}
		// Because BigDecimal.equals counts scale, new BigDecimal("2.50") and new BigDecimal("2.5")
		// fail this check even though compareTo treats them as equal.
		if (price == null ? comparedObject.price == null : price.equals(comparedObject.price)) {
			count++;
		}
		// Lists holding the same restrictions in a different order fail this check.
		if (salesRestrictions == null ? comparedObject.salesRestrictions == null
				: salesRestrictions.equals(comparedObject.salesRestrictions)) {
			count++;
		}
		if (forceQuantityInput == null ? comparedObject.forceQuantityInput == null
				: forceQuantityInput.equals(comparedObject.forceQuantityInput)) {
			count++;
		}
		if (quantityInputMethod == null ? comparedObject.quantityInputMethod == null
				: quantityInputMethod.equals(comparedObject.quantityInputMethod)) {
			count++;
		}
		if (preregisteredQuantity == null ? comparedObject.preregisteredQuantity == null
				: preregisteredQuantity.equals(comparedObject.preregisteredQuantity)) {
			count++;
		}
		if (uomCode == null ? comparedObject.uomCode == null : uomCode.equals(comparedObject.uomCode)) {
			count++;
		}
		// 14 is the number of field checks above. It must stay in step with them, or equal objects
		// will compare unequal, or unequal ones equal.
		return count == 14;

	}

	/**
	 * Uses the same fourteen fields as equals, so equal instances always produce the same hash.
	 * The int arithmetic wraps on overflow without error.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int hash = 17;
		// A null field adds 0. If mainPOSItemId is null, the hash after this step is 17 * 31 + 0 =
		// 527.
		hash = (hash * prime) + (mainPOSItemId == null ? 0 : mainPOSItemId.hashCode());
		hash = (hash * prime) + (itemName == null ? 0 : itemName.hashCode());
		hash = (hash * prime) + (usedBarcode == null ? 0 : usedBarcode.hashCode());
		hash = (hash * prime) + (prepaidItem == null ? 0 : prepaidItem.hashCode());
		hash = (hash * prime) + (hasLinkedItems == null ? 0 : hasLinkedItems.hashCode());
		hash = (hash * prime) + (variantItemsAvailable == null ? 0 : variantItemsAvailable.hashCode());
		hash = (hash * prime) + (emptiesReturn == null ? 0 : emptiesReturn.hashCode());
		hash = (hash * prime) + (hasInvalidQuantity == null ? 0 : hasInvalidQuantity.hashCode());
		// BigDecimal.hashCode also depends on scale, which keeps it consistent with the
		// scale-sensitive comparison in equals.
		hash = (hash * prime) + (price == null ? 0 : price.hashCode());
		hash = (hash * prime) + (salesRestrictions == null ? 0 : salesRestrictions.hashCode());
		hash = (hash * prime) + (forceQuantityInput == null ? 0 : forceQuantityInput.hashCode());
		hash = (hash * prime) + (quantityInputMethod == null ? 0 : quantityInputMethod.hashCode());
		hash = (hash * prime) + (preregisteredQuantity == null ? 0 : preregisteredQuantity.hashCode());
		hash = (hash * prime) + (uomCode == null ? 0 : uomCode.hashCode());
		return hash;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link Boolean}
	 */
	public void setEmptiesReturn(Boolean obj) {
		emptiesReturn = obj;
	}

	/**
	 * Setter for: &lt;p&gt;If set to true the quantity must be entered manually.&lt;/p&gt;
	 *
	 * @param obj {@link Boolean}
	 */
	public void setForceQuantityInput(Boolean obj) {
		forceQuantityInput = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link Boolean}
	 */
	public void setHasInvalidQuantity(Boolean obj) {
		hasInvalidQuantity = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link Boolean}
	 */
	public void setHasLinkedItems(Boolean obj) {
		hasLinkedItems = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link String}
	 */
	public void setItemName(String obj) {
		itemName = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link String}
	 */
	public void setMainPOSItemId(String obj) {
		mainPOSItemId = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link Boolean}
	 */
	public void setPrepaidItem(Boolean obj) {
		prepaidItem = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link BigDecimal}
	 */
	public void setPreregisteredQuantity(BigDecimal obj) {
		preregisteredQuantity = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link BigDecimal}
	 */
	public void setPrice(BigDecimal obj) {
		price = obj;
	}

	/**
	 * Setter for: &lt;p&gt;Defines the quantity input method:  &lt;li&gt;Quantity Input Method 01:
	 * QUANTITY, (PIECE as \&quot;PIECE\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method 02: QUANTITY +
	 * LENGTH, (LENGTH as \&quot;LENGTH\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method 03: QUANTITY +
	 * LENGTH + WIDTH, (AREA as \&quot;AREA\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method 04: QUANTITY +
	 * LENGTH + WIDTH + HEIGHT, (VOLUME as \&quot;VOLUME\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method
	 * 05: QUANTITY + WEIGHT, (WEIGHT as \&quot;WEIGHT\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity Input Method
	 * 06: QUANTITY + MEASURE, (MEASUREMENT as \&quot;MEASUREMENT\&quot;)&lt;/li&gt;  &lt;li&gt;Quantity
	 * Input Method 07: QUANTITY with decimal places, (PARTITION as
	 * \&quot;PARTITION\&quot;)&lt;/li&gt;&lt;/p&gt;
	 *
	 * @param obj {@link String}
	 */
	public void setQuantityInputMethod(String obj) {
		quantityInputMethod = obj;
	}

	/**
	 * Setter for: &lt;p&gt;List of sales restrictions.&lt;/p&gt;
	 *
	 * @param obj {@link List<SalesRestrictionInfo>}
	 */
	public void setSalesRestrictions(List<SalesRestrictionInfo> obj) {
		// Stores the caller's list reference as given. Later changes the caller makes to that list
		// show through here and change equals and hashCode.
		salesRestrictions = obj;
	}

	/**
	 * Setter for: &lt;p&gt;TODO&lt;/p&gt;
	 *
	 * @param obj {@link String}
	 */
	public void setUomCode(String obj) {
		uomCode = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link String}
	 */
	public void setUsedBarcode(String obj) {
		usedBarcode = obj;
	}

	/**
	 * Setter for: TODO: undocumented
	 *
	 * @param obj {@link Boolean}
	 */
	public void setVariantItemsAvailable(Boolean obj) {
		variantItemsAvailable = obj;
	}

	/**
	 * Returns the object representation of a {@link RegistrationDetails}
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		// A null field prints as the word null, so a field set to the string "null" looks the same
		// in this output. The restriction list prints through its own toString.
		final StringBuilder result = new StringBuilder();
		result.append("class RegistrationDetails {\n");

		result.append("  mainPOSItemId: ").append((mainPOSItemId != null) ? mainPOSItemId : "null").append("\n");
		result.append("  itemName: ").append((itemName != null) ? itemName : "null").append("\n");
		result.append("  usedBarcode: ").append((usedBarcode != null) ? usedBarcode : "null").append("\n");
		result.append("  prepaidItem: ").append((prepaidItem != null) ? prepaidItem : "null").append("\n");
		result.append("  hasLinkedItems: ").append((hasLinkedItems != null) ? hasLinkedItems : "null").append("\n");
		result.append("  variantItemsAvailable: ").append((variantItemsAvailable != null) ? variantItemsAvailable : "null")
				.append("\n");
		result.append("  emptiesReturn: ").append((emptiesReturn != null) ? emptiesReturn : "null").append("\n");
		result.append("  hasInvalidQuantity: ").append((hasInvalidQuantity != null) ? hasInvalidQuantity : "null").append("\n");
		result.append("  price: ").append((price != null) ? price : "null").append("\n");
		result.append("  salesRestrictions: ").append((salesRestrictions != null) ? salesRestrictions : "null").append("\n");
		result.append("  forceQuantityInput: ").append((forceQuantityInput != null) ? forceQuantityInput : "null").append("\n");
		result.append("  quantityInputMethod: ").append((quantityInputMethod != null) ? quantityInputMethod : "null")
				.append("\n");
		result.append("  preregisteredQuantity: ").append((preregisteredQuantity != null) ? preregisteredQuantity : "null")
				.append("\n");
		result.append("  uomCode: ").append((uomCode != null) ? uomCode : "null").append("\n");
		result.append("}\n");
		return result.toString();
	}

}
