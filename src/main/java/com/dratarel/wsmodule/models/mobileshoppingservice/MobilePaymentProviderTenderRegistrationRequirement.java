/*
 * Extends a base tender-registration type with two more SOAP properties, paymentMetaData and
 * paymentPIN, placed after all of the base class's properties. Index lookups are offset by
 * super.getPropertyCount(), so the two extra indices are always the last two and every lower index
 * is handed to the superclass. On output, the PIN is sent as a SoapPrimitive that carries a
 * paddingMode attribute. On parsing, the base constructor runs first, then both values and the
 * padding mode from that attribute are read from the SoapObject.
 */
package com.dratarel.wsmodule.models.mobileshoppingservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.mobilepaymentservice.AbstractPaymentProviderTenderRegistrationBase;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaddingMode;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class MobilePaymentProviderTenderRegistrationRequirement extends AbstractPaymentProviderTenderRegistrationBase implements KvmSerializable, Serializable {

    /**
     * Null means no mode was chosen; getProperty then sends the name of PADDING_5 instead.
     */
    private PaddingMode paddingMode = null;
    private String paymentMetaData = null;
    private String paymentPIN;

    public PaddingMode getPaddingMode(){
        return this.paddingMode;
    }

    public String getPaymentMetaData(){
        return this.paymentMetaData;
    }

    public String getPaymentPin(){
        return this.paymentPIN;
    }

    public Object getProperty(int i) {
        // Example: with a base count of 3, index 3 is the metadata, index 4 the PIN, and indices 0
        // to 2 go to the superclass.
        int superProps = super.getPropertyCount();
        // Unset metadata returns SoapPrimitive.NullSkip instead of null.
        if (i == 0 + superProps){
            return (paymentMetaData == null ? SoapPrimitive.NullSkip : paymentMetaData);
        }
        if (i == 1 + superProps){
            // The PIN becomes the element text, with empty namespace and name; the padding mode
            // travels as an attribute on that same element.
            AttributeContainer result = new SoapPrimitive("", "", paymentPIN);
            // When a mode is set, the enum object itself is passed as the attribute value; when it
            // is null, the string name of PADDING_5 is used.
            result.addAttribute("paddingMode", paddingMode == null? PaddingMode.PADDING_5.name() : paddingMode);
            return result;
        }
        return super.getProperty(i);
    }

    public int getPropertyCount() {
        // Two fixed extra properties are added on top of whatever the base declares, which keeps
        // the offsets in getProperty and getPropertyInfo valid.
        return super.getPropertyCount() + 2;
    }

    public void getPropertyInfo(int i, Hashtable properties, PropertyInfo info) {
        int superProps = super.getPropertyCount();
        if (i == 0 + superProps){
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "paymentMetaData";
            info.namespace = "";
        }
        if (i == 1 + superProps){
            info.type = SoapPrimitive.class;
            info.name = "paymentPIN";
            info.namespace = "";
        }
        super.getPropertyInfo(i, properties, info);
    }

    public void setPaddingMode(PaddingMode paddingMode){
        this.paddingMode = paddingMode;
    }

    public void setPaymentMetaData(String paymentMetaData){
        this.paymentMetaData = paymentMetaData;
    }

    public void setPaymentPin(String pin){
        this.paymentPIN = pin;
    }

    public MobilePaymentProviderTenderRegistrationRequirement(){}

    MobilePaymentProviderTenderRegistrationRequirement(Object objBase, final ExtendedSoapSerializationEnvelope env) {
        // Base fields are parsed before the null check, so the superclass receives objBase even
        // when it is null.
        super(objBase, env);
        if (objBase == null) {
            return;
        }
        SoapObject obj = (SoapObject) objBase;
        if (obj.hasProperty("paymentMetaData")) {
            Object obj_prop = obj.getProperty("paymentMetaData");
            if (obj_prop != null) {
                // This is an exact class match, so a subclass of SoapPrimitive falls through to the String
                // check instead.
                if (obj_prop.getClass().equals(SoapPrimitive.class)) {// further evaluation
                    SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
                    if (nullMarker.toString() != null){
                        this.paymentMetaData = nullMarker.toString();
                    }
                    // An attribute named paymentMetaData overrides the element text read just
                    // above.
                    if ((nullMarker.hasAttribute("paymentMetaData"))){
                        this.paymentMetaData = nullMarker.getAttributeAsString("paymentMetaData");
                    }
                }else if (obj_prop instanceof String) {// value type
                    this.paymentMetaData = ((String) obj_prop);
                }
            }
        }
        if (obj.hasProperty("paymentPIN")) {
            Object obj_prop = obj.getProperty("paymentPIN");
            if (obj_prop != null) {
                // The element text becomes the PIN, and a paddingMode attribute, if present, sets
                // paddingMode through PaddingMode.fromString; without the attribute, paddingMode
                // stays null.
                if (obj_prop.getClass().equals(SoapPrimitive.class)) {// further evaluation
                    SoapPrimitive nullMarker = (SoapPrimitive)obj_prop;
                    if (nullMarker.toString() != null){
                        this.paymentPIN = nullMarker.toString();
                    }
                    if (nullMarker.hasAttribute("paddingMode")){
                        this.paddingMode = PaddingMode.fromString(nullMarker.getAttributeAsString("paddingMode"));
                    }
                }else if (obj_prop instanceof String) {// value type
                    this.paymentPIN = ((String) obj_prop);
                }
            }
        }
    }

    public void setProperty(int i, Object obj) {
    }
}
