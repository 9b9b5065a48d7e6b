package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.LoyaltyCardRegistrationType;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Field indexes 0 to 8 must agree across getProperty, getPropertyInfo and getPropertyCount. Adding
 * a field means updating all three.
 */
public class LoyaltyCard extends a_2 implements g, Serializable {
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
     * Indexes outside 0 to 8 return null.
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
     * Must equal the number of indexes handled by getProperty and getPropertyInfo.
     */
    public int getPropertyCount() {
        return 9;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * Leaves soapProperty untouched for an index outside 0 to 8.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if (i == 0) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "id";
            soapProperty.b = "";
        }
        if (i == 1) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "couponsCount";
            soapProperty.b = "";
        }
        if (i == 2) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "newCouponsCount";
            soapProperty.b = "";
        }
        if (i == 3) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "giftCertificatesCount";
            soapProperty.b = "";
        }
        if (i == 4) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "newGiftCertificatesCount";
            soapProperty.b = "";
        }
        if (i == 5) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "pointsCount";
            soapProperty.b = "";
        }
        if (i == 6) {
            soapProperty.e = n.BOOLEAN_CLASS;
            soapProperty.a = "pointsBookingEnabled";
            soapProperty.b = "";
        }
        if (i == 7) {
            soapProperty.e = n.BOOLEAN_CLASS;
            soapProperty.a = "pointsAddingEnabled";
            soapProperty.b = "";
        }
        // The wire name is "type", not the field name, and the constructor reads the same key.
        if (i == 8) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "type";
            soapProperty.b = "";
        }
    }

    /**
     * All fields start null.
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
     * Returns the wrapper, so null means the flag was absent. Unboxing it into a boolean then
     * throws NullPointerException.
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
     * Fills only the fields whose keys are present and hold a usable value; the rest stay null. A
     * null obj leaves every field null.
     */
    LoyaltyCard(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            // obj must be an o. Any other non-null type throws ClassCastException.
            o soapCallBody = (o) obj;
            Object obj2 = null;
            // Each count accepts two shapes: a p instance whose text is parsed, or an Integer
            // taken as is. Any other value leaves the field unset.
            if (soapCallBody.i("id")) {
                Object propertyObject = soapCallBody.e("id");
                // The class test is exact, so a subclass of p is not parsed and falls through to
                // the Integer check.
                if (propertyObject == null || !propertyObject.getClass().equals(p.class)) {
                    if (propertyObject != null && (propertyObject instanceof Integer)) {
                        this.id = (Integer) propertyObject;
                    }
                } else if (((p) propertyObject).toString() != null) {
                    // parseInt throws NumberFormatException on non-numeric text. For example "12"
                    // gives 12, but "" or "1.5" aborts the whole constructor.
                    this.id = Integer.valueOf(Integer.parseInt(((p) propertyObject).toString()));
                }
            }
            if (soapCallBody.i("couponsCount")) {
                Object propertyObject2 = soapCallBody.e("couponsCount");
                if (propertyObject2 == null || !propertyObject2.getClass().equals(p.class)) {
                    if (propertyObject2 != null && (propertyObject2 instanceof Integer)) {
                        this.couponsCount = (Integer) propertyObject2;
                    }
                } else if (((p) propertyObject2).toString() != null) {
                    this.couponsCount = Integer.valueOf(Integer.parseInt(((p) propertyObject2).toString()));
                }
            }
            if (soapCallBody.i("newCouponsCount")) {
                Object propertyObject3 = soapCallBody.e("newCouponsCount");
                if (propertyObject3 == null || !propertyObject3.getClass().equals(p.class)) {
                    if (propertyObject3 != null && (propertyObject3 instanceof Integer)) {
                        this.newCouponsCount = (Integer) propertyObject3;
                    }
                } else if (((p) propertyObject3).toString() != null) {
                    this.newCouponsCount = Integer.valueOf(Integer.parseInt(((p) propertyObject3).toString()));
                }
            }
            if (soapCallBody.i("giftCertificatesCount")) {
                Object propertyObject4 = soapCallBody.e("giftCertificatesCount");
                if (propertyObject4 == null || !propertyObject4.getClass().equals(p.class)) {
                    if (propertyObject4 != null && (propertyObject4 instanceof Integer)) {
                        this.giftCertificatesCount = (Integer) propertyObject4;
                    }
                } else if (((p) propertyObject4).toString() != null) {
                    this.giftCertificatesCount = Integer.valueOf(Integer.parseInt(((p) propertyObject4).toString()));
                }
            }
            if (soapCallBody.i("newGiftCertificatesCount")) {
                Object propertyObject5 = soapCallBody.e("newGiftCertificatesCount");
                if (propertyObject5 == null || !propertyObject5.getClass().equals(p.class)) {
                    if (propertyObject5 != null && (propertyObject5 instanceof Integer)) {
                        this.newGiftCertificatesCount = (Integer) propertyObject5;
                    }
                } else if (((p) propertyObject5).toString() != null) {
                    this.newGiftCertificatesCount = Integer.valueOf(Integer.parseInt(((p) propertyObject5).toString()));
                }
            }
            if (soapCallBody.i("pointsCount")) {
                Object propertyObject6 = soapCallBody.e("pointsCount");
                if (propertyObject6 == null || !propertyObject6.getClass().equals(p.class)) {
                    if (propertyObject6 != null && (propertyObject6 instanceof Integer)) {
                        this.pointsCount = (Integer) propertyObject6;
                    }
                } else if (((p) propertyObject6).toString() != null) {
                    this.pointsCount = Integer.valueOf(Integer.parseInt(((p) propertyObject6).toString()));
                }
            }
            // The same two shapes as the counts, with a Boolean in place of the Integer.
            if (soapCallBody.i("pointsBookingEnabled")) {
                Object propertyObject7 = soapCallBody.e("pointsBookingEnabled");
                if (propertyObject7 == null || !propertyObject7.getClass().equals(p.class)) {
                    if (propertyObject7 != null && (propertyObject7 instanceof Boolean)) {
                        this.pointsBookingEnabled = (Boolean) propertyObject7;
                    }
                } else if (((p) propertyObject7).toString() != null) {
                    // Boolean.valueOf yields true only for "true" in any case. Any other text,
                    // such as "1" or "yes", gives false rather than null.
                    this.pointsBookingEnabled = Boolean.valueOf(((p) propertyObject7).toString());
                }
            }
            if (soapCallBody.i("pointsAddingEnabled")) {
                Object propertyObject8 = soapCallBody.e("pointsAddingEnabled");
                if (propertyObject8 == null || !propertyObject8.getClass().equals(p.class)) {
                    if (propertyObject8 != null && (propertyObject8 instanceof Boolean)) {
                        this.pointsAddingEnabled = (Boolean) propertyObject8;
                    }
                } else if (((p) propertyObject8).toString() != null) {
                    this.pointsAddingEnabled = Boolean.valueOf(((p) propertyObject8).toString());
                }
            }
            // Unlike the fields above, a present "type" key always overwrites the field. A value
            // that is neither p nor the enum sets it to null.
            if (soapCallBody.i("type")) {
                Object propertyObject9 = soapCallBody.e("type");
                if (propertyObject9 != null && propertyObject9.getClass().equals(p.class)) {
                    if (((p) propertyObject9).toString() != null) {
                        obj2 = LoyaltyCardRegistrationType.fromString(((p) propertyObject9).toString());
                    }
                } else if (propertyObject9 != null && (propertyObject9 instanceof LoyaltyCardRegistrationType)) {
                    obj2 = (LoyaltyCardRegistrationType) propertyObject9;
                }
                this.loyaltyCardRegistrationType = (LoyaltyCardRegistrationType) obj2;
            }
        }
    }
}
