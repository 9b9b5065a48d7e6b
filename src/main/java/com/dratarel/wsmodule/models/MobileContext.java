/*
 * Holds a country code and a language code, and maps them to and from ksoap2 SOAP data.
 * getPropertyCount, getPropertyInfo and getProperty describe the two string fields by index for
 * serialization. The constructor that takes an Object reads them back by element name from a
 * response SoapObject. Index 0 is countryAlpha2 and index 1 is languageAlpha2 in every index-based
 * method, so these three methods must change together. setProperty ignores its arguments, so
 * values arrive only through the setters or the reading constructor.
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

public class MobileContext extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Leaves both fields null until the setters are called.
     */
    public MobileContext() {

    }

    private String countryAlpha2;

    public String getCountryAlpha2() { return this.countryAlpha2; }

    private String languageAlpha2;

    public String getLanguageAlpha2() { return this.languageAlpha2; }

    /**
     * A null field is returned as null here; RetailerCountry instead puts SoapPrimitive.NullSkip
     * in place of a missing string. Indices other than 0 and 1 give null.
     */
    public Object getProperty(int index) {
        if(index==0) return countryAlpha2;
        if(index==1) return languageAlpha2;
        return null;
    }

    /**
     * For an index other than 0 or 1, the info object is left as it was passed in.
     */
    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        if(index==0)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryAlpha2";
            info.namespace = "";
        }
        if(index==1)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "languageAlpha2";
            info.namespace = "";
        }
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setCountryAlpha2(String countryAlpha2) { this.countryAlpha2 = countryAlpha2; }

    public void setLanguageAlpha2(String languageAlpha2) { this.languageAlpha2 = languageAlpha2; }

    public void setProperty(int index, Object prop) {
    }

    /**
     * A null o leaves both fields null, as does a field that is absent or holds neither a SoapPrimitive nor a
     * String.
     */
    public MobileContext(Object o, ExtendedSoapSerializationEnvelope ME) {
        if(o==null) return ;
        // The cast assumes o is a SoapObject; any other type throws ClassCastException.
        SoapObject detail = (SoapObject) o;
        Object obj = null;
        if(detail.hasProperty("countryAlpha2"))
        {
            obj = detail.getProperty("countryAlpha2");
            // The class test is exact, so a subclass of SoapPrimitive fails it and the String check, and is
            // ignored.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                // The value is the primitive's toString text, so a SoapPrimitive holding "DE" sets
                // countryAlpha2 to "DE".
                if (nvm.toString()!=null) countryAlpha2 = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) countryAlpha2 = (String)obj;
        }
        if(detail.hasProperty("languageAlpha2"))
        {
            obj = detail.getProperty("languageAlpha2");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString()!=null) languageAlpha2 = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) languageAlpha2 = (String)obj;
        }
    }

}
