/*
 * Holds the two confirmation codes, smsSecureCode and accountSecureCode, and maps them to and from
 * SOAP. In both getProperty and getPropertyInfo, index 0 is the SMS code and index 1 is the
 * account code, and getPropertyCount limits the serializer to those two. The package-private
 * constructor reads both by name from a received SoapObject, each independently of the other.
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

public class DPZBankAccountConfirmationData extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Both codes are plain text. The constructor keeps whatever text the message holds, without
     * trimming it or checking its form.
     */
    private String smsSecureCode;
    private String accountSecureCode;

    //region - Helper for SoapObject

    public DPZBankAccountConfirmationData() {
    }

    @Override
    public int getPropertyCount() {
        // If this count is raised without new cases, getProperty returns null for the extra index
        // and getPropertyInfo leaves its argument unset.
        return 2;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch (propertyIndex) {
            case 0:
                // A null code is returned as SoapPrimitive.NullSkip rather than as null, at both indexes.
                return this.smsSecureCode != null ? this.smsSecureCode : SoapPrimitive.NullSkip;
            case 1:
                return this.accountSecureCode != null ? this.accountSecureCode : SoapPrimitive.NullSkip;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        // The names set here are the same strings the constructor passes to hasProperty, so a
        // rename must be made in both places.
        switch (propertyIndex) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "smsSecureCode";
                propertyInfo.namespace = "";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "accountSecureCode";
                propertyInfo.namespace = "";
                break;
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public String getAccountSecureCode() {
        return accountSecureCode;
    }

    public String getSmsSecureCode() {
        return smsSecureCode;
    }

    public void setAccountSecureCode(String accountSecureCode) {
        this.accountSecureCode = accountSecureCode;
    }

    public void setSmsSecureCode(String smsSecureCode) {
        this.smsSecureCode = smsSecureCode;
    }

    //endregion

    // region - KSoapSerializable

    DPZBankAccountConfirmationData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // With null input, both codes stay null, and getProperty then sends them as NullSkip.
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        if(so.hasProperty("smsSecureCode")){
            Object obj = so.getProperty("smsSecureCode");
            // Only an object whose class is exactly SoapPrimitive is converted through toString. A
            // String value is copied directly, and other types leave the field null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.smsSecureCode = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.smsSecureCode = (String) obj;
            }
        }
        // This reads accountSecureCode the same way as smsSecureCode, so a message may carry
        // either code alone.
        if(so.hasProperty("accountSecureCode")){
            Object obj = so.getProperty("accountSecureCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.accountSecureCode = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.accountSecureCode = (String) obj;
            }
        }
    }

    // endregion
}
