package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

public class RetailerCountry extends a_2 implements g, Serializable {
    public RetailerCountry() {

    }

    private String countryAlpha2;

    public String getCountryAlpha2() { return this.countryAlpha2; }

    private Integer id;

    public Integer getId() { return this.id; }

    private Integer logoImageId;

    public Integer getLogoImageId() { return this.logoImageId; }

    /**
     * Indices 0 to 3 are id, retailerName, countryAlpha2 and logoImageId and must line up with
     * getPropertyInfo; OfferFinderRetailerCountry puts its own property at index 4 on top of this
     * count.
     */
    public Object getProperty(int index) {
        // Unlike the strings, a null id or logoImageId is returned as plain null.
        if(index==0) return id;
        // missing strings are left out of the serialized request
        if(index==1) return (retailerName!=null ? retailerName : p.NullSkip);
        if(index==2) return (countryAlpha2!=null ? countryAlpha2 : p.NullSkip);
        if(index==3) return logoImageId;
        return null;
    }

    public void getPropertyInfo(int index, Hashtable prop, n info) {
        if(index==0)
        {
            info.e = n.INTEGER_CLASS;
            info.a = "id";
            info.b = "";
        }
        if(index==1)
        {
            info.e = n.STRING_CLASS;
            info.a = "retailerName";
            info.b = "";
        }
        if(index==2)
        {
            info.e = n.STRING_CLASS;
            info.a = "countryAlpha2";
            info.b = "";
        }
        if(index==3)
        {
            info.e = n.INTEGER_CLASS;
            info.a = "logoImageId";
            info.b = "";
        }
    }

    /**
     * Changing this count shifts the index of OfferFinderRetailerCountry's retailerOfferGroups.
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

    private String retailerName;

    /**
     * Each field is read only when detail.i reports its name; otherwise it stays null, as it does
     * for a null o.
     */
    public RetailerCountry(Object o, ExtendedSoapSerializationEnvelope ME) {
        if(o==null) return ;
        o detail = (o) o;
        Object obj = null;
        if(detail.i("id"))
        {
            obj = detail.e("id");
            // The class test is exact; a subclass of p, like any other type, goes on to the
            // Integer check and fails it.
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                // Integer.parseInt throws NumberFormatException for text that is not a decimal
                // int, for example "12a".
                if (nvm.toString()!=null) id = Integer.parseInt(nvm.toString());
            }
            else if(obj !=null && obj instanceof Integer) id = (Integer)obj;
        }
        if(detail.i("retailerName"))
        {
            obj = detail.e("retailerName");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString()!=null) retailerName = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) retailerName = (String)obj;
        }
        if(detail.i("countryAlpha2"))
        {
            obj = detail.e("countryAlpha2");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString()!=null) countryAlpha2 = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) countryAlpha2 = (String)obj;
        }
        if(detail.i("logoImageId"))
        {
            obj = detail.e("logoImageId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString()!=null) logoImageId = Integer.parseInt(nvm.toString());
            }
            else if(obj !=null && obj instanceof Integer) logoImageId = (Integer)obj;
        }
    }

}
