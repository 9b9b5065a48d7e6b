/*
 * Carries the outcome of one self-scan operation for the view layer: status, code, message,
 * detail, total, registration details and the mapped cart items. Each of these is set one by one
 * through its setter. Equality and hashing use only code, message, total and items.
 */
package com.lanlemex.view.selfscan.model;

import com.mimetec.selfscansdk.model.RegistrationDetails;
import com.mimetec.selfscansdk.remote.SSCSelfscanSDKOperationStatus;

import java.util.List;
import java.util.Objects;

public class TransactionResult {

    private SSCSelfscanSDKOperationStatus status;
    private String code;
    private String message;
    private double total;
    /**
     * Compared with List.equals, so two results match only when their items are pairwise equal
     * CartItems in the same order.
     */
    private List<CartItem> items;
    private RegistrationDetails registration;
    private String detail;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public void setItems(List<CartItem> items) {
        this.items = items;
    }

    public RegistrationDetails getRegistration() {
        return registration;
    }

    public void setRegistration(RegistrationDetails registration) {
        this.registration = registration;
    }

    public SSCSelfscanSDKOperationStatus getStatus() {
        return status;
    }

    public void setStatus(SSCSelfscanSDKOperationStatus status) {
        this.status = status;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || TransactionResult.class != o.getClass()) return false;
        TransactionResult that = (TransactionResult) o;
        // status, registration and detail are left out, so a NOK result equals an OK one that has
        // the same code, message, total and items.
        return Double.compare(that.total, total) == 0 && Objects.equals(code, that.code) && Objects.equals(message, that.message) && Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        int result = code != null ? code.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        // Folds the double's 64 bits into an int the way Double.hashCode does. Totals that
        // Double.compare finds equal have equal bits, so they hash alike.
        long totalBits = Double.doubleToLongBits(total);
        result = 31 * result + (int) (totalBits ^ (totalBits >>> 32));
        result = 31 * result + (items != null ? items.hashCode() : 0);
        return result;
    }
}
