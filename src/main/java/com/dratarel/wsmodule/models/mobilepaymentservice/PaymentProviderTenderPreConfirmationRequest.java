package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A request carrying up to three provider-specific confirmation blocks after the parent's
 * properties. None of them is required.
 */
public class PaymentProviderTenderPreConfirmationRequest extends AbstractPaymentProviderTenderRegistrationBase implements g, Serializable
{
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

    /**
     * With a parent count of k, index k is the dummy block, k+1 is DPZ and k+2 is Concardis. For
     * example, a parent count of 2 gives indices 2, 3 and 4. Other indices go to the parent.
     */
    public Object getProperty(int paramInt) {
        int k = super.getPropertyCount();

        // An unset block yields p.NullSkip instead of null.
        if (paramInt == k+0) {
            return (this.dummyBankAccountConfirmationData != null) ? (Object) this.dummyBankAccountConfirmationData : p.NullSkip;
        }

        if (paramInt == k+1) {
            return (this.dpzBankAccountConfirmationData != null) ? (Object) this.dpzBankAccountConfirmationData : p.NullSkip;
        }

        if (paramInt == k+2) {
            return (this.concardisCreditCardConfirmationData != null) ? (Object) this.concardisCreditCardConfirmationData : p.NullSkip;
        }

        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // Keep this in step with the three branches in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 3;
    }

    /**
     * Names set here must match the element names the constructor looks up.
     */
    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, n propertyInfo) {
        int k = super.getPropertyCount();

        if (paramInt == k+0) {
            propertyInfo.e = DummyBankAccountConfirmationData.class;
            propertyInfo.a = "DummyBankAccountConfirmationData";
            propertyInfo.b = "";
        }
        if (paramInt == k+1) {
            propertyInfo.e = DPZBankAccountConfirmationData.class;
            propertyInfo.a = "DPZBankAccountConfirmationData";
            propertyInfo.b = "";
        }
        if (paramInt == k+2) {
            propertyInfo.e = ConcardisCreditCardConfirmationData.class;
            propertyInfo.a = "ConcardisCreditCardConfirmationData";
            propertyInfo.b = "";
        }
        // This is called for every index, including this class's own, after their fields are
        // filled.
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

    /**
     * Values passed in are ignored, so blocks are set through the typed setters or the
     * constructor.
     */
    public void setProperty(int paramInt, Object paramObject) {
    }

    /**
     * Parent elements are read first. A null source leaves all blocks null, and each absent
     * element leaves its field null.
     */
    PaymentProviderTenderPreConfirmationRequest(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        super(paramSoapObject, envelopeBuilder);
        if (paramSoapObject == null) {
            return;
        }
        o localSoapObject = (o)paramSoapObject;

        if (localSoapObject.i("DummyBankAccountConfirmationData")) {
            this.dummyBankAccountConfirmationData = (DummyBankAccountConfirmationData)envelopeBuilder.get
                    (localSoapObject.e("DummyBankAccountConfirmationData"), DummyBankAccountConfirmationData.class);
        }
        if (localSoapObject.i("DPZBankAccountConfirmationData")) {
            this.dpzBankAccountConfirmationData = (DPZBankAccountConfirmationData)envelopeBuilder.get
                    (localSoapObject.e("DPZBankAccountConfirmationData"), DPZBankAccountConfirmationData.class);
        }
        if (localSoapObject.i("ConcardisCreditCardConfirmationData")) {
            this.concardisCreditCardConfirmationData = (ConcardisCreditCardConfirmationData)envelopeBuilder.get
                    (localSoapObject.e("ConcardisCreditCardConfirmationData"), ConcardisCreditCardConfirmationData.class);
        }
    }
}
