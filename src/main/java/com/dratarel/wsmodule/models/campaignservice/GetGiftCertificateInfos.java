/*
 * Holds a country code, an offset, a limit and a list of shop ids, and maps them to and from SOAP
 * properties. For writing, ksoap2 reads properties by index. Indices 0 to 2 are the three single
 * values, and each shop id follows as its own "shopId" element, so the property count grows with
 * the list. The parsing constructor reads the same names back from a SoapObject.
 */
package com.dratarel.wsmodule.models.campaignservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * List of information the GetGiftCertificateInfos method uses.
 */
@SuppressWarnings("serial")
public class GetGiftCertificateInfos extends AttributeContainer implements KvmSerializable {

	public String countryAlpha2;
	public Integer offset;
	public Integer limit;
	/**
	 * Starts as an empty list, so getPropertyCount and getProperty can use its size without a null
	 * check. The parsing constructor replaces it when shopId elements are present.
	 */
	public ArrayList<Integer> shopId = new ArrayList<Integer>();

    public GetGiftCertificateInfos()
    {
        super();
    }

    public Object getProperty(int index)
    {
        // A null single value returns SoapPrimitive.NullSkip instead of null.
        if(index == 0)
            return countryAlpha2 == null ? SoapPrimitive.NullSkip : countryAlpha2;
        if (index == 1)
            return offset == null ? SoapPrimitive.NullSkip : offset;
        if (index == 2)
            return limit == null ? SoapPrimitive.NullSkip : limit;
        // Shop ids take the indices after the three single values. Example: with shopId [4, 9] the
        // count is 5, index 3 returns 4 and index 4 returns 9. Any index past the list returns
        // null.
        if (index >= 3 && index < shopId.size()+3)
            return shopId.get(index-3);

        return null;
    }

    public int getPropertyCount()
    {
        return 3 + shopId.size();
    }

    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        if(index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryAlpha2";
            info.namespace = "";
        }
        if(index == 1) {
            info.type =  PropertyInfo.INTEGER_CLASS;
            info.name = "offset";
            info.namespace = "";
        }
        if(index == 2) {
            info.type =  PropertyInfo.INTEGER_CLASS;
            info.name = "limit";
            info.namespace = "";
        }
        if(index >= 3 && index <= shopId.size()+3) {
            info.type =  PropertyInfo.INTEGER_CLASS;
            info.name = "shopId";
            info.namespace = "";
        }
    }

    public void setProperty(int index, Object value)
    {
    }


    public GetGiftCertificateInfos(Object s, ExtendedSoapSerializationEnvelope psoap)
	{

        if(s == null)
            return;
        SoapObject soap = (SoapObject)s;
        if(soap.hasProperty("countryAlpha2")) {
            Object obj = soap.getProperty("countryAlpha2");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nullVal = (SoapPrimitive)obj;
                if(nullVal.toString() != null)
                    countryAlpha2 = nullVal.toString();
            } else if (obj != null && obj instanceof String) {
                countryAlpha2 = (String)obj;
            }
        }
        if(soap.hasProperty("shopId"))
        {
           // Scans every child of the source because each shop id arrives as its own repeated
           // "shopId" element. Children with other names are dropped by the name check below.
           int count = soap.getPropertyCount();
           shopId = new ArrayList<Integer>();
           for(int i=0;i<count;i++)
           {
               PropertyInfo info = new PropertyInfo();
               soap.getPropertyInfo(i,info);
               // Children with a null value are skipped. Each matching value is parsed from its
               // text, so an id that is not numeric throws NumberFormatException.
               if(info.getValue() != null && info.name.equals("shopId")) {
                   Integer item = Integer.parseInt(info.getValue().toString());
                   shopId.add(item);
               }
           }
        }
        // Offset and limit follow the same rule as countryAlpha2. A SoapPrimitive is parsed from
        // its text, an Integer is taken as is, and anything else leaves the field null.
        if(soap.hasProperty("offset")) {
            Object obj = soap.getProperty("offset");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nullVal = (SoapPrimitive)obj;
                if(nullVal.toString() != null)
                    offset = Integer.parseInt(nullVal.toString());
            } else if (obj != null && obj instanceof Integer) {
                offset = (Integer)obj;
            }
        }
        if(soap.hasProperty("limit")) {
            Object obj = soap.getProperty("limit");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nullVal = (SoapPrimitive)obj;
                if(nullVal.toString() != null)
                    limit = Integer.parseInt(nullVal.toString());
            } else if (obj != null && obj instanceof Integer) {
                limit = (Integer)obj;
            }
        }
	}
}
