package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;

/**
 * A list of stamp card ids. Every element is written as "stampCardId" with Integer type, whatever
 * its index.
 */
public class StampCardIds extends java.util.Vector<Integer> implements g {
    public StampCardIds () {
    }
    @Override
    public Object getProperty(int index) {
        return get(index);
    }
    @Override
    public int getPropertyCount() {
        return size();
    }
    @Override
    public void getPropertyInfo(int index,Hashtable properties,n info) {
        info.a = "stampCardId";
        info.e = Integer.class;
        info.b = "";
    }
    @Override
    public void setProperty(int index,Object value) {
    }
    /**
     * Keeps only children that are a_2 and parses their text as ints, skipping all others.
     * Non-numeric text throws NumberFormatException.
     */
    public StampCardIds(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        o j = (o)obj;
        for(int i=0;i<j.getPropertyCount();i++){
            Object obj1 = j.getProperty(i);
            if(obj1!=null && obj1 instanceof a_2){
                this.add((Integer)Integer.parseInt(((a_2)j.getProperty(i)).toString()));
            }
        }
    }
}
