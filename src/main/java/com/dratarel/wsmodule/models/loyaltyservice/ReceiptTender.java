/*
 * Carries the amount, tenderType and tenderName of one receipt tender, exposed to ksoap2 as
 * properties 0 to 2. A package-private constructor reads the same three values back from a
 * SoapObject. The getters and setters work on the same private fields that getProperty reads. On
 * input, each value is parsed from an exact SoapPrimitive's text or kept if it already has the
 * field's Java type; otherwise the field stays null.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Stores information related to a tender that was used for a given receipt.
 */
public class ReceiptTender implements KvmSerializable, Serializable {

	private BigDecimal amount;

	public ReceiptTender() {}

	public BigDecimal getAmount() {
		return amount;
	}

	@Override
	public Object getProperty(int propertyIndex) {
    	// Values are returned as stored, so a null field reaches the serializer as null rather
    	// than as SoapPrimitive.NullSkip.
    	if(propertyIndex==0){
    		return amount;
    	}
    	else if(propertyIndex==1){
        	return tenderType;
    	}
    	else if(propertyIndex==2){
        	return tenderName;
    	}
    	else
    		return null;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        if(index==0){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "amount";
            info.namespace = "";
        }
        if(index==1){
            info.name = "tenderType";
            info.type = TenderType.class;
            info.namespace = "";
        }
        if(index==2){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "tenderName";
            info.namespace = "";
        }
	}

	/**
	 * Declared after getPropertyInfo, but part of the same mapping, at indexes 1 and 2.
	 */
	private TenderType tenderType;
	private String tenderName;
	
	
	public String getTenderName() {
		return tenderName;
	}

	public TenderType getTenderType() {
		return tenderType;
	}


	/**
	 * @param amount the amount to set
	 */
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	/**
	 * @param tenderName the tenderName to set
	 */
	public void setTenderName(String tenderName) {
		this.tenderName = tenderName;
	}

	/**
	 * @param tenderType the tenderType to set
	 */
	public void setTenderType(TenderType tenderType) {
		this.tenderType = tenderType;
	}

    /**
     * Package-private, so SOAP input can be turned into a tender only from code in this package.
     */
    ReceiptTender(Object in, ExtendedSoapSerializationEnvelope envelope) {
    	if(in==null){
         return;
		}
 		SoapObject sB = (SoapObject) in;
         if(sB.hasProperty("amount")){
             Object on = sB.getProperty("amount");
             if(on==null || !on.getClass().equals(SoapPrimitive.class))
             {
	             if(on!=null && on instanceof BigDecimal)
	             {
	            	 amount = (BigDecimal) on;
	             }
             }
             else
             {
	             SoapPrimitive sp = (SoapPrimitive)on;
	             if(sp.toString()!=null)
	             {
					// Non-numeric text makes new BigDecimal throw NumberFormatException, which
					// ends the constructor before tenderType and tenderName are read.
					amount = new BigDecimal(sp.toString());
	             }
             }
         }
         // A tenderType value that is neither an exact SoapPrimitive nor a TenderType, such as a
         // nested SoapObject, leaves tenderType null.
         if(sB.hasProperty("tenderType"))
         { 
             Object on = sB.getProperty("tenderType");
             if(on==null || !on.getClass().equals(SoapPrimitive.class))
             {
	             if(on!=null && on instanceof TenderType){
	                 tenderType = (TenderType)on;
	             }
             }
             else
             {
	         	SoapPrimitive sp = (SoapPrimitive)on;
	         	if(sp.toString()!=null){
	                 tenderType = TenderType.fromString(sp.toString());
	         	}
             }
         }
         if(sB.hasProperty("tenderName")){
             Object on = sB.getProperty("tenderName");
             if(on==null || !on.getClass().equals(SoapPrimitive.class))
             {
	            if(on!=null && on instanceof String){
	                 tenderName = (String)on;
	             }
             }
             else
             {
	         	SoapPrimitive sp = (SoapPrimitive)on;
	         	if(sp.toString()!=null){
	         		tenderName = sp.toString();
	         	}
             }
         }
	}

	@Override
	public int getPropertyCount() {
		// Must match the three index branches in getProperty and getPropertyInfo.
		return 3;
	}

	@Override
	public void setProperty(int index, Object value) {
		
	}
}
