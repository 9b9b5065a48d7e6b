/*
 * Converts a per-item discount between a ksoap2 SOAP tree and a Java object. super(in, envelope)
 * runs before t is read. The serializer sees t as one extra property placed after all inherited
 * ones, and getPropertyCount, getProperty and getPropertyInfo each compute that slot from
 * super.getPropertyCount().
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ReceiptItemDiscount extends AbstractJAXBReceiptDiscount implements KvmSerializable, Serializable {

    public ReceiptItemDiscountType t;

    public ReceiptItemDiscount() {
    }

    @Override
	public Object getProperty(int propertyIndex) {
        // the type follows the inherited properties
        int i = 0 + super.getPropertyCount();

        // For example, with 2 inherited properties, indexes 0 and 1 are delegated, index 2 returns
        // t, and the count is 3.
        if(propertyIndex==0+i){
            // A null t is sent as SoapPrimitive.NullSkip so the property is omitted; otherwise t
            // is sent as its toString text.
            return t!=null ? t.toString() : SoapPrimitive.NullSkip;
        }
        else
            return super.getProperty(propertyIndex);
    }

    @Override
	public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
	public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo info) {
        int i = 0 + super.getPropertyCount();

        if (propertyIndex==0+i) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "t";
            info.namespace = "";
        }

        super.getPropertyInfo(propertyIndex, arg1, info);
    }

    @Override
	public void setProperty(int index, Object value) {

    }

    public ReceiptItemDiscount(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super(in, envelope);

        if(in==null){
            return;
        }
        SoapObject sB = (SoapObject) in;
        if(sB.hasProperty("t")){
            Object on = sB.getProperty("t");
            // Only an exact SoapPrimitive is parsed, through ReceiptItemDiscountType.fromString; a
            // ReceiptItemDiscountType value is kept, and null or any other type leaves t null.
            if(on==null || !on.getClass().equals(SoapPrimitive.class)) {
                if(on!=null && on instanceof ReceiptItemDiscountType){
                    t = (ReceiptItemDiscountType)on;
                }
            }
            else {
                SoapPrimitive sp = (SoapPrimitive)on;
                if(sp.toString()!=null){
                    t = ReceiptItemDiscountType.fromString(sp.toString());
                }
            }
        }
    }
}
