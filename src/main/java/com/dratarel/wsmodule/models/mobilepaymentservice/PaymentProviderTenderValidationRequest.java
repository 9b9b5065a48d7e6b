/*
 * Carries a tender validation request for the SOAP layer. On top of the base registration
 * properties, it holds up to four provider-specific registration blocks, and each block is
 * optional. For writing, getPropertyCount, getProperty and getPropertyInfo place the four blocks
 * after the base properties, using the base count as an offset so the two levels never share an
 * index. For reading, the package-private constructor lets the base parse its part first, then
 * pulls each block by element name from the SoapObject and converts it through the envelope.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentProviderTenderValidationRequest extends AbstractPaymentProviderTenderRegistrationBase implements KvmSerializable, Serializable {

    /**
     * Optional, like the other three blocks; when it is null, getProperty hands back NullSkip so
     * the element is left out of the written request.
     */
    private DummyBankAccountRegistrationData dummyBankAccountRegistrationData;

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

    @Override
    public Object getProperty(int paramInt) {
        // Base properties occupy indices 0 to i-1 and the four own slots start at i. With a base
        // count of 2, index 2 gives the dummy block, index 5 the last block, and index 1 falls
        // through to the base.
        int i = super.getPropertyCount();

        // The order here is dummy, DPZ, Concardis, Paymorrow, and it must match the names that
        // getPropertyInfo assigns at the same offsets.
        if (paramInt == 0 + i) {
            return dummyBankAccountRegistrationData == null ? SoapPrimitive.NullSkip : this.dummyBankAccountRegistrationData;
        }

        if (paramInt == 1 + i) {
            return dpzBankAccountRegistrationData == null ? SoapPrimitive.NullSkip : this.dpzBankAccountRegistrationData;
        }

        if (paramInt == 2 + i) {
            return concardisCreditCardRegistrationData == null ? SoapPrimitive.NullSkip : this.concardisCreditCardRegistrationData;
        }

        if (paramInt == 3 + i) {
            return paymorrowBankAccountRegistrationData == null ? SoapPrimitive.NullSkip : this.paymorrowBankAccountRegistrationData;
        }

        // Any index below the base count, or past the four own slots, is answered by the base
        // class.
        return super.getProperty(paramInt);
    }

    @Override
    public int getPropertyCount() {
        // Four own properties follow the base ones, so the number of branches in getProperty and
        // getPropertyInfo has to match this count.
        return super.getPropertyCount() + 4;
    }

    @Override
    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo paramPropertyInfo) {
        // The base fills the info object first, and for the four own indices the branches below
        // then overwrite its type, name and namespace.
        super.getPropertyInfo(paramInt, paramHashtable, paramPropertyInfo);

        int i = super.getPropertyCount();

        if (paramInt == 0 + i) {
            paramPropertyInfo.type = DummyBankAccountRegistrationData.class;
            paramPropertyInfo.name = "DummyBankAccountRegistrationData";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 1 + i) {
            paramPropertyInfo.type = DPZBankAccountRegistrationData.class;
            paramPropertyInfo.name = "DPZBankAccountRegistrationData";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 2 + i) {
            paramPropertyInfo.type = ConcardisCreditCardRegistrationData.class;
            paramPropertyInfo.name = "ConcardisCreditCardRegistrationData";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 3 + i) {
            paramPropertyInfo.type = PaymorrowBankAccountRegistrationData.class;
            paramPropertyInfo.name = "PaymorrowBankAccountRegistrationData";
            paramPropertyInfo.namespace = "";
        }
    }

    /**
     * Incoming values are not set by index here; the envelope constructor below reads them.
     */
    @Override
    public void setProperty(int paramInt, Object paramObject) {
    }

    private ConcardisCreditCardRegistrationData concardisCreditCardRegistrationData;

    private DPZBankAccountRegistrationData dpzBankAccountRegistrationData;

    public PaymentProviderTenderValidationRequest() {
    }

    public void setConcardisCreditCardRegistrationData(
            ConcardisCreditCardRegistrationData concardisCreditCardRegistrationData) {
        this.concardisCreditCardRegistrationData = concardisCreditCardRegistrationData;
    }

    public void setDpzBankAccountRegistrationData(
            DPZBankAccountRegistrationData dpzBankAccountRegistrationData) {
        this.dpzBankAccountRegistrationData = dpzBankAccountRegistrationData;
    }

    public void setDummyBankAccountRegistrationData(
            DummyBankAccountRegistrationData dummyBankAccountRegistrationData) {
        this.dummyBankAccountRegistrationData = dummyBankAccountRegistrationData;
    }

    public void setPaymorrowBankAccountRegistrationData(
            PaymorrowBankAccountRegistrationData paymorrowBankAccountRegistrationData) {
        this.paymorrowBankAccountRegistrationData = paymorrowBankAccountRegistrationData;
    }

    /**
     * Builds the object from a parsed response. paramObject must be a SoapObject or null,
     * otherwise the cast below throws ClassCastException.
     */
    PaymentProviderTenderValidationRequest(Object paramObject,
                                           ExtendedSoapSerializationEnvelope envelope) {
        // The base constructor gets the same input and runs first, so inherited properties are
        // read before the four blocks.
        super(paramObject, envelope);

        // Null input leaves all four blocks null.
        if (paramObject == null) {
            return;
        }

        SoapObject wrapper = ((SoapObject) paramObject);

        // A missing element leaves the field null, while a present one is passed to envelope.get
        // with the target class, which does the nested conversion.
        if (wrapper.hasProperty("DummyBankAccountRegistrationData")) {
            Object obj = wrapper.getProperty("DummyBankAccountRegistrationData");

            this.dummyBankAccountRegistrationData = (DummyBankAccountRegistrationData) envelope
                    .get(obj, DummyBankAccountRegistrationData.class);
        }

        if (wrapper.hasProperty("DPZBankAccountRegistrationData")) {
            Object obj = wrapper.getProperty("DPZBankAccountRegistrationData");

            this.dpzBankAccountRegistrationData = (DPZBankAccountRegistrationData) envelope
                    .get(obj, DPZBankAccountRegistrationData.class);
        }

        if (wrapper.hasProperty("ConcardisCreditCardRegistrationData")) {
            Object obj = wrapper
                    .getProperty("ConcardisCreditCardRegistrationData");

            this.concardisCreditCardRegistrationData = (ConcardisCreditCardRegistrationData) envelope
                    .get(obj, ConcardisCreditCardRegistrationData.class);
        }

        if (wrapper.hasProperty("PaymorrowBankAccountRegistrationData")) {
            Object obj = wrapper.getProperty("PaymorrowBankAccountRegistrationData");

            this.paymorrowBankAccountRegistrationData = (PaymorrowBankAccountRegistrationData) envelope
                    .get(obj, PaymorrowBankAccountRegistrationData.class);
        }

    }

    private PaymorrowBankAccountRegistrationData paymorrowBankAccountRegistrationData;

}
