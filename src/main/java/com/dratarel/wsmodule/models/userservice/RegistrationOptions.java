/*
 * Combines global payment limits, user details, a user payment, mobiles, retailers and a payment
 * clearance flag into one SOAP structure. The order globalLimits, user, userPayment, mobiles,
 * retailers and paymentClearance fixes indices 0 to 5 in getProperty and getPropertyInfo, and
 * getPropertyCount reports six. The package-private constructor reads each tag from a received
 * SoapObject. The three object fields go through the envelope, the two lists are built by their
 * own constructors, and the flag is parsed from text.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.UserPayment;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

@SuppressWarnings("serial")
public class RegistrationOptions extends AttributeContainer implements KvmSerializable, Serializable {
    private UserPayment userPayment;

    private UserInfo userInfo;

    private GlobalPaymentLimits globalLimits;

    private Retailers retailers;

    /**
     * Only the parsing constructor or the private setters assign the two lists, so objects built
     * with the default constructor send both as NullSkip.
     */
    private Mobiles mobiles;
    /**
     * A Boolean rather than a boolean, so null means the flag is unset.
     */
    private Boolean paymentClearance;

    public RegistrationOptions() {
    }

    private Mobiles getMobiles() {
        return mobiles;
    }

    private Retailers getRetailers() {
        return retailers;
    }

    private void setMobiles(Mobiles b) {
        mobiles = b;
    }

    private void setRetailers(Retailers b) {
        retailers = b;
    }

    public GlobalPaymentLimits getGlobalLimits() {
        return globalLimits;
    }

    public Boolean getPaymentClearance() {
        return paymentClearance;
    }

    public Object getProperty(int idx) {
        Object object = null;
        // Indices 0, 1 and 5 return null as is when unset, while indices 2 to 4 substitute
        // SoapPrimitive.NullSkip.
        if (idx == 0) {
            object = globalLimits;
        }
        if (idx == 1) {
            object = userInfo;
        }

        if (idx == 2) {
            object = (userPayment != null) ? userPayment : SoapPrimitive.NullSkip;
        }

        if (idx == 3) {
            object = (mobiles != null) ? mobiles : SoapPrimitive.NullSkip;
        }
        if (idx == 4) {
            object = (retailers != null) ? retailers : SoapPrimitive.NullSkip;
        }
        if (idx == 5) {
            object = paymentClearance;
        }


        return object;
    }

    public void getPropertyInfo(int idx, Hashtable ht, PropertyInfo info) {
        if (idx == 0) {
            info.type = GlobalPaymentLimits.class;
            info.name = "globalLimits";
            info.namespace = "";
        }
        if (idx == 1) {
            info.type = UserInfo.class;
            info.name = "user";
            info.namespace = "";
        }

        if (idx == 2) {
            info.type = UserPayment.class;
            info.name = "userPayment";
            info.namespace = "";
        }

        // Mobiles and retailers are both typed as vectors, so their elements are written through
        // each list's own KvmSerializable methods.
        if (idx == 3) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "mobiles";
            info.namespace = "";
        }

        if (idx == 4) {
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "retailers";
            info.namespace = "";
        }

        if (idx == 5) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "paymentClearance";
            info.namespace = "";
        }

    }

    public UserInfo getUser() {
        return userInfo;
    }

    public UserPayment getUserPayment() {
        return userPayment;
    }

    public void setGlobalLimits(GlobalPaymentLimits b) {
        globalLimits = b;
    }


    public void setPaymentClearance(Boolean paymentClearance) {
        this.paymentClearance = paymentClearance;
    }

    public void setUser(UserInfo b) {
        userInfo = b;
    }

    public void setUserPayment(UserPayment b) {
        userPayment = b;
    }

    /**
     * A null argument leaves all six fields null.
     */
    RegistrationOptions(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        SoapObject master = (SoapObject) objReceived;
        if (master.hasProperty("globalLimits")) {
            this.globalLimits = (GlobalPaymentLimits) envelope.get(master.getProperty("globalLimits"), GlobalPaymentLimits.class);
        }

        if (master.hasProperty("user")) {
            this.userInfo = (UserInfo) envelope.get(master.getProperty("user"), UserInfo.class);
        }

        if (master.hasProperty("userPayment")) {
            this.userPayment = (UserPayment) envelope.get(master.getProperty("userPayment"), UserPayment.class);
        }

        if (master.hasProperty("mobiles")) {
            Object obj = master.getProperty("mobiles");
            // This is built directly rather than through the envelope; Mobiles keeps only
            // AttributeContainer children.
            this.mobiles = new Mobiles(obj, envelope);
        }

        if (master.hasProperty("retailers")) {
            Object obj = master.getProperty("retailers");
            this.retailers = new Retailers(obj, envelope);
        }

        if (master.hasProperty("paymentClearance")) {
            Object obj = master.getProperty("paymentClearance");

            // Boolean.valueOf is true only for the text "true" in any case. For example, "TRUE"
            // gives true, while "1" or "yes" gives false.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                if (((SoapPrimitive) obj).toString() != null) {
                    this.paymentClearance = Boolean.valueOf(((SoapPrimitive) obj).toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                this.paymentClearance = (Boolean) obj;
            }
        }
    }

    public int getPropertyCount() {
        // Must equal the six indices, 0 to 5, handled by getProperty and getPropertyInfo.
        return 6;
    }

    public void setProperty(int index, Object value) {

    }
}
