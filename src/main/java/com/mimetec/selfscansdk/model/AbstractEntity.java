/*
 * Base model that carries five free-form string fields, which Gson maps to the JSON keys
 * XXCustom01 to XXCustom05, for subclasses to inherit. equals, hashCode and toString cover all
 * five fields. Each subclass extends them by calling the super version first, so the custom fields
 * take part in comparing and printing every derived model.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Base entity for customization purposes.
 */
@ApiModel(description = "<p>Base entity for customization purposes.</p>")
public class AbstractEntity {

  /**
   * Fields start null, so a JSON key missing from a payload leaves its field null rather than
   * empty.
   */
  @SerializedName("XXCustom01")
  private String xXCustom01 = null;

  @SerializedName("XXCustom02")
  private String xXCustom02 = null;

  @SerializedName("XXCustom03")
  private String xXCustom03 = null;

  @SerializedName("XXCustom04")
  private String xXCustom04 = null;

  @SerializedName("XXCustom05")
  private String xXCustom05 = null;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() means a subclass instance is never equal to a plain AbstractEntity, and
    // subclasses reuse this check through super.equals.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    AbstractEntity abstractEntity = (AbstractEntity) o;
    // Objects.equals treats two nulls as equal, so two entities with all fields unset compare
    // equal.
    return (((((Objects.equals(this.xXCustom01, abstractEntity.xXCustom01)) &&
      (Objects.equals(this.xXCustom02, abstractEntity.xXCustom02))) &&
      (Objects.equals(this.xXCustom03, abstractEntity.xXCustom03))) &&
      (Objects.equals(this.xXCustom04, abstractEntity.xXCustom04))) &&
      (Objects.equals(this.xXCustom05, abstractEntity.xXCustom05)));
  }
  
   /**
   * Customizable information
   * @return xXCustom01
  **/
  @ApiModelProperty("Getter for: <p>Customizable information</p>")
  public String getXXCustom01() {
    return xXCustom01;
  }
  
   /**
   * Customizable information
   * @return xXCustom02
  **/
  @ApiModelProperty("Getter for: <p>Customizable information</p>")
  public String getXXCustom02() {
    return xXCustom02;
  }
  
   /**
   * Customizable information
   * @return xXCustom03
  **/
  @ApiModelProperty("Getter for: <p>Customizable information</p>")
  public String getXXCustom03() {
    return xXCustom03;
  }
  
   /**
   * Customizable information
   * @return xXCustom04
  **/
  @ApiModelProperty("Getter for: <p>Customizable information</p>")
  public String getXXCustom04() {
    return xXCustom04;
  }
  
   /**
   * Customizable information
   * @return xXCustom05
  **/
  @ApiModelProperty("Getter for: <p>Customizable information</p>")
  public String getXXCustom05() {
    return xXCustom05;
  }

  @Override
  public int hashCode() {
    // Nulls hash to 0, so an entity with all five fields null hashes to 17 × 31^5 = 486695567.
    // Entities that are equal under equals always get the same hash.
    int result = 17;
    result = 31 * result + ((xXCustom01==null) ? 0 : xXCustom01.hashCode());
    result = 31 * result + ((xXCustom02==null) ? 0 : xXCustom02.hashCode());
    result = 31 * result + ((xXCustom03==null) ? 0 : xXCustom03.hashCode());
    result = 31 * result + ((xXCustom04==null) ? 0 : xXCustom04.hashCode());
    result = 31 * result + ((xXCustom05==null) ? 0 : xXCustom05.hashCode());
    return result;
  }
  
  /**
   * Customizable information
   * @param XXCustom01
  **/
  public void setXXCustom01(String XXCustom01) {
    // Setters store the value as given, with no trimming or checks, and a null clears the field.
    this.xXCustom01 = XXCustom01;
  }
  
  /**
   * Customizable information
   * @param XXCustom02
  **/
  public void setXXCustom02(String XXCustom02) {
    this.xXCustom02 = XXCustom02;
  }
  
  /**
   * Customizable information
   * @param XXCustom03
  **/
  public void setXXCustom03(String XXCustom03) {
    this.xXCustom03 = XXCustom03;
  }
  
  /**
   * Customizable information
   * @param XXCustom04
  **/
  public void setXXCustom04(String XXCustom04) {
    this.xXCustom04 = XXCustom04;
  }
  
  /**
   * Customizable information
   * @param XXCustom05
  **/
  public void setXXCustom05(String XXCustom05) {
    this.xXCustom05 = XXCustom05;
  }

  @Override
  public String toString() {
    // No class name or opening line is written here, only the five fields and a closing brace.
    // Subclasses print their own header and embed this text.
    String sb = "" + "  xXCustom01: " + this.xXCustom01 + "\n" +
            "  xXCustom02: " + this.xXCustom02 + "\n" +
            "  xXCustom03: " + this.xXCustom03 + "\n" +
            "  xXCustom04: " + this.xXCustom04 + "\n" +
            "  xXCustom05: " + this.xXCustom05 + "\n" +
            "}\n";
    return sb;
  }
}
