package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class Points extends a_2 implements g, Serializable {
    private Date lastUpdate;
    private Integer points;
    private Integer pointsPerEuro;

    /**
     * Index order is points, pointsPerEuro, lastUpdate, not the field declaration order, and
     * getPropertyInfo must match it.
     */
    public Object getProperty(int i) {
        if (i == 0) {
            return this.points;
        }
        if (i == 1) {
            Integer num = this.pointsPerEuro;
            // A null pointsPerEuro is returned as p.NullSkip instead of null, while a null points
            // or lastUpdate is returned as null.
            return num == null ? p.NullSkip : num;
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

    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if (i == 0) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "points";
            soapProperty.b = "";
        }
        if (i == 1) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "pointsPerEuro";
            soapProperty.b = "";
        }
        if (i == 2) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "lastUpdate";
            soapProperty.b = "";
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
     * Only present keys are read, and a null obj leaves all three fields null.
     */
    Points(Object obj, ExtendedSoapSerializationEnvelope extendedSoapSerializationEnvelope) {
        if (obj != null) {
            o soapCallBody = (o) obj;
            Object obj2 = null;
            if (soapCallBody.i("points")) {
                Object propertyObject = soapCallBody.e("points");
                // Accepts an exact p, parsed with parseInt, or an Integer. Text such as "" or
                // "2.5" throws NumberFormatException out of the constructor.
                if (propertyObject == null || !propertyObject.getClass().equals(p.class)) {
                    if (propertyObject != null && (propertyObject instanceof Integer)) {
                        this.points = (Integer) propertyObject;
                    }
                } else if (((p) propertyObject).toString() != null) {
                    this.points = Integer.valueOf(Integer.parseInt(((p) propertyObject).toString()));
                }
            }
            if (soapCallBody.i("pointsPerEuro")) {
                Object propertyObject2 = soapCallBody.e("pointsPerEuro");
                if (propertyObject2 == null || !propertyObject2.getClass().equals(p.class)) {
                    if (propertyObject2 != null && (propertyObject2 instanceof Integer)) {
                        this.pointsPerEuro = (Integer) propertyObject2;
                    }
                } else if (((p) propertyObject2).toString() != null) {
                    this.pointsPerEuro = Integer.valueOf(Integer.parseInt(((p) propertyObject2).toString()));
                }
            }
            // A present lastUpdate key always overwrites the field. Text from p goes through
            // Helper.ConvertFromWebService, a Date is kept, and anything else gives null.
            if (soapCallBody.i("lastUpdate")) {
                Object propertyObject3 = soapCallBody.e("lastUpdate");
                if (propertyObject3 != null && propertyObject3.getClass().equals(p.class)) {
                    if (((p) propertyObject3).toString() != null) {
                        obj2 = Helper.ConvertFromWebService(((p) propertyObject3).toString());
                    }
                } else if (propertyObject3 != null && (propertyObject3 instanceof Date)) {
                    obj2 = (Date) propertyObject3;
                }
                this.lastUpdate = (Date) obj2;
            }
        }
    }
}
