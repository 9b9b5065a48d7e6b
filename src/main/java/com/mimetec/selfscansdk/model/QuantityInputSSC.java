/*
 * Bundles the amounts a caller attaches to a line item, namely pieces, length, width, height,
 * measure, weight, units and a manual-weight flag, into one Gson-mapped bean. Every amount is a
 * nullable BigDecimal and the flag a nullable Boolean, so an unset value stays null and is
 * distinct from zero or false. No ranges or combinations are checked; setters store whatever they
 * receive, negatives included. Equality, hashing and the text form each walk all eight fields in
 * declaration order after folding in the superclass result.
 */
package com.mimetec.selfscansdk.model;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

@ApiModel(description = "<p>TODO</p>")
public class QuantityInputSSC extends AbstractEntity {
  
  @com.google.gson.annotations.SerializedName("pieces")
  private BigDecimal pieces = null;
  @com.google.gson.annotations.SerializedName("length")
  private BigDecimal length = null;
  @com.google.gson.annotations.SerializedName("width")
  private BigDecimal width = null;
  @com.google.gson.annotations.SerializedName("height")
  private BigDecimal height = null;
  @com.google.gson.annotations.SerializedName("measure")
  private BigDecimal measure = null;
  @com.google.gson.annotations.SerializedName("weight")
  private BigDecimal weight = null;
  @com.google.gson.annotations.SerializedName("manualWeightInput")
  private Boolean manualWeightInput = null;
  @com.google.gson.annotations.SerializedName("units")
  private BigDecimal units = null;

  /**
   * 
   * <p>The height.</p>
   * 
   */
  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>The height.</p>")
  public BigDecimal getHeight() {
    return height;
  }

  /**
   * 
   * <p>The length.</p>
   * 
   */
  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>The length.</p>")
  public BigDecimal getLength() {
    return length;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>TODO</p>")
  public Boolean getManualWeightInput() {
    return manualWeightInput;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>TODO</p>")
  public BigDecimal getMeasure() {
    return measure;
  }

  /**
   * 
   * <p>The pieces.</p>
   * 
   */
  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>The pieces.</p>")
  public BigDecimal getPieces() {
    return pieces;
  }

  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>TODO</p>")
  public BigDecimal getUnits() {
    return units;
  }

  /**
   * 
   * <p>The weight.</p>
   * 
   */
  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>The weight.</p>")
  public BigDecimal getWeight() {
    return weight;
  }

  /**
   * 
   * <p>The width.</p>
   * 
   */
  @io.swagger.annotations.ApiModelProperty(value = "Getter for: <p>The width.</p>")
  public BigDecimal getWidth() {
    return width;
  }

  public void setHeight(BigDecimal height) {
    this.height = height;
  }

  public void setLength(BigDecimal length) {
    this.length = length;
  }

  public void setManualWeightInput(Boolean manualWeightInput) {
    this.manualWeightInput = manualWeightInput;
  }

  public void setMeasure(BigDecimal measure) {
    this.measure = measure;
  }

  public void setPieces(BigDecimal pieces) {
    this.pieces = pieces;
  }

  public void setUnits(BigDecimal units) {
    this.units = units;
  }

  public void setWeight(BigDecimal weight) {
    this.weight = weight;
  }

  public void setWidth(BigDecimal width) {
    this.width = width;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || QuantityInputSSC.class != o.getClass()) {
      return false;
    }
    final QuantityInputSSC other = (QuantityInputSSC) o;
    // Each BigDecimal compares by value and scale, so a weight of 2.5 and one of 2.50 make the
    // inputs unequal; numeric comparison of quantities needs compareTo instead of this method.
    return super.equals(other) 
        && (pieces == null ? other.pieces == null : pieces.equals(other.pieces))
        && (length == null ? other.length == null : length.equals(other.length))
        && (width == null ? other.width == null : width.equals(other.width))
        && (height == null ? other.height == null : height.equals(other.height))
        && (measure == null ? other.measure == null : measure.equals(other.measure))
        && (weight == null ? other.weight == null : weight.equals(other.weight))
        && (manualWeightInput == null ? other.manualWeightInput == null : manualWeightInput.equals(other.manualWeightInput))
        && (units == null ? other.units == null : units.equals(other.units));
  }

  @Override
  public int hashCode() {
    // Eight fields fold in after the superclass hash, each step multiplying the running value by
    // 31 before adding the field's hash or 0 for null; the int may wrap around, which hashing
    // tolerates.
    int result = super.hashCode();
    result = 31 * result + ((pieces == null) ? 0 : pieces.hashCode());
    result = 31 * result + ((length == null) ? 0 : length.hashCode());
    result = 31 * result + ((width == null) ? 0 : width.hashCode());
    result = 31 * result + ((height == null) ? 0 : height.hashCode());
    result = 31 * result + ((measure == null) ? 0 : measure.hashCode());
    result = 31 * result + ((weight == null) ? 0 : weight.hashCode());
    // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, so a set flag contributes differently
    // from an unset one, which adds 0.
    result = 31 * result + ((manualWeightInput == null) ? 0 : manualWeightInput.hashCode());
    result = 31 * result + ((units == null) ? 0 : units.hashCode());
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class QuantityInputSSC {\n");
    
    sb.append("  ").append(super.toString()).append("\n");
    // StringBuilder.append writes the word null for an unset amount, and a BigDecimal prints in
    // its toString form, which may use exponent notation such as 1E+3.
    sb.append("  pieces: ").append(pieces).append("\n");
    sb.append("  length: ").append(length).append("\n");
    sb.append("  width: ").append(width).append("\n");
    sb.append("  height: ").append(height).append("\n");
    sb.append("  measure: ").append(measure).append("\n");
    sb.append("  weight: ").append(weight).append("\n");
    sb.append("  manualWeightInput: ").append(manualWeightInput).append("\n");
    sb.append("  units: ").append(units).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
