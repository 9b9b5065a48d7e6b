package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

public class GiftCertificateGroup extends a_2 implements g, Serializable {

    private Integer id;
    private String name;
    private Integer maxActivableGiftCertificatesCount;

    public GiftCertificateGroup() {
    }

    public Integer getId(){
        return this.id;
    }

    public Integer getMaxActivableGiftCertificatesCount(){
        return this.maxActivableGiftCertificatesCount;
    }

    public String getName(){
        return this.name;
    }

    @Override
    public Object getProperty(int index) {
        Object property;
        switch(index) {
            case 0:
                property = this.id;
                break;
            case 1:
                property = this.name;
                break;
            case 2:
                Integer maxCount = this.maxActivableGiftCertificatesCount;
                property = maxCount == null?p.NullSkip:maxCount;
                break;
            default:
                property = null;
        }

        return property;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, n info) {
        switch(index) {
            case 0:
                info.e = n.INTEGER_CLASS;
                info.a = "id";
                info.b = "";
                break;
            case 1:
                info.e = n.STRING_CLASS;
                info.a = "name";
                info.b = "";
                break;
            case 2:
                info.e = n.INTEGER_CLASS;
                info.a = "maxActivableVouchersCount";
                info.b = "";
                break;
            default:
                break;
        }

    }

    public void setId(Integer vOucherGroupId){
        this.id = vOucherGroupId;
    }

    public void setMaxActivableGiftCertificatesCount(Integer maxActivableGiftCertificatesCount){
        this.maxActivableGiftCertificatesCount = maxActivableGiftCertificatesCount;
    }

    public void setName(String name){
        this.name = name;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    GiftCertificateGroup(Object soapObject, ExtendedSoapSerializationEnvelope env){
        if(soapObject == null) return;
        o soapCallBody = (o) soapObject;

        if(soapCallBody.i("id")) {
            Object obj = soapCallBody.e("id");
            if(obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if(nvm.toString() != null)
                    this.id = Integer.parseInt(nvm.toString());
            }
            else if(obj != null && obj instanceof Integer) {
                this.id = (Integer) obj;
            }
        }
        if(soapCallBody.i("name")) {
            Object obj = soapCallBody.e("name");
            if(obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if(nvm.toString() != null)
                    this.name = nvm.toString();
            }
            else if(obj != null && obj instanceof String) {
                this.name = (String) obj;
            }
        }
        if(soapCallBody.i("maxActivableVouchersCount")) {
            Object obj = soapCallBody.e("maxActivableVouchersCount");
            if(obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if(nvm.toString() != null)
                    this.maxActivableGiftCertificatesCount = Integer.parseInt(nvm.toString());
            }
            else if(obj != null && obj instanceof Integer) {
                this.maxActivableGiftCertificatesCount = (Integer) obj;
            }
        }
    }
}
