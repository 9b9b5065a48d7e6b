/*
 * Request model for ending a self-scanning session, adding to the parent entity one nullable
 * Boolean that Gson maps to cancelTransactionFlag.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "<p>Request object for the end self scanning operation.</p>")
public class EndSessionRequest extends AbstractEntity {

    /**
     * The boxed Boolean keeps three states: true, false, or null when the flag was never set or
     * was absent from the JSON.
     */
    @SerializedName("cancelTransactionFlag")
    private Boolean cancelTransactionFlag = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EndSessionRequest.class != o.getClass()) {
            return false;
        }
        EndSessionRequest endSessionRequest = (EndSessionRequest) o;
        return super.equals(endSessionRequest)
            && (cancelTransactionFlag == null ? endSessionRequest.cancelTransactionFlag == null : cancelTransactionFlag.equals(endSessionRequest.cancelTransactionFlag));
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public Boolean getCancelTransactionFlag() {
        return cancelTransactionFlag;
    }

    @Override
    public int hashCode() {
        // Boolean hashes are 1231 for true and 1237 for false, and null counts as zero; with
        // parent hash 0, true gives 1231, false gives 1237 and null gives 0.
        return 31 * super.hashCode() + (cancelTransactionFlag == null ? 0 : cancelTransactionFlag.hashCode());
    }

    public void setCancelTransactionFlag(Boolean cancelTransactionFlag) {
        this.cancelTransactionFlag = cancelTransactionFlag;
    }

    @Override
    public String toString() {
        String sb = "class EndSessionRequest {\n" +
            "  " + super.toString() + "\n" +
            "  cancelTransactionFlag: " + cancelTransactionFlag + "\n" +
            "}\n";
        return sb;
    }

}
