/*
 * Single hotspot with ten fields, among them an id, a name, GPS longitude and latitude, a beacon
 * UUID with a protocol version range, and a radius with its unit, converted to and from a ksoap2
 * SOAP tree. For writing, getPropertyCount, getPropertyInfo and getProperty describe the fields by
 * the same indices 0..9. For reading, the two-argument constructor looks each one up by name in a
 * SoapObject. BigDecimal and enum fields travel as text and are parsed back with new BigDecimal
 * and RadiusUnitType.fromString, while integers are parsed with Integer.parseInt.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.math.BigDecimal;
import java.util.Hashtable;

public class Hotspot extends AttributeContainer implements KvmSerializable {
    private Integer id;
    private Integer retailerSubsidiaryCountryId;
    private String name;
    /**
     * Stored as BigDecimal so the decimal text read from input keeps its exact digits, and written
     * out as toString text.
     */
    private BigDecimal gpsLongitude;
    private BigDecimal gpsLatitude;
    private String beaconUUID;
    /**
     * Set and parsed independently of beaconProtocolMaxVersion, and neither the setters nor the
     * constructor compare the two.
     */
    private Integer beaconProtocolMinVersion;
    private Integer beaconProtocolMaxVersion;
    /**
     * The radius number has no unit of its own, because radiusUnit is a separate field. Each is
     * written or skipped by its own null check, so one can go out without the other.
     */
    private BigDecimal radius;
    private RadiusUnitType radiusUnit;

    public Hotspot() {}


    public Integer getBeaconProtocolMaxVersion() {
        return this.beaconProtocolMaxVersion;
    }

    public Integer getBeaconProtocolMinVersion() {
        return this.beaconProtocolMinVersion;
    }

    public String getBeaconUUID() {
        return this.beaconUUID;
    }

    public BigDecimal getGpsLatitude() {
        return this.gpsLatitude;
    }

    public BigDecimal getGpsLongitude() {
        return this.gpsLongitude;
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Indices must stay in step with getPropertyInfo and getPropertyCount. id,
     * retailerSubsidiaryCountryId and name go out as they stand, null included, while the other
     * seven map null to SoapPrimitive.NullSkip.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.id;
        }
        if (i == 1) {
            return this.retailerSubsidiaryCountryId;
        }
        if (i == 2) {
            return this.name;
        }
        if (i == 3) {
            // BigDecimal.toString can use exponent form, e.g. new BigDecimal("1E+3") prints as
            // 1E+3 rather than 1000. The parsing constructor accepts that form back, so the value
            // survives the round trip.
            return (this.gpsLongitude != null) ? this.gpsLongitude.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 4) {
            return (this.gpsLatitude != null) ? this.gpsLatitude.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 5) {
            return (this.beaconUUID == null) ? SoapPrimitive.NullSkip : this.beaconUUID;
        }
        if (i == 6) {
            // Version numbers go out as Integer objects, matching their INTEGER_CLASS entries in
            // getPropertyInfo.
            return (this.beaconProtocolMinVersion == null) ? SoapPrimitive.NullSkip : this.beaconProtocolMinVersion;
        }
        if (i == 7) {
            return (this.beaconProtocolMaxVersion == null) ? SoapPrimitive.NullSkip : this.beaconProtocolMaxVersion;
        }
        if (i == 8) {
            return (this.radius != null) ? this.radius.toString() : SoapPrimitive.NullSkip;
        }
        if (i == 9) {
            // The enum's toString text is what RadiusUnitType.fromString receives when reading, so
            // the two must agree for a round trip.
            return (this.radiusUnit != null) ? this.radiusUnit.toString() : SoapPrimitive.NullSkip;
        }
        // Any index outside 0..9 gives null, so getPropertyCount must stay at 10 while the indices
        // run 0..9.
        return null;
    }

    public int getPropertyCount() {
        return 10;
    }

    /**
     * Indices 3, 4, 8 and 9 are declared STRING_CLASS because getProperty returns their text.
     * Indices outside 0..9 leave soapProperty as passed in.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "id";
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "retailerSubsidiaryCountryId";
            soapProperty.namespace = "";
        }
        if (i == 2) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "name";
            soapProperty.namespace = "";
        }
        if (i == 3) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "gpsLongitude";
            soapProperty.namespace = "";
        }
        if (i == 4) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "gpsLatitude";
            soapProperty.namespace = "";
        }
        if (i == 5) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "beaconUUID";
            soapProperty.namespace = "";
        }
        if (i == 6) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "beaconProtocolMinVersion";
            soapProperty.namespace = "";
        }
        if (i == 7) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "beaconProtocolMaxVersion";
            soapProperty.namespace = "";
        }
        if (i == 8) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "radius";
            soapProperty.namespace = "";
        }
        if (i == 9) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "radiusUnit";
            soapProperty.namespace = "";
        }
    }

    /**
     * Returns the stored reference, and since BigDecimal values cannot be changed, callers can't
     * alter this field through it.
     */
    public BigDecimal getRadius() {
        return this.radius;
    }

    public RadiusUnitType getRadiusUnit() {
        return this.radiusUnit;
    }

    public Integer getRetailerSubsidiaryCountryId() {
        return this.retailerSubsidiaryCountryId;
    }

    public void setBeaconProtocolMaxVersion(Integer beaconProtocolMaxVersion) {
        this.beaconProtocolMaxVersion = beaconProtocolMaxVersion;
    }

    public void setBeaconProtocolMinVersion(Integer beaconProtocolMinVersion) {
        this.beaconProtocolMinVersion = beaconProtocolMinVersion;
    }

    public void setBeaconUUID(String beaconUUID) {
        this.beaconUUID = beaconUUID;
    }

    /**
     * Stores the reference without copying. A null clears the latitude, which getProperty then
     * writes as SoapPrimitive.NullSkip.
     */
    public void setGpsLatitude(BigDecimal gpsLatitude) {
        this.gpsLatitude = gpsLatitude;
    }

    public void setGpsLongitude(BigDecimal gpsLongitude) {
        this.gpsLongitude = gpsLongitude;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRadius(BigDecimal radius) {
        this.radius = radius;
    }

    /**
     * A null unit makes getProperty write SoapPrimitive.NullSkip for index 9.
     */
    public void setRadiusUnit(RadiusUnitType radiusUnit) {
        this.radiusUnit = radiusUnit;
    }

    public void setRetailerSubsidiaryCountryId(Integer retailerSubsidiaryCountryId) {
        this.retailerSubsidiaryCountryId = retailerSubsidiaryCountryId;
    }

    public void setProperty(int i, Object o) {

    }

    /**
     * Fields are read one block at a time in declaration order, and a parse failure in any block
     * throws, so no object is returned. Null input leaves every field null, and any other input
     * must be a SoapObject.
     */
    public Hotspot(Object input, ExtendedSoapSerializationEnvelope output) {
        if (input == null)
            return;
        SoapObject root = (SoapObject)input;

        if (root.hasProperty("id"))
        {
            Object j = root.getProperty("id");
            // Only an exact SoapPrimitive instance takes the text path. A subclass of SoapPrimitive matches neither
            // branch, so the field stays null.
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // parseInt takes an optional sign, so "-7" gives -7. Text such as "7.0", text with
            // spaces, or a value above 2147483647 throws NumberFormatException.
            id = Integer.parseInt(j1.toString());}
                }else if(j!= null && j instanceof Integer){
                    id = (Integer) j;
            }
        }
        if (root.hasProperty("retailerSubsidiaryCountryId"))
        {
            Object j = root.getProperty("retailerSubsidiaryCountryId");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // A missing or null-text element leaves this field null, not zero.
            retailerSubsidiaryCountryId = Integer.parseInt(j1.toString());}
                }else if(j!= null && j instanceof Integer){
                    retailerSubsidiaryCountryId = (Integer) j;
            }
        }
        if (root.hasProperty("name"))
        {
            Object j = root.getProperty("name");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // The name is taken as raw text with no trimming.
            name = j1.toString();}
                }else if(j!= null && j instanceof String){
                    name = (String) j;
            }
        }
        // Each remaining block repeats the same pattern: read by name, then parse an exact
        // SoapPrimitive's text or accept an object already of the field's type.
        if (root.hasProperty("gpsLongitude"))
        {
            Object j = root.getProperty("gpsLongitude");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // new BigDecimal parses "13.404954" exactly with scale 6, and rejects text such as
            // "13,4" with NumberFormatException.
            gpsLongitude = new BigDecimal(j1.toString());}
                }else if(j!= null && j instanceof BigDecimal){
                    gpsLongitude = (BigDecimal) j;
            }
        }
        if (root.hasProperty("gpsLatitude"))
        {
            Object j = root.getProperty("gpsLatitude");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // Latitude follows the same rules as longitude, and the two are independent, so one
            // can be set while the other stays null.
            gpsLatitude = new BigDecimal(j1.toString());}
                }else if(j!= null && j instanceof BigDecimal){
                    gpsLatitude = (BigDecimal) j;
            }
        }
        if (root.hasProperty("beaconUUID"))
        {
            Object j = root.getProperty("beaconUUID");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // Kept as raw text, with no check that it has UUID form.
            beaconUUID = j1.toString();}
                }else if(j!= null && j instanceof String){
                    beaconUUID = (String) j;
            }
        }
        if (root.hasProperty("beaconProtocolMinVersion"))
        {
            Object j = root.getProperty("beaconProtocolMinVersion");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // Parsed on its own, so a min above max is stored as given.
            beaconProtocolMinVersion = Integer.parseInt(j1.toString());}
                }else if(j!= null && j instanceof Integer){
                    beaconProtocolMinVersion = (Integer) j;
            }
        }
        if (root.hasProperty("beaconProtocolMaxVersion"))
        {
            Object j = root.getProperty("beaconProtocolMaxVersion");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            beaconProtocolMaxVersion = Integer.parseInt(j1.toString());}
                }else if(j!= null && j instanceof Integer){
                    beaconProtocolMaxVersion = (Integer) j;
            }
        }
        if (root.hasProperty("radius"))
        {
            Object j = root.getProperty("radius");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // Radius text like "250" gives scale 0 and "250.0" gives scale 1. Both compare equal
            // with compareTo but not with equals.
            radius = new BigDecimal(j1.toString());}
                }else if(j!= null && j instanceof BigDecimal){
                    radius = (BigDecimal) j;
            }
        }
        if (root.hasProperty("radiusUnit"))
        {
            Object j = root.getProperty("radiusUnit");
            if (j!=null && j.getClass().equals(SoapPrimitive.class)){
            SoapPrimitive j1 = (SoapPrimitive)j;
            if(j1.toString() != null){
            // fromString receives the raw element text, and RadiusUnitType alone decides how that
            // text maps to a unit.
            radiusUnit = RadiusUnitType.fromString(j1.toString());}
                }else if(j!= null && j instanceof RadiusUnitType){
                    radiusUnit = (RadiusUnitType) j;
            }
        }
    }
}
