/*
 * Holds a retailer's id, name, image id and country code, and maps them to and from ksoap2 SOAP
 * data under the element names id, n, liid and countryCode. getPropertyCount, getPropertyInfo and
 * getProperty describe the fields by index. The constructor that takes an Object reads them by
 * element name from a response SoapObject. The accessors and the no-argument constructor are
 * package-private, so only code in this package can build or read an instance field by field.
 * Unlike RetailerCountry, it does not extend AttributeContainer.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RetailerCountryForLoyaltyResponse implements KvmSerializable, Serializable
{
    /**
     * Leaves every field null.
     */
    RetailerCountryForLoyaltyResponse() {}

    private String countryAlpha2;

    String getCountryAlpha2() { return this.countryAlpha2; }

    private Integer id;

    Integer getId() { return this.id; }

    private Integer retailerImageId;

    Integer getRetailerImageId() { return this.retailerImageId; }

    /**
     * Order 0 id, 1 n, 2 liid, 3 countryCode must match getPropertyInfo and getPropertyCount; null
     * fields are returned as null, with no SoapPrimitive.NullSkip.
     */
    public Object getProperty(int index) {
        if(index==0) return id;
        if(index==1) return retailerName;
        if(index==2) return retailerImageId;
        if(index==3) return countryAlpha2;
        return null;
    }

    /**
     * An index outside 0 to 3 leaves info untouched.
     */
    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        if(index==0)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id";
            info.namespace = "";
        }
        if(index==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "n";
            info.namespace = "";
        }
        if(index==2)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "liid";
            info.namespace = "";
        }
        if(index==3)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryCode";
            info.namespace = "";
        }
    }

    public int getPropertyCount() {
        return 4;
    }

    String getRetailerName() { return this.retailerName; }

    void setCountryAlpha2(String countryAlpha2) { this.countryAlpha2 = countryAlpha2; }

    void setId(Integer id) { this.id = id; }

    void setRetailerImageId(Integer retailerImageId) { this.retailerImageId = retailerImageId; }

    public void setProperty(int index, Object prop) {
    }

    void setRetailerName(String retailerName) { this.retailerName = retailerName; }

    /**
     * Read from element n and written at index 1.
     */
    private String retailerName;


    /**
     * Each field is set only when its element is present and holds a SoapPrimitive or a value of
     * the field's type; a null o leaves all four fields null.
     */
    public RetailerCountryForLoyaltyResponse(Object o, ExtendedSoapSerializationEnvelope ME) {
        if(o==null) return ;
        // A non-SoapObject o throws ClassCastException.
        SoapObject detail = (SoapObject) o;
        Object obj = null;
        if(detail.hasProperty("id"))
        {
            obj = detail.getProperty("id");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                // Parses the primitive's text, so "7" sets id to 7. Non-numeric or empty text
                // throws NumberFormatException, and n, liid and countryCode are then never read.
                if (nvm.toString()!=null) id = Integer.parseInt(nvm.toString());
            }
            else if(obj !=null && obj instanceof Integer) id = (Integer)obj;
        }
        // The wire name n fills retailerName. An element with any other name leaves retailerName
        // null, because hasProperty then reports false.
        if(detail.hasProperty("n"))
        {
            obj = detail.getProperty("n");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString()!=null) retailerName = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) retailerName = (String)obj;
        }
        // liid fills retailerImageId, using the same parsing rules as id.
        if(detail.hasProperty("liid"))
        {
            obj = detail.getProperty("liid");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString()!=null) retailerImageId = Integer.parseInt(nvm.toString());
            }
            else if(obj !=null && obj instanceof Integer) retailerImageId = (Integer)obj;
        }
        // countryCode fills countryAlpha2; only an exact SoapPrimitive or a String is accepted.
        if(detail.hasProperty("countryCode"))
        {
            obj = detail.getProperty("countryCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString()!=null) countryAlpha2 = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) countryAlpha2 = (String)obj;
        }
    }

}
