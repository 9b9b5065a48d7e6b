/*
 * Carries an email and password for payment user authentication, which ksoap2 serializes as two
 * elements. The password is not written as a bare string. getProperty wraps it in a new
 * SoapPrimitive that carries a paddingMode attribute, and the constructor reverses this by reading
 * the text and, if present, that attribute. The padding mode is therefore sent only as an
 * attribute of the password, never as its own element.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * The user authentication request for payment providers and tenders.
 */
public class AbstractPaymentUserAuthenticationRequest extends AttributeContainer implements KvmSerializable, Serializable {

    private String userEmail;
    private String userPassword;
    /**
     * Optional. When it is null, outgoing requests use PADDING_5 instead, but the field itself
     * stays null.
     */
    private PaddingMode userPasswordPaddingMode;

    public AbstractPaymentUserAuthenticationRequest() {
        // The default constructor.
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return userEmail;
        }
        if (index == 1) {
            // the password is sent with its padding mode as an attribute
            AttributeContainer passwordObject = new SoapPrimitive("", "", userPassword);
            Object obj;

            // With no mode set, the attribute is the String "PADDING_5" from name(). Otherwise the
            // enum object itself is attached, not its name() string.
            if (userPasswordPaddingMode == null) {
                obj = PaddingMode.PADDING_5.name();
            } else {
                obj = userPasswordPaddingMode;
            }
            passwordObject.addAttribute("paddingMode", obj);
            return passwordObject;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "userEmail";
            info.namespace = "";
        }

        if (index == 1) {
            // Typed SoapPrimitive to match the object with attributes that getProperty returns for
            // this index.
            info.type = SoapPrimitive.class;
            info.name = "userPassword";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int index, Object value) {
        // setting properties is not supported
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public PaddingMode getUserPasswordPaddingMode() {
        return userPasswordPaddingMode;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }

    public void setUserPasswordPaddingMode(PaddingMode userPasswordPaddingMode) {
        this.userPasswordPaddingMode = userPasswordPaddingMode;
    }

    /**
     * A null baseObject leaves all fields null, and getProperty will then still send a PADDING_5
     * attribute with a null password value.
     */
    AbstractPaymentUserAuthenticationRequest(Object baseObject, ExtendedSoapSerializationEnvelope envelope) {
        if (baseObject == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) baseObject;
        if (soapObject.hasProperty("userEmail")) {
            Object obj = soapObject.getProperty("userEmail");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                userEmail = primitive.toString() != null ? primitive.toString() : null;
            } else if (obj != null && obj instanceof String) {
                userEmail = (String) obj;
            }
        }

        if (soapObject.hasProperty("userPassword")) {
            Object obj = soapObject.getProperty("userPassword");

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                userPassword = primitive.toString() != null ? primitive.toString() : null;
                // Only the SoapPrimitive form can carry the attribute. A password that arrives as
                // a plain String, or without the attribute, leaves userPasswordPaddingMode null.
                if (primitive.hasAttribute("paddingMode")) {
                    userPasswordPaddingMode = PaddingMode.fromString(primitive.getAttributeAsString("paddingMode"));
                }
            } else if (obj != null && obj instanceof String) {
                userPassword = (String) obj;
            }
        }
    }

}
