/*
 * Holds MetaDataElement objects for ksoap2, each written as a "voucherMetaDataElement" element.
 * The index-based getProperty and size-based getPropertyCount let the serializer walk the list in
 * order. The package-private constructor reads a SOAP body and converts each complex child through
 * the envelope's get method.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class GiftCertificateMetaDataElements extends Vector<MetaDataElement> implements KvmSerializable {

    public GiftCertificateMetaDataElements() {
    }

    @Override
    public Object getProperty(int index) {
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo info) {
        // Every index reports the same name and type, since all entries are MetaDataElement.
        info.name = "voucherMetaDataElement";
        info.type = MetaDataElement.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    GiftCertificateMetaDataElements(Object soapObject, ExtendedSoapSerializationEnvelope env){
        if(soapObject == null) return;
        SoapObject soapCallBody = (SoapObject) soapObject;
        int size = soapCallBody.getPropertyCount();

        // The count is read once before the loop, and null or non-AttributeContainer children are
        // skipped rather than added as empty entries.
        for(int i = 0; i < size; ++i) {
            Object obj = soapCallBody.getProperty(i);
            if(obj == null || !(obj instanceof AttributeContainer)) {
                continue;
            }
            this.add((MetaDataElement) env.get((AttributeContainer) soapCallBody.getProperty(i), MetaDataElement.class));
        }
    }
}
