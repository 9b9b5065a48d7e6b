/*
 * Holds the credentials and identifiers of a mobile application registration and maps them to and
 * from SOAP through ksoap2's KvmSerializable contract. On the way out, the serializer reads four
 * slots by index: the user hash as element username, the pass hash as password, then
 * registrationId and userId. getPropertyInfo must list the names and types in the same order in
 * which getProperty returns the values. On the way in, the package-private constructor reads those
 * same element names back into the private fields. Callers reach the fields only through the
 * getters and setters.
 */
package com.dratarel.wsmodule.models.mobiledeviceregistrationservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class MobileApplicationRegistration extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * The two hashes travel under the element names password and username, not under their field
     * names, so renaming a field does not change the wire format.
     */
    private String passHash;
    private String userHash;
    private Integer userId;
    private Integer registrationId;

    public MobileApplicationRegistration() {
    }

    public String getPassHash() {
        return this.passHash;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return userHash;
        } else if (index == 1) {
            return passHash;
        } else if (index == 2) {
            // A null registrationId is returned as plain null rather than NullSkip, unlike userId
            // below.
            return registrationId;
        } else if (index == 3) {
            // An unset user id is left out of the request
            return userId == null ? SoapPrimitive.NullSkip : userId;
        }
        return null;
    }

    public int getPropertyCount() {
        return 4;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "username";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "password";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "registrationId";
            info.namespace = "";
        }
        if (index == 3) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "userId";
            info.namespace = "";
        }
    }

    public int getRegistrationId() {
        // Falls back to -1 when no id was set or parsed, so callers get a primitive without a null
        // check, but a real id of -1 cannot be told apart from an unset one.
        if (registrationId != null) {
            return registrationId;
        } else {
            return -1;
        }
    }

    public String getUserHash() {
        return this.userHash;
    }

    public Integer getUserId() {
        return this.userId;
    }

    public void setPassHash(String passHash) {
        this.passHash = passHash;
    }

    /**
     * Takes a primitive, so once the field is set, this setter cannot reset it to null.
     */
    public void setRegistrationId(int registrationId) {
        this.registrationId = registrationId;
    }

    public void setUserHash(String userHash) {
        this.userHash = userHash;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Package-private, so only code in this package builds instances from a response. Null input
     * leaves all four fields null.
     */
    MobileApplicationRegistration(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;

        if (soap.hasProperty("username")) {
            Object obj = soap.getProperty("username");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    this.userHash = j.toString();
                }
            } else if (obj != null && obj instanceof String) {
                this.userHash = (String) obj;
            }
        }
        if (soap.hasProperty("password")) {
            Object obj = soap.getProperty("password");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    this.passHash = j.toString();
                }
            } else if (obj != null && obj instanceof String) {
                this.passHash = (String) obj;
            }
        }
        if (soap.hasProperty("registrationId")) {
            Object obj = soap.getProperty("registrationId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    // Integer.parseInt throws NumberFormatException for text that is not a base-10
                    // int, such as "12.0" or "abc", and the exception leaves the constructor with
                    // userId still unread.
                    this.registrationId = Integer.parseInt(j.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.registrationId = (Integer) obj;
            }
        }
        if (soap.hasProperty("userId")) {
            Object obj = soap.getProperty("userId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    // Same parsing as registrationId, so an out-of-range value such as 3000000000
                    // also throws NumberFormatException.
                    this.userId = Integer.parseInt(j.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.userId = (Integer) obj;
            }
        }
    }
}
