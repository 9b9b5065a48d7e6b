/*
 * Bundles a user payment, user details and an optional retailer list into one SOAP request or
 * response. Indices 0, 1 and 2 map to userPayment, user and retailers in getProperty and
 * getPropertyInfo. The package-private constructor reads those tags from a SoapObject: the first
 * two go through the envelope, and the retailers are built directly by the Retailers constructor.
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
public class PaymentRegistration extends AttributeContainer implements KvmSerializable, Serializable {
    private UserPayment userPayment;

    private UserInfo userInfo;

    /**
     * Can only be assigned by the parsing constructor or the private setter, so it stays null on
     * an object built with the default constructor.
     */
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
            object = userInfo;
        }
        if (idx == 2) {
            // A missing retailer list is written as NullSkip, while a null userPayment or userInfo
            // is returned as plain null.
            object = retailers == null ? SoapPrimitive.NullSkip : retailers;
        }
        return object;
    }

    public void getPropertyInfo(int idx, Hashtable ht, PropertyInfo info) {
        if (idx == 0) {
            info.type = UserPayment.class;
            info.name = "userPayment";
            info.namespace = "";
        }
        if (idx == 1) {
            info.type = UserInfo.class;
            // The field is userInfo but its tag is user, and the parsing constructor reads the
            // same user tag.
            info.name = "user";
            info.namespace = "";
        }
        if (idx == 2) {
            // The list is declared as a vector, so ksoap2 serializes the Retailers object through
            // its own KvmSerializable methods.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "retailers";
            info.namespace = "";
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

    PaymentRegistration(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        SoapObject master = (SoapObject) objReceived;
        if (master.hasProperty("userPayment")) {
            this.userPayment = (UserPayment) envelope.get(master.getProperty("userPayment"), UserPayment.class);
        }
        if (master.hasProperty("user")) {
            this.userInfo = (UserInfo) envelope.get(master.getProperty("user"), UserInfo.class);
        }
        if (master.hasProperty("retailers")) {
            Object obj = master.getProperty("retailers");
            // This runs whenever the tag is present, and the received value is passed on
            // unchecked.
            this.retailers = new Retailers(obj, envelope);
        }
    }

    public int getPropertyCount() {
        return 3;
    }

    public void setProperty(int index, Object value) {

    }
}
