/*
 * Carries a gift-certificate request as a mutable bean whose fields Gson maps to and from the JSON
 * keys named in each SerializedName annotation; the Swagger annotations only document it. Callers
 * fill it through setters and read it back through getters that return the stored references,
 * including the two byte arrays. Equality, hashing and the text form cover every declared field on
 * top of the superclass result, so all three must change together when a field is added.
 */
package com.mimetec.selfscansdk.model;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.Arrays;

@ApiModel(description = "TODO: undocumented")
public class GiftCertificateRequestSSC extends AbstractEntity {
  
  @com.google.gson.annotations.SerializedName("configId")
  private String configId = null;
  @com.google.gson.annotations.SerializedName("variables")
  private byte[] variables = null;
  @com.google.gson.annotations.SerializedName("configParameterOverrides")
  private byte[] configParameterOverrides = null;
  @com.google.gson.annotations.SerializedName("giftCertificateDescription")
  private String giftCertificateDescription = null;
  @com.google.gson.annotations.SerializedName("giftCertificateQuantity")
  private BigDecimal giftCertificateQuantity = null;

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getConfigId() {
    return configId;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: TODO: undocumented")
  public byte[] getConfigParameterOverrides() {
    return configParameterOverrides;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: TODO: undocumented")
  public String getGiftCertificateDescription() {
    return giftCertificateDescription;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: TODO: undocumented")
  public BigDecimal getGiftCertificateQuantity() {
    return giftCertificateQuantity;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: TODO: undocumented")
  public byte[] getVariables() {
    return variables;
  }

  public void setConfigId(String configId) {
    this.configId = configId;
  }

  public void setConfigParameterOverrides(byte[] configParameterOverrides) {
    this.configParameterOverrides = configParameterOverrides;
  }

  public void setGiftCertificateDescription(String giftCertificateDescription) {
    this.giftCertificateDescription = giftCertificateDescription;
  }

  public void setGiftCertificateQuantity(BigDecimal giftCertificateQuantity) {
    this.giftCertificateQuantity = giftCertificateQuantity;
  }

  public void setVariables(byte[] variables) {
    this.variables = variables;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means no subclass instance can ever
    // equal a GiftCertificateRequestSSC, which keeps equals symmetric.
    if (o == null || GiftCertificateRequestSSC.class != o.getClass()) {
      return false;
    }
    final GiftCertificateRequestSSC other = (GiftCertificateRequestSSC) o;
    // Arrays are compared by content, so two requests holding separate but identical byte arrays
    // are equal, while a null array only matches another null.
    return super.equals(other) 
        && (configId == null ? other.configId == null : configId.equals(other.configId))
        && (variables == null ? other.variables == null : Arrays.equals(variables, other.variables))
        && (configParameterOverrides == null ? other.configParameterOverrides == null : Arrays.equals(configParameterOverrides, other.configParameterOverrides))
        && (giftCertificateDescription == null ? other.giftCertificateDescription == null : giftCertificateDescription.equals(other.giftCertificateDescription))
        && (giftCertificateQuantity == null ? other.giftCertificateQuantity == null : giftCertificateQuantity.equals(other.giftCertificateQuantity));
  }

  @Override
  public int hashCode() {
    // Each field folds in as 31 times the running value plus its own hash, with 0 for null; with
    // all five fields null the result is the superclass hash times 31 to the fifth power,
    // 28629151, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + ((configId == null) ? 0 : configId.hashCode());
    result = 31 * result + ((variables == null) ? 0 : Arrays.hashCode(variables));
    result = 31 * result + ((configParameterOverrides == null) ? 0 : Arrays.hashCode(configParameterOverrides));
    result = 31 * result + ((giftCertificateDescription == null) ? 0 : giftCertificateDescription.hashCode());
    result = 31 * result + ((giftCertificateQuantity == null) ? 0 : giftCertificateQuantity.hashCode());
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class GiftCertificateRequestSSC {\n");
    
    sb.append("  ").append(super.toString()).append("\n");
    sb.append("  configId: ").append(configId).append("\n");
    // Arrays.toString prints the bytes as a bracketed list of signed decimals, or the word null
    // when the array is unset.
    sb.append("  variables: ").append(Arrays.toString(variables)).append("\n");
    sb.append("  configParameterOverrides: ").append(Arrays.toString(configParameterOverrides)).append("\n");
    sb.append("  giftCertificateDescription: ").append(giftCertificateDescription).append("\n");
    sb.append("  giftCertificateQuantity: ").append(giftCertificateQuantity).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
