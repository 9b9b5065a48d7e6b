package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;

/**
 * Single-property model whose key "dummy" matches the field name in getPropertyInfo and in the
 * source constructor. Change both together.
 */
public class DummyBankAccountRegistrationData extends a_2
        implements
            f.d.e.g,
            java.io.Serializable {
    private java.lang.String dummy;

    public java.lang.String getDummy() {
        return dummy;
    }

    @Override
    public java.lang.Object getProperty(int arg0) {
        switch (arg0) {
            case 0 :
                // Returns the raw field, so an unset value comes back as null rather than "". Any
                // index other than 0 also gives null.
                return dummy;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, n info) {
        switch (index) {
            case 0 :
                info.e = n.STRING_CLASS;
                info.a = "dummy";
                info.b = "";
                break;
        }
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void setProperty(int index, Object arg1) {
        switch (index) {
            default :
                return;
        }
    }

    public void setDummy(java.lang.String key) {
        this.dummy = key;
    }

    public DummyBankAccountRegistrationData() {
        super();
    }

    /**
     * A null source leaves dummy null. Under "dummy", only an exact p or a String is taken.
     */
    DummyBankAccountRegistrationData(
            Object source,
            ExtendedSoapSerializationEnvelope envelope) {

        if (source == null) {
            return;
        }
        o soapObject = (o) source;
        if (soapObject.i("dummy")) {
            Object j = soapObject.e("dummy");
            if (j != null && j.getClass().equals(p.class)) {
                if ((((p) j).toString()) != null) {
                    dummy = (java.lang.String) ((p) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                dummy = (java.lang.String) j;
            }
        }
    }
}
