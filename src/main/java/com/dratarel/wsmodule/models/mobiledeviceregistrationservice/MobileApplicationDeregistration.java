/*
 * Carries the three values of a mobile application deregistration between Java and a SOAP message
 * through ksoap2's KvmSerializable contract. When a request is built, the serializer asks
 * getPropertyCount for the number of slots, then getPropertyInfo and getProperty for each index
 * from 0 to 2. Those two methods must therefore agree on the order: application, platform, country
 * code. The constructor that takes a SoapObject works in the other direction: it fills the public
 * fields from whichever named children are present and leaves the rest null.
 */
package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.ApplicationType;
import com.dratarel.wsmodule.models.MobilePlatform;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class MobileApplicationDeregistration extends AttributeContainer implements KvmSerializable, Serializable {

    public ApplicationType mobileApplication;
    public MobilePlatform platform;
    public String countryAlpha2;

    public MobileApplicationDeregistration() {
    }

    @Override
    public Object getProperty(int index) {
        // Unset enum values are left out of the request entirely
        if (index == 0) {
            // Both enums are sent as their toString text, which is why getPropertyInfo declares
            // them as STRING_CLASS rather than as enum types.
            Object toReturn = mobileApplication;
            return toReturn != null ? toReturn.toString() : SoapPrimitive.NullSkip;
        } else if (index == 1) {
            Object toReturn1 = platform;
            return toReturn1 != null ? toReturn1.toString() : SoapPrimitive.NullSkip;
        } else if (index == 2) {
            // Unlike the enums, a null country code is returned as plain null rather than
            // NullSkip, so it is not marked for skipping.
            return countryAlpha2;
        }
        // Any index outside 0 to 2 yields null.
        return null;
    }

    public int getPropertyCount() {
        // Must stay equal to the number of indices handled in getProperty and getPropertyInfo, or
        // values and names fall out of step.
        return 3;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "mobileApplication";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "platform";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryAlpha2";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Null input leaves every field null, and input that is not a SoapObject fails with
     * ClassCastException at the cast below.
     */
    public MobileApplicationDeregistration(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;

        // Each value arrives either as a raw primitive or as an already deserialized object
        if (soap.hasProperty("mobileApplication")) {
            Object obj = soap.getProperty("mobileApplication");
            // The check is on the exact class, so a subclass of SoapPrimitive falls through to the
            // instanceof test below and, not being an ApplicationType, is ignored.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    // The text goes through ApplicationType.fromString, and what comes back for
                    // text that matches no value is decided there.
                    this.mobileApplication = ApplicationType.fromString(j.toString());
                }
            } else if (obj != null && obj instanceof ApplicationType) {
                this.mobileApplication = (ApplicationType) obj;
            }
        }
        if (soap.hasProperty("platform")) {
            Object obj = soap.getProperty("platform");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    this.platform = MobilePlatform.fromString(j.toString());
                }
            } else if (obj != null && obj instanceof MobilePlatform) {
                this.platform = (MobilePlatform) obj;
            }
        }
        // The country code is copied as text with no format or length check, so whatever string
        // the response holds is kept.
        if (soap.hasProperty("countryAlpha2")) {
            Object obj = soap.getProperty("countryAlpha2");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    this.countryAlpha2 = j.toString();
                }
            } else if (obj != null && obj instanceof String) {
                this.countryAlpha2 = (String) obj;
            }
        }
    }
}
