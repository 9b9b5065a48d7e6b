/*
 * Response model for ending a self-scanning session, adding a nullable cancellation flag and a
 * nullable suspend number string to the parent response. Equality, hashing and text output all
 * take the parent first and then these two fields in the same order.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "<p>Response object for the end self scanning operation.</p>")
public class EndSessionResponse extends AbstractSSCResponse {

    /**
     * Boxed so the flag can be absent: null means no value was set or read, which is distinct from
     * false.
     */
    @SerializedName("transactionCanceledFlag")
    private Boolean transactionCanceledFlag = null;

    @SerializedName("suspendNumber")
    private String suspendNumber = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || EndSessionResponse.class != o.getClass()) {
            return false;
        }
        EndSessionResponse endSessionResponse = (EndSessionResponse) o;
        // A match needs the exact class, equal parent state and both fields equal, with null equal
        // only to null.
        return super.equals(endSessionResponse)
            && (transactionCanceledFlag == null ? endSessionResponse.transactionCanceledFlag == null : transactionCanceledFlag.equals(endSessionResponse.transactionCanceledFlag))
            && (suspendNumber == null ? endSessionResponse.suspendNumber == null : suspendNumber.equals(endSessionResponse.suspendNumber));
    }

    @ApiModelProperty(value = "Getter for: <p>TODO</p>")
    public String getSuspendNumber() {
        return suspendNumber;
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public Boolean getTransactionCanceledFlag() {
        return transactionCanceledFlag;
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 * parentHash + flagHash) + suspendHash, with null fields as zero; for
        // example, parent 0, a true flag (1231) and no suspend number give 31 * 1231 = 38161.
        return 31 * (31 * super.hashCode() + (transactionCanceledFlag == null ? 0 : transactionCanceledFlag.hashCode()))
            + (suspendNumber == null ? 0 : suspendNumber.hashCode());
    }

    public void setSuspendNumber(String suspendNumber) {
        this.suspendNumber = suspendNumber;
    }

    public void setTransactionCanceledFlag(Boolean transactionCanceledFlag) {
        this.transactionCanceledFlag = transactionCanceledFlag;
    }

    @Override
    public String toString() {
        String sb = "class EndSessionResponse {\n" +
            "  " + super.toString() + "\n" +
            "  transactionCanceledFlag: " + transactionCanceledFlag + "\n" +
            "  suspendNumber: " + suspendNumber + "\n" +
            "}\n";
        return sb;
    }

}
