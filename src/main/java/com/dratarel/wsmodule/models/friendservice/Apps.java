package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.ApplicationType;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * One used application with three properties at fixed indices: 0 mobileApplicationType, 1 brand, 2
 * name. getProperty, getPropertyInfo and getPropertyCount must all keep this order and count.
 */
public class Apps extends a_2 implements g, Serializable {

    public ApplicationType mobileApplicationType;
    public String brand;
    public String name;

    public Apps() { }

    @Override
    public Object getProperty(int i) {
        if(i == 0) {
            // The enum goes out as its toString() text and is read back through
            // ApplicationType.fromString, so both must agree on the same text.
            return mobileApplicationType != null ? mobileApplicationType.toString() : p.NullSkip;
        }
        else if(i == 1) {
            return brand != null ? brand.toString() : p.NullSkip;
        }
        else if(i == 2) {
            return name != null ? name: p.NullSkip;
        }
        else {
            // Indices outside 0..2 return null, and getPropertyInfo leaves soapProperty unchanged
            // for them.
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if(i == 0) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "mobileApplicationType";
            soapProperty.b = "";
        }
        if(i == 1) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "brand";
            soapProperty.b = "";
        }
        if(i == 2) {
            soapProperty.e = n.STRING_CLASS;
            soapProperty.a = "name";
            soapProperty.b = "";
        }
    }

    /**
     * Every key is optional. An absent key leaves that field null, as does a value that is neither
     * an exact p nor already of the field's type.
     */
    public Apps(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        o root = (o)element;
        if(root.i("mobileApplicationType")) {
            Object obj = root.e("mobileApplicationType");
            if(obj != null && obj.getClass().equals(p.class)) {
                p marker = (p) obj;
                if(marker.toString() != null) this.mobileApplicationType = ApplicationType.fromString(marker.toString());
            }
            else if(obj != null && obj instanceof ApplicationType) this.mobileApplicationType = (ApplicationType)obj;
        }
        if(root.i("brand")) {
            Object obj = root.e("brand");
            if(obj != null && obj.getClass().equals(p.class)) {
                p marker = (p) obj;
                if(marker.toString() != null) this.brand = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.brand = (String)obj;
        }
        if(root.i("name")) {
            Object obj = root.e("name");
            if(obj != null && obj.getClass().equals(p.class)) {
                p marker = (p) obj;
                if(marker.toString() != null) this.name = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.name = (String)obj;
        }
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
