/*
 * Response-side friend settings that append a gender slot after the inherited imageId. The new
 * slot's index is the parent's count of 1, so imageId stays at index 0 and gender sits at index 1.
 * getProperty and getPropertyInfo both test that offset before handing any other index to the
 * parent. The constructor lets the parent read imageId, then reads gender by name.
 */
package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Gender;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class OutputFriendSettings extends AbstractJAXBFriendSettings implements KvmSerializable, Serializable  {

    public Gender gender;

    public OutputFriendSettings() { }

    public Gender getGender() {
        return this.gender;
    }

    @Override
    public Object getProperty(int i) {
        if(i == super.getPropertyCount() + 0) {
            // Gender is sent as the enum's toString text and declared as a string. A null gender
            // becomes NullSkip.
            return gender != null ? gender.toString(): SoapPrimitive.NullSkip;
        }
        else {
            return super.getProperty(i);
        }
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 1;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if(i == super.getPropertyCount() + 0) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "gender";
            soapProperty.namespace = "";
        }
        // The parent runs for every index. For index 1 it writes nothing, since it only fills
        // index 0.
        super.getPropertyInfo(i, hashtable, soapProperty);

    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public OutputFriendSettings(Object element, ExtendedSoapSerializationEnvelope envelope) {
        super(element, envelope);
        if(element == null) return;
        SoapObject root = (SoapObject)element;

        if(root.hasProperty("gender")) {
            Object obj = root.getProperty("gender");
            // Primitive text goes through Gender.fromString, and a Gender object already in the
            // tree is kept. Anything else, or a missing property, leaves gender null.
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.gender = Gender.fromString(marker.toString());
            }
            else if(obj != null && obj instanceof Gender) this.gender = (Gender)obj;
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
