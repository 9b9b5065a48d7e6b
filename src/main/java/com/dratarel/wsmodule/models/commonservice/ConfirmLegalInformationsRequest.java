/*
 * Wraps a single confirmations list as the body of a confirm-legal-informations SOAP request. It
 * exposes exactly one property to ksoap2, so getProperty and getPropertyInfo ignore the index. The
 * public parsing constructor passes the nested element to the Confirmations parsing constructor.
 */
package com.dratarel.wsmodule.models.commonservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class ConfirmLegalInformationsRequest  implements KvmSerializable  {
    public static final String CONFIRMATIONS_SOAP_KEY = "confirmations";

    private Confirmations confirmations;

    public ConfirmLegalInformationsRequest() {
    }

    public Confirmations getConfirmations() {
        return confirmations;
    }

    @Override
	public Object getProperty(int index) {
        // When no list is set, SoapPrimitive.NullSkip is returned in place of null.
        return confirmations == null ? SoapPrimitive.NullSkip : confirmations;
    }

    @Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable ht, PropertyInfo info) {

        info.name = CONFIRMATIONS_SOAP_KEY;
        info.type = Confirmations.class;
        info.namespace = "";
    }

    @Override
	public void setProperty(int index, Object value) {
        // Nothing to do
    }

    public void setConfirmations(Confirmations confirmations) {
        this.confirmations = confirmations;
    }

    /**
     * A null input, or a missing confirmations element, leaves the list null.
     */
    public ConfirmLegalInformationsRequest(Object input, ExtendedSoapSerializationEnvelope envelope) {

        if (input == null)
            return;

        SoapObject association = (SoapObject) input;

        if (association.hasProperty(CONFIRMATIONS_SOAP_KEY)) {
            this.confirmations = new Confirmations(association.getProperty(CONFIRMATIONS_SOAP_KEY), envelope);
        }
    }

    @Override
	public int getPropertyCount() {
        return 1;
    }
}
