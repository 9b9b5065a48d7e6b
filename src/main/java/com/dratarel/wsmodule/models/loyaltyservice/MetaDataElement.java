package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Key, value and visibility flag sit at indexes 0, 1 and 2, and the three SOAP methods must keep
 * that order.
 */
public class MetaDataElement extends a_2 implements g, Serializable {
    private String key;
    private String value;
    private Boolean visible;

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

    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if (i == 0) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "key";
            soapProperty.b = "";
        }
        if (i == 1) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "value";
            soapProperty.b = "";
        }
        if (i == 2) {
            soapProperty.e = n.BOOLEAN_CLASS;
            soapProperty.a = "visible";
            soapProperty.b = "";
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

    /**
     * Null when the flag was absent or unreadable, so unboxing needs a check.
     */
    public Boolean isVisible() {
        return this.visible;
    }

    public void setVisible(Boolean bool) {
        this.visible = bool;
    }

    /**
     * A null obj leaves all fields null, and only present keys are read.
     */
    public MetaDataElement(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            Object obj2 = null;
            // key and value accept either an exact p, copied via its text, or a String. Anything
            // else leaves the field unchanged.
            if (soapCallBody.i("key")) {
                Object propertyObject = soapCallBody.e("key");
                if (propertyObject == null || !propertyObject.getClass().equals(p.class)) {
                    if (propertyObject != null && (propertyObject instanceof String)) {
                        this.key = (String) propertyObject;
                    }
                } else if (((p) propertyObject).toString() != null) {
                    this.key = ((p) propertyObject).toString();
                }
            }
            if (soapCallBody.i("value")) {
                Object propertyObject2 = soapCallBody.e("value");
                if (propertyObject2 == null || !propertyObject2.getClass().equals(p.class)) {
                    if (propertyObject2 != null && (propertyObject2 instanceof String)) {
                        this.value = (String) propertyObject2;
                    }
                } else if (((p) propertyObject2).toString() != null) {
                    this.value = ((p) propertyObject2).toString();
                }
            }
            // A present "visible" key always overwrites the field, with null when the value is
            // neither p nor Boolean.
            if (soapCallBody.i("visible")) {
                Object propertyObject3 = soapCallBody.e("visible");
                if (propertyObject3 != null && propertyObject3.getClass().equals(p.class)) {
                    if (((p) propertyObject3).toString() != null) {
                        // Only "true", in any case, gives true; text such as "1" or "yes" gives
                        // false.
                        obj2 = Boolean.valueOf(((p) propertyObject3).toString());
                    }
                } else if (propertyObject3 != null && (propertyObject3 instanceof Boolean)) {
                    obj2 = (Boolean) propertyObject3;
                }
                this.visible = (Boolean) obj2;
            }
        }
    }
}
