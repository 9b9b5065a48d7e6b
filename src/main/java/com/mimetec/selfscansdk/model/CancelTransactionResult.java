/*
 * Response model for cancelling a transaction that adds no fields; its text form just wraps the
 * parent's description.
 */
package com.mimetec.selfscansdk.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "TODO: undocumented")
public class CancelTransactionResult extends AbstractSSCResponse {

    @Override
    public String toString() {
        String sb = "class CancelTransactionResult {\n" +
            "  " + super.toString() + "\n" +
            "}\n";
        return sb;
    }

}
