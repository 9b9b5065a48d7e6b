/*
 * Carries one optional whole number, daysUntilFullPaymentVerification, between SOAP and Java. The
 * index methods expose it for sending, and the package-private constructor parses it out of a
 * received SoapObject.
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

/**
 * One integer property, daysUntilFullPaymentVerification, declared at index 0 with
 * PropertyInfo.INTEGER_CLASS.
 */
public class DPZBankAccountClientData extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * The type is Integer rather than int, so null can mean the value was absent from the message
     * or was never set.
     */
    private Integer daysUntilFullPaymentVerification;

    //region - Helper for SoapObject

    public DPZBankAccountClientData() {
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            // A null value is returned as null, not as SoapPrimitive.NullSkip.
            return this.daysUntilFullPaymentVerification;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "daysUntilFullPaymentVerification";
            propertyInfo.namespace = "";
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public Integer getDaysUntilFullPaymentVerification() {
        return daysUntilFullPaymentVerification;
    }

    public void setDaysUntilFullPaymentVerification(Integer daysUntilFullPaymentVerification) {
        this.daysUntilFullPaymentVerification = daysUntilFullPaymentVerification;
    }

    //endregion

    // region - KSoapSerializable

    DPZBankAccountClientData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // With null input, the field stays null.
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        if(so.hasProperty("daysUntilFullPaymentVerification")){
            Object obj = so.getProperty("daysUntilFullPaymentVerification");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    // The text must be a decimal int, so 14 gives 14. Text such as 14.5 or abc, or
                    // a number beyond the int range, makes Integer.parseInt throw
                    // NumberFormatException, and that exception propagates out of the constructor.
                    this.daysUntilFullPaymentVerification = Integer.parseInt(primitive.toString());
                }
            } else if (obj != null && obj instanceof Integer){
                this.daysUntilFullPaymentVerification = (Integer) obj;
            }
        }
    }

    // endregion
}
