/*
 * Holds the ReceiptTender entries of a receipt, which ksoap2 writes as repeated receiptTender
 * elements in list order. The package-private constructor fills the list from a parsed SoapObject,
 * converting each child through the envelope.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ReceiptTenders extends Vector<ReceiptTender> implements KvmSerializable {

	public ReceiptTenders() {}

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
        // Every index gets this same name and type, so each tender becomes its own receiptTender
        // element.
        info.name = "receiptTender";
        info.type = ReceiptTender.class;
        info.namespace = "";
	}
    
	@Override
	public void setProperty(int index, Object value) {
		
	}

    ReceiptTenders(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super();

        if(in==null){
            return;
        }

        SoapObject sB = (SoapObject) in;
        int count = sB.getPropertyCount();
        // Children are taken by position, whatever their element name. Null children and children
        // that are not AttributeContainer are skipped, so size can be below count.
        for(int i=0;i<count;i++) {
            Object obj = sB.getProperty(i);
            if(obj!=null && obj instanceof AttributeContainer){
            	add((ReceiptTender)envelope.get((AttributeContainer)sB.getProperty(i),ReceiptTender.class));
            }
        }
    }
}
