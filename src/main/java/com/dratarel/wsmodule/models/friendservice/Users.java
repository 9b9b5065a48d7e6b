package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.shoppinglistservice.VpFriend;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A list of VpFriend written as repeated "user" entries, one per element. getPropertyInfo ignores
 * the index.
 */
public class Users extends Vector<VpFriend> implements g {

    public Users() { }

    @Override
    public Object getProperty(int i) {
        return get(i);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        soapProperty.a = "user";
        soapProperty.e = VpFriend.class;
        soapProperty.b = "";
    }

    public Users(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        o root = (o)element;
        int propertiesCount = root.getPropertyCount();
        // Walks every child in order. Null children and values that are not a_2 are dropped, so
        // size() can end up smaller than the child count.
        for(int i = 0; i < propertiesCount; i++ ) {
            Object obj = root.getProperty(i);
            if(obj != null && obj instanceof a_2) {
                VpFriend vpFriend = (VpFriend)envelope.get((a_2)root.getProperty(i), VpFriend.class);
                this.add(vpFriend);
            }
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
