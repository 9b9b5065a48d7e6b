package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

public class CouponVisits extends Vector<CouponVisit> implements g {

    public CouponVisits() {
    }

    @Override
    public Object getProperty(int index) {
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, n info) {
        info.a = "couponVisit";
        info.e = CouponVisit.class;
        info.b = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    CouponVisits(Object soapObject, ExtendedSoapSerializationEnvelope env){
        if(soapObject == null) return;

        o soapCallBody = (o) soapObject;
        for(int i = 0, size = soapCallBody.getPropertyCount(); i < size; ++i) {
            Object obj = soapCallBody.getProperty(i);
            if(obj == null || !(obj instanceof a_2))
                continue;
            this.add((CouponVisit) env.get((a_2) soapCallBody.getProperty(i), CouponVisit.class));
        }
    }
}
