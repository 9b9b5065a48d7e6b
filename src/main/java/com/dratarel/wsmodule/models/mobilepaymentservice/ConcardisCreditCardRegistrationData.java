/*
 * Carries the card details sent to register a credit card: alias, brand, number, verification
 * code, expiry date and holder name. For sending, getProperty and getPropertyInfo pair each index
 * from 0 to 5 with a value and a wire name, and getPropertyCount caps the range at 6. The
 * package-private constructor looks up each wire name in a received SoapObject and converts text
 * into the field type, and the expiry date goes through Helper. Five values are strings; the
 * expiry date is a Date in Java and text on the wire.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class ConcardisCreditCardRegistrationData extends AttributeContainer implements KvmSerializable, Serializable {

    private String alias;
    private String cardBrand;
    private String cardNumber;
    private String cvc;
    /**
     * The constructor fills this from text through Helper.ConvertFromWebService, or directly when
     * the message already holds a Date.
     */
    private Date expiryDate;
    private String customerName;

    //region - Helper for SoapObject

    public ConcardisCreditCardRegistrationData() {
    }

    @Override
    public int getPropertyCount() {
        // Indexes 0 to 5 must stay aligned between getProperty and getPropertyInfo, with index 2
        // as the card number and index 4 as the expiry date. Any other index yields null and
        // leaves propertyInfo untouched.
        return 6;
    }

    @Override
    public Object getProperty(int propertyIndex) {
        switch (propertyIndex) {
            case 0:
                // A null field at index 0, 1, 2, 3 or 5 is returned as null, not as
                // SoapPrimitive.NullSkip.
                return this.alias;
            case 1:
                return this.cardBrand;
            case 2:
                return this.cardNumber;
            case 3:
                return this.cvc;
            case 4:
                // The date is sent as text with the pattern yyyy-MM-dd, which holds year, month
                // and day but no time of day. Index 4 in getPropertyInfo uses PropertyInfo.STRING_CLASS, the
                // same as the other five properties.
                return Helper.ConvertForWebService(this.expiryDate, "yyyy-MM-dd");
            case 5:
                return this.customerName;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable properties, PropertyInfo propertyInfo) {
        switch (propertyIndex) {
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "alias";
                propertyInfo.namespace = "";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "cardBrand";
                propertyInfo.namespace = "";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                // The wire name is cardNo, while the field and accessors say cardNumber. The
                // constructor also reads cardNo, so the two names must change together.
                propertyInfo.name = "cardNo";
                propertyInfo.namespace = "";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "cvc";
                propertyInfo.namespace = "";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "expiryDate";
                propertyInfo.namespace = "";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "customerName";
                propertyInfo.namespace = "";
                break;

        }
    }

    @Override
    public void setProperty(int propertyIndex, Object value) {
    }

    //endregion

    //region - Getter and Setter

    public String getAlias() {
        return alias;
    }

    public String getCardBrand() {
        return cardBrand;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCvc() {
        return cvc;
    }

    public Date getExpiryDate() {
        return expiryDate;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    //endregion

    // region - KSoapSerializable

    ConcardisCreditCardRegistrationData(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        // With a null message, all six fields stay null.
        if(soapObject == null) return;

        SoapObject so = (SoapObject)soapObject;
        // Each property is looked up by wire name and handled on its own, so a missing or unusable
        // entry leaves only its own field null.
        if(so.hasProperty("alias")){
            Object obj = so.getProperty("alias");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.alias = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.alias = (String) obj;
            }
        }
        if(so.hasProperty("cardBrand")){
            Object obj = so.getProperty("cardBrand");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.cardBrand = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.cardBrand = (String) obj;
            }
        }
        // This looks up the wire name cardNo and stores the value into cardNumber.
        if(so.hasProperty("cardNo")){
            Object obj = so.getProperty("cardNo");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.cardNumber = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.cardNumber = (String) obj;
            }
        }
        if(so.hasProperty("cvc")){
            Object obj = so.getProperty("cvc");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.cvc = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.cvc = (String) obj;
            }
        }
        // The expiry date is the one property here that is parsed from text by
        // Helper.ConvertFromWebService instead of being copied as a string. This parsing is the
        // counterpart of the formatting at index 4 of getProperty.
        if(so.hasProperty("expiryDate")){
            Object obj = so.getProperty("expiryDate");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.expiryDate = Helper.ConvertFromWebService(primitive.toString());
                }
            } else if (obj != null && obj instanceof Date){
                this.expiryDate = (Date) obj;
            }
        }
        if(so.hasProperty("customerName")){
            Object obj = so.getProperty("customerName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null) {
                    this.customerName = primitive.toString();
                }
            } else if (obj != null && obj instanceof String){
                this.customerName = (String) obj;
            }
        }
    }

    // endregion
}
