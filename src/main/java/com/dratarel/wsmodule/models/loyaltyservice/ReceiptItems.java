/*
 * Holds the ReceiptItem lines of a receipt, which ksoap2 writes as repeated i elements in list
 * order. The constructor rebuilds the list from a parsed SoapObject by passing each child through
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

public class ReceiptItems extends Vector<ReceiptItem> implements KvmSerializable {

	public ReceiptItems() {}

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
        // The name is the same for every index, so each line becomes its own i element.
        info.name = "i";
        info.type = ReceiptItem.class;
        info.namespace = "";
	}

	@Override
	public void setProperty(int index, Object value) {

	}

    public ReceiptItems(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super();

        if(in==null){
            return;
        }

        SoapObject sB = (SoapObject) in;
        int count = sB.getPropertyCount();
        // Children are read by position, whatever their element name. Null children and children
        // that are not AttributeContainer are dropped, so size may be below count.
        for(int i=0;i<count;i++) {
            Object obj = sB.getProperty(i);
            if(obj!=null && obj instanceof AttributeContainer){
            	add((ReceiptItem)envelope.get((AttributeContainer)sB.getProperty(i),ReceiptItem.class));
            }
        }
    }
}
