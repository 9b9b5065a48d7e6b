/*
 * Carries one sales restriction as three strings: a restriction type code, a value whose meaning
 * the type code decides, and a question type code. Nothing here parses the value or checks it
 * against the type, so any interpretation happens in the code that reads it. Equality, hashing and
 * the text form add these fields after the inherited entity state.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "<p>The sales restriction details.</p>")
public class SalesRestrictionInfo extends AbstractEntity {
    @SerializedName("salesRestrictionTypeCode")
    private String salesRestrictionTypeCode = null;
    /**
     * The value is stored as a String whatever the restriction type, so a numeric limit arrives as
     * text. Comparison is character by character, which makes "18" and "18.0" unequal.
     */
    @SerializedName("salesRestrictionValue")
    private String salesRestrictionValue = null;
    @SerializedName("questionTypeCode")
    private String questionTypeCode = null;

    /**
     * <p>Type code of the question.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>Type code of the question.</p>")
    public String getQuestionTypeCode() {
        return questionTypeCode;
    }

    /**
     * <p>Sales restriction type code, e.g. AGE, CAGE, TIME</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>Sales restriction type code, e.g. AGE, CAGE, TIME</p>")
    public String getSalesRestrictionTypeCode() {
        return salesRestrictionTypeCode;
    }

    /**
     * <p>The value of the sales restriction - its content depends on the SalesRestrictionTypeCode.</p>
     **/
    @ApiModelProperty(value = "Getter for: <p>The value of the sales restriction - its content depends on the SalesRestrictionTypeCode.</p>")
    public String getSalesRestrictionValue() {
        return salesRestrictionValue;
    }

    public void setQuestionTypeCode(String questionTypeCode) {
        this.questionTypeCode = questionTypeCode;
    }

    public void setSalesRestrictionTypeCode(String salesRestrictionTypeCode) {
        this.salesRestrictionTypeCode = salesRestrictionTypeCode;
    }

    public void setSalesRestrictionValue(String salesRestrictionValue) {
        this.salesRestrictionValue = salesRestrictionValue;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || SalesRestrictionInfo.class != o.getClass())
            return false;

        SalesRestrictionInfo salesRestrictionInfo = (SalesRestrictionInfo) o;
        // super.equals runs first, so objects with identical restriction fields still differ if
        // their inherited entity state differs. String comparison is case-sensitive, so type codes
        // "AGE" and "age" are unequal.
        return super.equals(salesRestrictionInfo) &&
                Objects.equals(salesRestrictionTypeCode, salesRestrictionInfo.salesRestrictionTypeCode) &&
                Objects.equals(salesRestrictionValue, salesRestrictionInfo.salesRestrictionValue) &&
                Objects.equals(questionTypeCode, salesRestrictionInfo.questionTypeCode);
    }


    @Override
    public int hashCode() {
        // The inherited hash is folded in first, then the fields in the same order as in equals.
        // This keeps equal objects' hashes equal.
        int result = super.hashCode();
        result = 31 * result + Objects.hashCode(salesRestrictionTypeCode);
        result = 31 * result + Objects.hashCode(salesRestrictionValue);
        result = 31 * result + Objects.hashCode(questionTypeCode);
        return result;
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("class SalesRestrictionInfo {\n");
        builder.append("  ").append(super.toString()).append("\n");
        builder.append("  salesRestrictionTypeCode: ").append(salesRestrictionTypeCode).append("\n");
        builder.append("  salesRestrictionValue: ").append(salesRestrictionValue).append("\n");
        builder.append("  questionTypeCode: ").append(questionTypeCode).append("\n");
        builder.append("}\n");
        return builder.toString();
    }
}
