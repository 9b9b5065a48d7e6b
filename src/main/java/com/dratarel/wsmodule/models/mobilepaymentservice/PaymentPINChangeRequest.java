/*
 * Extends the user authentication request with an old and a new payment PIN, each paired with a
 * PaddingMode. Both PINs are placed after the parent's properties: the old PIN at index
 * super.getPropertyCount() and the new PIN one after it. On decoding, each PIN's mode comes from a
 * paddingMode attribute on the incoming SoapPrimitive. On encoding, each PIN is wrapped in a fresh
 * SoapPrimitive carrying that attribute, with the PADDING_5 name as the default when no mode is
 * set. The parent constructor runs before these fields are read, and indices not handled here are
 * passed to the parent.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class PaymentPINChangeRequest extends AbstractPaymentUserAuthenticationRequest implements KvmSerializable, Serializable {
    private String newPaymentPIN;
    /**
     * Stays null unless it is set or read from an attribute. getProperty then sends the PADDING_5
     * name in its place.
     */
    private PaddingMode newPinPaddingMode;
    private String oldPaymentPIN;
    /**
     * Kept separately from newPinPaddingMode, so the two PINs can use different modes.
     */
    private PaddingMode oldPinPaddingMode;

    public PaymentPINChangeRequest() {
    }

    PaymentPINChangeRequest(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        super(obj, extendedSoapSerializationEnvelope);
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            if (soapCallBody.hasProperty("oldPaymentPIN")) {
                Object value = soapCallBody.getProperty("oldPaymentPIN");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker = (SoapPrimitive) value;
                    if (nullValueMarker.toString() != null) {
                        this.oldPaymentPIN = nullValueMarker.toString();
                    }

                    // A padding mode is read only when the PIN arrives as SoapPrimitive. A plain String
                    // carries no attributes, so the mode then stays null.
                    if (nullValueMarker.hasAttribute("paddingMode")) {
                        this.oldPinPaddingMode = PaddingMode.fromString(nullValueMarker.getAttributeAsString("paddingMode"));
                    }
                } else if (value != null && value instanceof String) {
                    this.oldPaymentPIN = (String) value;
                }
            }

            if (soapCallBody.hasProperty("newPaymentPIN")) {
                Object value = soapCallBody.getProperty("newPaymentPIN");
                if (value != null && value.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive nullValueMarker2 = (SoapPrimitive) value;
                    if (nullValueMarker2.toString() != null) {
                        this.newPaymentPIN = nullValueMarker2.toString();
                    }

                    // Read the same way as the old PIN's mode but independently, so one PIN can
                    // carry a mode while the other stays null.
                    if (nullValueMarker2.hasAttribute("paddingMode")) {
                        this.newPinPaddingMode = PaddingMode.fromString(nullValueMarker2.getAttributeAsString("paddingMode"));
                    }
                } else if (value != null && value instanceof String) {
                    this.newPaymentPIN = (String) value;
                }
            }

        }
    }

    public String getNewPaymentPIN() {
        return this.newPaymentPIN;
    }

    public PaddingMode getNewPinPaddingMode() {
        return this.newPinPaddingMode;
    }

    public String getOldPaymentPIN() {
        return this.oldPaymentPIN;
    }

    public PaddingMode getOldPinPaddingMode() {
        return this.oldPinPaddingMode;
    }

    @Override
    public Object getProperty(int index) {
        // Example: with a parent count of 3, index 3 is the old PIN, index 4 is the new PIN, and 0
        // to 2 go to the parent.
        int propertyCount = super.getPropertyCount();
        if (index == propertyCount + 0) {
            // The PIN is wrapped in a SoapPrimitive so the paddingMode attribute travels with it; a null PIN
            // still gets a wrapper.
            SoapPrimitive nullValueMarker = new SoapPrimitive("", "", this.oldPaymentPIN);
            // When no mode is set, the PADDING_5 name string is attached. Otherwise the enum
            // object itself is passed as the attribute value.
            nullValueMarker.addAttribute("paddingMode", (Object)(this.oldPinPaddingMode == null ? PaddingMode.PADDING_5.name() : this.oldPinPaddingMode));
            return nullValueMarker;
        } else if (index == ++propertyCount) {
            SoapPrimitive nullValueMarker2 = new SoapPrimitive("", "", this.newPaymentPIN);
            nullValueMarker2.addAttribute("paddingMode", (Object)(this.newPinPaddingMode == null ? PaddingMode.PADDING_5.name() : this.newPinPaddingMode));
            return nullValueMarker2;
        } else {
            return super.getProperty(index);
        }
    }

    @Override
    public int getPropertyCount() {
        // Two more than the parent, one for each PIN. This must agree with the index checks in
        // getProperty and getPropertyInfo.
        return super.getPropertyCount() + 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo soapProperty) {
        int propertyCount = super.getPropertyCount();
        if (index == propertyCount + 0) {
            // The type is SoapPrimitive to match the wrapper that getProperty returns for this
            // index.
            soapProperty.type = SoapPrimitive.class;
            soapProperty.name = "oldPaymentPIN";
            soapProperty.namespace = "";
        }

        // Uses the same pre-increment as getProperty, so both methods place the new PIN at the
        // parent count plus one.
        if (index == ++propertyCount) {
            soapProperty.type = SoapPrimitive.class;
            soapProperty.name = "newPaymentPIN";
            soapProperty.namespace = "";
        }

        // Called for every index, including the two PIN indices after their fields have been set.
        super.getPropertyInfo(index, hashtable, soapProperty);
    }

    public void setNewPaymentPIN(String newPaymentPIN) {
        this.newPaymentPIN = newPaymentPIN;
    }

    public void setNewPinPaddingMode(PaddingMode newPinPaddingMode) {
        this.newPinPaddingMode = newPinPaddingMode;
    }

    public void setOldPaymentPIN(String oldPaymentPIN) {
        this.oldPaymentPIN = oldPaymentPIN;
    }

    public void setOldPinPaddingMode(PaddingMode oldPinPaddingMode) {
        this.oldPinPaddingMode = oldPinPaddingMode;
    }

    @Override
    public void setProperty(int index, Object object) {
    }
}
