/*
 * Holds a confirmation result: a numeric errorCode and a DPZRegistrationStatus. For sending, index
 * 0 gives the error code as an integer and index 1 gives the status as the name of its enum
 * constant. The package-private constructor parses the code with Integer.parseInt and the status
 * with DPZRegistrationStatus.fromString.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class DPZBankAccountConfirmationResponseData extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * The type is Integer, so null means that no code was sent or set.
     */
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
                // The status is sent as the text of name(), which is the constant's exact declared
                // name. A null status stays null, so name() is never called on null.
                return this.dpzRegistrationStatus == null ? null : this.dpzRegistrationStatus.name();
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        switch (propertyIndex) {
            case 0:
                // The error code is declared as an integer while the status at index 1 is declared
                // as a string, which matches the values that getProperty returns for each index.
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "errorCode";
                propertyInfo.namespace = "";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "dpzRegistrationStatus";
                propertyInfo.namespace = "";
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
        // With null input, both fields stay null.
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        if(so.hasProperty("errorCode")){
            Object obj = so.getProperty("errorCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    // The text must parse as a decimal int, so 7 gives 7, while 7a makes
                    // Integer.parseInt throw NumberFormatException out of the constructor.
                    this.errorCode = Integer.parseInt(primitive.toString());
                }
            } else if (obj != null && obj instanceof Integer){
                this.errorCode = (Integer) obj;
            }
        }
        if(so.hasProperty("dpzRegistrationStatus")){
            Object obj = so.getProperty("dpzRegistrationStatus");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    // DPZRegistrationStatus.fromString converts the text into a status, and its
                    // behaviour on unknown text decides what this field receives.
                    this.dpzRegistrationStatus = DPZRegistrationStatus.fromString(primitive.toString());
                }
            } else if (obj != null && obj instanceof DPZRegistrationStatus){
                this.dpzRegistrationStatus = (DPZRegistrationStatus) obj;
            }
        }
    }

    // endregion
}
