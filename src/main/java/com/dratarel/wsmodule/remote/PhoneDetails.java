/*
 * Holds five string attributes of a phone and presents them to ksoap2 as indexed properties.
 * getProperty, getPropertyInfo and getPropertyCount must agree on the same five indexes in the
 * same order. Values arrive through the package-private setters or through the constructor that
 * reads a SoapObject reply by element name. Every field stays null until one of those paths sets
 * it.
 */
package com.dratarel.wsmodule.remote;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Extending AttributeContainer and implementing KvmSerializable lets ksoap2 write an instance into
 * a SOAP body through the indexed property methods. Serializable also lets it pass through
 * standard Java serialization.
 */
class PhoneDetails extends org.ksoap2.serialization.AttributeContainer implements org.ksoap2.serialization.KvmSerializable, Serializable {

    private String brand;

    private String countryAlpha2;

    private String phoneName;

    private String phoneNumber;

    private String serialNumber;

    /**
     * Leaves every field null; the setters or the reading constructor fill them later.
     */
    public PhoneDetails() {
    }

    public String getBrand() {
        return brand;
    }

    public String getCountryAlpha2() {
        return countryAlpha2;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public Object getProperty(int index) {
        // The index order is fixed: 0 brand, 1 countryAlpha2, 2 phoneName, 3 phoneNumber, 4
        // serialNumber. getPropertyInfo uses the same mapping.
        if(index == 0)
            return ((brand == null) ? org.ksoap2.serialization.SoapPrimitive.NullSkip : brand);
        if(index == 1)
            return countryAlpha2;
        if(index == 2)
            return ((phoneName == null) ? org.ksoap2.serialization.SoapPrimitive.NullSkip : phoneName);
        if(index == 3)
            return ((phoneNumber == null) ? org.ksoap2.serialization.SoapPrimitive.NullSkip : phoneNumber);
        if(index == 4)
            return ((serialNumber == null) ? org.ksoap2.serialization.SoapPrimitive.NullSkip : serialNumber);
        // Any index outside 0 to 4, including a negative one, yields null.
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, org.ksoap2.serialization.PropertyInfo info) {
        // Each branch fills the caller's info with the element name and String type for one index,
        // always in the empty namespace. An index outside 0 to 4 leaves info exactly as it was
        // passed in.
        if(index == 0)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "brand";
            info.namespace = "";
        }
        if(index == 1)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "countryAlpha2";
            info.namespace = "";
        }
        if(index == 2)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "phoneName";
            info.namespace = "";
        }
        if(index == 3)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "phoneNumber";
            info.namespace = "";
        }
        if(index == 4)
        {
            info.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
            info.name = "serialNumber";
            info.namespace = "";
        }
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public int getPropertyCount() {
        // Must match the indexes handled by both index methods. Adding a field means changing this
        // count and both methods together, or the serializer will skip or misname properties.
        return 5;
    }

    @Override
    public void setProperty(int index, Object obj) { }

    /**
     * The setters are package-private, so only classes in this package can fill an instance field
     * by field.
     */
    void setBrand(String brand) {
        this.brand = brand;
    }

    void setCountryAlpha2(String countryAlpha2) {
        this.countryAlpha2 = countryAlpha2;
    }

    void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * A null source leaves every field null. Any other object must be an SoapObject, or the cast
     * throws ClassCastException.
     */
    PhoneDetails(Object phoneDetails, ExtendedSoapSerializationEnvelope envelope) {
        // Returning early leaves the object in the same all-null state as the no-argument
        // constructor.
        if(phoneDetails == null)
            return;

        org.ksoap2.serialization.SoapObject soapPrimitiveResultObject = (org.ksoap2.serialization.SoapObject)phoneDetails;

        // Each field is read the same way. If the i check fails, or the value is neither exactly
        // SoapPrimitive nor a String, the field stays null.
        if(soapPrimitiveResultObject.hasProperty("brand"))
        {
            // The lookup is by element name, not by position, so the order of elements in the
            // reply does not matter.
            Object obj = soapPrimitiveResultObject.getProperty("brand");

            // This is an exact class match, so a subclass of SoapPrimitive falls through to the String
            // test and is not taken.
            if(obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                org.ksoap2.serialization.SoapPrimitive prim = (org.ksoap2.serialization.SoapPrimitive)obj;
                // A SoapPrimitive whose text is null leaves the field null.
                if(prim.toString()!=null)
                    brand = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                // A value that is already a String is kept as it is.
                brand = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.hasProperty("countryAlpha2"))
        {
            // Uses the same reading rule as brand. For example, an element countryAlpha2 with text
            // DE sets the field to DE.
            Object obj = soapPrimitiveResultObject.getProperty("countryAlpha2");

            if(obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                org.ksoap2.serialization.SoapPrimitive prim = (org.ksoap2.serialization.SoapPrimitive)obj;
                if(prim.toString()!=null)
                    countryAlpha2 = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                countryAlpha2 = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.hasProperty("phoneName"))
        {
            // Uses the same rule again; a reply without phoneName leaves it null.
            Object obj = soapPrimitiveResultObject.getProperty("phoneName");

            if(obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                org.ksoap2.serialization.SoapPrimitive prim = (org.ksoap2.serialization.SoapPrimitive)obj;
                if(prim.toString()!=null)
                    phoneName = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                phoneName = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.hasProperty("phoneNumber"))
        {
            Object obj = soapPrimitiveResultObject.getProperty("phoneNumber");

            if(obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                org.ksoap2.serialization.SoapPrimitive prim = (org.ksoap2.serialization.SoapPrimitive)obj;
                if(prim.toString()!=null)
                    phoneNumber = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                phoneNumber = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.hasProperty("serialNumber"))
        {
            // Uses the same rule again; a reply without serialNumber leaves it null.
            Object obj = soapPrimitiveResultObject.getProperty("serialNumber");

            if(obj != null && obj.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)){
                org.ksoap2.serialization.SoapPrimitive prim = (org.ksoap2.serialization.SoapPrimitive)obj;
                if(prim.toString()!=null)
                    serialNumber = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                serialNumber = (String) obj;
            }
        }
    }
}
