/*
 * Pairs a stamp card id with a retailer shop id as two integer slots for ksoap2: stampCardId at
 * index 0 and retailerShopId at index 1. The serializer reads them through getPropertyCount,
 * getPropertyInfo and getProperty in that index order. The package-private constructor reads the
 * same two names back from a SoapObject.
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

public class StampCardVisit extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * The fields are package-private, so code in this package can read or write them without the
     * accessors. Both are null until they are set.
     */
    Integer stampCardId;
    Integer retailerShopId;
    public StampCardVisit() {
    }
    /**
     * Unset ids are returned as plain null, not as SoapPrimitive.NullSkip. Any index other than 0
     * or 1 returns null.
     */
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
    /**
     * Must stay equal to the number of branches in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 2;
    }
    /**
     * An index other than 0 or 1 leaves info untouched, and properties is never read.
     */
    @Override
    public void getPropertyInfo(int index,Hashtable properties,PropertyInfo info) {
        if(index == 0){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "stampCardId";
            info.namespace = "";
        }
        if(index == 1){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "retailerShopId";
            info.namespace = "";
        }
    }
    public Integer getRetailerShopId() {
        return retailerShopId;
    }
    public Integer getStampCardId() {
        return stampCardId;
    }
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
     * A null obj or a missing key leaves the ids null. A SoapPrimitive value is parsed with Integer.parseInt,
     * so non-numeric text throws NumberFormatException. An Integer is taken as is, and any other
     * type is ignored.
     */
    StampCardVisit(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        // An obj that is not a SoapObject throws ClassCastException.
        SoapObject j = (SoapObject)obj;
        if(j.hasProperty("stampCardId")){
            Object obj1 = j.getProperty("stampCardId");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // For example, "12" and "+12" both give 12, while "12a" throws
                // NumberFormatException. Because stampCardId is read first, a bad retailerShopId
                // aborts the constructor after stampCardId has already been parsed.
                this.stampCardId = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.stampCardId = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("retailerShopId")){
            Object obj1 = j.getProperty("retailerShopId");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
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
