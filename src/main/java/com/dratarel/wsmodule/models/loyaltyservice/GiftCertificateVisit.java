/*
 * Records one view of a gift certificate at a retailer shop, with an optional view type and
 * timestamp, for sending to and reading from the loyalty SOAP service. getProperty and
 * getPropertyInfo expose four indexed properties whose positions must agree, and getPropertyCount
 * at the end reports 4 to match them. The package-private constructor fills the same fields from a
 * SOAP body by property name, accepting either raw text or values already of the right type. The
 * class also implements Serializable.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class GiftCertificateVisit implements KvmSerializable, Serializable {

    /**
     * These are primitive ints, so an id or shop that was never set, or was absent from the SOAP
     * body, reads as 0, not null.
     */
    private int giftCertificateId;
    private int retailerShopId;
    private ViewType viewType;
    private Date dateAndTime = null;

    public GiftCertificateVisit() {
    }

    public Date getDateAndTime() {
        return this.dateAndTime;
    }

    /**
     * Boxes the int field, so it never returns null.
     */
    public Integer getGiftCertificateId() {
        return this.giftCertificateId;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.giftCertificateId;
        } else if (index == 1) {
            return this.retailerShopId;
        } else if (index == 2) {
            // Optional fields return SoapPrimitive.NullSkip when unset, which ksoap2 treats as a
            // property to omit; the two int fields are always written, even when they are 0.
            if (this.viewType != null) {
                // The view type is sent as its toString text, matching the STRING_CLASS type
                // declared at index 2.
                return this.viewType.toString();
            }

            return SoapPrimitive.NullSkip;
        } else if (index == 3) {
            Object obj;

            if (this.dateAndTime == null) {
                obj = SoapPrimitive.NullSkip;
            } else {
                obj = this.dateAndTime;
            }

            return obj;
        } else {
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable props, PropertyInfo info) {
        // Uses separate ifs rather than a switch; an index outside 0 to 3 leaves info unchanged.
        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "giftCertificateId";
            info.namespace = "";
        }

        if (index == 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "retailerShopId";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "view";
            info.namespace = "";
        }
        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "dateAndTime";
            info.namespace = "";
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    public Integer getRetailerShopId() {
        return this.retailerShopId;
    }

    public ViewType getViewType() {
        return this.viewType;
    }

    void setDateAndTime(Date dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    /**
     * The argument is unboxed into an int field, so it must not be null.
     */
    public void setGiftCertificateId(Integer giftCertificateId) {
        this.giftCertificateId = giftCertificateId;
    }

    void setRetailerShopId(Integer retailerShopId) {
        this.retailerShopId = retailerShopId;
    }

    public void setViewType(ViewType viewType) {
        this.viewType = viewType;
    }

    GiftCertificateVisit(Object soapObject, ExtendedSoapSerializationEnvelope env) {
        if (soapObject == null)
            return;
        SoapObject soapCallBody = (SoapObject) soapObject;

        // For each name, a SoapPrimitive is parsed from its text and a value already of the target
        // type is taken as is. Any other type, or a missing name, leaves the field at its default.
        if (soapCallBody.hasProperty("giftCertificateId")) {
            Object obj = soapCallBody.getProperty("giftCertificateId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString() != null) {
                    this.giftCertificateId = Integer.parseInt(nvm.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.giftCertificateId = ((Integer) obj);
            }
        }

        if (soapCallBody.hasProperty("retailerShopId")) {
            Object obj = soapCallBody.getProperty("retailerShopId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString() != null) {
                    this.retailerShopId = Integer.parseInt(nvm.toString());
                }
            } else if (obj != null && obj instanceof Integer) {
                this.retailerShopId = ((Integer) obj);
            }
        }
        // The service's "view" element fills viewType through ViewType.fromString.
        if (soapCallBody.hasProperty("view")) {
            Object obj = soapCallBody.getProperty("view");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString() != null) {
                    this.viewType = ViewType.fromString(nvm.toString());
                }
            } else if (obj != null && obj instanceof ViewType) {
                this.viewType = ((ViewType) obj);
            }
        }
        if (soapCallBody.hasProperty("dateAndTime")) {
            Object obj = soapCallBody.getProperty("dateAndTime");
            // Timestamp text goes through Helper.ConvertFromWebService, the same helper
            // ExternalCoupon uses for its validity dates.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive nvm = (SoapPrimitive) obj;
                if (nvm.toString() != null) {
                    this.dateAndTime = Helper.ConvertFromWebService(nvm.toString());
                }
            } else if (obj != null && obj instanceof Date) {
                this.dateAndTime = ((Date) obj);
            }

        }
    }
    @Override
    public int getPropertyCount() {
        return 4;
    }
}
