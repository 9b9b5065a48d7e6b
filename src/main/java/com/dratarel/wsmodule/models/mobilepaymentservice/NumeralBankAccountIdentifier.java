/*
 * Carries an account number and a bank number as two strings and maps them to and from ksoap2
 * properties. The package-private constructor reads each field by name from a SoapObject body.
 * getProperty and getPropertyInfo expose the fields by fixed position, 0 for accountNumber and 1
 * for bankNumber. Both switches must stay in step with getPropertyCount. The plain setters let
 * callers fill the object before it is encoded.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class NumeralBankAccountIdentifier extends AttributeContainer implements KvmSerializable, Serializable {
    private String accountNumber;
    private String bankNumber;

    public NumeralBankAccountIdentifier() {
    }

    /**
     * Each field is read only if its key is present. A SoapPrimitive value is taken as its text and a String
     * as is; any other type leaves the field null.
     */
    NumeralBankAccountIdentifier(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("accountNumber")) {
                Object value = soapCallBody.getProperty("accountNumber");
                // getClass().equals matches SoapPrimitive exactly. A subclass of it falls through
                // to the String check and, not being a String, leaves the field null.
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        // The text is stored as received, with no trimming or format check.
                        this.accountNumber = nullValueMarker.toString();
                    }
                } else if (value != null && value instanceof String) {
                    this.accountNumber = (String) value;
                }
            }

            if (soapCallBody.hasProperty("bankNumber")) {
                Object value = soapCallBody.getProperty("bankNumber");
                // Read the same way as accountNumber and independently of it, so one field can be
                // set while the other stays null.
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker2 = (SoapPrimitive) value;
                    if (nullValueMarker2.toString() != null) {
                        this.bankNumber = nullValueMarker2.toString();
                    }
                } else if (value != null && value instanceof String) {
                    this.bankNumber = (String) value;
                }
            }

        }
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getBankNumber() {
        return this.bankNumber;
    }

    @Override
    public Object getProperty(int index) {
        // Indices outside 0 and 1 return null rather than throwing.
        switch(index) {
            case 0:
                return this.accountNumber;
            case 1:
                return this.bankNumber;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Fixed at 2. Adding a field means raising this count and adding matching cases to both
        // switches.
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        // Both fields are described as plain strings with an empty namespace. Any index other than
        // 0 or 1 leaves soapProperty as it was passed in.
        switch(index) {
            case 0:
                soapProperty.type = PropertyInfo.STRING_CLASS;
                soapProperty.name = "accountNumber";
                soapProperty.namespace = "";
                return;
            case 1:
                soapProperty.type = PropertyInfo.STRING_CLASS;
                soapProperty.name = "bankNumber";
                soapProperty.namespace = "";
            default:
        }
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
