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
 * Properties in fixed order: userPayment, user, retailers. The three property methods must stay
 * aligned by index.
 */
@SuppressWarnings("serial")
public class PaymentRegistration extends a_2 implements g, Serializable {
    private UserPayment userPayment;

    private UserInfo userInfo;

    private Retailers retailers = null;

    public PaymentRegistration() {
    }

    private void setRetailers(Retailers b) {
        retailers = b;
    }

    public Object getProperty(int idx) {
        Object object = null;
        if (idx == 0) {
            object = userPayment;
        }
        if (idx == 1) {
            // userInfo is written under the tag "user", not "userInfo", and the reading
            // constructor uses the same name.
            object = userInfo;
        }
        if (idx == 2) {
            object = p.NullSkip;
        }
        return object;
    }

    public void getPropertyInfo(int idx, Hashtable ht, n info) {
        if (idx == 0) {
            info.e = UserPayment.class;
            info.a = "userPayment";
            info.b = "";
        }
        if (idx == 1) {
            info.e = UserInfo.class;
            info.a = "user";
            info.b = "";
        }
        if (idx == 2) {
            // retailers is described as a vector-typed element named "retailers".
            info.e = n.VECTOR_CLASS;
            info.a = "retailers";
            info.b = "";
        }
    }

    public Retailers getRetailers() {
        return retailers;
    }

    public UserInfo getUser() {
        return userInfo;
    }

    public UserPayment getUserPayment() {
        return userPayment;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUserPayment(UserPayment userPayment) {
        this.userPayment = userPayment;
    }

    /**
     * Each part is read only when its tag is present, so absent parts stay null. userPayment and
     * user go through the envelope; retailers is built directly from the raw element.
     */
    PaymentRegistration(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        o master = (o) objReceived;
        if (master.i("userPayment")) {
            this.userPayment = (UserPayment) envelope.get(master.e("userPayment"), UserPayment.class);
        }
        if (master.i("user")) {
            this.userInfo = (UserInfo) envelope.get(master.e("user"), UserInfo.class);
        }
        if (master.i("retailers")) {
            Object obj = master.e("retailers");
            this.retailers = new Retailers(obj, envelope);
        }
    }

    public int getPropertyCount() {
        return 3;
    }

    public void setProperty(int index, Object value) {

    }
}
