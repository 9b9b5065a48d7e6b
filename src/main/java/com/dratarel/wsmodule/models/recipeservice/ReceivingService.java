package com.dratarel.wsmodule.models.recipeservice;

/**
 * SOAP enum, sent as its constant name. The code names none of its constants, so none are listed
 * and every text reads as null.
 */
public enum ReceivingService {
    ;
}
