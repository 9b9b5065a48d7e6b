package com.dratarel.wsmodule.models.userservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Holds retailerCountryId, key and value at indices 0, 1 and 2. The tag names come from the
 * constants, so writing and reading use the same names.
 */
public class MetaDataElement extends a_2 implements g, Serializable {

    private final String RETAILER_COUNTRY_ID_KEY = "retailerCountryId";
    private final String KEY_KEY = "key";
    private final String VALUE_KEY = "value";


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
                // Autoboxed to Integer to match INTEGER_CLASS in getPropertyInfo. key and value
                // are returned even when null.
                return retailerCountryId;
            case 1:
                return key;
            case 2:
                return value;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, n info) {
        switch (index) {
            case 0:
                info.e = n.INTEGER_CLASS;
                info.a = RETAILER_COUNTRY_ID_KEY;
                info.b = "";
                break;
            case 1:
                info.e = n.STRING_CLASS;
                info.a = KEY_KEY;
                info.b = "";
                break;
            case 2:
                info.e = n.STRING_CLASS;
                info.a = VALUE_KEY;
                info.b = "";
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
     * Fields whose tags are missing keep their defaults: 0 for retailerCountryId, null for key and
     * value.
     */
    MetaDataElement(Object objReceived, ExtendedSoapSerializationEnvelope envelope) {
        if (objReceived == null) return;
        o master = (o) objReceived;

        // obj is reused for each tag. Every branch reassigns it before testing, so no value
        // carries over from one tag to the next.
        Object obj = null;

        if (master.i(RETAILER_COUNTRY_ID_KEY)) {
            obj = master.e(RETAILER_COUNTRY_ID_KEY);

            if (obj != null && obj.getClass().equals(p.class)) {
                // "42" becomes 42. Integer.valueOf throws NumberFormatException on non-numeric or
                // null text such as "12a".
                this.retailerCountryId = Integer.valueOf(((p) obj).toString());
            } else if (obj instanceof Integer) {
                this.retailerCountryId = (Integer) obj;
            }
        }

        if (master.i(KEY_KEY)) {
            obj = master.e(KEY_KEY);

            if (obj != null && obj.getClass().equals(p.class)) {
                this.key = ((p) obj).toString();
            } else if (obj instanceof String) {
                this.key = (String) obj;
            }
        }

        if (master.i(VALUE_KEY)) {
            obj = master.e(VALUE_KEY);

            if (obj != null && obj.getClass().equals(p.class)) {
                this.value = ((p) obj).toString();
            } else if (obj instanceof String) {
                this.value = (String) obj;
            }
        }
    }
}
