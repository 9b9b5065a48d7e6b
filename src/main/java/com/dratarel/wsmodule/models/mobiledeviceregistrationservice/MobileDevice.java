/*
 * Represents one mobile device as a ksoap2 KvmSerializable value with an id, a name, a number and
 * a serial number. For a request, getPropertyCount, getPropertyInfo and getProperty expose three
 * indexed slots, id, name and serialNumber, which must stay aligned index by index. The
 * package-private constructor reads the same three elements from a parsed SoapObject. The number
 * is held only in memory through its getter and setter and is neither written to nor read from
 * SOAP. MobileDevices collects instances of this type into a list.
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

public class MobileDevice extends AttributeContainer implements KvmSerializable, Serializable {

    private Integer id;
    private String name;
    /**
     * Not part of the SOAP mapping: no index returns it, and the constructor never sets it.
     */
    private String number;
    private String serialNumber;

    public MobileDevice() {
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            // A null id or name is returned as plain null, not NullSkip, so only an unset
            // serialNumber is marked for skipping.
            return id;
        } else if (index == 1) {
            return name;
        } else if (index == 2) {
            // An unset serial number is left out of the request
            return serialNumber == null ? SoapPrimitive.NullSkip : serialNumber;
        }
        return null;
    }

    public int getPropertyCount() {
        // Three, not four, because number has no slot.
        return 3;
    }

    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "name";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "serialNumber";
            info.namespace = "";
        }
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Null input leaves every field null, and input that is not a SoapObject fails at the cast.
     */
    MobileDevice(Object soapObject, ExtendedSoapSerializationEnvelope __envelope) {
        if (soapObject == null)
            return;
        SoapObject soap = (SoapObject) soapObject;

        if (soap.hasProperty("id")) {
            Object obj = soap.getProperty("id");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    // Non-numeric id text throws NumberFormatException out of the constructor, and
                    // name and serialNumber after it are then never read.
                    this.id = Integer.parseInt(j.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.id = (Integer) obj;
            }
        }
        if (soap.hasProperty("name")) {
            Object obj = soap.getProperty("name");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    this.name = j.toString();
                }
            } else if (obj != null && obj instanceof String) {
                this.name = (String) obj;
            }
        }
        // A missing serialNumber element leaves the field null, and getProperty then turns that
        // null into NullSkip on the next request.
        if (soap.hasProperty("serialNumber")) {
            Object obj = soap.getProperty("serialNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null) {
                    this.serialNumber = j.toString();
                }
            } else if (obj != null && obj instanceof String) {
                this.serialNumber = (String) obj;
            }
        }
    }
}
