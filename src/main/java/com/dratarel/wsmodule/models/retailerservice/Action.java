package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;

/**
 * Message object with three optional fields, filled from a parsed o tree or through the setters.
 */
public class Action extends a_2 implements g {
    private BusinessObjectType businessObjectType;
    private Integer businessObjectId;
    private String messageText;

    public Action() {}


    public Integer getBusinessObjectId() {
        return this.businessObjectId;
    }

    public BusinessObjectType getBusinessObjectType() {
        return this.businessObjectType;
    }

    public String getMessageText() {
        return this.messageText;
    }

    /**
     * Indices 0..2 must stay in step with getPropertyInfo and getPropertyCount, and any other
     * index yields null. A null field maps to p.NullSkip, and the enum goes out as its toString
     * text.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return (this.businessObjectType != null) ? this.businessObjectType.toString() : p.NullSkip;
        }
        if (i == 1) {
            return (this.businessObjectId == null) ? p.NullSkip :  this.businessObjectId;
        }
        if (i == 2) {
            return (this.messageText == null) ? p.NullSkip : this.messageText;
        }
        return null;
    }

    public int getPropertyCount() {
        return 3;
    }

    /**
     * An index outside 0..2 leaves soapProperty as it came in.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if (i == 0) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "businessObjectType";
            soapProperty.b = "";
        }
        if (i == 1) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "businessObjectId";
            soapProperty.b = "";
        }
        if (i == 2) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "messageText";
            soapProperty.b = "";
        }
    }

    public void setBusinessObjectId(Integer businessObjectId) {
        this.businessObjectId = businessObjectId;
    }

    public void setBusinessObjectType(BusinessObjectType businessObjectType) {
        this.businessObjectType = businessObjectType;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setProperty(int i, Object o) {

    }

    /**
     * Null input gives an Action with every field null. Non-null input must be an o, or the cast
     * throws ClassCastException.
     */
    public Action(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;
        o root = (o)input;

        if (root.i("businessObjectType"))
        {
            Object j = root.e("businessObjectType");
            // This is an exact class match, so a subclass of p falls through to the instanceof
            // test and leaves the field null.
            if (j!=null && j.getClass().equals(p.class)){
            p j1 = (p)j;
            if(j1.toString() != null){
            businessObjectType = BusinessObjectType.fromString(j1.toString());}
                }else if(j!= null && j instanceof BusinessObjectType){
                    businessObjectType = (BusinessObjectType) j;
            }
        }
        if (root.i("businessObjectId"))
        {
            Object j = root.e("businessObjectId");
            if (j!=null && j.getClass().equals(p.class)){
            p j1 = (p)j;
            if(j1.toString() != null){
            // Integer.parseInt throws NumberFormatException on text such as "12.5" or "", and that
            // ends the whole constructor.
            businessObjectId = Integer.parseInt(j1.toString());}
                }else if(j!= null && j instanceof Integer){
                    businessObjectId = (Integer) j;
            }
        }
        if (root.i("messageText"))
        {
            Object j = root.e("messageText");
            if (j!=null && j.getClass().equals(p.class)){
            p j1 = (p)j;
            if(j1.toString() != null){
            messageText = j1.toString();}
                }else if(j!= null && j instanceof String){
                    messageText = (String) j;
            }
        }
    }
}
