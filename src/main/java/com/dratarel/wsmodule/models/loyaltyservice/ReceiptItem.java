/*
 * Maps one receipt line between a SOAP element and Java fields. Six properties sit at fixed
 * indexes 0 to 5 (t, p, originalPrice, discount, quantity, ds), and the constructor reads the same
 * names back from a SoapObject. Amounts travel as text and are rebuilt as BigDecimal, quantity as
 * an integer, and ds as a nested ReceiptItemDS list. Every scalar follows one rule: an exact
 * SoapPrimitive is parsed from its text, a value already of the field's Java type is kept, and
 * anything else leaves the field null.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

public class ReceiptItem extends AttributeContainer implements KvmSerializable, Serializable {

	public String       t;
	/**
	 * Written and read under the element name p, not price.
	 */
	public BigDecimal        price;    	 //p
	public BigDecimal        originalPrice;
	public BigDecimal        discount;
	public Integer      quantity;
	public ReceiptItemDS ds;

	public ReceiptItem() {
	}

	@Override
	public Object getProperty(int propertyIndex) {

		if(propertyIndex==0){
			return t;
		}
		else if(propertyIndex==1){
			// BigDecimal.toString keeps the scale, so 12.50 is written as the text 12.50, not
			// 12.5.
			return price!=null ? price.toString() : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==2){
			return originalPrice!=null ? originalPrice.toString() : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==3){
			return discount!=null ? discount.toString() : SoapPrimitive.NullSkip;
		}
		else if(propertyIndex==4){
			// quantity and t are returned as is, so a null reaches the serializer as null rather
			// than as SoapPrimitive.NullSkip.
			return quantity;
		}
		else if(propertyIndex==5){
			// Returned as the nested list, so it is written as a child element with one d entry
			// per discount.
			return ds==null ? SoapPrimitive.NullSkip : ds;
		}
		else
			return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		if(index==0)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "t";
			info.namespace = "";
		}
		
		if(index==1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "p";
			info.namespace = "";
		}

		if(index==2)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "originalPrice";
			info.namespace = "";
		}
		
		if(index==3)
		{
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "discount";
			info.namespace = "";
		}
		
		if(index==4)
		{
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "quantity";
			info.namespace = "";
		}
		
		if(index==5)
		{
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "ds";
			info.namespace = "";
		}

	}

	@Override
	public void setProperty(int index, Object value) {
		
	}

    public ReceiptItem(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super();

        if(in==null){
            return;
        }
        SoapObject sB = (SoapObject) in;
        if(sB.hasProperty("t")){
            Object on = sB.getProperty("t");
			if(on==null || !on.getClass().equals(SoapPrimitive.class))
			{
				if(on!=null && on instanceof String)
				{
					t = (String)on;
				}
			}
			else
			{
				SoapPrimitive sp = (SoapPrimitive)on;
				if(sp.toString()!=null)
				{
					t = sp.toString();
				}
			}
        }
        if(sB.hasProperty("p")){
            Object on = sB.getProperty("p");
			if(on==null || !on.getClass().equals(SoapPrimitive.class))
			{
				if(on!=null && on instanceof BigDecimal)
				{
					price = (BigDecimal)on;
				}
			}
			else
			{
				SoapPrimitive sp = (SoapPrimitive)on;
				if(sp.toString()!=null)
				{
					// Text that is not a decimal number makes new BigDecimal throw
					// NumberFormatException, which aborts the whole constructor.
					price = new BigDecimal(sp.toString());
				}
			}
        }
        if(sB.hasProperty("originalPrice")){
            Object on = sB.getProperty("originalPrice");
			if(on==null || !on.getClass().equals(SoapPrimitive.class))
			{
				if(on!=null && on instanceof BigDecimal)
				{
					originalPrice = (BigDecimal) on;
				}
			}
			else
			{
				SoapPrimitive sp = (SoapPrimitive)on;
				if(sp.toString()!=null)
				{
					originalPrice = new BigDecimal(sp.toString());
				}
			}
        }
        if(sB.hasProperty("discount")){
            Object on = sB.getProperty("discount");
			if(on==null || !on.getClass().equals(SoapPrimitive.class))
			{
				if(on!=null && on instanceof BigDecimal)
				{
					discount = (BigDecimal)on;
				}
			}
			else
			{
				SoapPrimitive sp = (SoapPrimitive)on;
				if(sp.toString()!=null)
				{
					discount = new BigDecimal(sp.toString());
				}
			}
        }
        if(sB.hasProperty("quantity")){
            Object on = sB.getProperty("quantity");
			if(on==null || !on.getClass().equals(SoapPrimitive.class))
			{
				if(on!=null && on instanceof Integer)
				{
					quantity = (Integer)on;
				}
			}
			else
			{
				SoapPrimitive sp = (SoapPrimitive)on;
				if(sp.toString()!=null)
				{
					// "3" becomes 3, but "3.0" or empty text makes Integer.parseInt throw
					// NumberFormatException.
					quantity = Integer.parseInt(sp.toString());
				}
			}
        }
        if(sB.hasProperty("ds")){
            Object on = sB.getProperty("ds");
            // A ds element being present is enough to set ds: a null value still yields an empty
            // ReceiptItemDS, so ds stays null only when the element is absent.
            ds = new ReceiptItemDS(on,envelope);
        }

    }

	@Override
	public int getPropertyCount() {
		// Must stay equal to the number of index branches in getProperty and getPropertyInfo.
		return 6;
	}
}
