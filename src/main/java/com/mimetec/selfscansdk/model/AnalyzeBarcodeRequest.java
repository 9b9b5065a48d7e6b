/*
 * Model for a barcode to analyze, holding its type and value under the JSON keys barcodeType and
 * value. Through its parent it also inherits operationStatus, statusCode and the five custom
 * fields, which Gson serializes along with its own two. Equality, hashing and printing chain
 * through both parents.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Request object for the analyze barcode operation.
 */
@ApiModel(description = "<p>Request object for the analyze barcode operation.</p>")
public class AnalyzeBarcodeRequest extends AbstractSSCResponse {

  @SerializedName("barcodeType")
  private String barcodeType = null;

  @SerializedName("value")
  private String value = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing against this exact class means a subclass instance never equals an
    // AnalyzeBarcodeRequest. super.equals then checks the inherited fields.
    if ((o == null) || (AnalyzeBarcodeRequest.class != o.getClass())) {
      return false;
    }
    if(super.equals(o)==false) {
      return false;
     }
    AnalyzeBarcodeRequest analyzeBarcodeRequest = (AnalyzeBarcodeRequest) o;
    return ((Objects.equals(this.barcodeType, analyzeBarcodeRequest.barcodeType)) &&
      (Objects.equals(this.value, analyzeBarcodeRequest.value)));
  }
  
   /**
   * The barcode type.
   * @return barcodeType
  **/
  @ApiModelProperty("Getter for: <p>The barcode type.</p>")
  public String getBarcodeType() {
    return barcodeType;
  }
  
   /**
   * The value.
   * @return value
  **/
  @ApiModelProperty("Getter for: <p>The value.</p>")
  public String getValue() {
    return value;
  }

  @Override
  public int hashCode() {
    // Hash order is custom fields first, then operationStatus and statusCode, then barcodeType and
    // value, which keeps it consistent with equals.
    int result = super.hashCode();
    result = 31 * result + ((barcodeType==null) ? 0 : barcodeType.hashCode());
    result = 31 * result + ((value==null) ? 0 : value.hashCode());
    return result;
  }
  
  /**
   * The barcode type.
   * @param barcodeType
  **/
  public void setBarcodeType(String barcodeType) {
    this.barcodeType = barcodeType;
  }
  
  /**
   * The value.
   * @param value
  **/
  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The inherited fields are printed nested inside this class's block, before its own two.
    sb.append("class AnalyzeBarcodeRequest {\n");
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  barcodeType: ").append(this.barcodeType).append("\n");
    sb.append("  value: ").append(this.value).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
