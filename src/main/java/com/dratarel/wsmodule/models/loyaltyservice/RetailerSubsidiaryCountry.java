/*
 * Maps a retailerId and a PaymentMethod between a SOAP element and Java fields at indexes 0 and 1.
 * The serializer reads them through getProperty and getPropertyInfo. The constructor fills them
 * from a parsed SoapObject, parsing primitive text or keeping values that already have the field's
 * Java type.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.PaymentMethod;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RetailerSubsidiaryCountry extends AttributeContainer implements KvmSerializable, Serializable {

	public Integer      retailerId;
	public PaymentMethod paymentMethod;

	public RetailerSubsidiaryCountry() {
	}

	@Override
	public Object getProperty(int propertyIndex) {

		if(propertyIndex==0){
			// Returned as is, so a null retailerId is passed on as null, while a null
			// paymentMethod becomes SoapPrimitive.NullSkip.
			return retailerId;		
		}
		else if(propertyIndex==1){
			// Sent as toString text and read back through PaymentMethod.fromString, so the two
			// must agree for a value to survive a round trip.
			return paymentMethod!=null ? paymentMethod.toString() : SoapPrimitive.NullSkip;
		}
		else
			return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		if(index==0)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "retailerId";
			info.namespace = "";
		}
		if(index==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "paymentMethod";
			info.namespace = "";
		}

	}
    
	@Override
	public void setProperty(int index, Object value) {
		
	}

    public RetailerSubsidiaryCountry(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super();

        if(in==null){
            return;
        }

        SoapObject sB = (SoapObject) in;
        if(sB.hasProperty("retailerId")){
            Object on = sB.getProperty("retailerId");
            if(on==null || !on.getClass().equals(SoapPrimitive.class))
            {
	            if(on!=null && on instanceof Integer)
	            {
	            	retailerId = (Integer)on;
	            }
            }
            else
            {
	            SoapPrimitive sp = (SoapPrimitive)on;
	            if(sp.toString()!=null)
	            {
	            	// "42" becomes 42 and "-1" becomes -1, but decimal or blank text makes
	            	// Integer.parseInt throw NumberFormatException.
	            	retailerId = Integer.parseInt(sp.toString());
	            }
            }
        }
        if(sB.hasProperty("paymentMethod")){
            Object on = sB.getProperty("paymentMethod");
            // Null, or a value that is neither an exact SoapPrimitive nor a PaymentMethod, leaves
            // paymentMethod null.
            if(on==null || !on.getClass().equals(SoapPrimitive.class))
            {
	            if(on!=null && on instanceof PaymentMethod){
	            	paymentMethod = (PaymentMethod)on;
	            }
            }
            else
            {
	            SoapPrimitive sp = (SoapPrimitive)on;
	            if(sp.toString()!=null){
	            	paymentMethod = PaymentMethod.fromString(sp.toString());
	            }
            }
        }
    }

	@Override
	public int getPropertyCount() {
		// Keep equal to the index branches handled in getProperty and getPropertyInfo.
		return 2;
	}

}
