package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;

/**
 * Holds the base and additional points, each as a CardPointsObject. Unlike the other models here,
 * it does not implement Serializable.
 */
public class LoyaltyPoints extends a_2 implements g {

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
        // Either points object is returned as p.NullSkip when it is null.
        switch(index){
            case 0:
                return (basePoints==null)?p.NullSkip:basePoints;
            case 1:
                return (additionalPoints==null)?p.NullSkip :additionalPoints;
            default:
                return null;
        }
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, n info) {
        switch(index) {
            case 0:
                info.e = CardPointsObject.class;
                info.a = "basePoints";
                info.b = "";
                break;
            case 1:
                info.e = CardPointsObject.class;
                info.a = "additionalPoints";
                info.b = "";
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
     * A null object, or a missing name, leaves the matching field null. Unlike the other
     * constructors, the raw value goes to envelope.get with no null or type check, so that call
     * alone decides the result.
     */
    public LoyaltyPoints(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object==null)
            return;
        o obj = (o)object;
        if (obj.i("basePoints"))
        {
            Object j=obj.e("basePoints");
            basePoints = (CardPointsObject)envelope.get(j, CardPointsObject.class);
        }
        if (obj.i("additionalPoints"))
        {
            Object j=obj.e("additionalPoints");
            additionalPoints = (CardPointsObject)envelope.get(j, CardPointsObject.class);
        }
    }
}
