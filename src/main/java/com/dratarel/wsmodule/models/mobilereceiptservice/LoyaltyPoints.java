/*
 * Groups two CardPointsObject values, base points and additional points, into one KSOAP2 object
 * with two nested properties at indexes 0 and 1. getPropertyInfo names and types those same
 * indexes, and the two-argument constructor rebuilds the pair from a SoapObject by handing each
 * nested value to envelope.get.
 */
package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class LoyaltyPoints extends AttributeContainer implements KvmSerializable {

    private CardPointsObject basePoints;

    private CardPointsObject additionalPoints;

    public LoyaltyPoints() {
        super();
    }

    public CardPointsObject getAdditionalPoints() {
        return additionalPoints;
    }

    public CardPointsObject getBasePoints() {
        return basePoints;
    }

    @Override
    public Object getProperty(int index) {
        // Either points object is returned as SoapPrimitive.NullSkip when it is null.
        switch(index){
            case 0:
                return (basePoints==null)?SoapPrimitive.NullSkip:basePoints;
            case 1:
                return (additionalPoints==null)?SoapPrimitive.NullSkip :additionalPoints;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        switch(index) {
            case 0:
                // The type is the CardPointsObject class itself rather than a primitive class
                // constant, matching the nested object returned from getProperty.
                info.type = CardPointsObject.class;
                info.name = "basePoints";
                info.namespace = "";
                break;
            case 1:
                info.type = CardPointsObject.class;
                info.name = "additionalPoints";
                info.namespace = "";
                break;
            default:
                break;
        }
    }

    public void setAdditionalPoints(CardPointsObject additionalPoints) {
        this.additionalPoints = additionalPoints;
    }

    public void setBasePoints(CardPointsObject basePoints) {
        this.basePoints = basePoints;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int i, Object value) {

    }

    /**
     * A null object leaves both fields null, and an object that is not a SoapObject throws
     * ClassCastException at the cast below.
     */
    public LoyaltyPoints(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object==null)
            return;
        SoapObject obj = (SoapObject)object;
        if (obj.hasProperty("basePoints"))
        {
            Object j=obj.getProperty("basePoints");
            // Unlike the field reads in LoyaltyCardPoints, the raw value goes to envelope.get
            // without a null or type check, and the result is cast, so a result that is not a
            // CardPointsObject throws ClassCastException.
            basePoints = (CardPointsObject)envelope.get(j, CardPointsObject.class);
        }
        // A missing additionalPoints name leaves that field null, which getProperty then reports
        // as SoapPrimitive.NullSkip.
        if (obj.hasProperty("additionalPoints"))
        {
            Object j=obj.getProperty("additionalPoints");
            additionalPoints = (CardPointsObject)envelope.get(j, CardPointsObject.class);
        }
    }
}
