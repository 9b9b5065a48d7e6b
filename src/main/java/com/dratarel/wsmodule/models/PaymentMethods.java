/*
 * A list of PaymentMethod values that ksoap2 serializes as repeated paymentMethod elements; the
 * count and each indexed value are read straight from the underlying Vector. The constructor fills
 * it from a response SoapObject by matching each child's text against the constant names.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class PaymentMethods extends Vector<PaymentMethod> implements KvmSerializable {

    public PaymentMethods() {}

    public Object getProperty(int index) { return get(index); }

    public int getPropertyCount() { return size(); }

    public void getPropertyInfo(int i, Hashtable p, PropertyInfo info) {
        info.name = "paymentMethod";
        info.type = PaymentMethod.class;
        info.namespace = "";
    }

    public void setProperty(int i, Object val) {}

    public PaymentMethods(Object obj, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (obj == null) {
            return;
        }
        SoapObject soapCallBody = (SoapObject) obj;
        int propertyCount = soapCallBody.getPropertyCount();
        for (int i = 0; i < propertyCount; i++) {
            // Null entries and entries that are not AttributeContainer are skipped.
            Object prop = soapCallBody.getProperty(i);
            if (prop != null && prop instanceof AttributeContainer) {
                AttributeContainer soo = (AttributeContainer)soapCallBody.getProperty(i);
                // The text comes from the child's toString. Text that names no constant makes
                // fromString return null, and that null is still added, so the list can hold null
                // entries.
                add(PaymentMethod.fromString(soo.toString()));
            }
        }
    }
}
