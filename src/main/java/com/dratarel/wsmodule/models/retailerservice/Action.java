/*
 * Represents one action entry with a business object type, a business object id and a message
 * text, and converts it to and from a ksoap2 SOAP tree. For writing, getPropertyCount,
 * getPropertyInfo and getProperty describe the three fields by the same indices 0..2. For reading,
 * the two-argument constructor looks each field up by name in a SoapObject. Each read accepts
 * either an exact SoapPrimitive, whose text is parsed, or a value that already has the field's
 * type, and otherwise leaves the field null.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class Action extends AttributeContainer implements KvmSerializable {
    /**
     * Written as its toString text and read back through BusinessObjectType.fromString, so those
     * two must agree for a value to survive a round trip.
     */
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
     * index yields null. A null field maps to SoapPrimitive.NullSkip, and the enum goes out as its toString
     * text.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return (this.businessObjectType != null) ? this.businessObjectType.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 1) {
            return (this.businessObjectId == null) ? SoapPrimitive.NullSkip :  this.businessObjectId;
        }
        if (i == 2) {
            return (this.messageText == null) ? SoapPrimitive.NullSkip : this.messageText;
        }
        return null;
    }

    public int getPropertyCount() {
        return 3;
    }

    /**
     * Fills in name, type and namespace for indices 0..2 only, and any other index leaves
     * soapProperty as passed in. businessObjectType is declared as STRING_CLASS because
     * getProperty hands out its text, not the enum.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "businessObjectType";
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "businessObjectId";
            soapProperty.namespace = "";
        }
        if (i == 2) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "messageText";
            soapProperty.namespace = "";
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
     * Null input gives an Action with every field null. Non-null input must be a SoapObject, or the cast
     * throws ClassCastException.
     */
    public Action(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;
        SoapObject root = (SoapObject)input;

        // Lookup is by name, so the order of children in the input does not matter, and a missing
        // name leaves the field null.
        if (root.hasProperty("businessObjectType"))
        {
            Object j = root.getProperty("businessObjectType");
            // This is an exact class match, so a subclass of SoapPrimitive falls through to the instanceof
            // test and leaves the field null.
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            // A primitive whose text is null leaves the field unset instead of reaching
            // fromString.
            if(j1.toString() != null){
            businessObjectType = BusinessObjectType.fromString(j1.toString());}
                }else if(j!= null && j instanceof BusinessObjectType){
                    businessObjectType = (BusinessObjectType) j;
            }
        }
        if (root.hasProperty("businessObjectId"))
        {
            Object j = root.getProperty("businessObjectId");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // parseInt takes an optional sign, so "42" gives 42 and "-3" gives -3. Text such as
            // "4.0", or text with spaces, throws NumberFormatException and aborts the whole
            // constructor.
            businessObjectId = Integer.parseInt(j1.toString());}
                }else if(j!= null && j instanceof Integer){
                    businessObjectId = (Integer) j;
            }
        }
        if (root.hasProperty("messageText"))
        {
            Object j = root.getProperty("messageText");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            messageText = j1.toString();}
                }else if(j!= null && j instanceof String){
                    messageText = (String) j;
            }
        }
    }
}
