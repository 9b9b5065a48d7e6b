package com.dratarel.wsmodule.models.mobilepaymentservice;

/**
 * Which client data a supported payment tender carries, named after its element.
 */
public enum ClientDataType {
    DPZBankAccountClientData,
    DummyBankAccountClientData,
    ConcardisCreditCardClientData,
    PaymorrowClientData;
}
