/*
 * Holds a retailer's id, name, country code and logo image id, and maps them to and from ksoap2
 * SOAP data. getPropertyCount, getPropertyInfo and getProperty describe the fields by index: id at
 * 0, retailerName at 1, countryAlpha2 at 2 and logoImageId at 3. The constructor that takes an
 * Object reads them by element name from a response SoapObject. OfferFinderRetailerCountry appends
 * its own property at the index equal to this class's property count, so the count and index order
 * here decide where that property lands. setProperty ignores its arguments; values come from the
 * setters or the reading constructor.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RetailerCountry extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * All four fields stay null until they are set.
     */
    public RetailerCountry() {

    }

    private String countryAlpha2;

    public String getCountryAlpha2() { return this.countryAlpha2; }

    private Integer id;

    public Integer getId() { return this.id; }

    private Integer logoImageId;

    public Integer getLogoImageId() { return this.logoImageId; }

    /**
     * An unset Integer field is returned as null, while a null string becomes
     * SoapPrimitive.NullSkip. Any index beyond 3 gives null.
     */
    public Object getProperty(int index) {
        if(index==0) return id;
        // missing strings are left out of the serialized request
        if(index==1) return (retailerName!=null ? retailerName : SoapPrimitive.NullSkip);
        if(index==2) return (countryAlpha2!=null ? countryAlpha2 : SoapPrimitive.NullSkip);
        if(index==3) return logoImageId;
        return null;
    }

    /**
     * Each index is tested separately with no else, so an index outside 0 to 3 leaves info
     * unchanged. This lets a subclass set info for its own index and still call this method.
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
            info.name = "retailerName";
            info.namespace = "";
        }
        if(index==2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryAlpha2";
            info.namespace = "";
        }
        if(index==3)
        {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "logoImageId";
            info.namespace = "";
        }
    }

    /**
     * Subclasses derive their extra indices from this value, so changing it shifts those indices.
     */
    public int getPropertyCount() {
        return 4;
    }

    public String getRetailerName() { return this.retailerName; }

    public void setCountryAlpha2(String countryAlpha2) { this.countryAlpha2 = countryAlpha2; }

    public void setId(Integer id) { this.id = id; }

    public void setLogoImageId(Integer logoImageId) { this.logoImageId = logoImageId; }

    public void setProperty(int index, Object prop) {
    }

    public void setRetailerName(String retailerName) { this.retailerName = retailerName; }

    /**
     * Declared after its accessors; it is serialized at index 1.
     */
    private String retailerName;

    /**
     * Each field is read only when detail.hasProperty reports its name; otherwise it stays null, as it does
     * for a null o.
     */
    public RetailerCountry(Object o, ExtendedSoapSerializationEnvelope ME) {
        if(o==null) return ;
        // A non-SoapObject o throws ClassCastException here.
        SoapObject detail = (SoapObject) o;
        Object obj = null;
        if(detail.hasProperty("id"))
        {
            obj = detail.getProperty("id");
            // The class test is exact; a subclass of SoapPrimitive, like any other type, goes on to the
            // Integer check and fails it.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                // Integer.parseInt needs decimal digits: a SoapPrimitive with text "42" sets id to
                // 42. Empty or non-numeric text throws NumberFormatException, which stops the
                // constructor and leaves the later fields unread.
                if (nvm.toString()!=null) id = Integer.parseInt(nvm.toString());
            }
            else if(obj !=null && obj instanceof Integer) id = (Integer)obj;
        }
        if(detail.hasProperty("retailerName"))
        {
            obj = detail.getProperty("retailerName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString()!=null) retailerName = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) retailerName = (String)obj;
        }
        if(detail.hasProperty("countryAlpha2"))
        {
            obj = detail.getProperty("countryAlpha2");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString()!=null) countryAlpha2 = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) countryAlpha2 = (String)obj;
        }
        if(detail.hasProperty("logoImageId"))
        {
            obj = detail.getProperty("logoImageId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString()!=null) logoImageId = Integer.parseInt(nvm.toString());
            }
            else if(obj !=null && obj instanceof Integer) logoImageId = (Integer)obj;
        }
    }

}
