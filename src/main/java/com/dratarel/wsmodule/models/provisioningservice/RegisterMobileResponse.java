/*
 * Wraps the single element r, which holds a RegisterMobileData, as the SOAP result of mobile
 * registration. For outgoing data ksoap2 reads one property typed RegisterMobileData. For incoming
 * data the parsing constructor hands the r child to the envelope, which builds the nested object.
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

public class RegisterMobileResponse extends AttributeContainer implements KvmSerializable, Serializable {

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
            // A null r becomes NullSkip so the serializer can omit the element rather than write
            // an empty one.
            return r == null ? SoapPrimitive.NullSkip : r;
        }

        return null;
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable arg1, PropertyInfo propertyInfo) {

        if (propertyIndex == 0) {
            propertyInfo.type = RegisterMobileData.class;
            propertyInfo.name = "r";
            propertyInfo.namespace = "";
        }
    }

    public RegisterMobileResponse(Object mdo, ExtendedSoapSerializationEnvelope enveloper) {
        if (mdo == null)
            return;
        SoapObject soapObject = (SoapObject) mdo;
        // Without an r child the field stays null. The envelope's get receives
        // RegisterMobileData.class as the target type, and its result is cast to that class.
        if (soapObject.hasProperty("r"))
            r = (RegisterMobileData) enveloper.get(soapObject.getProperty("r"), RegisterMobileData.class);
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void setProperty(int index, Object value) {
    }


}
