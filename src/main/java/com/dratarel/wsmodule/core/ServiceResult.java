package com.dratarel.wsmodule.core;

import com.dratarel.wsmodule.models.UpdateLevel;

/**
 * Outcome of a service call: the parsed result on HTTP 200, otherwise the HTTP status, the SOAP
 * fault, the complete server fault string and a message for the user. The update level is the
 * one reported by the last checkver request.
 */
public class ServiceResult<T> {
    private T result;
    private int httpStatus;
    private UpdateLevel updateLevel;
    private String soapFault;
    private String userMessage;
    private String completeServerFaultString;

    public ServiceResult() {
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public void setHttpStatus(int httpStatus) {
        this.httpStatus = httpStatus;
    }

    public UpdateLevel getUpdateLevel() {
        return updateLevel;
    }

    public void setUpdateLevel(UpdateLevel updateLevel) {
        this.updateLevel = updateLevel;
    }

    public String getSoapFault() {
        return soapFault;
    }

    public void setSoapFault(String soapFault) {
        this.soapFault = soapFault;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public String getCompleteServerFaultString() {
        return completeServerFaultString;
    }

    public void setCompleteServerFaultString(String completeServerFaultString) {
        this.completeServerFaultString = completeServerFaultString;
    }
}
