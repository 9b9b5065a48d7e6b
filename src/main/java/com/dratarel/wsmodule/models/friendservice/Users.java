/*
 * A ksoap2-serializable list of VpFriend entries, each written as a repeated child named user. The
 * property count is the list size and getProperty returns elements by position, so the serializer
 * emits them in list order. The two-argument constructor rebuilds the list from a SoapObject's
 * children through the envelope.
 */
package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.shoppinglistservice.VpFriend;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class Users extends Vector<VpFriend> implements KvmSerializable {

    public Users() { }

    @Override
    public Object getProperty(int i) {
        // An index outside the list makes Vector.get throw ArrayIndexOutOfBoundsException.
        return get(i);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        // Every element gets the same name and declared type, whatever its index.
        soapProperty.name = "user";
        soapProperty.type = VpFriend.class;
        soapProperty.namespace = "";
    }

    public Users(Object element, ExtendedSoapSerializationEnvelope envelope) {
        // A null element leaves an empty list, which is what SearchedFriends gets when its users
        // property is present but null.
        if(element == null) return;
        SoapObject root = (SoapObject)element;
        int propertiesCount = root.getPropertyCount();
        // Walks every child in order. Null children and values that are not AttributeContainer are dropped, so
        // size() can end up smaller than the child count.
        for(int i = 0; i < propertiesCount; i++ ) {
            Object obj = root.getProperty(i);
            if(obj != null && obj instanceof AttributeContainer) {
                // Conversion is delegated to envelope.get, with VpFriend as the target class.
                VpFriend vpFriend = (VpFriend)envelope.get((AttributeContainer)root.getProperty(i), VpFriend.class);
                this.add(vpFriend);
            }
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
