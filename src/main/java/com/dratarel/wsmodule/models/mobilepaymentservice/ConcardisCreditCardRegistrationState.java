/*
 * Extends the registration state from AbstractPaymentProviderTenderRegistrationState with one more
 * text property, payId. The parent's properties keep their indexes and payId comes after them, so
 * every index method first asks the parent for its count. The package-private constructor lets the
 * parent read its part of the SoapObject before it reads payId.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ConcardisCreditCardRegistrationState extends AbstractPaymentProviderTenderRegistrationState implements KvmSerializable, Serializable {


    private String payId;

    //region - Helper for SoapObject

    public ConcardisCreditCardRegistrationState() {
    }

    @Override
    public int getPropertyCount() {
        // The total is the parent's count plus one, for payId.
        return (super.getPropertyCount() + 1);
    }

    @Override
    public Object getProperty(int propertyIndex) {
        // payId's index equals the parent's count. For example, if the parent reports 3
        // properties, payId is index 3, the total is 4, and indexes 0 to 2 go to
        // super.getProperty.
        if (propertyIndex == super.getPropertyCount() + 0) {
            return this.payId;
        }
        return super.getProperty(propertyIndex);
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        if (propertyIndex == super.getPropertyCount() + 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "payId";
            propertyInfo.namespace = "";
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
        // The parent constructor runs first, as Java requires, with the same arguments. The null
        // check after it guards only this class's own reading.
        super(soapObject, envelope);
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        // payId is read by name, so its position in the message does not matter. A missing entry,
        // or one that is neither SoapPrimitive nor String, leaves payId null.
        if(so.hasProperty("payId")){
            Object obj = so.getProperty("payId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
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
