/*
 * Request-side friend settings that add no fields of their own. The count, values and metadata all
 * come from AbstractJAXBFriendSettings, so the only slot is imageId at index 0.
 */
package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.Hashtable;

public class InputFriendSettings extends AbstractJAXBFriendSettings implements KvmSerializable, Serializable {

    public InputFriendSettings() { }

    @Override
    public Object getProperty(int i) {
        // The result of this call is discarded. With zero added slots, every index passes straight
        // to the parent.
        super.getPropertyCount();

        return super.getProperty(i);
    }

    @Override
    public int getPropertyCount() {
        return super.getPropertyCount() + 0;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        super.getPropertyCount();

        super.getPropertyInfo(i, hashtable, soapProperty);
    }

    /**
     * imageId is parsed entirely in the parent constructor, and this constructor reads nothing
     * further.
     */
    public InputFriendSettings(Object element, ExtendedSoapSerializationEnvelope envelope) {
        super(element, envelope);
        if(element == null) return;
        SoapObject root = (SoapObject)element;

    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
