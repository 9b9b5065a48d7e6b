/*
 * Carries the values a client sends to start a self scanning session. Gson maps each field to and
 * from JSON under the key in its SerializedName, and the Swagger annotations describe the model.
 * Every field starts as null and each setter stores its argument as given, with no checks, so a
 * value that is never set stays null. equals, hashCode and toString each begin with the parent
 * class's result and then take in the six fields in the same order, which keeps equal objects
 * giving equal hash codes.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * StartSessionRequest
 * <p>Request object for the start self scanning operation.</p>
 */
@ApiModel(description = "<p>Request object for the start self scanning operation.</p>")
public class StartSessionRequest extends AbstractEntity {
  @SerializedName(value="businessUnitId")
  private String businessUnitId = null;

  @SerializedName(value="customerNumber")
  private String customerNumber = null;

  @SerializedName(value="customerLocale")
  private String customerLocale = null;

  @SerializedName(value="clientVersion")
  private String clientVersion = null;

  /**
   * Held as BigDecimal, so equals compares scale as well as value: a validation code of 5 and one
   * of 5.0 make two otherwise identical requests unequal.
   */
  @SerializedName(value="validationCode")
  private BigDecimal validationCode = null;

  /**
   * Boxed Boolean with three states: null when never set, otherwise true or false.
   */
  @SerializedName(value="autorizationCodeFlag")
  private Boolean autorizationCodeFlag = null;

  @ApiModelProperty("Getter for: <p>TODO</p>")
  public Boolean getAutorizationCodeFlag() {
    return autorizationCodeFlag;
  }

  @ApiModelProperty("Getter for: <p>The businessUnitId</p>")
  public String getBusinessUnitId() {
    return businessUnitId;
  }

  /**
   * <p>The client software version.  Max. 40 characters.</p>
   * @return clientVersion
  **/
  @ApiModelProperty("Getter for: <p>The client software version.  Max. 40 characters.</p>")
  public String getClientVersion() {
    return clientVersion;
  }

  @ApiModelProperty("Getter for: <p>The customer locale (e.g. en_US)</p>")
  public String getCustomerLocale() {
    return customerLocale;
  }

  @ApiModelProperty("Getter for: <p>The customer number</p>")
  public String getCustomerNumber() {
    return customerNumber;
  }

  /**
   * <p>The validation code.</p>
   * @return validationCode
  **/
  @ApiModelProperty("Getter for: <p>The validation code.</p>")
  public BigDecimal getValidationCode() {
    return validationCode;
  }

  public void setAutorizationCodeFlag(Boolean autorizationCodeFlag) {
    this.autorizationCodeFlag = autorizationCodeFlag;
  }

  public void setBusinessUnitId(String businessUnitId) {
    this.businessUnitId = businessUnitId;
  }

  public void setClientVersion(String clientVersion) {
    this.clientVersion = clientVersion;
  }

  public void setCustomerLocale(String customerLocale) {
    this.customerLocale = customerLocale;
  }

  public void setCustomerNumber(String customerNumber) {
    this.customerNumber = customerNumber;
  }

  public void setValidationCode(BigDecimal validationCode) {
    this.validationCode = validationCode;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass is never
    // equal to a plain request and the check stays symmetric.
    if (o == null || StartSessionRequest.class != o.getClass()) {
      return false;
    }
    StartSessionRequest startSessionRequest = (StartSessionRequest) o;
    // Parent state must match first; each field is then compared with Objects.equals, so two null
    // values count as equal.
    return super.equals(startSessionRequest) &&
        Objects.equals(this.businessUnitId, startSessionRequest.businessUnitId) &&
        Objects.equals(this.customerNumber, startSessionRequest.customerNumber) &&
        Objects.equals(this.customerLocale, startSessionRequest.customerLocale) &&
        Objects.equals(this.clientVersion, startSessionRequest.clientVersion) &&
        Objects.equals(this.validationCode, startSessionRequest.validationCode) &&
        Objects.equals(this.autorizationCodeFlag, startSessionRequest.autorizationCodeFlag);
  }

  @Override
  public int hashCode() {
    // Seeds from the parent hash and folds in each field as 31 times the running total plus the
    // field's hash, with null giving 0. For a parent hash of 1 and a null businessUnitId, the
    // total is 31 after the next line; overflow simply wraps.
    int result = super.hashCode();
    result = 31 * result + Objects.hashCode(businessUnitId);
    result = 31 * result + Objects.hashCode(customerNumber);
    result = 31 * result + Objects.hashCode(customerLocale);
    result = 31 * result + Objects.hashCode(clientVersion);
    result = 31 * result + Objects.hashCode(validationCode);
    result = 31 * result + Objects.hashCode(autorizationCodeFlag);
    return result;
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StartSessionRequest {\n");
    // Puts the parent's text on its own indented line; null fields below print as the word null.
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  businessUnitId: ").append(businessUnitId).append("\n");
    sb.append("  customerNumber: ").append(customerNumber).append("\n");
    sb.append("  customerLocale: ").append(customerLocale).append("\n");
    sb.append("  clientVersion: ").append(clientVersion).append("\n");
    sb.append("  validationCode: ").append(validationCode).append("\n");
    sb.append("  autorizationCodeFlag: ").append(autorizationCodeFlag).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
