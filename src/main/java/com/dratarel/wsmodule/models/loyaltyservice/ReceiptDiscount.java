/*
 * Converts a discount record between a ksoap2 SOAP tree and a Java object. super(in, envelope)
 * runs before t is filled. t is appended after all inherited properties, so getPropertyCount,
 * getProperty and getPropertyInfo each derive its index from super.getPropertyCount().
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ReceiptDiscount extends AbstractJAXBReceiptDiscount implements KvmSerializable, Serializable  {

	public ReceiptDiscountType t;

    public ReceiptDiscount() {}

    @Override
	public Object getProperty(int propertyIndex) {
        // the type follows the inherited properties
        int i = 0 + super.getPropertyCount();

        if(propertyIndex==0+i){
            // A null t is sent as SoapPrimitive.NullSkip, the ksoap2 marker for a property to
            // omit, rather than as an empty element.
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

    public ReceiptDiscount(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super(in, envelope);

        if(in==null){
            return;
        }
        SoapObject sB = (SoapObject) in;
        if(sB.hasProperty("t")){
            Object on = sB.getProperty("t");
            // Only an exact SoapPrimitive is parsed, through ReceiptDiscountType.fromString; a
            // ReceiptDiscountType value is kept as is, and null or any other type leaves t null.
            if(on==null || !on.getClass().equals(SoapPrimitive.class)) {
                if(on!=null && on instanceof ReceiptDiscountType){
                    t = (ReceiptDiscountType)on;
                }
            }
            else {
                SoapPrimitive sp = (SoapPrimitive)on;
                if(sp.toString()!=null){
                    t = ReceiptDiscountType.fromString(sp.toString());
                }
            }
        }
    }
}
