/*
 * Request model for a failover transaction, carrying one nullable string, mapped by Gson to
 * transactionLog, on top of the parent entity.
 */
package com.mimetec.selfscansdk.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(description = "TODO: undocumented")
public class FailoverTransactionRequest extends AbstractEntity {

    @SerializedName("transactionLog")
    private String transactionLog = null;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || FailoverTransactionRequest.class != o.getClass()) {
            return false;
        }
        FailoverTransactionRequest failoverTransactionRequest = (FailoverTransactionRequest) o;
        // Needs the exact class, equal parent state and equal log text, with two nulls counting as
        // equal; the string comparison is case-sensitive.
        return super.equals(failoverTransactionRequest)
            && (transactionLog == null ? failoverTransactionRequest.transactionLog == null : transactionLog.equals(failoverTransactionRequest.transactionLog));
    }

    @ApiModelProperty(value = "Getter for: TODO: undocumented")
    public String getTransactionLog() {
        return transactionLog;
    }

    @Override
    public int hashCode() {
        // 31 times the parent hash plus the log string's hash, or zero for a null log; with parent
        // hash 1 and a null log the result is 31.
        return 31 * super.hashCode() + (transactionLog == null ? 0 : transactionLog.hashCode());
    }

    public void setTransactionLog(String transactionLog) {
        this.transactionLog = transactionLog;
    }

    @Override
    public String toString() {
        // A null log prints as the word null.
        String sb = "class FailoverTransactionRequest {\n" +
            "  " + super.toString() + "\n" +
            "  transactionLog: " + transactionLog + "\n" +
            "}\n";
        return sb;
    }

}
