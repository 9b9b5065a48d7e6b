/*
 * A list of PaymentMethod values that ksoap2 writes as repeated "paymentMethod" elements, one per
 * entry in list order. When read back, the public constructor turns the text of each child into a
 * PaymentMethod through PaymentMethod.fromString. Index-based property access simply delegates to
 * the underlying Vector.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerShopPaymentMethods extends Vector<PaymentMethod> implements KvmSerializable
{

    public RetailerShopPaymentMethods()
    {
    }

    @Override
    public Object getProperty(int i)
    {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside the list.
        return get(i);
    }

    @Override
    public int getPropertyCount()
    {
        return size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        propertyInfo.name = "paymentMethod";
        propertyInfo.type = PaymentMethod.class;
        propertyInfo.namespace = "";
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }


    /**
     * A null source yields an empty list, and a source that is not a SoapObject throws
     * ClassCastException.
     */
    public RetailerShopPaymentMethods(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if (source == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) source;
        int j = soapObject.getPropertyCount();
        int i = 0;
        while (i < j)
        {
            Object property = soapObject.getProperty(i);
            // Null children and children that are not AttributeContainer instances are skipped.
            // For the rest, the child's toString text goes to PaymentMethod.fromString, and the
            // result is appended in source order.
            if ((property != null) && ((property instanceof AttributeContainer))) {
                add(PaymentMethod.fromString(((AttributeContainer)soapObject.getProperty(i)).toString()));
            }
            i += 1;
        }
    }
}
