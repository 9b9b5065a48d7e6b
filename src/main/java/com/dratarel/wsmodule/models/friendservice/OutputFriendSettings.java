package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Gender;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Adds gender after the parent's imageId. imageId is index 0, gender is index 1, and
 * getPropertyCount() returns 2.
 */
public class OutputFriendSettings extends AbstractJAXBFriendSettings implements g, Serializable  {

    public Gender gender;

    public OutputFriendSettings() { }

    public Gender getGender() {
        return this.gender;
    }

    @Override
    public Object getProperty(int i) {
        if(i == super.getPropertyCount() + 0) {
            // Gender goes out as toString() text and is read back with Gender.fromString, so the
            // two must produce and accept the same text.
            return gender != null ? gender.toString(): p.NullSkip;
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
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if(i == super.getPropertyCount() + 0) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "gender";
            soapProperty.b = "";
        }
        // The parent is called for every index, including gender's.
        super.getPropertyInfo(i, hashtable, soapProperty);

    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    /**
     * The parent reads imageId first. An absent gender key, or a value that is neither an exact p
     * nor a Gender, leaves gender null.
     */
    public OutputFriendSettings(Object element, ExtendedSoapSerializationEnvelope envelope) {
        super(element, envelope);
        if(element == null) return;
        o root = (o)element;

        if(root.i("gender")) {
            Object obj = root.e("gender");
            if(obj != null && obj.getClass().equals(p.class)) {
                p marker = (p) obj;
                if(marker.toString() != null) this.gender = Gender.fromString(marker.toString());
            }
            else if(obj != null && obj instanceof Gender) this.gender = (Gender)obj;
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
