/*
 * Carries a ReceiptIdentifier and a RetailerPOSTransactionIdentifier as two nested ksoap2 objects,
 * at indices 0 and 1. Each identifier is serialized as its own child element holding one integer.
 * Parsing passes each child to the envelope's get method, which converts it into the matching
 * identifier class.
 */
package com.dratarel.wsmodule.models.mobileshoppingservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Holds two optional identifiers. Unset ones are returned as SoapPrimitive.NullSkip rather than null.
 */
public class ShoppingCancelTokenRequest extends AttributeContainer implements KvmSerializable, Serializable { 	
	private ReceiptIdentifier receiptIdentifier;

	private RetailerPOSTransactionIdentifier retailerPOSTransactionIdentifier;

	public Object getProperty(int i) {
		switch (i) {
		case 0:
			// Index 0 is the receipt identifier and index 1 the POS transaction identifier, which
			// matches the order in getPropertyInfo.
			return (receiptIdentifier == null ? SoapPrimitive.NullSkip: receiptIdentifier);
		case 1:
			return (retailerPOSTransactionIdentifier == null ? SoapPrimitive.NullSkip: retailerPOSTransactionIdentifier);
		}
		// Indices other than 0 and 1 yield null.
		return null;
	}

	public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo info) {
		switch (i) {
		case 0:
			info.type = ReceiptIdentifier.class;
			info.name = "ReceiptIdentifier";
			info.namespace = "";
			break;
		case 1:
			info.type = RetailerPOSTransactionIdentifier.class;
			info.name = "RetailerPOSTransactionIdentifier";
			info.namespace = "";
			break;
		}
	}

	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo.
		return 2;
	}
	
	public ReceiptIdentifier getReceiptIdentifier() {
		return receiptIdentifier;
	}
	public RetailerPOSTransactionIdentifier getRetailerPOSTransactionIdentifier() {
		return retailerPOSTransactionIdentifier;
	}
	public void setReceiptIdentifier(ReceiptIdentifier value) {
		this.receiptIdentifier = value;
	}
	public void setProperty(int i, Object obj) {
    }
	public void setRetailerPOSTransactionIdentifier(RetailerPOSTransactionIdentifier value) {
		this.retailerPOSTransactionIdentifier = value;
	}
	public ShoppingCancelTokenRequest() {
	}

	public ShoppingCancelTokenRequest(Object objBase, final ExtendedSoapSerializationEnvelope env) {
		if (objBase == null) {
			return;
		}
		SoapObject obj = (SoapObject) objBase;
		// Each nested property is looked up by name and converted by env.get into its identifier
		// type; an absent property leaves that field null.
		if (obj.hasProperty("receiptIdentifier")) {
			this.receiptIdentifier = (ReceiptIdentifier)env.get(obj.getProperty("receiptIdentifier"), ReceiptIdentifier.class);
		}
		if (obj.hasProperty("retailerPOSTransactionIdentifier")) {
			this.retailerPOSTransactionIdentifier = (RetailerPOSTransactionIdentifier)env.get(obj.getProperty("retailerPOSTransactionIdentifier"),RetailerPOSTransactionIdentifier.class);
		}
	}
}
