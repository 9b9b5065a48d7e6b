/*
 * Extends RetailerCountry with a retailerOfferGroups list, added as one extra property after the
 * base ones. ksoap2 therefore sees the four base fields followed by the groups. The reading
 * constructor first lets RetailerCountry read the base fields from the same SoapObject, then reads
 * the groups. transform returns a RetailerCountry copy without the groups.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class OfferFinderRetailerCountry extends RetailerCountry implements KvmSerializable, Serializable {

    public OfferFinderRetailerCountry() {}

    private RetailerOfferGroups retailerOfferGroups;

    public Object getProperty(int index) {
        // The base count is 4, so this is index 4; indices 0 to 3 fall through to the base class.
        if(index==super.getPropertyCount() + 0) return retailerOfferGroups;
        return super.getProperty(index);
    }

    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        if(index==super.getPropertyCount() + 0)
        {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "retailerOfferGroups";
            info.namespace = "";
        }
        // The base call is still made for index 4, but RetailerCountry fills info only for indices
        // 0 to 3, so the values set above remain.
        super.getPropertyInfo(index,prop,info);
    }

    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    public RetailerOfferGroups getRetailerOfferGroups() { return this.retailerOfferGroups; }

    public void setRetailerOfferGroups(RetailerOfferGroups retailerOfferGroups) { this.retailerOfferGroups = retailerOfferGroups; }

    public void setProperty(int index, Object prop) {

    }

    public RetailerCountry transform() {
        RetailerCountry rc = new RetailerCountry();
        rc.setId(getId());
        rc.setRetailerName(getRetailerName());
        rc.setCountryAlpha2(getCountryAlpha2());
        rc.setLogoImageId(getLogoImageId());
        return  rc;
    }

    OfferFinderRetailerCountry(Object o, ExtendedSoapSerializationEnvelope mEnvelope) {
        super(o, mEnvelope);
        if(o==null) return ;
        SoapObject detail = (SoapObject) o;
        if(detail.hasProperty("retailerOfferGroups"))
        {
            Object obj = detail.getProperty("retailerOfferGroups");
            retailerOfferGroups = new RetailerOfferGroups(obj, mEnvelope);
        }
    }
}
