/*
 * Request model for creating a transaction that carries no fields beyond AbstractEntity, so once
 * the exact class matches, equality defers entirely to the parent.
 */
package com.mimetec.selfscansdk.model;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "<p>Request object for the create transaction operation.</p>")
public class CreateTransactionRequest extends AbstractEntity {

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so an instance of any subclass is never equal to this one.
        if (o == null || CreateTransactionRequest.class != o.getClass()) {
            return false;
        }
        CreateTransactionRequest createTransactionRequest = (CreateTransactionRequest) o;
        return super.equals(createTransactionRequest);
    }

    @Override
    public String toString() {
        String sb = "class CreateTransactionRequest {\n" +
            "  " + super.toString() + "\n" +
            "}\n";
        return sb;
    }

}
