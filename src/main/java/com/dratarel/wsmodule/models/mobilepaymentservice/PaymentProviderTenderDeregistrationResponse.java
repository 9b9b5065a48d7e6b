/*
 * Carries the reply to a tender deregistration, which holds a single removal timestamp exposed to
 * ksoap2 as one property at index 0. Unlike its sibling types, it does not offset by a superclass
 * count: getPropertyCount returns 1, and getProperty and getPropertyInfo answer only index 0. The
 * package-private constructor reads the removed element from a received SoapObject, accepting
 * either text to convert or a ready Date.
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

public class PaymentProviderTenderDeregistrationResponse extends AbstractPaymentProviderTenderRegistrationState implements KvmSerializable, Serializable
{
    private Date removed;

    public PaymentProviderTenderDeregistrationResponse() {}

    public Object getProperty(int paramInt) {
        switch (paramInt) {
            case 0: return this.removed;
        }
        // Every index other than 0 yields null.
        return null;
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo propertyInfo) {
        // Only index 0 gets a name and type; any other index leaves propertyInfo as the caller
        // passed it.
        switch (paramInt) {
            case 0: propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "removed";
                propertyInfo.namespace = "";
                break;
        }
    }

    public Date getRemoved() {
        return removed;
    }

    public void setRemoved(Date paramJavaxXmlDatatypeXMLGregorianCalendar) {
        this.removed = paramJavaxXmlDatatypeXMLGregorianCalendar;
    }

    public void setProperty(int paramInt, Object paramObject) {
    }

    /**
     * No arguments are passed to a superclass constructor, so only removed is read from the
     * source. A null source leaves removed null.
     */
    PaymentProviderTenderDeregistrationResponse(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder)
    {
        if (paramSoapObject == null) {
            return;
        }
        SoapObject localSoapObject = (SoapObject)paramSoapObject;

        if (localSoapObject.hasProperty("removed"))
        {
            // A SoapPrimitive value is converted from its text, and a value that is already a Date is kept.
            // Anything else leaves removed null.
            Object j = localSoapObject.getProperty("removed");
            if ((j != null) && (j.getClass().equals(SoapPrimitive.class))) {
                SoapPrimitive j2 = (SoapPrimitive)j;
                if (j2.toString() != null) {
                    // The element text goes to Helper.ConvertFromWebService, and the Date it
                    // returns is stored as is.
                    this.removed = Helper.ConvertFromWebService(j2.toString());
                }
            } else if ((j != null) && ((j instanceof Date)))
            {
                this.removed = (Date)j;
            }
        }
    }

    public int getPropertyCount() {
        // Fixed at 1 to match the single index 0 handled by getProperty and getPropertyInfo.
        return 1;
    }
}
