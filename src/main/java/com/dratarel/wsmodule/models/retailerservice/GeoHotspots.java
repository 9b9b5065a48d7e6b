/*
 * Pairs a distance value with a Hotspots list and converts both to and from a ksoap2 SOAP tree.
 * For writing, index 0 is the distance and index 1 the nested list. For reading, the
 * package-private constructor parses the distance from text and hands the hotspots child, with the
 * same envelope, to the Hotspots constructor.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Pairs the distance to the farthest hotspot with the hotspot list. It does not extend AttributeContainer, unlike
 * the item classes.
 */
public class GeoHotspots implements KvmSerializable, Serializable {
    private BigDecimal farthestHotspotFromUserLocationKM;
    private Hotspots hotspots;

    public GeoHotspots() {}


    public BigDecimal getFarthestHotspotFromUserLocationKM() {
        return this.farthestHotspotFromUserLocationKM;
    }

    public Hotspots getHotspots() {
        return this.hotspots;
    }

    /**
     * Index 0 returns the BigDecimal itself, not its text, or SoapPrimitive.NullSkip when it is unset. Index 1
     * returns hotspots even when it is null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            // The BigDecimal object itself is returned here, not its toString text as Hotspot
            // returns for its decimals.
            return (this.farthestHotspotFromUserLocationKM == null) ? SoapPrimitive.NullSkip : this.farthestHotspotFromUserLocationKM;
        }
        if (i == 1) {
            return this.hotspots;
        }
        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "farthestHotspotFromUserLocationKM";
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.VECTOR_CLASS;
            soapProperty.name = "hotspots";
            soapProperty.namespace = "";
        }
    }

    public void setFarthestHotspotFromUserLocationKM(BigDecimal farthestHotspotFromUserLocationKM) {
        this.farthestHotspotFromUserLocationKM = farthestHotspotFromUserLocationKM;
    }

    public void setHotspots(Hotspots hotspots) {
        this.hotspots = hotspots;
    }

    public void setProperty(int i, Object o) {

    }

    /**
     * Null input leaves both fields null, and any other input must be a SoapObject.
     */
    GeoHotspots(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        SoapObject root = (SoapObject)input;

        // A missing name leaves the field null, and lookup by name makes child order irrelevant.
        if (root.hasProperty("farthestHotspotFromUserLocationKM"))
        {
            Object j = root.getProperty("farthestHotspotFromUserLocationKM");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
			SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // new BigDecimal keeps the text's exact digits, so "2.50" gives scale 2. Text such as
            // "n/a" throws NumberFormatException and skips the hotspots step.
            farthestHotspotFromUserLocationKM = new BigDecimal(j1.toString());}
				}else if(j!= null && j instanceof BigDecimal){
					farthestHotspotFromUserLocationKM = (BigDecimal) j;
			}
        }
        if (root.hasProperty("hotspots"))
        {
            Object j = root.getProperty("hotspots");
            // j goes to the constructor unchecked, null included, so a present hotspots name
            // always yields a new Hotspots object unless that constructor throws.
            hotspots = new Hotspots(j, output);
        }
    }
}
