/*
 * Holds one barcode processing action as a Gson-mapped data object: three strings and two untyped
 * Object fields, each nullable and reached through plain getters and setters. Equality, hashing
 * and the text form all take the parent AbstractEntity's result first. They then walk the five
 * fields in the same fixed order, so two instances match only when the parent state and every
 * field match.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "<p>TODO</p>")
public class BarcodeProcessingAction extends AbstractEntity {

    @SerializedName("processName")
    private String processName = null;

    @SerializedName("reactionName")
    private String reactionName = null;

    @SerializedName("configId")
    private String configId = null;

    /**
     * Declared as Object so any JSON value fits; when Gson fills it from JSON it yields maps,
     * lists, strings, numbers or booleans, which equals then compares structurally.
     */
    @SerializedName("variables")
    private Object variables = null;

    @SerializedName("configParameterOverrides")
    private Object configParameterOverrides = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof, so a subclass instance never equals a
        // BarcodeProcessingAction and equals stays symmetric.
        if (o == null || BarcodeProcessingAction.class != o.getClass()) {
            return false;
        }
        BarcodeProcessingAction barcodeProcessingAction = (BarcodeProcessingAction) o;
        // A null field matches only null; otherwise that field's own equals decides, and
        // evaluation stops at the first mismatch, starting with the parent state.
        return super.equals(barcodeProcessingAction)
            && (processName == null ? barcodeProcessingAction.processName == null : processName.equals(barcodeProcessingAction.processName))
            && (reactionName == null ? barcodeProcessingAction.reactionName == null : reactionName.equals(barcodeProcessingAction.reactionName))
            && (configId == null ? barcodeProcessingAction.configId == null : configId.equals(barcodeProcessingAction.configId))
            && (variables == null ? barcodeProcessingAction.variables == null : variables.equals(barcodeProcessingAction.variables))
            && (configParameterOverrides == null ? barcodeProcessingAction.configParameterOverrides == null : configParameterOverrides.equals(barcodeProcessingAction.configParameterOverrides));
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public String getConfigId() {
        return configId;
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public Object getConfigParameterOverrides() {
        return configParameterOverrides;
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public String getProcessName() {
        return processName;
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public String getReactionName() {
        return reactionName;
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public Object getVariables() {
        return variables;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the parent hash and the five fields in equals order, with null
        // counting as zero; with parent hash 1 and all fields null the result is 31^5 = 28629151,
        // and larger values wrap on int overflow.
        return 31 * (31 * (31 * (31 * (31 * super.hashCode() + (processName == null ? 0 : processName.hashCode()))
            + (reactionName == null ? 0 : reactionName.hashCode()))
            + (configId == null ? 0 : configId.hashCode()))
            + (variables == null ? 0 : variables.hashCode()))
            + (configParameterOverrides == null ? 0 : configParameterOverrides.hashCode());
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public void setConfigParameterOverrides(Object configParameterOverrides) {
        this.configParameterOverrides = configParameterOverrides;
    }

    public void setProcessName(String processName) {
        this.processName = processName;
    }

    public void setReactionName(String reactionName) {
        this.reactionName = reactionName;
    }

    public void setVariables(Object variables) {
        this.variables = variables;
    }

    @Override
    public String toString() {
        // Null fields print as the word null, and only the first line of the parent's text gets
        // the two-space indent.
        String sb = "class BarcodeProcessingAction {\n" +
            "  " + super.toString() + "\n" +
            "  processName: " + processName + "\n" +
            "  reactionName: " + reactionName + "\n" +
            "  configId: " + configId + "\n" +
            "  variables: " + variables + "\n" +
            "  configParameterOverrides: " + configParameterOverrides + "\n" +
            "}\n";
        return sb;
    }

}
