package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

public class StampCardResponse extends a_2 implements g, Serializable{
    public StampCardList stampCards;
    public StampCardResponse () {
    }
    @Override
    public Object getProperty(int index) {
        if(index == 0){
            // An unset list is returned as p.NullSkip instead of null.
            return stampCards == null ? p.NullSkip : stampCards;
        }
        return null;
    }
    @Override
    public int getPropertyCount() {
        return 1;
    }
    @Override
    public void getPropertyInfo(int index,Hashtable properties,n info) {
        if(index == 0){
            info.e = n.VECTOR_CLASS;
            info.a = "stampCards";
            info.b = "";
        }
    }

    public StampCardList getStampCards() {
        return stampCards;
    }
    @Override
    public void setProperty(int index,Object value) {
    }
   
    /**
     * If the stampCards key is present, a list is always built, and a null value under it gives an
     * empty list rather than null. A missing key leaves stampCards null.
     */
    public StampCardResponse(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        o j = (o)obj;
        if(j.i("stampCards")){
            Object obj1 = j.e("stampCards");
            this.stampCards = new StampCardList(obj1,soapEnv);
        }
    }
}
