package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * errorCode travels as an integer and dpzRegistrationStatus as the text of the enum constant's
 * name(). On reading, that text is turned back through DPZRegistrationStatus.fromString.
 */
public class DPZBankAccountConfirmationResponseData extends a_2 implements g, Serializable {
    private Integer errorCode;
    private DPZRegistrationStatus dpzRegistrationStatus;

    //region - Helper for SoapObject

    public DPZBankAccountConfirmationResponseData() {
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch (propertyIndex) {
            case 0:
                return this.errorCode;
            case 1:
                // The status is sent as its name(), so renaming an enum constant changes the text
                // sent.
                return this.dpzRegistrationStatus.name();
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, n propertyInfo) {
        switch (propertyIndex) {
            case 0:
                propertyInfo.e = n.INTEGER_CLASS;
                propertyInfo.a = "errorCode";
                propertyInfo.b = "";
                break;
            case 1:
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "dpzRegistrationStatus";
                propertyInfo.b = "";
                break;
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public DPZRegistrationStatus getDpzRegistrationStatus() {
        return dpzRegistrationStatus;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public void setDpzRegistrationStatus(DPZRegistrationStatus dpzRegistrationStatus) {
        this.dpzRegistrationStatus = dpzRegistrationStatus;
    }

    public void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    //endregion

    // region - KSoapSerializable

    DPZBankAccountConfirmationResponseData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // A null source leaves both fields null.
        if(soapObject == null) return;

        o so = (o)soapObject;
        if(so.i("errorCode")){
            Object obj = so.e("errorCode");
            if (obj != null && obj.getClass().equals(p.class)) {
                p primitive = (p) obj;
                if (primitive.toString() != null) {
                    // Integer.parseInt throws NumberFormatException on non-numeric text such as
                    // "E12". The exception leaves the constructor and no object is built.
                    this.errorCode = Integer.parseInt(primitive.toString());
                }
            } else if (obj != null && obj instanceof Integer){
                this.errorCode = (Integer) obj;
            }
        }
        if(so.i("dpzRegistrationStatus")){
            Object obj = so.e("dpzRegistrationStatus");
            if (obj != null && obj.getClass().equals(p.class)) {
                p primitive = (p) obj;
                if (primitive.toString() != null) {
                    // fromString must accept the same text that name() produces at index 1, or the
                    // status will not survive a round trip.
                    this.dpzRegistrationStatus = DPZRegistrationStatus.fromString(primitive.toString());
                }
            } else if (obj != null && obj instanceof DPZRegistrationStatus){
                this.dpzRegistrationStatus = (DPZRegistrationStatus) obj;
            }
        }
    }

    // endregion
}
