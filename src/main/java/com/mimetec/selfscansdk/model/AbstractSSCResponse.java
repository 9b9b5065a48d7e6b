/*
 * Extends the base entity with operationStatus and statusCode strings, which Gson maps from the
 * same-named JSON keys. equals, hashCode and toString chain to the base, so the custom fields are
 * included.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "TODO: undocumented")
public class AbstractSSCResponse extends AbstractEntity {

  @SerializedName("operationStatus")
  private String operationStatus = null;

  @SerializedName("statusCode")
  private String statusCode = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    // This is reached only after the class check passes. The base compares the five custom fields
    // before this class compares its own two.
    if(super.equals(o)==false) {
      return false;
     }
    AbstractSSCResponse abstractSSCResponse = (AbstractSSCResponse) o;
    return ((Objects.equals(this.operationStatus, abstractSSCResponse.operationStatus)) &&
      (Objects.equals(this.statusCode, abstractSSCResponse.statusCode)));
  }

  @ApiModelProperty("Getter for: TODO: undocumented")
  public String getOperationStatus() {
    return operationStatus;
  }

  @ApiModelProperty("Getter for: TODO: undocumented")
  public String getStatusCode() {
    return statusCode;
  }

  @Override
  public int hashCode() {
    // Starting from the base hash makes the value depend on all seven fields in a fixed order,
    // consistent with equals.
    int result = super.hashCode();
    result = 31 * result + ((operationStatus==null) ? 0 : operationStatus.hashCode());
    result = 31 * result + ((statusCode==null) ? 0 : statusCode.hashCode());
    return result;
  }

  public void setOperationStatus(String operationStatus) {
    this.operationStatus = operationStatus;
  }

  public void setStatusCode(String statusCode) {
    this.statusCode = statusCode;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The base text is embedded with an extra indent. Because it ends in a brace and newline, a
    // blank line appears before operationStatus.
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  operationStatus: ").append(this.operationStatus).append("\n");
    sb.append("  statusCode: ").append(this.statusCode).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
