package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Pairs a stamp card id with a retailer shop id. Index 0 is stampCardId and index 1 is
 * retailerShopId in both getProperty and getPropertyInfo, and getPropertyCount must stay at 2.
 */
public class StampCardVisit extends a_2 implements g, Serializable {
    Integer stampCardId;
    Integer retailerShopId;
    public StampCardVisit() {
    }
    @Override
    public Object getProperty(int index) {
        if(index == 0){
            return stampCardId;
        }
        if(index == 1){
            return retailerShopId;
        }
        return null;
    }
    @Override
    public int getPropertyCount() {
        return 2;
    }
    @Override
    public void getPropertyInfo(int index,Hashtable properties,n info) {
        if(index == 0){
            info.e = n.INTEGER_CLASS;
            info.a = "stampCardId";
            info.b = "";
        }
        if(index == 1){
            info.e = n.INTEGER_CLASS;
            info.a = "retailerShopId";
            info.b = "";
        }
    }
    public Integer getRetailerShopId() {
        return retailerShopId;
    }
    public Integer getStampCardId() {
        return stampCardId;
    }
    /**
     * Writes through this interface are ignored; use the setters.
     */
    @Override
    public void setProperty(int index,Object value) {
    }
    public void setRetailerShopId(Integer retailerShopId) {
        this.retailerShopId = retailerShopId;
    }
    public void setStampCardId(Integer stampCardId) {
        this.stampCardId = stampCardId;
    }
    /**
     * A null obj or a missing key leaves the ids null. A p value is parsed with Integer.parseInt,
     * so non-numeric text throws NumberFormatException. An Integer is taken as is, and any other
     * type is ignored.
     */
    StampCardVisit(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        o j = (o)obj;
        if(j.i("stampCardId")){
            Object obj1 = j.e("stampCardId");
            if(obj1!=null && obj1.getClass().equals(p.class)){
                p pp = (p)obj1;
                if(pp.toString() == null){
                }else{
                this.stampCardId = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.stampCardId = (java.lang.Integer)obj1;
            }
        }
        if(j.i("retailerShopId")){
            Object obj1 = j.e("retailerShopId");
            if(obj1!=null && obj1.getClass().equals(p.class)){
                p pp = (p)obj1;
                if(pp.toString() == null){
                }else{
                this.retailerShopId = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.retailerShopId = (java.lang.Integer)obj1;
            }
        }
    }
}
