/*
 * Carries the reply to a tender confirmation as a ksoap2 KvmSerializable object. On top of the
 * properties inherited from AbstractPaymentProviderTenderRegistrationResponse, it adds three
 * optional confirmation blocks: dummy, DPZ and Concardis. The serializer asks getPropertyCount
 * first, then calls getPropertyInfo and getProperty for each index. The three blocks take the
 * indices directly after the inherited ones, so all three methods must agree on that offset and
 * order. The package-private constructor fills the same blocks from a received SoapObject, looking
 * each one up by the element name that getPropertyInfo writes out.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentProviderTenderConfirmationResponse extends AbstractPaymentProviderTenderRegistrationResponse implements KvmSerializable, Serializable
{
    /**
     * Each block stays null until it is set through its setter or found by name in a parsed
     * SoapObject. The three fields are independent, and nothing here stops more than one of them
     * being set.
     */
    private DummyBankAccountConfirmationResponseData dummyBankAccountConfirmationResponseData;
    private DPZBankAccountConfirmationResponseData dpzBankAccountConfirmationResponseData;
    private ConcardisCreditCardConfirmationResponseData concardisCreditCardConfirmationResponseData;

    public PaymentProviderTenderConfirmationResponse() {}

    public ConcardisCreditCardConfirmationResponseData getConcardisCreditCardConfirmationResponseData() {
        return concardisCreditCardConfirmationResponseData;
    }

    public DPZBankAccountConfirmationResponseData getDpzBankAccountConfirmationResponseData() {
        return dpzBankAccountConfirmationResponseData;
    }

    public DummyBankAccountConfirmationResponseData getDummyBankAccountConfirmationResponseData() {
        return dummyBankAccountConfirmationResponseData;
    }

    public Object getProperty(int paramInt) {
        // k is the inherited property count, so the own slots start right after the base's. For
        // example, if the base reports 4, index 4 is the dummy block, 5 is DPZ and 6 is Concardis.
        int k = super.getPropertyCount();

        // An unset block yields SoapPrimitive.NullSkip rather than null.
        if (paramInt == k+0) {
            return (this.dummyBankAccountConfirmationResponseData != null) ? this.dummyBankAccountConfirmationResponseData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+1) {
            return (this.dpzBankAccountConfirmationResponseData != null) ? this.dpzBankAccountConfirmationResponseData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+2) {
            return (this.concardisCreditCardConfirmationResponseData != null) ? this.concardisCreditCardConfirmationResponseData : SoapPrimitive.NullSkip;
        }

        // Any index outside the three own slots falls through to the superclass, including every
        // inherited index below k.
        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // This count must stay in step with the three slots in getProperty and getPropertyInfo;
        // adding a block means raising it and extending both index checks.
        return super.getPropertyCount() + 3;
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo propertyInfo) {
        // Uses the same k offset as getProperty, so the name and type given for an index describe
        // the value returned for it.
        int k = super.getPropertyCount();

        if (paramInt == k+0) {
            propertyInfo.type = DummyBankAccountConfirmationResponseData.class;
            // These element names are the ones the parsing constructor looks up, so renaming one
            // here without changing it there breaks the round trip.
            propertyInfo.name = "DummyBankAccountConfirmationResponseData";
            propertyInfo.namespace = "";
        }
        if (paramInt == k+1) {
            propertyInfo.type = DPZBankAccountConfirmationResponseData.class;
            propertyInfo.name = "DPZBankAccountConfirmationResponseData";
            propertyInfo.namespace = "";
        }
        if (paramInt == k+2) {
            propertyInfo.type = ConcardisCreditCardConfirmationResponseData.class;
            propertyInfo.name = "ConcardisCreditCardConfirmationResponseData";
            propertyInfo.namespace = "";
        }
        // The superclass call runs for every index, including the three own slots, after the
        // matching block above has filled propertyInfo.
        super.getPropertyInfo(paramInt, paramHashtable, propertyInfo);
    }

    public void setConcardisCreditCardConfirmationResponseData(ConcardisCreditCardConfirmationResponseData concardisCreditCardConfirmationResponseData) {
        this.concardisCreditCardConfirmationResponseData = concardisCreditCardConfirmationResponseData;
    }

    public void setDpzBankAccountConfirmationResponseData(DPZBankAccountConfirmationResponseData dpzBankAccountConfirmationResponseData) {
        this.dpzBankAccountConfirmationResponseData = dpzBankAccountConfirmationResponseData;
    }

    public void setDummyBankAccountConfirmationResponseData(DummyBankAccountConfirmationResponseData dummyBankAccountConfirmationResponseData) {
        this.dummyBankAccountConfirmationResponseData = dummyBankAccountConfirmationResponseData;
    }

    /**
     * The superclass constructor reads the inherited properties first. Then each block is
     * converted through envelopeBuilder.get with its target class, but only when an element of
     * that name is present, so a missing element leaves its field null.
     */
    PaymentProviderTenderConfirmationResponse(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        super(paramSoapObject, envelopeBuilder);
        // A null source stops here after the superclass constructor has run, leaving all three
        // blocks null.
        if (paramSoapObject == null) {
            return;
        }
        // A non-null source that is not a SoapObject makes this cast throw ClassCastException.
        SoapObject localSoapObject = (SoapObject)paramSoapObject;

        if (localSoapObject.hasProperty("DummyBankAccountConfirmationResponseData")) {
            this.dummyBankAccountConfirmationResponseData = (DummyBankAccountConfirmationResponseData)envelopeBuilder.get (localSoapObject.getProperty("DummyBankAccountConfirmationResponseData"), DummyBankAccountConfirmationResponseData.class);
        }
        if (localSoapObject.hasProperty("DPZBankAccountConfirmationResponseData")) {
            this.dpzBankAccountConfirmationResponseData = (DPZBankAccountConfirmationResponseData)envelopeBuilder.get
                    (localSoapObject.getProperty("DPZBankAccountConfirmationResponseData"), DPZBankAccountConfirmationResponseData.class);
        }
        if (localSoapObject.hasProperty("ConcardisCreditCardConfirmationResponseData")) {
            this.concardisCreditCardConfirmationResponseData = (ConcardisCreditCardConfirmationResponseData)envelopeBuilder.get
                    (localSoapObject.getProperty("ConcardisCreditCardConfirmationResponseData"), ConcardisCreditCardConfirmationResponseData.class);
        }
    }
}
