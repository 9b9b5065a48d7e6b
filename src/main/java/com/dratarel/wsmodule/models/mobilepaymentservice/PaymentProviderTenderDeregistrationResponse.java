package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/**
 * Unlike the sibling types, indices here do not build on the parent's. Index 0 is removed, and the
 * count is fixed at 1.
 */
public class PaymentProviderTenderDeregistrationResponse extends AbstractPaymentProviderTenderRegistrationState implements g, Serializable
{
    private Date removed;

    public PaymentProviderTenderDeregistrationResponse() {}

    public Object getProperty(int paramInt) {
        switch (paramInt) {
            case 0: return this.removed;
        }
        return null;
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, n propertyInfo) {
        switch (paramInt) {
            case 0: propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "removed";
                propertyInfo.b = "";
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
     * There is no explicit super call, so only removed is read from the source. A null source
     * leaves it null.
     */
    PaymentProviderTenderDeregistrationResponse(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder)
    {
        if (paramSoapObject == null) {
            return;
        }
        o localSoapObject = (o)paramSoapObject;

        if (localSoapObject.i("removed"))
        {
            // A p value is converted from its text, and a value that is already a Date is kept.
            // Anything else leaves removed null.
            Object j = localSoapObject.e("removed");
            if ((j != null) && (j.getClass().equals(p.class))) {
                p j2 = (p)j;
                if (j2.toString() != null) {
                    this.removed = Helper.ConvertFromWebService(j2.toString());
                }
            } else if ((j != null) && ((j instanceof Date)))
            {
                this.removed = (Date)j;
            }
        }
    }

    public int getPropertyCount() {
        return 1;
    }
}
