package com.dratarel.wsmodule.models.campaignservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * List of information the GetGiftCertificateInfos method uses.
 */
@SuppressWarnings("serial")
public class GetGiftCertificateInfos extends a_2 implements g {

	public String countryAlpha2;
	public Integer offset;
	public Integer limit;
	/**
	 * The initializer runs in every constructor, so the list starts empty even for a null source.
	 * getPropertyCount is then at least 3 unless a caller assigns null here.
	 */
	public ArrayList<Integer> shopId = new ArrayList<Integer>();

    public GetGiftCertificateInfos()
    {
        super();
    }

    /**
     * Index layout is 0 countryAlpha2, 1 offset, 2 limit, then one index per shop id. With two
     * shop ids the count is 5, and indices 3 and 4 return shopId.get(0) and shopId.get(1).
     */
    public Object getProperty(int index)
    {
        if(index == 0)
            return countryAlpha2 == null ? p.NullSkip : countryAlpha2;
        if (index == 1)
            return offset == null ? p.NullSkip : offset;
        if (index == 2)
            return limit == null ? p.NullSkip : limit;
        if (index >= 3 && index < shopId.size()+3)
            return shopId.get(index-3);

        return null;
    }

    public int getPropertyCount()
    {
        return 3 + shopId.size();
    }

    public void getPropertyInfo(int index, Hashtable arg1, n info)
    {
        if(index == 0) {
            info.e = n.STRING_CLASS;
            info.a = "countryAlpha2";
            info.b = "";
        }
        if(index == 1) {
            info.e =  n.INTEGER_CLASS;
            info.a = "offset";
            info.b = "";
        }
        if(index == 2) {
            info.e =  n.INTEGER_CLASS;
            info.a = "limit";
            info.b = "";
        }
        if(index >= 3 && index <= shopId.size()+3) {
            info.e =  n.INTEGER_CLASS;
            info.a = "shopId";
            info.b = "";
        }
    }

    public void setProperty(int index, Object value)
    {
    }


    public GetGiftCertificateInfos(Object s, ExtendedSoapSerializationEnvelope psoap)
	{

        if(s == null)
            return;
        o soap = (o)s;
        if(soap.i("countryAlpha2")) {
            Object obj = soap.e("countryAlpha2");
            if(obj != null && obj.getClass().equals(p.class)) {
                p nullVal = (p)obj;
                if(nullVal.toString() != null)
                    countryAlpha2 = nullVal.toString();
            } else if (obj != null && obj instanceof String) {
                countryAlpha2 = (String)obj;
            }
        }
        // The list is replaced only when a shopId element exists. Every property named shopId is
        // then collected in source order, duplicates included. Non-numeric text throws
        // NumberFormatException from Integer.parseInt.
        if(soap.i("shopId"))
        {
           int count = soap.getPropertyCount();
           shopId = new ArrayList<Integer>();
           for(int i=0;i<count;i++)
           {
               n info = new n();
               soap.a(i,info);
               if(info.g() != null && info.a.equals("shopId")) {
                   Integer item = Integer.parseInt(info.g().toString());
                   shopId.add(item);
               }
           }
        }
        if(soap.i("offset")) {
            Object obj = soap.e("offset");
            if(obj != null && obj.getClass().equals(p.class)) {
                p nullVal = (p)obj;
                if(nullVal.toString() != null)
                    offset = Integer.parseInt(nullVal.toString());
            } else if (obj != null && obj instanceof Integer) {
                offset = (Integer)obj;
            }
        }
        if(soap.i("limit")) {
            Object obj = soap.e("limit");
            if(obj != null && obj.getClass().equals(p.class)) {
                p nullVal = (p)obj;
                if(nullVal.toString() != null)
                    limit = Integer.parseInt(nullVal.toString());
            } else if (obj != null && obj instanceof Integer) {
                limit = (Integer)obj;
            }
        }
	}
}
