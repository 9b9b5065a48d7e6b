package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.UserPayment;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Six properties in fixed order: globalLimits, user, userPayment, mobiles, retailers,
 * paymentClearance. Positions must match across getProperty, getPropertyInfo and getPropertyCount,
 * which returns 6.
 */
@SuppressWarnings("serial")
public class RegistrationOptions extends a_2 implements g, Serializable {
    private UserPayment userPayment;

    private UserInfo userInfo;

    private GlobalPaymentLimits globalLimits;

    private Retailers retailers;

    private Mobiles mobiles;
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
        // p.NullSkip.
        if (idx == 0) {
            object = globalLimits;
        }
        if (idx == 1) {
            object = userInfo;
        }

        if (idx == 2) {
            object = (userPayment != null) ? userPayment : p.NullSkip;
        }

        if (idx == 3) {
            object = (mobiles != null) ? mobiles : p.NullSkip;
        }
        if (idx == 4) {
            object = (retailers != null) ? retailers : p.NullSkip;
        }
        if (idx == 5) {
            object = paymentClearance;
        }


        return object;
    }

    public void getPropertyInfo(int idx, Hashtable ht, n info) {
        if (idx == 0) {
            info.e = GlobalPaymentLimits.class;
            info.a = "globalLimits";
            info.b = "";
        }
        if (idx == 1) {
            info.e = UserInfo.class;
            info.a = "user";
            info.b = "";
        }

        if (idx == 2) {
            info.e = UserPayment.class;
            info.a = "userPayment";
            info.b = "";
        }

        if (idx == 3) {
            info.e = n.VECTOR_CLASS;
            info.a = "mobiles";
            info.b = "";
        }

        if (idx == 4) {
            info.e = n.VECTOR_CLASS;
            info.a = "retailers";
            info.b = "";
        }

        if (idx == 5) {
            info.e = n.BOOLEAN_CLASS;
            info.a = "paymentClearance";
            info.b = "";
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
     * Every field is optional; a missing tag leaves it null.
     */
    RegistrationOptions(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        o master = (o) objReceived;
        if (master.i("globalLimits")) {
            this.globalLimits = (GlobalPaymentLimits) envelope.get(master.e("globalLimits"), GlobalPaymentLimits.class);
        }

        if (master.i("user")) {
            this.userInfo = (UserInfo) envelope.get(master.e("user"), UserInfo.class);
        }

        if (master.i("userPayment")) {
            this.userPayment = (UserPayment) envelope.get(master.e("userPayment"), UserPayment.class);
        }

        if (master.i("mobiles")) {
            Object obj = master.e("mobiles");
            // A present but null "mobiles" element still gives an empty Mobiles, not null, because
            // that constructor returns early on null.
            this.mobiles = new Mobiles(obj, envelope);
        }

        if (master.i("retailers")) {
            Object obj = master.e("retailers");
            this.retailers = new Retailers(obj, envelope);
        }

        if (master.i("paymentClearance")) {
            Object obj = master.e("paymentClearance");

            if (obj != null && obj.getClass().equals(p.class)) {
                if (((p) obj).toString() != null) {
                    // Boolean.valueOf is true only for "true" in any letter case. "TRUE" gives
                    // true, while "1" or "yes" give false.
                    this.paymentClearance = Boolean.valueOf(((p) obj).toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                // Also accepts a value already converted to Boolean.
                this.paymentClearance = (Boolean) obj;
            }
        }
    }

    public int getPropertyCount() {
        return 6;
    }

    public void setProperty(int index, Object value) {

    }
}
