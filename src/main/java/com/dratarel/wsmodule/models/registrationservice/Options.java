/*
 * Sends two optional registration settings to ksoap2 as string properties at indexes 0 and 1, so
 * getPropertyCount, getPropertyInfo and getProperty must all use the same numbering.
 */
package com.dratarel.wsmodule.models.registrationservice;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Registration options: the kind of e-mail to send and the activation link it carries. Unset
 * values are left out of the request.
 */
public class Options extends AttributeContainer implements KvmSerializable, Serializable {

    private EmailType emailType;
    private String activationLink;

    public void setEmailType(EmailType emailType) {
        this.emailType = emailType;
    }

    public void setActivationLink(String activationLink) {
        this.activationLink = activationLink;
    }

    @Override
    public Object getProperty(int index) {
        // Index 0 sends the constant name, so EmailType.HTML goes out as the text HTML.
        if (index == 0)
            return emailType != null ? emailType.name() : SoapPrimitive.NullSkip;
        if (index == 1)
            return activationLink != null ? activationLink : SoapPrimitive.NullSkip;
        // Any index other than 0 or 1 gives null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the highest index handled above plus one.
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Both properties are strings in no namespace, and any index other than 0 or 1 leaves the
        // name unset.
        info.type = PropertyInfo.STRING_CLASS;
        info.namespace = "";
        if (index == 0)
            info.name = "emailType";
        if (index == 1)
            info.name = "activationLink";
    }

    /**
     * Incoming values are dropped, so nothing is read back into this object.
     */
    @Override
    public void setProperty(int index, Object value) {
    }
}
