/*
 * Holds a list of ReceiptDiscount objects, which ksoap2 writes as repeated d elements in list
 * order. The constructor builds the list from a parsed SoapObject by passing each child through
 * the envelope.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ReceiptDiscounts extends Vector<ReceiptDiscount> implements KvmSerializable {

	public ReceiptDiscounts() {}

	@Override
	public Object getProperty(int index) {
		return this.get(index);
	}

	@Override
	public int getPropertyCount() {
		return this.size();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
		// Every index gets the same name and type, so each entry becomes its own d element.
		info.name = "d";
        info.type = ReceiptDiscount.class;
        info.namespace = "";

	}

	@Override
	public void setProperty(int index, Object value) {

	}

    public ReceiptDiscounts(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super();

        if(in==null){
            return;
        }

        SoapObject sB = (SoapObject) in;
        int count = sB.getPropertyCount();
        // Children are read by position, whatever their element name. Null children and children
        // that are not AttributeContainer are skipped, so size can end up below count.
        for(int i=0;i<count;i++) {
            Object obj = sB.getProperty(i);
            if(obj!=null && obj instanceof AttributeContainer){
            	add((ReceiptDiscount)envelope.get((AttributeContainer)sB.getProperty(i),ReceiptDiscount.class));
            }
        }
    }
}
