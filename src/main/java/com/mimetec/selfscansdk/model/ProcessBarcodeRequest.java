/*
 * Holds the two string inputs of a barcode-processing call, a barcode-type identifier and the
 * scanned value, as a Gson-mapped bean that callers fill through setters.
 */
package com.mimetec.selfscansdk.model;

import io.swagger.annotations.ApiModel;

/**
 * 
 * <p>Request object for the process barcode operation.</p>
 * 
 */
@ApiModel(description = "<p>Request object for the process barcode operation.</p>")
public class ProcessBarcodeRequest extends AbstractEntity {
  
  @com.google.gson.annotations.SerializedName("barcodeType")
  private String barcodeType = null;
  @com.google.gson.annotations.SerializedName("value")
  private String value = null;

  /**
   * 
   * <p>The identifier of the barcode type.  (E.g. 104 == EAN13)</p>
   * 
   */
  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>The identifier of the barcode type.  (E.g. 104 == EAN13)</p>")
  public String getBarcodeType() {
    return barcodeType;
  }

  /**
   * 
   * <p>The barcode.</p>
   * 
   */
  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>The barcode.</p>")
  public String getValue() {
    return value;
  }

  public void setBarcodeType(String barcodeType) {
    this.barcodeType = barcodeType;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal; a subclass instance with the same fields
    // returns false here.
    if (o == null || ProcessBarcodeRequest.class != o.getClass()) {
      return false;
    }
    final ProcessBarcodeRequest other = (ProcessBarcodeRequest) o;
    // Both fields compare as exact strings, so a type of "104" and " 104" differ; the superclass
    // comparison runs first and short-circuits the rest when it fails.
    return super.equals(other) 
        && (barcodeType == null ? other.barcodeType == null : barcodeType.equals(other.barcodeType))
        && (value == null ? other.value == null : value.equals(other.value));
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Starting from the superclass hash, two null fields yield super.hashCode() times 961, since
    // each null adds 0 after multiplying the running value by 31.
    result = 31 * result + ((barcodeType == null) ? 0 : barcodeType.hashCode());
    result = 31 * result + ((value == null) ? 0 : value.hashCode());
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class ProcessBarcodeRequest {\n");
    
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  barcodeType: ").append(barcodeType).append("\n");
    sb.append("  value: ").append(value).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
