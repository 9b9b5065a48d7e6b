/*
 * Represents one key and value entry with an optional visibility flag, exposed to ksoap2 as three
 * indexed properties and rebuilt from a SoapObject by the public constructor. Indices 0, 1 and 2
 * map to key, value and visible in both getProperty and getPropertyInfo. Reading accepts either a
 * SoapPrimitive's text or an already typed value for each element, and absent elements leave their
 * field null.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class MetaDataElement extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * All three fields start null; visible is a boxed Boolean, so a missing flag stays distinct
     * from false.
     */
    private String key;
    private String value;
    private Boolean visible;

    /**
     * Index order must stay aligned with getPropertyInfo; indices other than 0 to 2 return null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.key;
        }
        if (i == 1) {
            return this.value;
        }
        if (i != 2) {
            return null;
        }
        return this.visible;
    }

    public int getPropertyCount() {
        return 3;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * Any index outside 0 to 2 leaves soapProperty unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "key";
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "value";
            soapProperty.namespace = "";
        }
        if (i == 2) {
            soapProperty.type = PropertyInfo.BOOLEAN_CLASS;
            soapProperty.name = "visible";
            soapProperty.namespace = "";
        }
    }

    public MetaDataElement() {
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(String str) {
        this.key = str;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String str) {
        this.value = str;
    }

    public Boolean isVisible() {
        return this.visible;
    }

    public void setVisible(Boolean bool) {
        this.visible = bool;
    }

    /**
     * Unlike the other SOAP readers in this package, this constructor is public. A null obj gives
     * an element with every field null, and a non-null obj that is not a SoapObject throws
     * ClassCastException at the cast.
     */
    public MetaDataElement(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            Object obj2 = null;
            // For key and value, a SoapPrimitive's text or a String is stored, and any other value
            // type leaves the field null.
            if (soapCallBody.hasProperty("key")) {
                Object propertyObject = soapCallBody.getProperty("key");
                if (propertyObject == null || !propertyObject.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject != null && (propertyObject instanceof String)) {
                        this.key = (String) propertyObject;
                    }
                } else if (((SoapPrimitive) propertyObject).toString() != null) {
                    this.key = ((SoapPrimitive) propertyObject).toString();
                }
            }
            if (soapCallBody.hasProperty("value")) {
                Object propertyObject2 = soapCallBody.getProperty("value");
                if (propertyObject2 == null || !propertyObject2.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject2 != null && (propertyObject2 instanceof String)) {
                        this.value = (String) propertyObject2;
                    }
                } else if (((SoapPrimitive) propertyObject2).toString() != null) {
                    this.value = ((SoapPrimitive) propertyObject2).toString();
                }
            }
            // A present "visible" key always overwrites the field, with null when the value is
            // neither SoapPrimitive nor Boolean.
            if (soapCallBody.hasProperty("visible")) {
                Object propertyObject3 = soapCallBody.getProperty("visible");
                if (propertyObject3 != null && propertyObject3.getClass().equals(SoapPrimitive.class)) {
                    if (((SoapPrimitive) propertyObject3).toString() != null) {
                        // Boolean.valueOf maps "true" in any letter case to true and every other
                        // text, such as "1", to false.
                        obj2 = Boolean.valueOf(((SoapPrimitive) propertyObject3).toString());
                    }
                } else if (propertyObject3 != null && (propertyObject3 instanceof Boolean)) {
                    obj2 = (Boolean) propertyObject3;
                }
                this.visible = (Boolean) obj2;
            }
        }
    }
}
