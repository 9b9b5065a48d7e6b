package com.dratarel.wsmodule.models.mobileshoppingservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Holds two optional identifiers. Unset ones are returned as p.NullSkip rather than null.
 */
public class ShoppingCancelTokenRequest extends a_2 implements g, Serializable { 	
	private ReceiptIdentifier receiptIdentifier;

	private RetailerPOSTransactionIdentifier retailerPOSTransactionIdentifier;

	public Object getProperty(int i) {
		switch (i) {
		case 0:
			return (receiptIdentifier == null ? p.NullSkip: receiptIdentifier);
		case 1:
			return (retailerPOSTransactionIdentifier == null ? p.NullSkip: retailerPOSTransactionIdentifier);
		}
		// Indices other than 0 and 1 yield null here and leave info untouched in getPropertyInfo.
		return null;
	}

	public void getPropertyInfo(int i, Hashtable hashtable, n info) {
		switch (i) {
		case 0:
			info.e = ReceiptIdentifier.class;
			info.a = "ReceiptIdentifier";
			info.b = "";
			break;
		case 1:
			info.e = RetailerPOSTransactionIdentifier.class;
			info.a = "RetailerPOSTransactionIdentifier";
			info.b = "";
			break;
		}
	}

	public int getPropertyCount() {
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
		o obj = (o) objBase;
		// Each nested value is converted through env.get with its target class. A missing key
		// leaves the field null.
		if (obj.i("receiptIdentifier")) {
			this.receiptIdentifier = (ReceiptIdentifier)env.get(obj.e("receiptIdentifier"), ReceiptIdentifier.class);
		}
		if (obj.i("retailerPOSTransactionIdentifier")) {
			this.retailerPOSTransactionIdentifier = (RetailerPOSTransactionIdentifier)env.get(obj.e("retailerPOSTransactionIdentifier"),RetailerPOSTransactionIdentifier.class);
		}
	}
}
