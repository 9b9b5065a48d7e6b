/*
 * Holds a country code and a retailer country id for a SOAP request and maps them to and from
 * ksoap2 property slots. When writing, the serializer calls getPropertyCount, then getPropertyInfo
 * and getProperty for each index, so both methods must keep the same index order: slot 0 is
 * countryAlpha2 and slot 1 is retailerCountryId. When reading, the package-private constructor
 * looks up the same names in a SoapObject. It accepts either SoapPrimitive text or an already
 * typed Java value. setProperty is empty, so the fields change only through the setters or that
 * constructor.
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

public class RetailerCountryForShopsRequest extends AttributeContainer implements KvmSerializable, Serializable
{
    private String countryAlpha2;
    private Integer retailerCountryId;

    public RetailerCountryForShopsRequest()
    {
    }

    public String getCountryAlpha2()
    {
        return countryAlpha2;
    }

    /**
     * The accessor is named getId, but the value it returns is written to the wire as
     * "retailerCountryId".
     */
    public Integer getId()
    {
        return retailerCountryId;
    }

    @Override
    public Object getProperty(int i)
    {
        if (i == 0)
        {
            // A null code becomes SoapPrimitive.NullSkip, ksoap2's marker for leaving the element
            // out. retailerCountryId has no such guard, so it is returned as is, null included.
            return countryAlpha2 != null ? countryAlpha2 : SoapPrimitive.NullSkip;
        }
        if (i == 1)
        {
            return retailerCountryId;
        }
        // Any index other than 0 or 1 yields null.
        return null;
    }

    @Override
    public int getPropertyCount()
    {
        return 2;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo)
    {
        // For indexes other than 0 and 1, propertyInfo is left unchanged.
        if (i == 0)
        {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "countryAlpha2";
            propertyInfo.namespace = "";
        }
        if (i == 1)
        {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "retailerCountryId";
            propertyInfo.namespace = "";
        }
    }

    public void setCountryAlpha2(String countryAlpha2)
    {
        this.countryAlpha2 = countryAlpha2;
    }

    public void setId(Integer id)
    {
        this.retailerCountryId = id;
    }

    @Override
    public void setProperty(int i, Object obj)
    {
    }

    /**
     * A null source leaves both fields null. A non-SoapObject source throws ClassCastException. A
     * property missing from the source leaves its field null.
     */
    RetailerCountryForShopsRequest(Object source, ExtendedSoapSerializationEnvelope envelope)
    {
        if (source == null) {
            return;
        }
        Object soapObject = (SoapObject)source;
        Object value;
        Object key;
        if (((SoapObject)soapObject).hasProperty("countryAlpha2"))
        {
            key = "countryAlpha2";
            value = ((SoapObject)soapObject).getProperty((String)key);
            // The exact class comparison means a subclass of SoapPrimitive falls to the else
            // branch, and there it is kept only if it is a String.
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    this.countryAlpha2 = String.valueOf(value);
                }
            }
            else if ((value != null) && ((value instanceof String))) {
                this.countryAlpha2 = ((String)value);
            }
        }
        if (((SoapObject)soapObject).hasProperty("retailerCountryId"))
        {
            key = "retailerCountryId";
            value = ((SoapObject)soapObject).getProperty((String)key);
            if ((value != null) && (value.getClass().equals(SoapPrimitive.class)))
            {
                if (((SoapPrimitive)value).toString() != null) {
                    // The text is parsed as a decimal int, so "42" gives 42. Non-numeric text such
                    // as "abc" throws NumberFormatException out of the constructor.
                    this.retailerCountryId = Integer.parseInt(((SoapPrimitive)value).toString());
                }
            }
            else if ((value != null) && ((value instanceof Integer))) {
                this.retailerCountryId = ((Integer)value);
            }
        }
    }
}
