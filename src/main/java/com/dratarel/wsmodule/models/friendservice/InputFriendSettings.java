package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Adds no properties of its own. imageId at index 0 is its only property, and every call goes
 * straight to AbstractJAXBFriendSettings.
 */
public class InputFriendSettings extends AbstractJAXBFriendSettings implements g, Serializable {

    public InputFriendSettings() { }

    @Override
    public Object getProperty(int i) {
        super.getPropertyCount();

        return super.getProperty(i);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        super.getPropertyCount();

        super.getPropertyInfo(i, hashtable, soapProperty);
    }

    /**
     * All fields come from the parent constructor, and no further keys are read here.
     */
    public InputFriendSettings(Object element, ExtendedSoapSerializationEnvelope envelope) {
        super(element, envelope);
        if(element == null) return;
        o root = (o)element;

    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
