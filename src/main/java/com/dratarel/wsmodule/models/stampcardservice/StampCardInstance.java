/*
 * Holds one instance's order number, stamp count, and created and modified values, and converts
 * them for ksoap2. getPropertyCount, getProperty and getPropertyInfo describe four slots in a
 * fixed order (orderNumber, stampsCount, created, modified), and the serializer walks them by
 * index. The public SOAP constructor reads the same four names back from a SoapObject. Renaming a
 * slot therefore means changing both its info name and its lookup key.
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

public class StampCardInstance extends AttributeContainer implements KvmSerializable,Serializable {
    private Integer orderNumber;
    private Integer stampsCount;
    /**
     * created and modified stay as raw text, and nothing here parses them as dates.
     */
    private java.lang.String created;
    private java.lang.String modified;
    public StampCardInstance () {
    }
    public java.lang.String getCreated() {
        return created;
    }
    public java.lang.String getModified() {
        return modified;
    }
    public Integer getOrderNumber() {
        return orderNumber;
    }
    /**
     * Unlike StampCard, no slot here replaces null with SoapPrimitive.NullSkip, so every unset
     * field is returned as plain null. Any index other than 0 to 3 returns null.
     */
    @Override
    public Object getProperty(int index) {
        if(index == 0){
            return orderNumber;
        }
        if(index == 1){
            return stampsCount;
        }
        if(index == 2){
            return created;
        }
        if(index == 3){
            return modified;
        }
        return null;
    }
    /**
     * Must match the four index branches in getProperty and getPropertyInfo.
     */
    @Override
    public int getPropertyCount() {
        return 4;
    }
    /**
     * An index outside 0 to 3 leaves info untouched, and the properties table is ignored.
     */
    @Override
    public void getPropertyInfo(int index,Hashtable properties,PropertyInfo info) {
        if(index == 0){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "orderNumber";
            info.namespace = "";
        }
        if(index == 1){
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "stampsCount";
            info.namespace = "";
        }
        if(index == 2){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "created";
            info.namespace = "";
        }
        if(index == 3){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "modified";
            info.namespace = "";
        }
    }
    public Integer getStampsCount() {
        return stampsCount;
    }
    public void setCreated(java.lang.String created) {
        this.created = created;
    }
    public void setModified(java.lang.String modified) {
        this.modified = modified;
    }
    public void setOrderNumber(Integer orderNumber) {
        this.orderNumber = orderNumber;
    }
    @Override
    public void setProperty(int index,Object value) {
    }
    public void setStampsCount(Integer stampsCount) {
        this.stampsCount = stampsCount;
    }
    /**
     * A null obj or a missing key leaves the field null. A SoapPrimitive value is parsed from its text, and a
     * value already of the field's type is used directly. Non-numeric text for orderNumber or
     * stampsCount throws NumberFormatException.
     */
    public StampCardInstance(Object obj,ExtendedSoapSerializationEnvelope soapEnv){
        if(obj==null){
            return;
        }
        // An obj that is not a SoapObject throws ClassCastException here.
        SoapObject j = (SoapObject)obj;
        if(j.hasProperty("orderNumber")){
            Object obj1 = j.getProperty("orderNumber");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // For example, "5" gives 5. Text such as "5.0", "" or a value above 2147483647
                // throws NumberFormatException, and the caller then receives no object at all,
                // even though earlier fields were already set.
                this.orderNumber = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.orderNumber = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("stampsCount")){
            Object obj1 = j.getProperty("stampsCount");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // There is no range check, so a count of 0 or below is stored as given.
                this.stampsCount = (java.lang.Integer)Integer.parseInt(pp.toString());
                }
            }else if(obj1!=null && obj1 instanceof java.lang.Integer){
                this.stampsCount = (java.lang.Integer)obj1;
            }
        }
        if(j.hasProperty("created")){
            Object obj1 = j.getProperty("created");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                // The text is stored unchanged, with no trimming or format check, and modified is
                // handled the same way.
                this.created = (java.lang.String)pp.toString();
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.created = (java.lang.String)obj1;
            }
        }
        if(j.hasProperty("modified")){
            Object obj1 = j.getProperty("modified");
            if(obj1!=null && obj1.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive pp = (SoapPrimitive)obj1;
                if(pp.toString() == null){
                }else{
                this.modified = (java.lang.String)pp.toString();
                }
            }else if(obj1!=null && obj1 instanceof java.lang.String){
                this.modified = (java.lang.String)obj1;
            }
        }
    }
}
