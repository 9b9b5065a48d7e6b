/*
 * Holds the three text fields of a credit card confirmation reply, htmlAnswer, errorCode and
 * errorMessage, and maps them to and from SOAP. Indexes 0 to 2 in getProperty and getPropertyInfo
 * name the same fields in the same order, and getPropertyCount bounds them at 3. The
 * package-private constructor looks up each field by name in a received SoapObject, so the order
 * of elements in the message does not matter there.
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

public class ConcardisCreditCardConfirmationResponseData extends AttributeContainer implements KvmSerializable, Serializable {

    private String htmlAnswer;
    private String errorCode;
    private String errorMessage;

    //region - Helper for SoapObject

    public ConcardisCreditCardConfirmationResponseData() {
    }

    @Override
    public int getPropertyCount() {
        // To change this count, add matching cases to both getProperty and getPropertyInfo. An
        // index past 2 gets null from getProperty and leaves propertyInfo unchanged.
        return 3;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch (propertyIndex) {
            case 0:
                return this.htmlAnswer;
            case 1:
                // Unlike htmlAnswer at index 0, a null errorCode or errorMessage is returned as
                // SoapPrimitive.NullSkip, not as null.
                return this.errorCode != null ? this.errorCode : SoapPrimitive.NullSkip;
            case 2:
                return this.errorMessage != null ? this.errorMessage : SoapPrimitive.NullSkip;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        // Each case sets type, name and namespace. The names here are the same strings the
        // constructor passes to hasProperty, so renaming one side alone breaks reading what was
        // written.
        switch (propertyIndex) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "htmlAnswer";
                propertyInfo.namespace = "";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "errorCode";
                propertyInfo.namespace = "";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "errorMessage";
                propertyInfo.namespace = "";
                break;
        }
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getHtmlAnswer() {
        return htmlAnswer;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setHtmlAnswer(String htmlAnswer) {
        this.htmlAnswer = htmlAnswer;
    }

    //endregion

    // region - KSoapSerializable

    ConcardisCreditCardConfirmationResponseData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // With null input, all three fields stay null.
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        // Each property is read on its own. An entry that is absent, null, or neither SoapPrimitive nor a
        // String leaves only its own field null, so a response may fill any subset of the three.
        if(so.hasProperty("htmlAnswer")){
            Object obj = so.getProperty("htmlAnswer");
            // The class must be exactly SoapPrimitive. Its toString text becomes the field value,
            // so a primitive whose text is abc sets htmlAnswer to abc.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.htmlAnswer = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                // A value that is already a String is copied as is. Any other type leaves
                // htmlAnswer null.
                this.htmlAnswer = (String) obj;
            }
        }
        // This reads errorCode the same way as htmlAnswer, as text and not as a number.
        if(so.hasProperty("errorCode")){
            Object obj = so.getProperty("errorCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.errorCode = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.errorCode = (String) obj;
            }
        }
        // This reads errorMessage the same way, independently of the two fields above.
        if(so.hasProperty("errorMessage")){
            Object obj = so.getProperty("errorMessage");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.errorMessage = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.errorMessage = (String) obj;
            }
        }
    }

    // endregion
}
