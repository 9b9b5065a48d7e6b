/*
 * Maps a single date and time, expirationDateTime, to and from SOAP. The class extends
 * AbstractPaymentProviderTenderRegistrationState, but its own getPropertyCount, getProperty and
 * getPropertyInfo describe only index 0 and do not ask the parent. The package-private constructor
 * reads the value from a received SoapObject and converts text through Helper.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class DPZBankAccountAdditionalData extends AbstractPaymentProviderTenderRegistrationState implements KvmSerializable, Serializable {

    private Date expirationDateTime;

    //region - Helper for SoapObject

    public DPZBankAccountAdditionalData() {
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            // The Date object itself is returned, and no Helper.ConvertForWebService formatting is
            // applied here.
            return this.expirationDateTime;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "expirationDateTime";
            propertyInfo.namespace = "";
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public Date getExpirationDateTime() {
        return expirationDateTime;
    }

    public void setExpirationDateTime(Date expirationDateTime) {
        this.expirationDateTime = expirationDateTime;
    }

    //endregion

    // region - KSoapSerializable

    DPZBankAccountAdditionalData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // No parent constructor receives the message, so only expirationDateTime is read from it.
        // With null input, that field stays null.
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        if(so.hasProperty("expirationDateTime")){
            Object obj = so.getProperty("expirationDateTime");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    // Helper.ConvertFromWebService turns the text from the message into a Date.
                    this.expirationDateTime = Helper.ConvertFromWebService(primitive.toString());
                }
            } else if (obj != null && obj instanceof Date){
                this.expirationDateTime = (Date) obj;
            }
        }
    }

    // endregion
}
