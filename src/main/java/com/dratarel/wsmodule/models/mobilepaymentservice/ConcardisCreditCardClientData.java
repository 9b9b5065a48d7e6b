/*
 * Carries a single text value, registrationURL, between a SOAP message and Java code. For sending,
 * index 0 of getProperty and getPropertyInfo describes that one value and getPropertyCount limits
 * the serializer to it. The package-private constructor fills the field from a received
 * SoapObject.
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

public class ConcardisCreditCardClientData extends AttributeContainer implements KvmSerializable, Serializable {
    String registrationUrl;

    //region - Helper for SoapObject

    public ConcardisCreditCardClientData() {
    }

    @Override
    public int getPropertyCount() {
        // The count bounds the indexes the serializer asks for, so it must match the single index
        // 0 case handled in both getProperty and getPropertyInfo.
        return 1;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            return this.registrationUrl;
        }
        // Any index other than 0 gets null here, and getPropertyInfo leaves its argument unchanged
        // for it.
        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            // The wire name is registrationURL with a capital URL, while the field is
            // registrationUrl. The constructor looks up the same capitalised name, so both sides
            // must change together.
            propertyInfo.name = "registrationURL";
            propertyInfo.namespace = "";
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public String getRegistrationUrl() {
        return registrationUrl;
    }

    public void setRegistrationUrl(String registrationUrl) {
        this.registrationUrl = registrationUrl;
    }

    //endregion

    // region - KSoapSerializable

    ConcardisCreditCardClientData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // With null input, registrationUrl stays null, just as after the no-argument constructor.
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        if(so.hasProperty("registrationURL")){
            Object obj = so.getProperty("registrationURL");
            // This is an exact class match. A subclass of SoapPrimitive is not converted here, and since it is
            // not a String either, the field stays null.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.registrationUrl = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.registrationUrl = (String) obj;
            }
        }
    }

    // endregion
}
