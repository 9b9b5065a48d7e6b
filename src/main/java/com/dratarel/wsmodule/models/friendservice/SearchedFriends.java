/*
 * Holds a friend-search result, a total count plus the list of matching users, as a two-slot
 * ksoap2 object. When writing, index 0 is the count and index 1 is the user list. When reading,
 * the constructor takes count by name and hands the users element to Users, which asks the
 * envelope for a VpFriend for each child.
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

public class SearchedFriends extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * These defaults of 0 and an empty list are set before any constructor body runs, so a null
     * element or a response missing either property still leaves non-null values.
     */
    public Integer count = 0;
    public Users users = new Users();

    public SearchedFriends() { }

    public Integer getCount() { return this.count; }

    @Override
    public Object getProperty(int i) {
        if(i == 0) {
            // count is returned without a NullSkip substitute, so a null set through setCount
            // reaches the serializer as null.
            return count;
        }
        else if(i == 1) {
            return users != null ? users: SoapPrimitive.NullSkip;
        }
        else {
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        if(i == 0) {
            soapProperty.type = PropertyInfo.INTEGER_CLASS;
            soapProperty.name = "count";
            soapProperty.namespace = "";
        }
        if(i == 1) {
            soapProperty.type = PropertyInfo.VECTOR_CLASS;
            soapProperty.name = "users";
            soapProperty.namespace = "";
        }
    }

    public Users getUsers() { return this.users; }

    public void setCount(Integer count) { this.count = count; }

    public void setUsers(Users users) { this.users = users; }

    public SearchedFriends(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        SoapObject root = (SoapObject)element;
        if(root.hasProperty("count")) {
            Object obj = root.getProperty("count");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                // Non-numeric text makes Integer.parseInt throw NumberFormatException, which
                // aborts construction. An Integer already in the tree is taken as is.
                if(marker.toString() != null) this.count = Integer.parseInt(marker.toString());
            }
            else if(obj != null && obj instanceof Integer) this.count = (Integer)obj;
        }
        if(root.hasProperty("users")) {
            Object obj = root.getProperty("users");
            // A present but null users value replaces the default with the empty list that Users
            // builds for a null element.
            this.users = new Users(obj, envelope);
        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
