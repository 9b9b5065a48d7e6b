package com.dratarel.wsmodule.models.provisioningservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

public class RegisterMobileResponse extends a_2 implements g, Serializable {

    /*
     * Properties
     */

    public RegisterMobileData r;

    /*
     * Constructor
     */

    public RegisterMobileResponse() {
        super();
    }

    /*
     * Methods
     */

    @Override
    public Object getProperty(int propertyIndex) {

        if (propertyIndex == 0) {
            return r == null ? p.NullSkip : r;
        }

        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, n propertyInfo) {

        if (propertyIndex == 0) {
            propertyInfo.e = RegisterMobileData.class;
            propertyInfo.a = "r";
            propertyInfo.b = "";
        }
    }

    /**
     * Null input leaves r null. Decoding the nested value goes to the envelope with
     * RegisterMobileData as the target class.
     */
    public RegisterMobileResponse(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null)
            return;
        o soapObject = (o) mdo;
        if (soapObject.i("r"))
            r = (RegisterMobileData) enveloper.get(soapObject.e("r"), RegisterMobileData.class);
    }

    @Override
    public int getPropertyCount() {
        // Only index 0 is defined.
        return 1;
    }

    @Override
    public void setProperty(int index, Object value) {
    }


}
