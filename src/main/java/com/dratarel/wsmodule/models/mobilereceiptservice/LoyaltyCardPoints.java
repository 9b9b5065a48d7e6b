/*
 * Carries a loyalty card's id, point count and name, and maps them to KSOAP2 properties by fixed
 * index: 0 is id, 1 is points and 2 is name. getProperty, getPropertyInfo and getPropertyCount
 * must agree on that order and on the count of three. The two-argument constructor reads the same
 * three names from a SoapObject and converts text values to the field types.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class LoyaltyCardPoints extends AttributeContainer implements KvmSerializable, Serializable {

    private String id;

    /**
     * Kept as Integer rather than int, so an absent value stays null.
     */
    private Integer points;

    private String name;

    public LoyaltyCardPoints() {
        super();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getPoints() {
        return points;
    }

    @Override
    public Object getProperty(int index) {
        // Only name is replaced by SoapPrimitive.NullSkip when null. A null id or points is returned as null.
        switch(index){
            case 0:
                return this.id;
            case 1:
                return this.points;
            case 2:
                return (this.name==null)?SoapPrimitive.NullSkip:this.name;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Any index outside 0 to 2 leaves info untouched.
        switch(index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "id";
                info.namespace = "";
                break;
            case 1:
                // points is declared as an integer property, matching the Integer returned at
                // index 1.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "points";
                info.namespace = "";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "name";
                info.namespace = "";
                break;
            default:
                break;
        }
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    /**
     * A null source leaves all three fields null. A source that is not a SoapObject throws
     * ClassCastException.
     */
    public LoyaltyCardPoints(Object source, ExtendedSoapSerializationEnvelope envelope) {
        if (source==null)
            return;
        SoapObject obj = (SoapObject)source;
        if (obj.hasProperty("id"))
        {
            Object j=obj.getProperty("id");
            if (j!=null) {
                // Only an exact SoapPrimitive is converted from text; a String value is taken as
                // is, and any other type leaves id null.
                if (j.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j1=(SoapPrimitive)j;
                    if(j1.toString()!=null)
                        id=j1.toString();
                }
                else if (j instanceof String) {
                    id =(String)j;
                }
            }
        }
        if (obj.hasProperty("points"))
        {
            Object j=obj.getProperty("points");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j1=(SoapPrimitive)j;
                    // Text such as "150" parses to 150, while non-numeric text such as "12.5"
                    // throws NumberFormatException and ends the constructor with id already set.
                    if(j1.toString()!=null)
                        points=Integer.parseInt(j1.toString());
                }
                else if (j instanceof Integer) {
                    points =(Integer)j;
                }
            }
        }
        // name follows the same rules as id: it must be present, non-null, and either an exact
        // SoapPrimitive or a String.
        if (obj.hasProperty("name"))
        {
            Object j=obj.getProperty("name");
            if (j!=null) {
                if (j.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j1=(SoapPrimitive)j;
                    if(j1.toString()!=null)
                        name=j1.toString();
                }
                else if (j instanceof String) {
                    name =(String)j;
                }
            }
        }
    }

    @Override
    public int getPropertyCount() {
        // Must stay in step with the three cases in getProperty and getPropertyInfo.
        return 3;
    }

    @Override
    public void setProperty(int i, Object value) {

    }
}
