/*
 * A list of OfferFinderRetailerCountry entries that ksoap2 serializes as repeated retailerCountry
 * elements. The package-private constructor fills it from a response SoapObject. Each index-based
 * method reads the underlying Vector, so the property count always equals size(). transform copies
 * the list into a plain RetailerCountries, keeping the order but leaving out each entry's offer
 * groups.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class OfferFinderRetailerCountries extends Vector<OfferFinderRetailerCountry> implements KvmSerializable {

    public OfferFinderRetailerCountries() {}

    /**
     * An out-of-range index throws ArrayIndexOutOfBoundsException from Vector.get rather than
     * returning null.
     */
    public Object getProperty(int index) {
        return get(index);
    }

    public int getPropertyCount() { return size(); }

    /**
     * Every index reports the same name and type, because all elements share one element type.
     */
    public void getPropertyInfo(int i, Hashtable p, PropertyInfo info) {
        info.name = "retailerCountry";
        info.type = OfferFinderRetailerCountry.class;
        info.namespace = "";
    }

    public void setProperty(int i, Object val) {}

    public RetailerCountries transform() {

        RetailerCountries rcs = new RetailerCountries();

        // Copies id, retailerName, countryAlpha2 and logoImageId. retailerOfferGroups has no
        // counterpart in RetailerCountry and is dropped.
        for(OfferFinderRetailerCountry orc : this) {
            RetailerCountry rc = new RetailerCountry();
            rc.setId(orc.getId());
            rc.setRetailerName(orc.getRetailerName());
            rc.setCountryAlpha2(orc.getCountryAlpha2());
            rc.setLogoImageId(orc.getLogoImageId());
            rcs.add(rc);
        }

        return rcs;
    }

    OfferFinderRetailerCountries(Object obj, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (obj == null) {
            return;
        }
        SoapObject soapCallBody = (SoapObject) obj;
        int propertyCount = soapCallBody.getPropertyCount();
        // Entries that are null or not AttributeContainer are skipped, so the list can be shorter than
        // propertyCount.
        for (int i = 0; i < propertyCount; i++) {
            Object prop = soapCallBody.getProperty(i);
            if (prop != null && prop instanceof AttributeContainer) {
                AttributeContainer soo = (AttributeContainer) soapCallBody.getProperty(i);
                OfferFinderRetailerCountry temp = (OfferFinderRetailerCountry) mEnvelope.get(soo, OfferFinderRetailerCountry.class);
                add(temp);
            }
        }
    }
}
