/*
 * Builds a tender registration request as a ksoap2 KvmSerializable object. It adds five optional
 * provider blocks (dummy, DPZ, Concardis, Paymorrow and PayPal) after the properties of
 * AbstractPaymentProviderTenderDataRequest. getPropertyCount, getPropertyInfo and getProperty all
 * place the blocks at the inherited count plus 0 to 4 in that fixed order, so the three methods
 * must change together. The package-private constructor reads the same five blocks from a received
 * SoapObject by the element names that getPropertyInfo writes.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentProviderTenderRegistrationRequest extends AbstractPaymentProviderTenderDataRequest implements KvmSerializable, Serializable
{
    /**
     * Each of the five blocks is null until it is set through its setter or parsed by name from a
     * SoapObject. They are independent of one another, and nothing here limits how many are set at
     * once.
     */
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

    public Object getProperty(int paramInt) {
        // k is the inherited property count, and the five own slots follow it. For example, if the
        // base reports 2, indices 2 to 6 return dummy, DPZ, Concardis, Paymorrow and PayPal in
        // turn.
        int k = super.getPropertyCount();

        // An unset block yields SoapPrimitive.NullSkip, never null.
        if (paramInt == k+0) {
            return (this.dummyBankAccountRegistrationData != null) ? this.dummyBankAccountRegistrationData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+1) {
            return (this.dpzBankAccountRegistrationData != null) ? this.dpzBankAccountRegistrationData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+2) {
            return (this.concardisCreditCardRegistrationData != null) ? this.concardisCreditCardRegistrationData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+3) {
            return (this.paymorrowBankAccountRegistrationData != null) ? this.paymorrowBankAccountRegistrationData : SoapPrimitive.NullSkip;
        }

        if (paramInt == k+4) {
            return (this.paypalRegistrationData != null) ? this.paypalRegistrationData : SoapPrimitive.NullSkip;
        }

        // Inherited indices below k, and anything beyond k+4, are delegated to the superclass.
        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // Five own slots follow the inherited ones. With a base count of 2, the serializer walks
        // indices 0 through 6.
        return super.getPropertyCount() + 5;
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo propertyInfo) {
        // Uses the same k offset as getProperty, so a block's name and type line up with its value
        // at the same index.
        int k = super.getPropertyCount();

        if (paramInt == k+0) {
            propertyInfo.type = DummyBankAccountRegistrationData.class;
            // Each element name here is the exact key the parsing constructor passes to
            // hasProperty, so the two lists must match.
            propertyInfo.name = "DummyBankAccountRegistrationData";
            propertyInfo.namespace = "";
        }
        if (paramInt == k+1) {
            propertyInfo.type = DPZBankAccountRegistrationData.class;
            propertyInfo.name = "DPZBankAccountRegistrationData";
            propertyInfo.namespace = "";
        }
        if (paramInt == k+2) {
            propertyInfo.type = ConcardisCreditCardRegistrationData.class;
            propertyInfo.name = "ConcardisCreditCardRegistrationData";
            propertyInfo.namespace = "";
        }
        if (paramInt == k+3) {
            propertyInfo.type = PaymorrowBankAccountRegistrationData.class;
            propertyInfo.name = "PaymorrowBankAccountRegistrationData";
            propertyInfo.namespace = "";
        }
        if (paramInt == k+4) {
            propertyInfo.type = PaypalRegistrationData.class;
            propertyInfo.name = "PaypalRegistrationData";
            propertyInfo.namespace = "";
        }
        // The superclass call runs for every index, including the five own slots, after the
        // matching block above has filled propertyInfo.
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

    public void setProperty(int paramInt, Object paramObject) {
    }

    /**
     * The superclass constructor reads the inherited properties first. Then each of the five
     * blocks is converted through envelopeBuilder.get with its target class when an element of
     * that name is present. A block whose element is missing keeps its null field.
     */
    PaymentProviderTenderRegistrationRequest(Object paramSoapObject, ExtendedSoapSerializationEnvelope envelopeBuilder) {
        super(paramSoapObject, envelopeBuilder);
        // A null source stops after the superclass constructor, leaving every block null.
        if (paramSoapObject == null) {
            return;
        }
        // This cast throws ClassCastException if a non-null source is not a SoapObject.
        SoapObject localSoapObject = (SoapObject)paramSoapObject;

        if (localSoapObject.hasProperty("DummyBankAccountRegistrationData")) {
            this.dummyBankAccountRegistrationData = (DummyBankAccountRegistrationData)envelopeBuilder.get
                    (localSoapObject.getProperty("DummyBankAccountRegistrationData"), DummyBankAccountRegistrationData.class);
        }
        if (localSoapObject.hasProperty("DPZBankAccountRegistrationData")) {
            this.dpzBankAccountRegistrationData = (DPZBankAccountRegistrationData)envelopeBuilder.get
                    (localSoapObject.getProperty("DPZBankAccountRegistrationData"), DPZBankAccountRegistrationData.class);
        }
        if (localSoapObject.hasProperty("ConcardisCreditCardRegistrationData")) {
            this.concardisCreditCardRegistrationData = (ConcardisCreditCardRegistrationData)envelopeBuilder.get
                    (localSoapObject.getProperty("ConcardisCreditCardRegistrationData"), ConcardisCreditCardRegistrationData.class);
        }
        if (localSoapObject.hasProperty("PaymorrowBankAccountRegistrationData")) {
            this.paymorrowBankAccountRegistrationData = (PaymorrowBankAccountRegistrationData)envelopeBuilder.get
                    (localSoapObject.getProperty("PaymorrowBankAccountRegistrationData"), PaymorrowBankAccountRegistrationData.class);
        }
        if (localSoapObject.hasProperty("PaypalRegistrationData")) {
            this.paypalRegistrationData = (PaypalRegistrationData)envelopeBuilder.get
                    (localSoapObject.getProperty("PaypalRegistrationData"), PaypalRegistrationData.class);
        }
    }
}
