package com.dratarel.wsmodule.models.offerfinderservice;

/**
 * SOAP enum, sent as its constant name. The code names none of its constants, so none are listed
 * and every text reads as null.
 */
public enum ReceivingService {
    ;

    /**
     * The wire text, which is the constant name.
     */
    public String getValue() { return name(); }
}
