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
 * One property, expirationDateTime, at index 0.
 */
public class DPZBankAccountAdditionalData extends AbstractPaymentProviderTenderRegistrationState implements g, Serializable {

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
            return this.expirationDateTime;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, n propertyInfo) {
        if (propertyIndex == 0) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "expirationDateTime";
            propertyInfo.b = "";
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
        // This constructor does not pass the source to the base class, so only expirationDateTime
        // is read from it. A null source leaves it null.
        if(soapObject == null) return;

        o so = (o)soapObject;
        // Text is parsed by Helper.ConvertFromWebService, and a value that is already a Date is
        // taken directly. A null entry or any other type leaves the field null.
        if(so.i("expirationDateTime")){
            Object obj = so.e("expirationDateTime");
            if (obj != null && obj.getClass().equals(p.class)) {
                p primitive = (p) obj;
                if (primitive.toString() != null) {
                    this.expirationDateTime = Helper.ConvertFromWebService(primitive.toString());
                }
            } else if (obj != null && obj instanceof Date){
                this.expirationDateTime = (Date) obj;
            }
        }
    }

    // endregion
}
