/*
 * Carries a point balance, a points-per-euro rate and the time of the last update, exposed to
 * ksoap2 as three indexed properties and read back from a SoapObject by the package-private
 * constructor. Indices 0, 1 and 2 stand for points, pointsPerEuro and lastUpdate in both
 * getProperty and getPropertyInfo. The two counts are parsed as integers from SoapPrimitive text
 * or taken from Integer values, and the date text is converted through
 * Helper.ConvertFromWebService.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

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

public class Points extends AttributeContainer implements KvmSerializable, Serializable {
    /**
     * All three fields stay null until a setter or the SOAP constructor assigns them.
     */
    private Date lastUpdate;
    private Integer points;
    private Integer pointsPerEuro;

    /**
     * Indices must match getPropertyInfo; any index other than 0 to 2 returns null.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.points;
        }
        if (i == 1) {
            Integer num = this.pointsPerEuro;
            // A null pointsPerEuro is returned as SoapPrimitive.NullSkip instead of null, while a null points
            // or lastUpdate is returned as null.
            return num == null ? SoapPrimitive.NullSkip : num;
        } else if (i != 2) {
            return null;
        } else {
            return this.lastUpdate;
        }
    }

    public int getPropertyCount() {
        return 3;
    }

    public void setProperty(int i, Object obj) {
    }

    /**
     * lastUpdate is declared as a string here while getProperty returns the Date itself; indices
     * outside 0 to 2 leave soapProperty unchanged.
     */
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if (i == 0) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "points";
            soapProperty.namespace = "";
        }
        if (i == 1) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "pointsPerEuro";
            soapProperty.namespace = "";
        }
        if (i == 2) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "lastUpdate";
            soapProperty.namespace = "";
        }
    }

    public Points() {
    }

    public Integer getPoints() {
        return this.points;
    }

    public void setPoints(Integer num) {
        this.points = num;
    }

    public Integer getPointsPerEuro() {
        return this.pointsPerEuro;
    }

    public void setPointsPerEuro(Integer num) {
        this.pointsPerEuro = num;
    }

    public Date getLastUpdate() {
        return this.lastUpdate;
    }

    public void setLastUpdate(Date date) {
        this.lastUpdate = date;
    }

    /**
     * A null obj leaves every field null, a non-null obj that is not a SoapObject throws
     * ClassCastException at the cast, and absent keys keep their field null.
     */
    Points(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            SoapObject soapCallBody = (SoapObject) obj;
            // obj2 is used only for lastUpdate and starts null, which is what a present but
            // unusable lastUpdate element leaves in the field.
            Object obj2 = null;
            if (soapCallBody.hasProperty("points")) {
                Object propertyObject = soapCallBody.getProperty("points");
                if (propertyObject == null || !propertyObject.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject != null && (propertyObject instanceof Integer)) {
                        this.points = (Integer) propertyObject;
                    }
                } else if (((SoapPrimitive) propertyObject).toString() != null) {
                    // Integer.parseInt throws NumberFormatException for text such as "12.5" or "",
                    // and it escapes the constructor; "42" becomes 42.
                    this.points = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject).toString()));
                }
            }
            // Takes the same two shapes as points; when the element is absent or unusable,
            // pointsPerEuro stays null and getProperty later sends it as NullSkip.
            if (soapCallBody.hasProperty("pointsPerEuro")) {
                Object propertyObject2 = soapCallBody.getProperty("pointsPerEuro");
                if (propertyObject2 == null || !propertyObject2.getClass().equals(SoapPrimitive.class)) {
                    if (propertyObject2 != null && (propertyObject2 instanceof Integer)) {
                        this.pointsPerEuro = (Integer) propertyObject2;
                    }
                } else if (((SoapPrimitive) propertyObject2).toString() != null) {
                    this.pointsPerEuro = Integer.valueOf(Integer.parseInt(((SoapPrimitive) propertyObject2).toString()));
                }
            }
            // A present lastUpdate key always overwrites the field. Text from a SoapPrimitive goes through
            // Helper.ConvertFromWebService, a Date is kept, and anything else gives null.
            if (soapCallBody.hasProperty("lastUpdate")) {
                Object propertyObject3 = soapCallBody.getProperty("lastUpdate");
                if (propertyObject3 != null && propertyObject3.getClass().equals(SoapPrimitive.class)) {
                    if (((SoapPrimitive) propertyObject3).toString() != null) {
                        obj2 = Helper.ConvertFromWebService(((SoapPrimitive) propertyObject3).toString());
                    }
                } else if (propertyObject3 != null && (propertyObject3 instanceof Date)) {
                    obj2 = (Date) propertyObject3;
                }
                this.lastUpdate = (Date) obj2;
            }
        }
    }
}
