package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * A registration request with up to five provider-specific blocks after the properties of the
 * data-request parent. Nothing here requires exactly one to be set.
 */
public class PaymentProviderTenderRegistrationRequest extends AbstractPaymentProviderTenderDataRequest implements g, Serializable
{
    private DummyBankAccountRegistrationData dummyBankAccountRegistrationData;
    private DPZBankAccountRegistrationData dpzBankAccountRegistrationData;
    private ConcardisCreditCardRegistrationData concardisCreditCardRegistrationData;
    private PaymorrowBankAccountRegistrationData paymorrowBankAccountRegistrationData;
    private PaypalRegistrationData paypalRegistrationData;

    public PaymentProviderTenderRegistrationRequest() {}

    public ConcardisCreditCardRegistrationData getConcardisCreditCardRegistrationData() {
        return concardisCreditCardRegistrationData;
    }

    public DPZBankAccountRegistrationData getDpzBankAccountRegistrationData() {
        return dpzBankAccountRegistrationData;
    }

    public DummyBankAccountRegistrationData getDummyBankAccountRegistrationData() {
        return dummyBankAccountRegistrationData;
    }

    public PaymorrowBankAccountRegistrationData getPaymorrowBankAccountRegistrationData() {
        return paymorrowBankAccountRegistrationData;
    }

    public PaypalRegistrationData getPaypalRegistrationData() {
        return paypalRegistrationData;
    }

    /**
     * This class's properties follow the parent's in a fixed order: dummy, DPZ, Concardis,
     * Paymorrow, PayPal. With a parent count of 3 they take indices 3 to 7. Any other index,
     * including 8 and above, goes to the parent.
     */
    public Object getProperty(int paramInt) {
        int k = super.getPropertyCount();

        // An unset block yields p.NullSkip, never null.
        if (paramInt == k+0) {
            return (this.dummyBankAccountRegistrationData != null) ? (Object) this.dummyBankAccountRegistrationData : p.NullSkip;
        }

        if (paramInt == k+1) {
            return (this.dpzBankAccountRegistrationData != null) ? (Object) this.dpzBankAccountRegistrationData : p.NullSkip;
        }

        if (paramInt == k+2) {
            return (this.concardisCreditCardRegistrationData != null) ? (Object) this.concardisCreditCardRegistrationData : p.NullSkip;
        }

        if (paramInt == k+3) {
            return (this.paymorrowBankAccountRegistrationData != null) ? (Object) this.paymorrowBankAccountRegistrationData : p.NullSkip;
        }

        if (paramInt == k+4) {
            return (this.paypalRegistrationData != null) ? (Object) this.paypalRegistrationData : p.NullSkip;
        }

        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // The 5 must equal the number of index branches in getProperty and getPropertyInfo. Adding
        // a provider means changing all three together with the constructor.
        return super.getPropertyCount() + 5;
    }

    /**
     * The index order here must match getProperty, and each name must match the element name read
     * in the constructor.
     */
    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, n propertyInfo) {
        int k = super.getPropertyCount();

        if (paramInt == k+0) {
            propertyInfo.e = DummyBankAccountRegistrationData.class;
            propertyInfo.a = "DummyBankAccountRegistrationData";
            propertyInfo.b = "";
        }
        if (paramInt == k+1) {
            propertyInfo.e = DPZBankAccountRegistrationData.class;
            propertyInfo.a = "DPZBankAccountRegistrationData";
            propertyInfo.b = "";
        }
        if (paramInt == k+2) {
            propertyInfo.e = ConcardisCreditCardRegistrationData.class;
            propertyInfo.a = "ConcardisCreditCardRegistrationData";
            propertyInfo.b = "";
        }
        if (paramInt == k+3) {
            propertyInfo.e = PaymorrowBankAccountRegistrationData.class;
            propertyInfo.a = "PaymorrowBankAccountRegistrationData";
            propertyInfo.b = "";
        }
        if (paramInt == k+4) {
            propertyInfo.e = PaypalRegistrationData.class;
            propertyInfo.a = "PaypalRegistrationData";
            propertyInfo.b = "";
        }
        // This also runs for this class's own indices, after their fields are filled.
        super.getPropertyInfo(paramInt, paramHashtable, propertyInfo);
    }

    public void setConcardisCreditCardRegistrationData(ConcardisCreditCardRegistrationData concardisCreditCardRegistrationData) {
        this.concardisCreditCardRegistrationData = concardisCreditCardRegistrationData;
    }

    public void setDpzBankAccountRegistrationData(DPZBankAccountRegistrationData dpzBankAccountRegistrationData) {
        this.dpzBankAccountRegistrationData = dpzBankAccountRegistrationData;
    }

    public void setDummyBankAccountRegistrationData(DummyBankAccountRegistrationData dummyBankAccountRegistrationData) {
        this.dummyBankAccountRegistrationData = dummyBankAccountRegistrationData;
    }

    public void setPaymorrowBankAccountRegistrationData(PaymorrowBankAccountRegistrationData paymorrowBankAccountRegistrationData) {
        this.paymorrowBankAccountRegistrationData = paymorrowBankAccountRegistrationData;
    }

    public void setPaypalRegistrationData(PaypalRegistrationData paypalRegistrationData) {
        this.paypalRegistrationData = paypalRegistrationData;
    }

    /**
     * Values passed in are ignored, so use the typed setters.
     */
    public void setProperty(int paramInt, Object paramObject) {
    }

    /**
     * The parent reads its elements before these. A null source leaves all five blocks null, and
     * each block absent from the source stays null instead of failing.
     */
    PaymentProviderTenderRegistrationRequest(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        super(paramSoapObject, envelopeBuilder);
        if (paramSoapObject == null) {
            return;
        }
        o localSoapObject = (o)paramSoapObject;

        // Each block is converted through the envelope with its own class, so a name and its class
        // must be changed as a pair.
        if (localSoapObject.i("DummyBankAccountRegistrationData")) {
            this.dummyBankAccountRegistrationData = (DummyBankAccountRegistrationData)envelopeBuilder.get
                    (localSoapObject.e("DummyBankAccountRegistrationData"), DummyBankAccountRegistrationData.class);
        }
        if (localSoapObject.i("DPZBankAccountRegistrationData")) {
            this.dpzBankAccountRegistrationData = (DPZBankAccountRegistrationData)envelopeBuilder.get
                    (localSoapObject.e("DPZBankAccountRegistrationData"), DPZBankAccountRegistrationData.class);
        }
        if (localSoapObject.i("ConcardisCreditCardRegistrationData")) {
            this.concardisCreditCardRegistrationData = (ConcardisCreditCardRegistrationData)envelopeBuilder.get
                    (localSoapObject.e("ConcardisCreditCardRegistrationData"), ConcardisCreditCardRegistrationData.class);
        }
        if (localSoapObject.i("PaymorrowBankAccountRegistrationData")) {
            this.paymorrowBankAccountRegistrationData = (PaymorrowBankAccountRegistrationData)envelopeBuilder.get
                    (localSoapObject.e("PaymorrowBankAccountRegistrationData"), PaymorrowBankAccountRegistrationData.class);
        }
        if (localSoapObject.i("PaypalRegistrationData")) {
            this.paypalRegistrationData = (PaypalRegistrationData)envelopeBuilder.get
                    (localSoapObject.e("PaypalRegistrationData"), PaypalRegistrationData.class);
        }
    }
}
