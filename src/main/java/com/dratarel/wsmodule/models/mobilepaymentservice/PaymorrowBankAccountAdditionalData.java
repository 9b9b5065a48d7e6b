/*
 * Extends AbstractPaymentProviderTenderAdditionalData without adding any properties. The property
 * count, values and info all come unchanged from the base, and the parsing constructor hands its
 * input to the base.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymorrowBankAccountAdditionalData extends AbstractPaymentProviderTenderAdditionalData implements KvmSerializable, Serializable {

    public PaymorrowBankAccountAdditionalData() {
        super();
    }

    @Override
    public Object getProperty(int paramInt) {
        int i = super.getPropertyCount();

        return super.getProperty(paramInt);
    }

    @Override
    public int getPropertyCount() {
        // With zero extra properties, every index maps directly onto the base class.
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int paramInt, Hashtable paramHashtable,
                                PropertyInfo paramPropertyInfo) {
        int i = super.getPropertyCount();

        super.getPropertyInfo(paramInt, paramHashtable, paramPropertyInfo);
    }

    @Override
    public void setProperty(int paramInt, Object paramObject) {
    }

    public PaymorrowBankAccountAdditionalData(Object paramObject,
                                              ExtendedSoapSerializationEnvelope envelope) {
        super(paramObject, envelope);

        if (paramObject == null) {
            return;
        }

        // The cast throws ClassCastException when a non-null input is not an AttributeContainer.
        AttributeContainer wrapper = (AttributeContainer) paramObject;
    }
}
