/*
 * Describes one rejected registration value: a name, a ValidationViolation and a detail text,
 * exposed at indices 0 to 2 in the order name, violation, detail. The constructor reads the same
 * three keys from a SoapObject. It turns violation text into a ValidationViolation through
 * ValidationViolation.fromString, and keeps name and detail as strings. getProperty returns each
 * field as stored, nulls included. setProperty ignores all writes, so fields change only through
 * the setters or the constructor.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class InvalidRegistrationItem extends AttributeContainer
        implements
            org.ksoap2.serialization.KvmSerializable,
            java.io.Serializable {
    private java.lang.String detail;
    private java.lang.String name;
    private com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation violation;

    public java.lang.String getDetail() {
        return detail;
    }

    public java.lang.String getName() {
        return name;
    }

    @Override
    public java.lang.Object getProperty(int arg0) {
        // Index order is name, violation, detail, which differs from the order in which the fields
        // are declared; getPropertyInfo uses the same index order. Index 3 or higher, or a
        // negative index, returns null.
        switch (arg0) {
            case 0 :
                return name;
            case 1 :
                // The ValidationViolation object itself is returned, not its text. A null
                // violation comes back as null.
                return violation;
            case 2 :
                return detail;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index) {
            case 0 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "name";
                info.namespace = "";
                break;
            case 1 :
                // Typed by the ValidationViolation class rather than PropertyInfo.STRING_CLASS, unlike name
                // and detail.
                info.type = com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation.class;
                info.name = "violation";
                info.namespace = "";
                break;
            case 2 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "detail";
                info.namespace = "";
                break;
        }
    }

    public com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation getViolation() {
        return violation;
    }

    @Override
    public int getPropertyCount() {
        // Three, one for each case in getProperty and getPropertyInfo. All three methods must
        // change together when a field is added.
        return 3;
    }

    @Override
    public void setProperty(int index, Object arg1) {
        // Every index is ignored, so a write by index leaves name, violation and detail unchanged.
        switch (index) {
            default :
                return;
        }
    }

    public void setDetail(java.lang.String detail) {
        this.detail = detail;
    }

    public void setName(java.lang.String name) {
        this.name = name;
    }

    public void setViolation(
            com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation violation) {
        this.violation = violation;
    }

    public InvalidRegistrationItem() {
        super();
    }

    /**
     * A null source leaves all three fields null. A key that soapObject.hasProperty does not report leaves
     * its field null.
     */
    InvalidRegistrationItem(Object source, ExtendedSoapSerializationEnvelope envelope) {

        if (source == null) {
            return;
        }
        // A non-null source that is not a SoapObject throws ClassCastException here.
        SoapObject soapObject = (SoapObject) source;
        if (soapObject.hasProperty("name")) {
            Object j = soapObject.getProperty("name");
            // An exact SoapPrimitive gives its text and a String is stored directly. Any other
            // type leaves name null, and detail below is read the same way.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    name = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                name = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("violation")) {
            Object j = soapObject.getProperty("violation");
            // When violation arrives as SoapPrimitive, its text is converted by
            // ValidationViolation.fromString.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    violation = com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation
                            .fromString((((SoapPrimitive) j).toString()));
                }
            } else if (j != null
                    && j instanceof com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation) {
                violation = (com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation) j;
            }
        }
        if (soapObject.hasProperty("detail")) {
            Object j = soapObject.getProperty("detail");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    // An empty SoapPrimitive text is still stored, as "", because only a null
                    // toString result is skipped.
                    detail = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                detail = (java.lang.String) j;
            }
        }
    }
}
