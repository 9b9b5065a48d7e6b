package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

public class GiftCertificateVisits extends Vector<GiftCertificateVisit> implements g {

    public GiftCertificateVisits() {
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
        info.a = "giftCertificateVisit";
        info.e = GiftCertificateVisit.class;
        info.b = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    GiftCertificateVisits(Object soapObject, ExtendedSoapSerializationEnvelope env){
        if(soapObject == null) return;
        o soapCallBody = (o) soapObject;
        int size = soapCallBody.getPropertyCount();

        for(int i = 0; i < size; ++i) {
            Object obj = soapCallBody.getProperty(i);
            if(obj == null || !(obj instanceof a_2)) {
                continue;
            }
            this.add((GiftCertificateVisit) env.get((a_2) soapCallBody.getProperty(i), GiftCertificateVisit.class));
        }
    }
}
