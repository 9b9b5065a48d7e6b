/*
 * Pairs a barcode string with a nullable QuantityInputSSC to form a line-item registration request
 * that Gson serializes with a nested quantityInput object.
 */
package com.mimetec.selfscansdk.model;

import io.swagger.annotations.ApiModel;

/**
 * 
 * <p>Request object for the registerItem operation.</p>
 * 
 */
@ApiModel(description = "<p>Request object for the registerItem operation.</p>")
public class RegisterLineItemRequest extends AbstractEntity {
  
  @com.google.gson.annotations.SerializedName("barcode")
  private String barcode = null;
  @com.google.gson.annotations.SerializedName("quantityInput")
  private QuantityInputSSC quantityInput = null;

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>TODO</p>")
  public String getBarcode() {
    return barcode;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: TODO: undocumented")
  public QuantityInputSSC getQuantityInput() {
    return quantityInput;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public void setQuantityInput(QuantityInputSSC quantityInput) {
    this.quantityInput = quantityInput;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || RegisterLineItemRequest.class != o.getClass()) {
      return false;
    }
    final RegisterLineItemRequest other = (RegisterLineItemRequest) o;
    // Equality descends into QuantityInputSSC.equals, so two requests for the same barcode differ
    // when their quantities differ only in BigDecimal scale.
    return super.equals(other) 
        && (barcode == null ? other.barcode == null : barcode.equals(other.barcode))
        && (quantityInput == null ? other.quantityInput == null : quantityInput.equals(other.quantityInput));
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ((barcode == null) ? 0 : barcode.hashCode());
    result = 31 * result + ((quantityInput == null) ? 0 : quantityInput.hashCode());
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class RegisterLineItemRequest {\n");
    
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  barcode: ").append(barcode).append("\n");
    // The nested quantity prints through its own multi-line toString, so its closing brace and
    // field lines follow directly after the quantityInput label.
    sb.append("  quantityInput: ").append(quantityInput).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
