/*
 * Carries a Products list and a ProductStatus between the SOAP layer and callers. Outgoing, the
 * serializer walks getPropertyCount, getPropertyInfo and getProperty by index: index 0 is the list
 * and index 1 is the status. Incoming, the package-private constructor fills the fields from a
 * SoapObject, because setProperty has an empty body.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * This is an internal class for receiving additional product information
 * from the web service.
 * 
 */
public class ProductInfo extends AttributeContainer implements KvmSerializable, Serializable
{
	/** The products. */
	private Products products;
	
	/** The product status */
	public ProductStatus productStatus;	
	
	/**
	* Empty constructor
	*/
	public ProductInfo() {}
	
	/**
	 * Gets the product status
	 *
	 * @category getter
	 * @return the Status
	 */
	public ProductStatus getProductStatus()
	{
		return productStatus;
	}
	
	/**
	 * Gets the products.
	 *
	 * @category getter
	 * @return the products
	 */
	public Products getProducts()
	{
		return products;
	}
	
	public Object getProperty (int index)
	{
		if (index == 0)
		{
			// A null list returns NullSkip, so no "products" element is written at all.
			return this.products == null ? SoapPrimitive.NullSkip : this.products;
		}
		if (index == 1)
		{
			// The status is sent as its toString text, which is why getPropertyInfo declares index
			// 1 as STRING_CLASS.
			return this.productStatus != null ? this.productStatus.toString() : SoapPrimitive.NullSkip;
		}
		return null;
	}
	
	public int getPropertyCount ()
	{
		return 2;
	}
	
	public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info)
	{
		if (index == 0)
		{
			// VECTOR_CLASS tells the serializer to write the Products value element by element,
			// using Products' own property methods.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "products";
			info.namespace = "";
		}
		if (index == 1)
		{
			info.type = PropertyInfo.STRING_CLASS;
			// The wire name is "status", not the field name, and the constructor reads back the
			// same name.
			info.name = "status";
			info.namespace = "";
		}
	}
	
	public void setProducts(Products products)
	{
		this.products = products;
	}
	
	public void setProperty (int index, Object value)
	{
		
	}
	
	public void setStatus(ProductStatus status)
	{
		this.productStatus = status;
	}
	
	ProductInfo (Object soapObject, ExtendedSoapSerializationEnvelope envelope)
	{
		if (soapObject == null)
			return;
		
		SoapObject call = (SoapObject) soapObject;
		if (call.hasProperty ("products"))
		{
			Object obj = call.getProperty ("products");
			
			// The property's value is passed on as is, even when null, and Products treats null as
			// an empty list.
			products = new Products (obj, envelope);
		}
		if (call.hasProperty ("status"))
		{
			Object obj = call.getProperty ("status");
			
			if (obj != null && obj.getClass ().equals (SoapPrimitive.class))
			{
				SoapPrimitive wrapper = (SoapPrimitive) obj;
				if (wrapper.toString () != null)
				{
					// The text is mapped through ProductStatus.fromString. Any object that is
					// neither a SoapPrimitive nor a ProductStatus leaves the status unchanged.
					this.productStatus = ProductStatus.fromString (wrapper.toString ());
				}
			}
			else if (obj != null && obj instanceof ProductStatus)
			{
				this.productStatus = (ProductStatus) obj;
			}
		}
	}
}
