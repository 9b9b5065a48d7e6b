/*
 * Holds RetailerSubsidiaryCountry entries, which ksoap2 writes as repeated retailerCountry
 * elements in list order. The constructor fills the list from a parsed SoapObject by converting
 * each child through the envelope.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RetailerSubsidiaryCountries  extends Vector<RetailerSubsidiaryCountry> implements KvmSerializable {

    public RetailerSubsidiaryCountries() {}

    @Override
    public Object getProperty(int index) {
        // Vector.get throws ArrayIndexOutOfBoundsException for any index outside 0 to size minus
        // one.
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
        // The name is the same for every index, so each entry is written as its own
        // retailerCountry element.
        info.name = "retailerCountry";
        info.type = RetailerSubsidiaryCountry.class;
        info.namespace = "";

    }

    @Override
    public void setProperty(int index, Object value) {

    }

    public RetailerSubsidiaryCountries(Object in, ExtendedSoapSerializationEnvelope envelope) {
        super();

        if(in==null){
            return;
        }
        SoapObject sB = (SoapObject) in;
        int count = sB.getPropertyCount();
        // Children are read by position, whatever their element name. Null children and children
        // that are not AttributeContainer are skipped.
        for(int i=0;i<count;i++) {
            Object obj = sB.getProperty(i);
            if(obj!=null && obj instanceof AttributeContainer){
            	add((RetailerSubsidiaryCountry)envelope.get((AttributeContainer)sB.getProperty(i),RetailerSubsidiaryCountry.class));
            }
        }
    }

}
