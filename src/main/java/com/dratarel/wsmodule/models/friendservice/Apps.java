/*
 * Maps one application record, made of an application type, a brand and a name, to and from a
 * ksoap2 SOAP object. Writing uses fixed indexes 0 to 2, and getProperty and getPropertyInfo must
 * agree on that order. Reading goes through the two-argument constructor, which looks each field
 * up by name. UsedApps asks the envelope for an Apps for each child element it holds.
 */
package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.ApplicationType;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class Apps extends AttributeContainer implements KvmSerializable, Serializable {

    public ApplicationType mobileApplicationType;
    public String brand;
    public String name;

    public Apps() { }

    @Override
    public Object getProperty(int i) {
        if(i == 0) {
            // The enum is sent as its toString text, and getPropertyInfo declares it as a string.
            // A null type becomes NullSkip.
            return mobileApplicationType != null ? mobileApplicationType.toString() : SoapPrimitive.NullSkip;
        }
        else if(i == 1) {
            return brand != null ? brand.toString() : SoapPrimitive.NullSkip;
        }
        else if(i == 2) {
            return name != null ? name: SoapPrimitive.NullSkip;
        }
        else {
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        // The name and type for each index must match the value getProperty returns at that index.
        // The if blocks are not chained, but the indexes differ, so at most one runs. An index
        // above 2 leaves soapProperty untouched.
        if(i == 0) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "mobileApplicationType";
            soapProperty.namespace = "";
        }
        if(i == 1) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "brand";
            soapProperty.namespace = "";
        }
        if(i == 2) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "name";
            soapProperty.namespace = "";
        }
    }

    public Apps(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        SoapObject root = (SoapObject)element;
        if(root.hasProperty("mobileApplicationType")) {
            Object obj = root.getProperty("mobileApplicationType");
            // Text from an exact SoapPrimitive is converted through ApplicationType.fromString,
            // and an ApplicationType already in the tree is kept as is. Any other value, or a
            // missing property, leaves the field null.
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.mobileApplicationType = ApplicationType.fromString(marker.toString());
            }
            else if(obj != null && obj instanceof ApplicationType) this.mobileApplicationType = (ApplicationType)obj;
        }
        // brand and name follow the same rule with String in place of the enum: primitive text or
        // an existing String is kept, and anything else leaves the field null.
        if(root.hasProperty("brand")) {
            Object obj = root.getProperty("brand");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.brand = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.brand = (String)obj;
        }
        if(root.hasProperty("name")) {
            Object obj = root.getProperty("name");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.name = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.name = (String)obj;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of index branches in getProperty and getPropertyInfo.
        return 3;
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
