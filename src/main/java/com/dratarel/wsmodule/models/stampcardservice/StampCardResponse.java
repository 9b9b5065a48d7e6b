/*
 * Wraps a single list of stamp cards as the only property of a SOAP response. getProperty,
 * getPropertyCount and getPropertyInfo expose the list as slot 0 named stampCards. The constructor
 * fills it from the element of that name through StampCardList, using the same envelope.
 */
package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class StampCardResponse extends AttributeContainer implements KvmSerializable, Serializable{
    /**
     * The list is public and can also be read through getStampCards. It stays null until it is
     * assigned or until the constructor finds a stampCards element.
     */
    public StampCardList stampCards;
    public StampCardResponse () {
    }
    @Override
    public Object getProperty(int index) {
        if(index == 0){
            // An unset list is returned as SoapPrimitive.NullSkip instead of null.
            return stampCards == null ? SoapPrimitive.NullSkip : stampCards;
        }
        return null;
    }
    @Override
    public int getPropertyCount() {
        return 1;
    }
    @Override
    public void getPropertyInfo(int index,Hashtable properties,PropertyInfo info) {
        if(index == 0){
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "stampCards";
            info.namespace = "";
        }
    }

    public StampCardList getStampCards() {
        return stampCards;
    }
    @Override
    public void setProperty(int index,Object value) {
    }
   
    public StampCardResponse(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        SoapObject j = (SoapObject)obj;
        if(j.hasProperty("stampCards")){
            // A missing key leaves stampCards null. A key that is present with a null value gives
            // an empty list instead, because StampCardList returns early on null.
            Object obj1 = j.getProperty("stampCards");
            this.stampCards = new StampCardList(obj1,soapEnv);
        }
    }
}
