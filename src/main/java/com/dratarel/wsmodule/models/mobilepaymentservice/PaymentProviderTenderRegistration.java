/*
 * Holds one user's registration of a payment tender with a payment provider, in the form exchanged
 * with a SOAP service through ksoap2. The package-private constructor reads a received SoapObject
 * into the fields. It parses the seven common values from primitive text and passes the twenty
 * nested provider-specific parts to the envelope. Output runs the other way: ksoap2 asks
 * getPropertyCount for 27, then pairs getPropertyInfo and getProperty by index to name and fetch
 * each element, so the two switches must keep the same index order. equals and hashCode look only
 * at provider, tender, user identifier and the two dates.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

/**
 * Inherits ksoap2's attribute storage from AttributeContainer and exposes its elements by index
 * through KvmSerializable. It is also java.io.Serializable, so Java serialization of an instance
 * needs every non-null field value to be serializable as well, or writeObject throws
 * NotSerializableException.
 */
public class PaymentProviderTenderRegistration extends AttributeContainer implements KvmSerializable, Serializable
{
    /**
     * Together with modified, userIdentifier, paymentProvider and paymentTender, this date decides
     * equals and hashCode. The reading constructor fills it from service text through
     * Helper.ConvertFromWebService; otherwise only setCreated sets it.
     */
    private Date created;
    /**
     * Boxed so that a registration read without a retailerCountryId element keeps null here. It
     * takes no part in equals or hashCode.
     */
    private Integer retailerCountryId;
    private Date modified;
    /**
     * A null here makes this instance unequal to every other instance in equals, and it adds 0 to
     * hashCode.
     */
    private String userIdentifier;
    /**
     * Compared by reference in equals and hashed with System.identityHashCode. On output it is
     * written as its name() text under the element name paymentProviderType, at index 0.
     */
    private PaymentProvider paymentProvider;
    /**
     * Handled like paymentProvider: reference comparison in equals, identity hash, and name() text
     * on output, here under paymentTenderType at index 1.
     */
    private PaymentTender paymentTender;
    /**
     * Written at index 6 with its own class as the property type. It is read back through
     * PaymentProviderTenderRegistrationStatus.fromString, and it is ignored by equals and
     * hashCode.
     */
    private PaymentProviderTenderRegistrationStatus status;

    /**
     * Twenty provider-specific parts follow: four kinds (registration data, confirmation data,
     * registration state, additional data) for each of five provider prefixes. Declaration order
     * is not wire order. getProperty places registration data at 7–11, confirmation data at 12–16,
     * states at 17–21 and additional data at 22–26. The reading constructor sets only those whose
     * element is present, so the rest stay null.
     */
    private ConcardisCreditCardAdditionalData concardisCreditCardAdditionalData;
    private ConcardisCreditCardConfirmationData concardisCreditCardConfirmationData;
    private ConcardisCreditCardRegistrationData concardisCreditCardRegistrationData;
    private ConcardisCreditCardRegistrationState concardisCreditCardRegistrationState;
    private DPZBankAccountAdditionalData dpzBankAccountAdditionalData;
    private DPZBankAccountConfirmationData dpzBankAccountConfirmationData;
    private DPZBankAccountRegistrationState dpzBankAccountRegistrationState;
    private DummyBankAccountAdditionalData dummyBankAccountAdditionalData;
    private DummyBankAccountConfirmationData dummyBankAccountConfirmationData;
    private DummyBankAccountRegistrationData dummyBankAccountRegistrationData;
    private DummyBankAccountRegistrationState dummyBankAccountRegistrationState;
    private PaymorrowBankAccountAdditionalData paymorrowBankAccountAdditionalData;
    private PaymorrowBankAccountConfirmationData paymorrowBankAccountConfirmationData;
    private PaymorrowBankAccountRegistrationData paymorrowBankAccountRegistrationData;
    private PaymorrowRegistrationState paymorrowRegistrationState;
    private PaypalAddtionalData paypalAddtionalData;
    private PaypalConfirmationData paypalConfirmationData;
    private PaypalRegistrationState paypalRegistrationState;
    private PaypalRegistrationData paypalRegistrationData;
    /**
     * Declared last but serialized at index 8, second in the registration-data group. Wire
     * position comes only from the two index switches, never from field order.
     */
    private DPZBankAccountRegistrationData dpzBankAccountRegistrationData;


    /**
     * Leaves every field null, for building a registration through setters. Before ksoap2
     * serializes such an object, paymentProvider and paymentTender must be set, because
     * getProperty calls name() on both.
     */
    public PaymentProviderTenderRegistration()
    {
    }


    /**
     * Requires an exact class match, so an instance of a subclass is never equal to an instance of
     * this class. Provider and tender must be the very same references. userIdentifier, created
     * and modified must be non-null and equal. Two distinct objects with a null in any of those
     * three never compare equal, although an object still equals itself through the first check.
     * Status, retailerCountryId and all twenty provider-specific parts are ignored, so
     * registrations that differ only in status compare equal.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (PaymentProviderTenderRegistration.class != obj.getClass())
            return false;
        final PaymentProviderTenderRegistration other = (PaymentProviderTenderRegistration) obj;
        // Reference comparison, not equals(). This matches the identityHashCode used for these two
        // fields in hashCode, so objects that compare equal also hash alike.
        if (this.paymentProvider != other.paymentProvider)
            return false;
        if (this.paymentTender != other.paymentTender)
            return false;
        // Only this side is null-checked. When the other value is null, String.equals(null)
        // returns false, so the result is the same whichever object holds the null.
        if ((this.userIdentifier == null) || !this.userIdentifier.equals(other.userIdentifier))
            return false;
        // Date.equals compares the millisecond instants, so two separate Date objects for the same
        // moment match here.
        if ((this.created == null) || !this.created.equals(other.created))
            return false;
        if ((this.modified == null) || !this.modified.equals(other.modified))
            return false;
        return true;
    }

    /**
     * Built from the same fields as equals, with provider and tender taken by reference.
     */
    @Override
    public int hashCode()
    {
        // Standard 31-multiplier fold. Start from the provider's identity hash; then each later
        // field does result = 31 * result + fieldHash, with 0 for a null field. With hashes 1, 2,
        // 3, 4, 5: 1, then 33, 1026, 31810 and finally 986115. Large values wrap silently on int
        // overflow.
        int result = System.identityHashCode(this.paymentProvider);
        result = 31 * result + System.identityHashCode(this.paymentTender);
        // The zero for a null userIdentifier never conflicts with equals, because equals never
        // matches two distinct objects when this field is null.
        result = 31 * result + (this.userIdentifier == null ? 0 : this.userIdentifier.hashCode());
        result = 31 * result + (this.created == null ? 0 : this.created.hashCode());
        result = 31 * result + (this.modified == null ? 0 : this.modified.hashCode());
        return result;
    }
    
    /**
     * @return the concardisCreditCardAdditionalData
     */
    public ConcardisCreditCardAdditionalData getConcardisCreditCardAdditionalData()
    {
        // Written at index 24 and read from the element named ConcardisCreditCardAdditionalData.
        // It is null unless that element was present or the setter was called.
        return concardisCreditCardAdditionalData;
    }
    
    /**
     * @return the concardisCreditCardConfirmationData
     */
    public ConcardisCreditCardConfirmationData getConcardisCreditCardConfirmationData()
    {
        // Written at index 14 and read from the element ConcardisCreditCardConfirmationData.
        return concardisCreditCardConfirmationData;
    }

    /**
     * @return the concardisCreditCardRegistrationData
     */
    public ConcardisCreditCardRegistrationData getConcardisCreditCardRegistrationData()
    {
        // Written at index 9 and read from the element ConcardisCreditCardRegistrationData.
        return concardisCreditCardRegistrationData;
    }

    /**
     * @return the concardisCreditCardRegistrationState
     */
    public ConcardisCreditCardRegistrationState getConcardisCreditCardRegistrationState()
    {
        // Written at index 19 and read from the element ConcardisCreditCardRegistrationState.
        return concardisCreditCardRegistrationState;
    }

    /**
     * @return the created
     */
    public Date getCreated()
    {
        // Returns the stored Date object itself. A caller that changes it also changes this
        // object's equals and hashCode results.
        return created;
    }

    /**
     * @return the dpzBankAccountAdditionalData
     */
    public DPZBankAccountAdditionalData getDpzBankAccountAdditionalData()
    {
        // Written at index 23 and read from the element DPZBankAccountAdditionalData.
        return dpzBankAccountAdditionalData;
    }

    /**
     * @return the dpzBankAccountConfirmationData
     */
    public DPZBankAccountConfirmationData getDpzBankAccountConfirmationData()
    {
        return dpzBankAccountConfirmationData;
    }

    /**
     * @return the dpzBankAccountRegistrationState
     */
    public DPZBankAccountRegistrationState getDpzBankAccountRegistrationState()
    {
        // Written at index 18 and read from the element DPZBankAccountRegistrationState.
        return dpzBankAccountRegistrationState;
    }

    /**
     * @return the dummyBankAccountAdditionalData
     */
    public DummyBankAccountAdditionalData getDummyBankAccountAdditionalData()
    {
        // Written at index 22 and read from the element DummyBankAccountAdditionalData.
        return dummyBankAccountAdditionalData;
    }

    /**
     * @return the dummyBankAccountConfirmationData
     */
    public DummyBankAccountConfirmationData getDummyBankAccountConfirmationData()
    {
        return dummyBankAccountConfirmationData;
    }

    /**
     * @return the dummyBankAccountRegistrationData
     */
    public DummyBankAccountRegistrationData getDummyBankAccountRegistrationData()
    {
        // Written at index 7, the first of the provider-specific entries.
        return dummyBankAccountRegistrationData;
    }

    /**
     * @return the dummyBankAccountRegistrationState
     */
    public DummyBankAccountRegistrationState getDummyBankAccountRegistrationState()
    {
        return dummyBankAccountRegistrationState;
    }

    /**
     * @return the modified
     */
    public Date getModified()
    {
        // Like getCreated, this hands out the stored Date, so changes made through it affect
        // equals and hashCode.
        return modified;
    }

    /**
     * @return the paymentProvider
     */
    public PaymentProvider getPaymentProvider()
    {
        // Returns the same reference that equals compares by identity.
        return paymentProvider;
    }

    /**
     * @return the paymentTender
     */
    public PaymentTender getPaymentTender()
    {
        return paymentTender;
    }

    /**
     * @return the paymorrowBankAccountAdditionalData
     */
    public PaymorrowBankAccountAdditionalData getPaymorrowBankAccountAdditionalData()
    {
        // Written at index 25 and read from the element PaymorrowBankAccountAdditionalData.
        return paymorrowBankAccountAdditionalData;
    }

    /**
     * @return the paymorrowBankAccountConfirmationData
     */
    public PaymorrowBankAccountConfirmationData getPaymorrowBankAccountConfirmationData()
    {
        return paymorrowBankAccountConfirmationData;
    }

    /**
     * @return the paymorrowBankAccountRegistrationData
     */
    public PaymorrowBankAccountRegistrationData getPaymorrowBankAccountRegistrationData()
    {
        return paymorrowBankAccountRegistrationData;
    }

    /**
     * @return the paymorrowRegistrationState
     */
    public PaymorrowRegistrationState getPaymorrowRegistrationState()
    {
        // Written at index 20 and read from the element PaymorrowRegistrationState.
        return paymorrowRegistrationState;
    }

    /**
     * @return the paypalAddtionalData
     */
    public PaypalAddtionalData getPaypalAddtionalData()
    {
        // Written at index 26, the last index that getPropertyCount allows.
        return paypalAddtionalData;
    }

    /**
     * @return the paypalConfirmationData
     */
    public PaypalConfirmationData getPaypalConfirmationData()
    {
        return paypalConfirmationData;
    }

    /**
     * @return the paypalRegistrationData
     */
    public PaypalRegistrationData getPaypalRegistrationData()
    {
        return paypalRegistrationData;
    }

    /**
     * @return the paypalRegistrationState
     */
    public PaypalRegistrationState getPaypalRegistrationState()
    {
        // Written at index 21 and read from the element PaypalRegistrationState.
        return paypalRegistrationState;
    }

    /**
     * Supplies the value ksoap2 writes for each index, and it must line up case by case with
     * getPropertyInfo. Indexes 0 and 1 return name() strings rather than the objects, matching
     * their STRING_CLASS type. Every other index returns the field as stored, including null. Any
     * index outside 0–26 yields null.
     */
    @Override
    public Object getProperty(int location)
    {
        switch(location)
        {
            case 0:
                // Calls name() on the field, so paymentProvider must be non-null whenever ksoap2
                // reaches index 0.
                return this.paymentProvider.name();
            case 1:
                // Same requirement for paymentTender at index 1.
                return this.paymentTender.name();
            case 2:
                return this.userIdentifier;
            case 3:
                // A null country is passed on as null. The value is the boxed Integer that
                // INTEGER_CLASS declares in getPropertyInfo.
                return this.retailerCountryId;
            case 4:
                return this.created;
            case 5:
                return this.modified;
            case 6:
                return this.status;
            case 7:
                // Indexes 7–26 run in four groups of five, with the provider prefixes in the same
                // order in every group: registration data, then confirmation data, then
                // registration state, then additional data.
                return this.dummyBankAccountRegistrationData;                
            case 8:
                return this.dpzBankAccountRegistrationData;                
            case 9:
                return this.concardisCreditCardRegistrationData;                
            case 10:
                return this.paymorrowBankAccountRegistrationData;                
            case 11:
                return this.paypalRegistrationData;                
            case 12:
                return this.dummyBankAccountConfirmationData;                
            case 13:
                return this.dpzBankAccountConfirmationData;                
            case 14:
                return this.concardisCreditCardConfirmationData;                
            case 15:
                return this.paymorrowBankAccountConfirmationData;                
            case 16:
                return this.paypalConfirmationData;                
            case 17:
                return this.dummyBankAccountRegistrationState;                
            case 18:
                return this.dpzBankAccountRegistrationState;                
            case 19:
                return this.concardisCreditCardRegistrationState;                
            case 20:
                return this.paymorrowRegistrationState;                
            case 21:
                return this.paypalRegistrationState;                
            case 22:
                return this.dummyBankAccountAdditionalData;                
            case 23:
                return this.dpzBankAccountAdditionalData;                
            case 24:
                return this.concardisCreditCardAdditionalData;                
            case 25:
                return this.paymorrowBankAccountAdditionalData;                
            case 26:
                return this.paypalAddtionalData;
            default:
                return null;
        }
    }
    
    /**
     * Fills the element name, the type and an empty namespace for each index; the Hashtable
     * argument is never read. For the nested parts, the names equal the class names and the
     * element names that the reading constructor looks up. The two common enums are written as
     * paymentProviderType and paymentTenderType.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info)
    {
        switch (index)
        {
            case 0:
                // STRING_CLASS because getProperty returns the provider's name() text at this
                // index.
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "paymentProviderType";
                info.namespace = "";
                break;
            case 1:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "paymentTenderType";
                info.namespace = "";
                break;
            case 2:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "userIdentifier";
                info.namespace = "";
                break;
            case 3:
                // INTEGER_CLASS matches the boxed Integer that getProperty returns at index 3.
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "retailerCountryId";
                info.namespace = "";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "created";
                info.namespace = "";
                break;
            case 5:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "modified";
                info.namespace = "";
                break;
            case 6:
                // From index 6 on, the declared type is the Java class of the value that
                // getProperty returns at the same index.
                info.type = PaymentProviderTenderRegistrationStatus.class;
                info.name = "status";
                info.namespace = "";
                break;
            case 7:
                info.type = DummyBankAccountRegistrationData.class;
                info.name = "DummyBankAccountRegistrationData";
                info.namespace = "";
                break;
            case 8:
                info.type = DPZBankAccountRegistrationData.class;
                info.name = "DPZBankAccountRegistrationData";
                info.namespace = "";
                break;
            case 9:
                info.type = ConcardisCreditCardRegistrationData.class;
                info.name = "ConcardisCreditCardRegistrationData";
                info.namespace = "";
                break;
            case 10:
                info.type = PaymorrowBankAccountRegistrationData.class;
                info.name = "PaymorrowBankAccountRegistrationData";
                info.namespace = "";
                break;
            case 11:
                info.type = PaypalRegistrationData.class;
                info.name = "PaypalRegistrationData";
                info.namespace = "";
                break;
            case 12:
                info.type = DummyBankAccountConfirmationData.class;
                info.name = "DummyBankAccountConfirmationData";
                info.namespace = "";
                break;
            case 13:
                info.type = DPZBankAccountConfirmationData.class;
                info.name = "DPZBankAccountConfirmationData";
                info.namespace = "";
                break;
            case 14:
                info.type = ConcardisCreditCardConfirmationData.class;
                info.name = "ConcardisCreditCardConfirmationData";
                info.namespace = "";
                break;
            case 15:
                info.type = PaymorrowBankAccountConfirmationData.class;
                info.name = "PaymorrowBankAccountConfirmationData";
                info.namespace = "";
                break;
            case 16:
                info.type = PaypalConfirmationData.class;
                info.name = "PaypalConfirmationData";
                info.namespace = "";
                break;
            case 17:
                info.type = DummyBankAccountRegistrationState.class;
                info.name = "DummyBankAccountRegistrationState";
                info.namespace = "";
                break;                
            case 18:
                info.type = DPZBankAccountRegistrationState.class;
                info.name = "DPZBankAccountRegistrationState";
                info.namespace = "";
                break;                
            case 19:
                info.type = ConcardisCreditCardRegistrationState.class;
                info.name = "ConcardisCreditCardRegistrationState";
                info.namespace = "";
                break;                
            case 20:
                info.type = PaymorrowRegistrationState.class;
                info.name = "PaymorrowRegistrationState";
                info.namespace = "";
                break;                
            case 21:
                info.type = PaypalRegistrationState.class;
                info.name = "PaypalRegistrationState";
                info.namespace = "";
                break;
            case 22:
                info.type = DummyBankAccountAdditionalData.class;
                info.name = "DummyBankAccountAdditionalData";
                info.namespace = "";
                break;                
            case 23:
                info.type = DPZBankAccountAdditionalData.class;
                info.name = "DPZBankAccountAdditionalData";
                info.namespace = "";
                break;                
            case 24:
                info.type = ConcardisCreditCardAdditionalData.class;
                info.name = "ConcardisCreditCardAdditionalData";
                info.namespace = "";
                break;                
            case 25:
                info.type = PaymorrowBankAccountAdditionalData.class;
                info.name = "PaymorrowBankAccountAdditionalData";
                info.namespace = "";
                break;                
            case 26:
                info.type = PaypalAddtionalData.class;
                info.name = "PaypalAddtionalData";
                info.namespace = "";
                break;                
            // An unknown index leaves info exactly as the caller passed it in.
            default:
                break;
        }
        if (index == 2)
        {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "userIdentifier";
            info.namespace = "";
        }
    }
    
    /**
     * 27 is the 7 common values plus the 20 provider-specific parts. The count, the getProperty
     * switch and the getPropertyInfo switch must change together, or ksoap2 asks for indexes that
     * have no name or no value.
     */
    @Override
    public int getPropertyCount()
    {
        return 27;
    }
    
    /**
     * @return the retailerCountryId
     */
    public Integer getRetailerCountryId()
    {
        // Filled by Integer.parseInt in the reading constructor, or through setRetailerCountryId.
        return retailerCountryId;
    }
    
    /**
     * @return the status
     */
    public PaymentProviderTenderRegistrationStatus getStatus()
    {
        // Sent at index 6. Changing it never affects equals or hashCode.
        return status;
    }


    /**
     * @return the userIdentifier
     */
    public String getUserIdentifier()
    {
        // One of the three values that equals requires to be non-null and equal.
        return userIdentifier;
    }


    /**
     * @param concardisCreditCardAdditionalData the concardisCreditCardAdditionalData to set
     */
    public void setConcardisCreditCardAdditionalData(ConcardisCreditCardAdditionalData concardisCreditCardAdditionalData)
    {
        // Sent at index 24 under the element name ConcardisCreditCardAdditionalData.
        this.concardisCreditCardAdditionalData = concardisCreditCardAdditionalData;
    }
    
    /**
     * @param concardisCreditCardConfirmationData the concardisCreditCardConfirmationData to set
     */
    public void setConcardisCreditCardConfirmationData(ConcardisCreditCardConfirmationData concardisCreditCardConfirmationData)
    {
        this.concardisCreditCardConfirmationData = concardisCreditCardConfirmationData;
    }

    /**
     * @param concardisCreditCardRegistrationData the concardisCreditCardRegistrationData to set
     */
    public void setConcardisCreditCardRegistrationData(ConcardisCreditCardRegistrationData concardisCreditCardRegistrationData)
    {
        this.concardisCreditCardRegistrationData = concardisCreditCardRegistrationData;
    }

    /**
     * @param concardisCreditCardRegistrationState the concardisCreditCardRegistrationState to set
     */
    public void setConcardisCreditCardRegistrationState(ConcardisCreditCardRegistrationState concardisCreditCardRegistrationState)
    {
        this.concardisCreditCardRegistrationState = concardisCreditCardRegistrationState;
    }

    /**
     * @param created the created to set
     */
    public void setCreated(Date created)
    {
        // Stores the given Date without copying, so later changes through the caller's reference
        // show up here as well. Changing it while the object sits in a hash-based collection
        // changes its hashCode.
        this.created = created;
    }

    /**
     * @param dpzBankAccountAdditionalData the dpzBankAccountAdditionalData to set
     */
    public void setDpzBankAccountAdditionalData(DPZBankAccountAdditionalData dpzBankAccountAdditionalData)
    {
        // Sent at index 23 under the element name DPZBankAccountAdditionalData.
        this.dpzBankAccountAdditionalData = dpzBankAccountAdditionalData;
    }

    /**
     * @param dpzBankAccountConfirmationData the dpzBankAccountConfirmationData to set
     */
    public void setDpzBankAccountConfirmationData(DPZBankAccountConfirmationData dpzBankAccountConfirmationData)
    {
        this.dpzBankAccountConfirmationData = dpzBankAccountConfirmationData;
    }

    /**
     * @param dpzBankAccountRegistrationState the dpzBankAccountRegistrationState to set
     */
    public void setDpzBankAccountRegistrationState(DPZBankAccountRegistrationState dpzBankAccountRegistrationState)
    {
        this.dpzBankAccountRegistrationState = dpzBankAccountRegistrationState;
    }

    /**
     * @param dummyBankAccountAdditionalData the dummyBankAccountAdditionalData to set
     */
    public void setDummyBankAccountAdditionalData(DummyBankAccountAdditionalData dummyBankAccountAdditionalData)
    {
        this.dummyBankAccountAdditionalData = dummyBankAccountAdditionalData;
    }

    /**
     * @param dummyBankAccountConfirmationData the dummyBankAccountConfirmationData to set
     */
    public void setDummyBankAccountConfirmationData(DummyBankAccountConfirmationData dummyBankAccountConfirmationData)
    {
        this.dummyBankAccountConfirmationData = dummyBankAccountConfirmationData;
    }

    /**
     * @param dummyBankAccountRegistrationData the dummyBankAccountRegistrationData to set
     */
    public void setDummyBankAccountRegistrationData(DummyBankAccountRegistrationData dummyBankAccountRegistrationData)
    {
        // Sent at index 7 under the element name DummyBankAccountRegistrationData.
        this.dummyBankAccountRegistrationData = dummyBankAccountRegistrationData;
    }

    /**
     * @param dummyBankAccountRegistrationState the dummyBankAccountRegistrationState to set
     */
    public void setDummyBankAccountRegistrationState(DummyBankAccountRegistrationState dummyBankAccountRegistrationState)
    {
        this.dummyBankAccountRegistrationState = dummyBankAccountRegistrationState;
    }

    /**
     * @param modified the modified to set
     */
    public void setModified(Date modified)
    {
        // Same sharing and hashing consequences as setCreated.
        this.modified = modified;
    }

    /**
     * @param paymentProvider the paymentProvider to set
     */
    public void setPaymentProvider(PaymentProvider paymentProvider)
    {
        // Affects both equals and hashCode. A null left here makes getProperty throw at index 0.
        this.paymentProvider = paymentProvider;
    }

    /**
     * @param paymentTender the paymentTender to set
     */
    public void setPaymentTender(PaymentTender paymentTender)
    {
        // Affects both equals and hashCode. A null left here makes getProperty throw at index 1.
        this.paymentTender = paymentTender;
    }
    
    /**
     * @param paymorrowBankAccountAdditionalData the paymorrowBankAccountAdditionalData to set
     */
    public void setPaymorrowBankAccountAdditionalData(PaymorrowBankAccountAdditionalData paymorrowBankAccountAdditionalData)
    {
        this.paymorrowBankAccountAdditionalData = paymorrowBankAccountAdditionalData;
    }

    /**
     * @param paymorrowBankAccountConfirmationData the paymorrowBankAccountConfirmationData to set
     */
    public void setPaymorrowBankAccountConfirmationData(PaymorrowBankAccountConfirmationData paymorrowBankAccountConfirmationData)
    {
        this.paymorrowBankAccountConfirmationData = paymorrowBankAccountConfirmationData;
    }

    /**
     * @param paymorrowBankAccountRegistrationData the paymorrowBankAccountRegistrationData to set
     */
    public void setPaymorrowBankAccountRegistrationData(PaymorrowBankAccountRegistrationData paymorrowBankAccountRegistrationData)
    {
        // Sent at index 10 under the element name PaymorrowBankAccountRegistrationData.
        this.paymorrowBankAccountRegistrationData = paymorrowBankAccountRegistrationData;
    }

    /**
     * @param paymorrowRegistrationState the paymorrowRegistrationState to set
     */
    public void setPaymorrowRegistrationState(PaymorrowRegistrationState paymorrowRegistrationState)
    {
        this.paymorrowRegistrationState = paymorrowRegistrationState;
    }

    /**
     * @param paypalAddtionalData the paypalAddtionalData to set
     */
    public void setPaypalAddtionalData(PaypalAddtionalData paypalAddtionalData)
    {
        this.paypalAddtionalData = paypalAddtionalData;
    }

    /**
     * @param paypalConfirmationData the paypalConfirmationData to set
     */
    public void setPaypalConfirmationData(PaypalConfirmationData paypalConfirmationData)
    {
        this.paypalConfirmationData = paypalConfirmationData;
    }

    /**
     * @param paypalRegistrationData the paypalRegistrationData to set
     */
    public void setPaypalRegistrationData(PaypalRegistrationData paypalRegistrationData)
    {
        // Sent at index 11, the last entry in the registration-data group.
        this.paypalRegistrationData = paypalRegistrationData;
    }


    /**
     * @param paypalRegistrationState the paypalRegistrationState to set
     */
    public void setPaypalRegistrationState(PaypalRegistrationState paypalRegistrationState)
    {
        this.paypalRegistrationState = paypalRegistrationState;
    }

    /**
     * @param retailerCountryId the retailerCountryId to set
     */
    public void setRetailerCountryId(Integer retailerCountryId)
    {
        // Not part of equals or hashCode; sent at index 3.
        this.retailerCountryId = retailerCountryId;
    }

    /**
     * @param status the status to set
     */
    public void setStatus(PaymentProviderTenderRegistrationStatus status)
    {
        // Changes only what is sent at index 6; equality and hashing are unaffected.
        this.status = status;
    }

    /**
     * @param userIdentifier the userIdentifier to set
     */
    public void setUserIdentifier(String userIdentifier)
    {
        // Changes equals and hashCode. A null value makes this instance unequal to all others.
        this.userIdentifier = userIdentifier;
    }


    @Override
    public void setProperty(int arg0, Object arg1) {
    }


    /**
     * Builds a registration from a received SoapObject; it is reachable only from this package.
     * Null input returns an object with every field null. Each element is looked up by exact name
     * with hasProperty, so a missing element leaves its field null. A present value whose type
     * fits neither branch also leaves its field null.
     */
    PaymentProviderTenderRegistration(Object soapObject, ExtendedSoapSerializationEnvelope __envelope)
    {
        if (soapObject == null)
        {
            return;
        }
        // The input is cast without a check, so it must be a SoapObject.
        SoapObject propertyHelper = (SoapObject)soapObject;

        // Each common property is handled in the same two ways. A value whose class is exactly p
        // is parsed from its text. A value that already has the target type is assigned directly.
        // A value of any other type, or a SoapPrimitive whose text is null, leaves the field unchanged.
        if (propertyHelper.hasProperty("paymentProvider"))
        {
            // A null value fails both tests below, so an element present with a null value leaves
            // paymentProvider null.
            Object obj = propertyHelper.getProperty("paymentProvider");
            // The check uses getClass().equals rather than instanceof, so a subclass of SoapPrimitive does not
            // take this branch.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // Whatever PaymentProvider.fromName returns for this text, including null, is
                    // stored as is.
                    this.paymentProvider = PaymentProvider.fromName(j.toString());
                }
            }
            else if (obj != null && obj instanceof PaymentProvider)
            {
                this.paymentProvider = (PaymentProvider)obj;
            }
        }
        if (propertyHelper.hasProperty("paymentTender"))
        {
            Object obj = propertyHelper.getProperty("paymentTender");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // The tender text goes through PaymentTender.fromString, not fromName as the
                    // provider's does.
                    this.paymentTender = PaymentTender.fromString(j.toString());
                }
            }
            else if (obj != null && obj instanceof PaymentTender)
            {
                this.paymentTender = (PaymentTender)obj;
            }
        }
        if (propertyHelper.hasProperty("userIdentifier"))
        {
            Object obj = propertyHelper.getProperty("userIdentifier");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // The text of the SoapPrimitive value is taken as the identifier exactly as it is.
                    this.userIdentifier = j.toString();
                }
            }
            else if (obj != null && obj instanceof String)
            {
                this.userIdentifier = (String)obj;
            }
        }
        if (propertyHelper.hasProperty("retailerCountryId"))
        {
            Object obj = propertyHelper.getProperty("retailerCountryId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // Integer.parseInt accepts only an optional sign and decimal digits. Text "49"
                    // gives 49, while "" or " 49" throws NumberFormatException. That exception
                    // leaves the constructor, so no object is produced.
                    this.retailerCountryId = Integer.parseInt(j.toString());
                }
            }
            else if (obj != null && obj instanceof Integer)
            {
                this.retailerCountryId = (Integer)obj;
            }
        }
        if (propertyHelper.hasProperty("created"))
        {
            Object obj = propertyHelper.getProperty("created");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // Helper.ConvertFromWebService turns the service's date text into a Date, and
                    // its result is stored without further checks.
                    this.created = Helper.ConvertFromWebService(j.toString());
                }
            }
            else if (obj != null && obj instanceof Date)
            {
                this.created = (Date)obj;
            }
        }
        if (propertyHelper.hasProperty("modified"))
        {
            Object obj = propertyHelper.getProperty("modified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    this.modified = Helper.ConvertFromWebService(j.toString());
                }
            }
            else if (obj != null && obj instanceof Date)
            {
                this.modified = (Date)obj;
            }
        }
        if (propertyHelper.hasProperty("status"))
        {
            Object obj = propertyHelper.getProperty("status");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class))
            {
                SoapPrimitive j = (SoapPrimitive) obj;
                if (j.toString() != null)
                {
                    // The status is parsed with fromString. The instanceof branch below takes a
                    // value that is already a PaymentProviderTenderRegistrationStatus.
                    this.status = PaymentProviderTenderRegistrationStatus.fromString(j.toString());
                }
            }
            else if (obj != null && obj instanceof PaymentProviderTenderRegistrationStatus)
            {
                this.status = (PaymentProviderTenderRegistrationStatus)obj;
            }
        }
        // From here on, each nested part is read without a type test. The element value goes to
        // __envelope.get together with the expected class, and the result is cast to that class. A
        // result of another type therefore makes the constructor throw ClassCastException.
        // __envelope must be non-null whenever any of these twenty elements is present.
        if (propertyHelper.hasProperty("DummyBankAccountRegistrationData"))
        {
            this.dummyBankAccountRegistrationData = (DummyBankAccountRegistrationData)__envelope.get(propertyHelper.getProperty("DummyBankAccountRegistrationData"), DummyBankAccountRegistrationData.class);
        }
        // Registration data for the DPZ prefix; it is sent at index 8.
        if (propertyHelper.hasProperty("DPZBankAccountRegistrationData"))
        {
            this.dpzBankAccountRegistrationData = (DPZBankAccountRegistrationData)__envelope.get(propertyHelper.getProperty("DPZBankAccountRegistrationData"), DPZBankAccountRegistrationData.class);
        }
        if (propertyHelper.hasProperty("ConcardisCreditCardRegistrationData"))
        {
            this.concardisCreditCardRegistrationData = (ConcardisCreditCardRegistrationData)__envelope.get(propertyHelper.getProperty("ConcardisCreditCardRegistrationData"), ConcardisCreditCardRegistrationData.class);
        }
        if (propertyHelper.hasProperty("PaymorrowBankAccountRegistrationData"))
        {
            this.paymorrowBankAccountRegistrationData = (PaymorrowBankAccountRegistrationData)__envelope.get(propertyHelper.getProperty("PaymorrowBankAccountRegistrationData"), PaymorrowBankAccountRegistrationData.class);
        }
        if (propertyHelper.hasProperty("PaypalRegistrationData"))
        {
            this.paypalRegistrationData = (PaypalRegistrationData)__envelope.get(propertyHelper.getProperty("PaypalRegistrationData"), PaypalRegistrationData.class);
        }
        // Confirmation-data group, sent at indexes 12–16.
        if (propertyHelper.hasProperty("DummyBankAccountConfirmationData"))
        {
            this.dummyBankAccountConfirmationData = (DummyBankAccountConfirmationData)__envelope.get(propertyHelper.getProperty("DummyBankAccountConfirmationData"), DummyBankAccountConfirmationData.class);
        }
        if (propertyHelper.hasProperty("DPZBankAccountConfirmationData"))
        {
            this.dpzBankAccountConfirmationData = (DPZBankAccountConfirmationData)__envelope.get(propertyHelper.getProperty("DPZBankAccountConfirmationData"), DPZBankAccountConfirmationData.class);
        }
        if (propertyHelper.hasProperty("ConcardisCreditCardConfirmationData"))
        {
            this.concardisCreditCardConfirmationData = (ConcardisCreditCardConfirmationData)__envelope.get(propertyHelper.getProperty("ConcardisCreditCardConfirmationData"), ConcardisCreditCardConfirmationData.class);
        }
        if (propertyHelper.hasProperty("PaymorrowBankAccountConfirmationData"))
        {
            this.paymorrowBankAccountConfirmationData = (PaymorrowBankAccountConfirmationData)__envelope.get(propertyHelper.getProperty("PaymorrowBankAccountConfirmationData"), PaymorrowBankAccountConfirmationData.class);
        }
        if (propertyHelper.hasProperty("PaypalConfirmationData"))
        {
            this.paypalConfirmationData = (PaypalConfirmationData)__envelope.get(propertyHelper.getProperty("PaypalConfirmationData"), PaypalConfirmationData.class);
        }
        // Registration-state group, sent at indexes 17–21.
        if (propertyHelper.hasProperty("DummyBankAccountRegistrationState"))
        {
            this.dummyBankAccountRegistrationState = (DummyBankAccountRegistrationState)__envelope.get(propertyHelper.getProperty("DummyBankAccountRegistrationState"), DummyBankAccountRegistrationState.class);
        }                
        if (propertyHelper.hasProperty("DPZBankAccountRegistrationState"))
        {
            this.dpzBankAccountRegistrationState = (DPZBankAccountRegistrationState)__envelope.get(propertyHelper.getProperty("DPZBankAccountRegistrationState"), DPZBankAccountRegistrationState.class);
        }                
        if (propertyHelper.hasProperty("ConcardisCreditCardRegistrationState"))
        {
            this.concardisCreditCardRegistrationState = (ConcardisCreditCardRegistrationState)__envelope.get(propertyHelper.getProperty("ConcardisCreditCardRegistrationState"), ConcardisCreditCardRegistrationState.class);
        }                
        if (propertyHelper.hasProperty("PaymorrowRegistrationState"))
        {
            this.paymorrowRegistrationState = (PaymorrowRegistrationState)__envelope.get(propertyHelper.getProperty("PaymorrowRegistrationState"), PaymorrowRegistrationState.class);
        }                
        if (propertyHelper.hasProperty("PaypalRegistrationState"))
        {
            this.paypalRegistrationState = (PaypalRegistrationState)__envelope.get(propertyHelper.getProperty("PaypalRegistrationState"), PaypalRegistrationState.class);
        }        
        // Additional-data group, sent at indexes 22–26.
        if (propertyHelper.hasProperty("DummyBankAccountAdditionalData"))
        {
            this.dummyBankAccountAdditionalData = (DummyBankAccountAdditionalData)__envelope.get(propertyHelper.getProperty("DummyBankAccountAdditionalData"), DummyBankAccountAdditionalData.class);
        }                
        if (propertyHelper.hasProperty("DPZBankAccountAdditionalData"))
        {
            this.dpzBankAccountAdditionalData = (DPZBankAccountAdditionalData)__envelope.get(propertyHelper.getProperty("DPZBankAccountAdditionalData"), DPZBankAccountAdditionalData.class);
        }                
        if (propertyHelper.hasProperty("ConcardisCreditCardAdditionalData"))
        {
            this.concardisCreditCardAdditionalData = (ConcardisCreditCardAdditionalData)__envelope.get(propertyHelper.getProperty("ConcardisCreditCardAdditionalData"), ConcardisCreditCardAdditionalData.class);
        }                
        if (propertyHelper.hasProperty("PaymorrowBankAccountAdditionalData"))
        {
            this.paymorrowBankAccountAdditionalData = (PaymorrowBankAccountAdditionalData)__envelope.get(propertyHelper.getProperty("PaymorrowBankAccountAdditionalData"), PaymorrowBankAccountAdditionalData.class);
        }                
        // This element name must match the name at index 26 in getPropertyInfo letter for letter,
        // because hasProperty looks names up exactly.
        if (propertyHelper.hasProperty("PaypalAddtionalData"))
        {
            this.paypalAddtionalData = (PaypalAddtionalData)__envelope.get(propertyHelper.getProperty("PaypalAddtionalData"), PaypalAddtionalData.class);
        }        
    }    
}
