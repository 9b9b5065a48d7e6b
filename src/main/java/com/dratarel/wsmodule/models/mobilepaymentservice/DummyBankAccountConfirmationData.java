package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;

/**
 * Single-property model. The field is dummy, but its key is "identifier" in both getPropertyInfo
 * and the source constructor, so the key cannot be derived from the field name.
 */
public class DummyBankAccountConfirmationData extends a_2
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
                // Returns the raw field, so an unset value comes back as null rather than "".
                return dummy;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable arg1, n info) {
        switch (index) {
            case 0 :
                info.e = n.STRING_CLASS;
                info.a = "identifier";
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

    public DummyBankAccountConfirmationData() {
        super();
    }

    /**
     * A null source leaves dummy null. Under "identifier", only an exact p or a String is taken.
     */
    DummyBankAccountConfirmationData(
            Object source,
            ExtendedSoapSerializationEnvelope envelope) {

        if (source == null) {
            return;
        }
        o soapObject = (o) source;
        if (soapObject.i("identifier")) {
            Object j = soapObject.e("identifier");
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
