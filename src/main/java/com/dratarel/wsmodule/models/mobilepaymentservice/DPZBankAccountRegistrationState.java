/*
 * Extends the parent registration state with two more values, a reference number and a
 * secure-codes commit time, placed after the parent's properties. Each index method computes its
 * own positions from super.getPropertyCount(), so the parent's indices stay first and this class's
 * two follow. The constructor lets the parent read the SoapObject first and then fills the two
 * fields here. setProperty ignores all input.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class DPZBankAccountRegistrationState
        extends
            AbstractPaymentProviderTenderRegistrationState
        implements
            org.ksoap2.serialization.KvmSerializable,
            java.io.Serializable {
    private java.lang.String referenceNumber;
    private java.util.Date secureCodesCommitDateTime;

    public java.lang.String getReferenceNumber() {
        return referenceNumber;
    }

    public java.util.Date getSecureCodesCommitDateTime() {
        return secureCodesCommitDateTime;
    }

    @Override
    public java.lang.Object getProperty(int propertyId) {
        int i = 0;
        // Local positions 0 and 1 are shifted by offset. If the parent reports 5 properties,
        // referenceNumber answers index 5 and secureCodesCommitDateTime answers index 6. Every
        // other index is passed on to super.getProperty.
        int offset = super.getPropertyCount();
        final int property0__referenceNumber__ = i;
        final int property1__secureCodesCommitDateTime__ = ++i;
        if (propertyId == offset + property0__referenceNumber__) {
            // Returned as stored, so a null referenceNumber comes back as null rather than "".
            return referenceNumber;
        }
        if (propertyId == offset + property1__secureCodesCommitDateTime__) {
            // Returned as the stored Date object, with no formatting step.
            return secureCodesCommitDateTime;
        }
        return super.getProperty(propertyId);
    }

    @Override
    public void getPropertyInfo(
            int index,
            Hashtable __namespaceMap,
            PropertyInfo propertyInfo) {
        // The parent fills propertyInfo first. For the two indices owned by this class, type, name
        // and namespace are then overwritten; for any other index the parent's values stand.
        super.getPropertyInfo(index, __namespaceMap, propertyInfo);
        int i = 0;
        int offset = super.getPropertyCount();
        final int property0__referenceNumber__ = i;
        final int property1__secureCodesCommitDateTime__ = ++i;
        if (index == offset + property0__referenceNumber__) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "referenceNumber";
            propertyInfo.namespace = "";
        }
        if (index == offset + property1__secureCodesCommitDateTime__) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "secureCodesCommitDateTime";
            propertyInfo.namespace = "";
        }
    }

    @Override
    public int getPropertyCount() {
        // Two more than the parent, which matches the offset+0 and offset+1 positions used above.
        return super.getPropertyCount() + 2;
    }

    /**
     * Empty body, with no call to super. Writes by index change nothing here, including writes for
     * the parent's indices.
     */
    @Override
    public void setProperty(int propertyId, Object arg) {
    }

    public void setReferenceNumber(java.lang.String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }

    public void setSecureCodesCommitDateTime(java.util.Date secureCodesCommitDateTime) {
        this.secureCodesCommitDateTime = secureCodesCommitDateTime;
    }

    public DPZBankAccountRegistrationState() {
        super();
    }

    DPZBankAccountRegistrationState(
            Object source,
            ExtendedSoapSerializationEnvelope envelope) {
        // super runs before the null check, so the parent receives the source, null included,
        // before this constructor returns early.
        super(source, envelope);

        if (source == null) {
            return;
        }
        // A non-null source that is not a SoapObject throws ClassCastException here.
        SoapObject soapObject = (SoapObject) source;
        if (soapObject.hasProperty("referenceNumber")) {
            Object j = soapObject.getProperty("referenceNumber");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    referenceNumber = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                referenceNumber = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("secureCodesCommitDateTime")) {
            Object j = soapObject.getProperty("secureCodesCommitDateTime");
            // Parsed by Helper.ConvertFromWebService when it arrives as SoapPrimitive, and taken as is when
            // already a Date. Anything else leaves the field null.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    secureCodesCommitDateTime = Helper
                            .ConvertFromWebService((((SoapPrimitive) j).toString()));
                }
            } else if (j != null && j instanceof java.util.Date) {
                secureCodesCommitDateTime = (java.util.Date) j;
            }
        }
    }
}
