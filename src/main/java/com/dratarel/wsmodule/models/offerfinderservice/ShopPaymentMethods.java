/*
 * Holds an ordered list of PaymentMethod values that serializes as a ksoap2 array, with one
 * property per element, each named paymentMethod. The SOAP constructor builds each element by
 * passing the text of a child to PaymentMethod.fromString, so the list holds whatever that method
 * returns for each text.
 */
package com.dratarel.wsmodule.models.offerfinderservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.PaymentMethod;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ShopPaymentMethods extends Vector<PaymentMethod> implements KvmSerializable {

    public ShopPaymentMethods() {
        ;
    }


    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public Object getProperty(int index) {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index at or beyond size().
        return get(index);
    }

    @Override
    public void setProperty(int index, Object value) {
        return;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "paymentMethod";//key
        // Every element gets this same name and the PaymentMethod type, whatever its index.
        info.type = PaymentMethod.class;

        info.namespace = "";
    }


    /** Builds the list from a SOAP response, mapping each child's text to a PaymentMethod.
     */
    public ShopPaymentMethods(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // A null value leaves the list empty. A non-null value must be a SoapObject, or the cast
        // below throws ClassCastException.
        if (soapObject == null)
            return;
        SoapObject root = (SoapObject) soapObject;

        for (int i = 0; i < root.getPropertyCount(); i++) {
            Object j = root.getProperty(i);
            if (j == null) {
                continue;
            }
            // Null and non-AttributeContainer children are skipped. Kept children are converted from their text
            // and stay in SOAP order.
            if (j instanceof AttributeContainer) {
                this.add(PaymentMethod.fromString(((AttributeContainer)root.getProperty(i)).toString()));
            }
        }
    }

}
