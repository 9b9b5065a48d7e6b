/*
 * Describes one keyed metadata entry, holding a retailer country id, a key and a value, for ksoap2
 * SOAP transfer. It is built directly from three values or parsed from a received SoapObject. The
 * three tag-name fields are shared by getPropertyInfo and the parsing constructor, so the names
 * written and the names read always match. Indices 0, 1 and 2 map to id, key and value in both
 * directions.
 */
package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class MetaDataElement extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Because both writing and reading use these fields, renaming a tag here changes it on both
     * sides together.
     */
    private final String RETAILER_COUNTRY_ID_KEY = "retailerCountryId";
    private final String KEY_KEY = "key";
    private final String VALUE_KEY = "value";


    /**
     * Stays 0 when the received data has no retailerCountryId tag.
     */
    private int retailerCountryId;
    private String key;
    private String value;

    public MetaDataElement(int retailerCountryId, String key, String value) {
        this.retailerCountryId = retailerCountryId;
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    @Override
    public Object getProperty(int index) {
        switch (index) {
            case 0:
                // The int is autoboxed to Integer. Indices outside 0 to 2 fall through to return
                // null.
                return retailerCountryId;
            case 1:
                return key;
            case 2:
                return value;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch (index) {
            case 0:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = RETAILER_COUNTRY_ID_KEY;
                info.namespace = "";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = KEY_KEY;
                info.namespace = "";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = VALUE_KEY;
                info.namespace = "";
                break;
        }
    }

    public int getRetailerCountryId() {
        return retailerCountryId;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void setProperty(int index, Object propertyValue) {

    }

    /**
     * A null argument leaves the id at 0 and the key and value at null. The local obj is reused
     * for each of the three tags.
     */
    MetaDataElement(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        SoapObject master = (SoapObject) objReceived;

        Object obj = null;

        if (master.hasProperty(RETAILER_COUNTRY_ID_KEY)) {
            obj = master.getProperty(RETAILER_COUNTRY_ID_KEY);

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                // Text such as "42" gives 42, but non-integer text such as "4.2" throws
                // NumberFormatException out of the constructor.
                this.retailerCountryId = Integer.valueOf(((SoapPrimitive) obj).toString());
            } else if (obj instanceof Integer) {
                this.retailerCountryId = (Integer) obj;
            }
        }

        if (master.hasProperty(KEY_KEY)) {
            obj = master.getProperty(KEY_KEY);

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                this.key = ((SoapPrimitive) obj).toString();
            } else if (obj instanceof String) {
                this.key = (String) obj;
            }
        }

        if (master.hasProperty(VALUE_KEY)) {
            obj = master.getProperty(VALUE_KEY);

            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                this.value = ((SoapPrimitive) obj).toString();
            } else if (obj instanceof String) {
                this.value = (String) obj;
            }
        }
    }
}
