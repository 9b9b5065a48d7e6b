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
 * Three string properties in a fixed index order: htmlAnswer is 0, errorCode is 1 and errorMessage
 * is 2. getPropertyCount, getProperty and getPropertyInfo must all agree on this order and count.
 */
public class ConcardisCreditCardConfirmationResponseData extends a_2 implements g, Serializable {

    private String htmlAnswer;
    private String errorCode;
    private String errorMessage;

    //region - Helper for SoapObject

    public ConcardisCreditCardConfirmationResponseData() {
    }

    @Override
    public int getPropertyCount() {
        // Raising this number needs a matching case in both switches below.
        return 3;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch (propertyIndex) {
            case 0:
                return this.htmlAnswer;
            case 1:
                // Unlike htmlAnswer at index 0, a null errorCode or errorMessage is returned as
                // p.NullSkip, not as null.
                return this.errorCode != null ? this.errorCode : p.NullSkip;
            case 2:
                return this.errorMessage != null ? this.errorMessage : p.NullSkip;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, n propertyInfo) {
        switch (propertyIndex) {
            case 0:
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "htmlAnswer";
                propertyInfo.b = "";
                break;
            case 1:
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "errorCode";
                propertyInfo.b = "";
                break;
            case 2:
                propertyInfo.e = n.STRING_CLASS;
                propertyInfo.a = "errorMessage";
                propertyInfo.b = "";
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
        // A null source leaves all three fields null.
        if(soapObject == null) return;

        o so = (o)soapObject;
        // Each property is read on its own. An entry that is absent, null, or neither p nor a
        // String leaves only its own field null, so a response may fill any subset of the three.
        if(so.i("htmlAnswer")){
            Object obj = so.e("htmlAnswer");
            if (obj != null && obj.getClass().equals(p.class)) {
                p primitive = (p) obj;
                if (primitive.toString() != null) {
                    this.htmlAnswer = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.htmlAnswer = (String) obj;
            }
        }
        if(so.i("errorCode")){
            Object obj = so.e("errorCode");
            if (obj != null && obj.getClass().equals(p.class)) {
                p primitive = (p) obj;
                if (primitive.toString() != null) {
                    this.errorCode = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.errorCode = (String) obj;
            }
        }
        if(so.i("errorMessage")){
            Object obj = so.e("errorMessage");
            if (obj != null && obj.getClass().equals(p.class)) {
                p primitive = (p) obj;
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
