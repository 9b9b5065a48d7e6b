/*
 * A Vector of Integer ids that ksoap2 serializes element by element, each one as a stampCardId
 * integer. The SOAP constructor fills it by parsing the text of each child, keeping the received
 * order and any duplicates.
 */
package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;

public class StampCardIds extends java.util.Vector<Integer> implements KvmSerializable {
    public StampCardIds () {
    }
    @Override
    public Object getProperty(int index) {
        // Vector.get throws ArrayIndexOutOfBoundsException for any index outside 0 to size()-1.
        return get(index);
    }
    @Override
    public int getPropertyCount() {
        return size();
    }
    @Override
    public void getPropertyInfo(int index,Hashtable properties,PropertyInfo info) {
        // Every index gets the same name and type, so each element is written as a sibling
        // stampCardId.
        info.name = "stampCardId";
        info.type = Integer.class;
        info.namespace = "";
    }
    @Override
    public void setProperty(int index,Object value) {
    }
    /**
     * Keeps only children that are AttributeContainer and parses their text as ints, skipping all others.
     * Non-numeric text throws NumberFormatException.
     */
    public StampCardIds(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        SoapObject j = (SoapObject)obj;
        for(int i=0;i<j.getPropertyCount();i++){
            Object obj1 = j.getProperty(i);
            if(obj1!=null && obj1 instanceof AttributeContainer){
                this.add((Integer)Integer.parseInt(((AttributeContainer)j.getProperty(i)).toString()));
            }
        }
    }
}
