/*
 * Carries one optional integer, imageId, between Java and a ksoap2 SOAP payload. When writing,
 * ksoap2 walks the indexes below getPropertyCount and reads each value from getProperty and its
 * name and type from getPropertyInfo; index 0 is the only slot here. When reading, the
 * two-argument constructor looks the same name up in a parsed SoapObject. Subclasses append their
 * own slots after this one, using this class's count as their offset.
 */
package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class AbstractJAXBFriendSettings extends AttributeContainer implements KvmSerializable, Serializable {

    private Integer imageId;

    public AbstractJAXBFriendSettings() { }

    public Integer getImageId() {
        return imageId;
    }

    @Override
    public Object getProperty(int i) {
        if(i == 0) {
            // A null imageId is sent as SoapPrimitive.NullSkip rather than null. Any index other
            // than 0 returns null.
            return imageId != null ? imageId : SoapPrimitive.NullSkip;
        }
        else {
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if(i == 0) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "imageId";
            soapProperty.namespace = "";
        }
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    /**
     * Builds the object from a parsed response, and a null element leaves imageId null. The
     * element must be a SoapObject, or the cast throws ClassCastException. The envelope is not
     * used here.
     */
    public AbstractJAXBFriendSettings(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        SoapObject root = (SoapObject)element;
        if(root.hasProperty("imageId")) {
            Object obj = root.getProperty("imageId");
            // Only an exact SoapPrimitive instance is parsed from its text, and an Integer is taken as is. Any
            // other value leaves imageId null. Non-numeric text makes Integer.parseInt throw
            // NumberFormatException, which aborts construction.
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.imageId = Integer.parseInt(marker.toString());
            }
            else if(obj != null && obj instanceof Integer) this.imageId = (Integer)obj;
        }
    }

    @Override
    public int getPropertyCount() {
        // Subclasses add their slot counts to this 1, so changing it shifts every subclass index.
        return 1;
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
