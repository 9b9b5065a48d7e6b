package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Four fields serialized by index 0 to 3. getProperty, getPropertyInfo and getPropertyCount must
 * agree on that order and count.
 */
public class RegisterMobileData extends a_2 implements g, Serializable {

    /*
     * Properties
     */

    public String u;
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

        if (propertyIndex == 0) {
            return u == null ? p.NullSkip : u;
        } else if (propertyIndex == 1) {
            return password == null ? p.NullSkip : password;
        } else if (propertyIndex == 2) {
            return id == null ? p.NullSkip : id;
        } else if (propertyIndex == 3) {
            return userId;
        }

        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, n propertyInfo) {

        if (propertyIndex == 0) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "u";
            propertyInfo.b = "";
        }

        // The key here is "p", not "password". The reading constructor looks up the same "p" key,
        // so the two must change together.
        if (propertyIndex == 1) {
            propertyInfo.e = n.STRING_CLASS;
            propertyInfo.a = "p";
            propertyInfo.b = "";
        }

        if (propertyIndex == 2) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "id";
            propertyInfo.b = "";
        }

        if (propertyIndex == 3) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "userId";
            propertyInfo.b = "";
        }
    }

    /**
     * Builds from a received object. Null input leaves every field null. A key that is absent, or
     * holds a type not handled below, leaves its field unset.
     */
    public RegisterMobileData(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null)
            return;
        o soapObject = (o) mdo;
        if (soapObject.i("u")) {
            Object obj = soapObject.e("u");
            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                if (j.toString() != null)
                    this.u = j.toString();
            } else if (obj != null && obj instanceof String)
                this.u = (String) obj;
        }

        if (soapObject.i("p")) {
            Object obj = soapObject.e("p");
            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                if (j.toString() != null)
                    this.password = j.toString();
            } else if (obj != null && obj instanceof String)
                this.password = (String) obj;
        }

        if (soapObject.i("id")) {
            Object obj = soapObject.e("id");
            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                // Text values are parsed, so "42" becomes 42. Non-numeric text throws
                // NumberFormatException.
                if (j.toString() != null)
                    this.id = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Integer)
                this.id = (Integer) obj;
        }

        if (soapObject.i("userId")) {
            Object obj = soapObject.e("userId");
            if (obj != null && obj.getClass().equals(p.class)) {
                p j = (p) obj;

                if (j.toString() != null)
                    this.userId = Integer.parseInt(j.toString());
            } else if (obj != null && obj instanceof Integer)
                this.userId = (Integer) obj;
        }
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of indices handled in getProperty and getPropertyInfo.
        return 4;
    }

    @Override
    public void setProperty(int index, Object value) {
    }

}
