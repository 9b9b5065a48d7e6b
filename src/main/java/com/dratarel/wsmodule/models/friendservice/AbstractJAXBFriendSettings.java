package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Base for friend settings. It holds imageId at property index 0, so subclasses number their own
 * properties from this class's getPropertyCount(), which is 1.
 */
public class AbstractJAXBFriendSettings extends a_2 implements g, Serializable {

    private Integer imageId;

    public AbstractJAXBFriendSettings() { }

    public Integer getImageId() {
        return imageId;
    }

    @Override
    public Object getProperty(int i) {
        if(i == 0) {
            return imageId != null ? imageId : p.NullSkip;
        }
        else {
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if(i == 0) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "imageId";
            soapProperty.b = "";
        }
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public AbstractJAXBFriendSettings(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        o root = (o)element;
        if(root.i("imageId")) {
            Object obj = root.e("imageId");
            // Only an exact p instance is parsed from its text, and an Integer is taken as is. Any
            // other value leaves imageId null. Non-numeric text makes Integer.parseInt throw
            // NumberFormatException, which aborts construction.
            if(obj != null && obj.getClass().equals(p.class)) {
                p marker = (p) obj;
                if(marker.toString() != null) this.imageId = Integer.parseInt(marker.toString());
            }
            else if(obj != null && obj instanceof Integer) this.imageId = (Integer)obj;
        }
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
