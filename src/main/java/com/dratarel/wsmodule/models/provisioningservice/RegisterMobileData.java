/*
 * Carries the mobile registration fields u, password, id and userId to and from a SOAP service
 * through ksoap2. For outgoing data the serializer uses the KvmSerializable methods:
 * getPropertyCount gives how many indices there are, getPropertyInfo gives each index's element
 * name and type, and getProperty gives its value, so all three must agree on the same index order.
 * Incoming data takes the other path, through the (Object, ExtendedSoapSerializationEnvelope)
 * constructor, which copies matching child elements of a parsed SoapObject into the public fields.
 */
package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RegisterMobileData extends AttributeContainer implements KvmSerializable, Serializable {

    /*
     * Properties
     */

    public String u;
    /**
     * Sent and read under the element name p, not password, as index 1 of getPropertyInfo and the
     * parsing constructor show.
     */
    public String password;
    public Integer id;
    public Integer userId;

    /*
     * Constructor
     */

    public RegisterMobileData() {
        super();
    }

    /*
     * Methods
     */

    @Override
    public Object getProperty(int propertyIndex) {

        // Indices 0 to 3 follow the order used in getPropertyInfo. A null field at indices 0 to 2
        // yields SoapPrimitive.NullSkip, so the serializer can leave the element out instead of
        // writing it empty.
        if (propertyIndex == 0) {
            return u == null ? SoapPrimitive.NullSkip : u;
        } else if (propertyIndex == 1) {
            return password == null ? SoapPrimitive.NullSkip : password;
        } else if (propertyIndex == 2) {
            return id == null ? SoapPrimitive.NullSkip : id;
        } else if (propertyIndex == 3) {
            return userId;
        }

        // Indices past getPropertyCount fall through to null.
        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {

        if (propertyIndex == 0) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "u";
            propertyInfo.namespace = "";
        }

        if (propertyIndex == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "p";
            propertyInfo.namespace = "";
        }

        if (propertyIndex == 2) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "id";
            propertyInfo.namespace = "";
        }

        if (propertyIndex == 3) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "userId";
            propertyInfo.namespace = "";
        }
    }

    /**
     * Builds the object from parsed response data. A null argument leaves every field null, and
     * any non-null value must be a SoapObject or the cast throws ClassCastException. The envelope
     * is not used in this class.
     */
    public RegisterMobileData(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null)
            return;
        SoapObject soapObject = (SoapObject) mdo;
        if (soapObject.hasProperty("u")) {
            Object obj = soapObject.getProperty("u");
            // The class must match SoapPrimitive exactly, and then its text is copied. A plain
            // String is taken as it is. Any other type leaves the field unchanged.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                if (j.toString() != null)
                    this.u = j.toString();
            } else if (obj != null && obj instanceof String)
                this.u = (String) obj;
        }

        if (soapObject.hasProperty("p")) {
            Object obj = soapObject.getProperty("p");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                if (j.toString() != null)
                    this.password = j.toString();
            } else if (obj != null && obj instanceof String)
                this.password = (String) obj;
        }

        if (soapObject.hasProperty("id")) {
            Object obj = soapObject.getProperty("id");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                // Text such as "42" becomes 42. Empty or non-numeric text makes parseInt throw
                // NumberFormatException, which escapes the constructor.
                if (j.toString() != null)
                    this.id = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Integer)
                this.id = (Integer) obj;
        }

        if (soapObject.hasProperty("userId")) {
            Object obj = soapObject.getProperty("userId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;

                if (j.toString() != null)
                    this.userId = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Integer)
                this.userId = (Integer) obj;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indices handled by getProperty and getPropertyInfo, here 4.
        return 4;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}
