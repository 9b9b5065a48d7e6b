package com.dratarel.wsmodule.models.mobilereceiptservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class CardPointsObject extends Vector<LoyaltyCardPoints> implements KvmSerializable {

    public CardPointsObject() {
    }

    @Override
    public Object getProperty(int propertyIndex) {
        return this.get(propertyIndex);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int propertyIndex, Hashtable metaProps, PropertyInfo propertyInfo) {
        propertyInfo.name = "card";
        propertyInfo.type = LoyaltyCardPoints.class;
        propertyInfo.namespace = "";
    }

    /**
     * A null parent leaves the list empty. Only children that are AttributeContainer instances are converted, in
     * their original order. Null and other children are skipped, so the size can be smaller than
     * the parent's property count.
     */
    CardPointsObject(Object parent, ExtendedSoapSerializationEnvelope mEnvelope) {
        if (parent == null) {
            return;
        }
        // A parent that is not a SoapObject throws ClassCastException.
        SoapObject owner = (SoapObject) parent;
        AttributeContainer soapObject;
        int cnt = owner.getPropertyCount();

        for (int i = 0; i < cnt; i++) {
            if (owner.getProperty(i) != null && (owner.getProperty(i) instanceof AttributeContainer)) {
                soapObject = (AttributeContainer) owner.getProperty(i);
                LoyaltyCardPoints element = (LoyaltyCardPoints) mEnvelope.get(soapObject, LoyaltyCardPoints.class);
                this.add(element);
            }
        }
    }

}
