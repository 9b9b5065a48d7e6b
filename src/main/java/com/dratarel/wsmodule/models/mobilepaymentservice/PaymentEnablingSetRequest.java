/*
 * Extends the user authentication request with one Boolean flag, placed after the parent's
 * properties. Decoding first lets the parent constructor read its own fields and then reads
 * paymentEnabled. On encoding, the flag sits at index super.getPropertyCount() and every other
 * index is passed to the parent, so the parent's count decides where the flag lands.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentEnablingSetRequest extends AbstractPaymentUserAuthenticationRequest implements KvmSerializable, Serializable {
    private Boolean paymentEnabled;

    public PaymentEnablingSetRequest() {
    }

    PaymentEnablingSetRequest(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        super(obj, extendedSoapSerializationEnvelope);
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("paymentEnabled")) {
                Object value = soapCallBody.getProperty("paymentEnabled");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        // Boolean.parseBoolean gives true only for the text true in any letter
                        // case. Any other text, such as 1 or yes, gives false instead of failing.
                        this.paymentEnabled = Boolean.parseBoolean(nullValueMarker.toString());
                    }
                } else if (value != null && value instanceof Boolean) {
                    // A value that is already a Boolean is taken directly. Any other type leaves
                    // the flag null, and an absent element does the same.
                    this.paymentEnabled = (Boolean) value;
                }
            }

        }
    }

    public Boolean getPaymentEnabled() {
        return this.paymentEnabled;
    }

    @Override
    public Object getProperty(int index) {
        // Example: if the parent reports 3 properties, indices 0 to 2 go to the parent and index 3
        // returns the flag.
        return index == super.getPropertyCount() + 0 ? this.paymentEnabled : super.getProperty(index);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        if (index == super.getPropertyCount() + 0) {
            soapProperty.type = PropertyInfo.BOOLEAN_CLASS;
            soapProperty.name = "paymentEnabled";
            soapProperty.namespace = "";
        }

        // This is called for every index, including the flag's own index, after the flag's fields
        // have been set.
        super.getPropertyInfo(index, hashtable, soapProperty);
    }

    public void setPaymentEnabled(Boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
