/*
 * Holds a loyalty card's id, its counts of coupons, gift certificates and points, two Boolean
 * flags and a registration type, and maps them to and from ksoap2 SOAP objects. For writing,
 * getPropertyCount, getProperty and getPropertyInfo expose nine properties by index 0 to 8, and
 * the same index gives a value and its element name and type. For reading, the package-private
 * constructor looks up each named element in a SoapObject and takes either a SoapPrimitive's text
 * or an already typed value. Elements that are missing leave their fields null.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.LoyaltyCardRegistrationType;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class LoyaltyCard extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * Every field is a boxed type that stays null until a setter or the SOAP constructor assigns
     * it, so a caller that unboxes a getter result must check for null first.
     */
    private Integer id;
    private Integer couponsCount;
    private Integer newCouponsCount;
    private Integer giftCertificatesCount;
    private Integer newGiftCertificatesCount;
    private Integer pointsCount;
    private Boolean pointsBookingEnabled;
    private Boolean pointsAddingEnabled;
    private LoyaltyCardRegistrationType loyaltyCardRegistrationType;

    /**
     * Returns the field for index 0 to 8 in the same order that getPropertyInfo names them, and
     * null for any other index; reordering one method without the other would send values under
     * the wrong element names.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.id;
        }
        if (i == 1) {
            return this.couponsCount;
        }
        if (i == 2) {
            return this.newCouponsCount;
        }
        if (i == 3) {
            return this.giftCertificatesCount;
        }
        if (i == 4) {
            return this.newGiftCertificatesCount;
        }
        if (i == 5) {
            return this.pointsCount;
        }
        if (i == 6) {
            return this.pointsBookingEnabled;
        }
        if (i == 7) {
            return this.pointsAddingEnabled;
        }
        if (i == 8) {
            return this.loyaltyCardRegistrationType;
        }
        return null;
    }

    /**
     * Must equal the number of indices handled by getProperty and getPropertyInfo, so 9 covers
     * indices 0 to 8.
     */
    public int getPropertyCount() {
        return 9;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * Fills name, type and an empty namespace for the given index; an index outside 0 to 8 leaves
     * soapProperty unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "id";
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "couponsCount";
            soapProperty.namespace = "";
        }
        if (i == 2) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "newCouponsCount";
            soapProperty.namespace = "";
        }
        if (i == 3) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "giftCertificatesCount";
            soapProperty.namespace = "";
        }
        if (i == 4) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "newGiftCertificatesCount";
            soapProperty.namespace = "";
        }
        if (i == 5) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "pointsCount";
            soapProperty.namespace = "";
        }
        if (i == 6) {
            soapProperty.type = PropertyInfo.BOOLEAN_CLASS;
            soapProperty.name = "pointsBookingEnabled";
            soapProperty.namespace = "";
        }
        if (i == 7) {
            soapProperty.type = PropertyInfo.BOOLEAN_CLASS;
            soapProperty.name = "pointsAddingEnabled";
            soapProperty.namespace = "";
        }
        // Index 8 is written under the element name "type", the same key the SOAP constructor
        // reads, and is declared as a string even though the field holds the enum.
        if (i == 8) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "type";
            soapProperty.namespace = "";
        }
    }

    /**
     * Creates a card with every field null.
     */
    public LoyaltyCard() {
    }

    public Integer getId() {
        return this.id;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public Integer getCouponsCount() {
        return this.couponsCount;
    }

    public void setCouponsCount(Integer num) {
        this.couponsCount = num;
    }

    public Integer getNewCouponsCount() {
        return this.newCouponsCount;
    }

    public void setNewCouponsCount(Integer num) {
        this.newCouponsCount = num;
    }

    public Integer getGiftCertificatesCount() {
        return this.giftCertificatesCount;
    }

    public void setGiftCertificatesCount(Integer num) {
        this.giftCertificatesCount = num;
    }

    public Integer getNewGiftCertificatesCount() {
        return this.newGiftCertificatesCount;
    }

    public void setNewGiftCertificatesCount(Integer num) {
        this.newGiftCertificatesCount = num;
    }

    public Integer getPointsCount() {
        return this.pointsCount;
    }

    public void setPointsCount(Integer num) {
        this.pointsCount = num;
    }

    /**
     * Returns the boxed flag, which is null when it was never set or the element was absent or had
     * an unaccepted type.
     */
    public Boolean isPointsBookingEnabled() {
        return this.pointsBookingEnabled;
    }

    public void setPointsBookingEnabled(Boolean bool) {
        this.pointsBookingEnabled = bool;
    }

    public Boolean isPointsAddingEnabled() {
        return this.pointsAddingEnabled;
    }

    public void setPointsAddingEnabled(Boolean bool) {
        this.pointsAddingEnabled = bool;
    }

    public LoyaltyCardRegistrationType getLoyaltyCardRegistrationType() {
        return this.loyaltyCardRegistrationType;
    }

    public void setLoyaltyCardRegistrationType(LoyaltyCardRegistrationType loyaltyCardRegistrationType2) {
        this.loyaltyCardRegistrationType = loyaltyCardRegistrationType2;
    }

    /**
     * Reads a card from a SoapObject; a null obj yields a card with every field null. Each field
     * is set only when its key is present, so missing elements keep the null default.
     */
    LoyaltyCard(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            // obj must be a SoapObject. Any other non-null type throws ClassCastException.
            SoapObject soapCallBody = (SoapObject) obj;
            // obj2 collects only the registration type and starts null, which is what the field
            // gets when the "type" value has neither accepted shape.
            Object obj2 = null;
            // Each count accepts two shapes: a SoapPrimitive instance whose text is parsed, or an Integer
            // taken as is. Any other value leaves the field unset.
            if (soapCallBody.hasProperty("id")) {
                Object propertyObject = soapCallBody.getProperty("id");
                // The class test is exact, so a subclass of SoapPrimitive is not parsed and falls through to
                // the Integer check.
                if (propertyObject == null || !propertyObject.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject != null && (propertyObject instanceof Integer)) {
                        this.id = (Integer) propertyObject;
                    }
                } else if (((SoapPrimitive) propertyObject).toString() != null) {
                    // Integer.parseInt throws NumberFormatException on text such as "" or "3.5",
                    // and the exception escapes the constructor, so one malformed count fails the
                    // whole card; "12" becomes 12.
                    this.id = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject).toString()));
                }
            }
            if (soapCallBody.hasProperty("couponsCount")) {
                Object propertyObject2 = soapCallBody.getProperty("couponsCount");
                if (propertyObject2 == null || !propertyObject2.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject2 != null && (propertyObject2 instanceof Integer)) {
                        this.couponsCount = (Integer) propertyObject2;
                    }
                } else if (((SoapPrimitive) propertyObject2).toString() != null) {
                    this.couponsCount = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject2).toString()));
                }
            }
            if (soapCallBody.hasProperty("newCouponsCount")) {
                Object propertyObject3 = soapCallBody.getProperty("newCouponsCount");
                if (propertyObject3 == null || !propertyObject3.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject3 != null && (propertyObject3 instanceof Integer)) {
                        this.newCouponsCount = (Integer) propertyObject3;
                    }
                } else if (((SoapPrimitive) propertyObject3).toString() != null) {
                    this.newCouponsCount = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject3).toString()));
                }
            }
            if (soapCallBody.hasProperty("giftCertificatesCount")) {
                Object propertyObject4 = soapCallBody.getProperty("giftCertificatesCount");
                if (propertyObject4 == null || !propertyObject4.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject4 != null && (propertyObject4 instanceof Integer)) {
                        this.giftCertificatesCount = (Integer) propertyObject4;
                    }
                } else if (((SoapPrimitive) propertyObject4).toString() != null) {
                    this.giftCertificatesCount = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject4).toString()));
                }
            }
            if (soapCallBody.hasProperty("newGiftCertificatesCount")) {
                Object propertyObject5 = soapCallBody.getProperty("newGiftCertificatesCount");
                if (propertyObject5 == null || !propertyObject5.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject5 != null && (propertyObject5 instanceof Integer)) {
                        this.newGiftCertificatesCount = (Integer) propertyObject5;
                    }
                } else if (((SoapPrimitive) propertyObject5).toString() != null) {
                    this.newGiftCertificatesCount = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject5).toString()));
                }
            }
            if (soapCallBody.hasProperty("pointsCount")) {
                Object propertyObject6 = soapCallBody.getProperty("pointsCount");
                if (propertyObject6 == null || !propertyObject6.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject6 != null && (propertyObject6 instanceof Integer)) {
                        this.pointsCount = (Integer) propertyObject6;
                    }
                } else if (((SoapPrimitive) propertyObject6).toString() != null) {
                    this.pointsCount = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject6).toString()));
                }
            }
            // The two flags follow the same pattern as the counts but accept a Boolean instead of
            // an Integer.
            if (soapCallBody.hasProperty("pointsBookingEnabled")) {
                Object propertyObject7 = soapCallBody.getProperty("pointsBookingEnabled");
                if (propertyObject7 == null || !propertyObject7.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject7 != null && (propertyObject7 instanceof Boolean)) {
                        this.pointsBookingEnabled = (Boolean) propertyObject7;
                    }
                } else if (((SoapPrimitive) propertyObject7).toString() != null) {
                    // Boolean.valueOf gives true only for "true" in any letter case; text such as
                    // "1" or "yes" becomes false rather than failing.
                    this.pointsBookingEnabled = Boolean.valueOf(((SoapPrimitive) propertyObject7).toString());
                }
            }
            if (soapCallBody.hasProperty("pointsAddingEnabled")) {
                Object propertyObject8 = soapCallBody.getProperty("pointsAddingEnabled");
                if (propertyObject8 == null || !propertyObject8.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject8 != null && (propertyObject8 instanceof Boolean)) {
                        this.pointsAddingEnabled = (Boolean) propertyObject8;
                    }
                } else if (((SoapPrimitive) propertyObject8).toString() != null) {
                    this.pointsAddingEnabled = Boolean.valueOf(((SoapPrimitive) propertyObject8).toString());
                }
            }
            // Unlike the fields above, a present "type" key always overwrites the field. A value
            // that is neither SoapPrimitive nor the enum sets it to null.
            if (soapCallBody.hasProperty("type")) {
                Object propertyObject9 = soapCallBody.getProperty("type");
                if (propertyObject9 != null && propertyObject9.getClass().equals(SoapPrimitive.class)) {
                    if (((SoapPrimitive) propertyObject9).toString() != null) {
                        // The text is resolved by LoyaltyCardRegistrationType.fromString, and its
                        // result is stored as returned.
                        obj2 = LoyaltyCardRegistrationType.fromString(((SoapPrimitive) propertyObject9).toString());
                    }
                } else if (propertyObject9 != null && (propertyObject9 instanceof LoyaltyCardRegistrationType)) {
                    obj2 = (LoyaltyCardRegistrationType) propertyObject9;
                }
                this.loyaltyCardRegistrationType = (LoyaltyCardRegistrationType) obj2;
            }
        }
    }
}
