/*
 * Builds the request sent before a tender confirmation as a ksoap2 KvmSerializable object. It adds
 * three optional confirmation-data blocks (dummy, DPZ and Concardis) after the properties of
 * AbstractPaymentProviderTenderRegistrationBase. getPropertyCount, getPropertyInfo and getProperty
 * all place these blocks at the inherited count plus 0, 1 and 2, so the three methods must change
 * together. The package-private constructor reads the same blocks from a received SoapObject by
 * the element names that getPropertyInfo emits.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentProviderTenderPreConfirmationRequest extends AbstractPaymentProviderTenderRegistrationBase implements KvmSerializable, Serializable
{
    /**
     * Each block remains null until it is set through its setter or parsed from a SoapObject. The
     * fields do not depend on each other, and setting one does not clear the others.
     */
    private DummyBankAccountConfirmationData dummyBankAccountConfirmationData;
    private DPZBankAccountConfirmationData dpzBankAccountConfirmationData;
    private ConcardisCreditCardConfirmationData concardisCreditCardConfirmationData;

    public PaymentProviderTenderPreConfirmationRequest() {}

    public ConcardisCreditCardConfirmationData getConcardisCreditCardConfirmationData() {
        return concardisCreditCardConfirmationData;
    }

    public DPZBankAccountConfirmationData getDpzBankAccountConfirmationData() {
        return dpzBankAccountConfirmationData;
    }

    public DummyBankAccountConfirmationData getDummyBankAccountConfirmationData() {
        return dummyBankAccountConfirmationData;
    }

    public Object getProperty(int paramInt) {
        // k is the base's property count. For example, with k = 3, index 3 returns the dummy
        // block, 4 returns DPZ and 5 returns Concardis.
        int k = super.getPropertyCount();

        // An unset block yields SoapPrimitive.NullSkip instead of null.
        if (paramInt == k+0) {
            return (this.dummyBankAccountConfirmationData != null) ? this.dummyBankAccountConfirmationData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+1) {
            return (this.dpzBankAccountConfirmationData != null) ? this.dpzBankAccountConfirmationData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+2) {
            return (this.concardisCreditCardConfirmationData != null) ? this.concardisCreditCardConfirmationData : SoapPrimitive.NullSkip;
        }

        // Indices below k, and any index past the three own slots, are answered by the base class.
        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // Three own slots follow the inherited ones, so with k = 3 the serializer walks indices 0
        // through 5.
        return super.getPropertyCount() + 3;
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo propertyInfo) {
        // Uses the same k offset as getProperty, so each index is described with the type of the
        // value it returns.
        int k = super.getPropertyCount();

        if (paramInt == k+0) {
            propertyInfo.type = DummyBankAccountConfirmationData.class;
            propertyInfo.name = "DummyBankAccountConfirmationData";
            // The empty namespace and these element names match what the constructor looks up when
            // parsing.
            propertyInfo.namespace = "";
        }
        if (paramInt == k+1) {
            propertyInfo.type = DPZBankAccountConfirmationData.class;
            propertyInfo.name = "DPZBankAccountConfirmationData";
            propertyInfo.namespace = "";
        }
        if (paramInt == k+2) {
            propertyInfo.type = ConcardisCreditCardConfirmationData.class;
            propertyInfo.name = "ConcardisCreditCardConfirmationData";
            propertyInfo.namespace = "";
        }
        // The base call happens for every index, including the own slots, after any block above
        // has filled propertyInfo.
        super.getPropertyInfo(paramInt, paramHashtable, propertyInfo);
    }

    public void setConcardisCreditCardConfirmationData(ConcardisCreditCardConfirmationData concardisCreditCardConfirmationData) {
        this.concardisCreditCardConfirmationData = concardisCreditCardConfirmationData;
    }

    public void setDpzBankAccountConfirmationData(DPZBankAccountConfirmationData dpzBankAccountConfirmationData) {
        this.dpzBankAccountConfirmationData = dpzBankAccountConfirmationData;
    }

    public void setDummyBankAccountConfirmationData(DummyBankAccountConfirmationData dummyBankAccountConfirmationData) {
        this.dummyBankAccountConfirmationData = dummyBankAccountConfirmationData;
    }

    public void setProperty(int paramInt, Object paramObject) {
    }

    /**
     * The base constructor parses the inherited properties first. Each block is then converted by
     * envelopeBuilder.get to its own class, but only if an element with that name exists, so
     * absent elements keep their field null.
     */
    PaymentProviderTenderPreConfirmationRequest(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        super(paramSoapObject, envelopeBuilder);
        // With a null source, the three blocks stay null once the base constructor returns.
        if (paramSoapObject == null) {
            return;
        }
        // A non-null source must be a SoapObject, or this cast throws ClassCastException.
        SoapObject localSoapObject = (SoapObject)paramSoapObject;

        if (localSoapObject.hasProperty("DummyBankAccountConfirmationData")) {
            this.dummyBankAccountConfirmationData = (DummyBankAccountConfirmationData)envelopeBuilder.get
                    (localSoapObject.getProperty("DummyBankAccountConfirmationData"), DummyBankAccountConfirmationData.class);
        }
        if (localSoapObject.hasProperty("DPZBankAccountConfirmationData")) {
            this.dpzBankAccountConfirmationData = (DPZBankAccountConfirmationData)envelopeBuilder.get
                    (localSoapObject.getProperty("DPZBankAccountConfirmationData"), DPZBankAccountConfirmationData.class);
        }
        if (localSoapObject.hasProperty("ConcardisCreditCardConfirmationData")) {
            this.concardisCreditCardConfirmationData = (ConcardisCreditCardConfirmationData)envelopeBuilder.get
                    (localSoapObject.getProperty("ConcardisCreditCardConfirmationData"), ConcardisCreditCardConfirmationData.class);
        }
    }
}
