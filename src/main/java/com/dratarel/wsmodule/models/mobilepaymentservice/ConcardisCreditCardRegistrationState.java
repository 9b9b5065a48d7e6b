package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Adds payId after the properties inherited from AbstractPaymentProviderTenderRegistrationState.
 * Its index equals the inherited count: with 3 inherited properties, payId is index 3 and
 * getPropertyCount returns 4.
 */
public class ConcardisCreditCardRegistrationState extends AbstractPaymentProviderTenderRegistrationState implements g, Serializable {


    private String payId;

    //region - Helper for SoapObject

    public ConcardisCreditCardRegistrationState() {
    }

    @Override
    public int getPropertyCount() {
        return (super.getPropertyCount() + 1);
    }

    @Override
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == super.getPropertyCount() + 0) {
            return this.payId;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, n propertyInfo) {
        if (propertyIndex == super.getPropertyCount() + 0) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "payId";
            propertyInfo.b = "";
        }
        super.getPropertyInfo(propertyIndex, properties, propertyInfo);
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public String getPayId() {
        return payId;
    }

    public void setPayId(String payId) {
        this.payId = payId;
    }

    //endregion

    // region - KSoapSerializable

    ConcardisCreditCardRegistrationState(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // The base constructor reads the inherited fields first and runs even for a null source.
        // On null, only this class's own read of payId is skipped.
        super(soapObject, envelope);
        if(soapObject == null) return;

        o so = (o)soapObject;
        if(so.i("payId")){
            Object obj = so.e("payId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p primitive = (p) obj;
                if (primitive.toString() != null) {
                    this.payId = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.payId = (String) obj;
            }
        }

    }

    // endregion
}
