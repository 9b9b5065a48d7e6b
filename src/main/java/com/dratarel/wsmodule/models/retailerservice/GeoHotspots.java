package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Pairs the distance to the farthest hotspot with the hotspot list. It does not extend a_2, unlike
 * the item classes.
 */
public class GeoHotspots implements g, Serializable {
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
     * Index 0 returns the BigDecimal itself, not its text, or p.NullSkip when it is unset. Index 1
     * returns hotspots even when it is null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return (this.farthestHotspotFromUserLocationKM == null) ? p.NullSkip : this.farthestHotspotFromUserLocationKM;
        }
        if (i == 1) {
            return this.hotspots;
        }
        return null;
    }

    public int getPropertyCount() {
        return 2;
    }

    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if (i == 0) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "farthestHotspotFromUserLocationKM";
            soapProperty.b = "";
        }
        if (i == 1) {
            soapProperty.e = n.VECTOR_CLASS;
            soapProperty.a = "hotspots";
            soapProperty.b = "";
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
     * Null input leaves both fields null.
     */
    GeoHotspots(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;

        o root = (o)input;

        if (root.i("farthestHotspotFromUserLocationKM"))
        {
            Object j = root.e("farthestHotspotFromUserLocationKM");
            if (j!=null && j.getClass().equals(p.class)){
			p j1 = (p)j;
            if(j1.toString() != null){
            // Any text that new BigDecimal accepts, such as "12.75" or "1.2E+1", is kept with its
            // scale. Any other text throws NumberFormatException.
            farthestHotspotFromUserLocationKM = new BigDecimal(j1.toString());}
				}else if(j!= null && j instanceof BigDecimal){
					farthestHotspotFromUserLocationKM = (BigDecimal) j;
			}
        }
        if (root.i("hotspots"))
        {
            Object j = root.e("hotspots");
            // Built whenever the name is present, with no type check on the value. When the name
            // is absent, hotspots stays null.
            hotspots = new Hotspots(j, output);
        }
    }
}
