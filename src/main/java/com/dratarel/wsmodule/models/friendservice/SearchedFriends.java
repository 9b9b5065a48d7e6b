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
 * A search result where index 0 is count and index 1 is the users list.
 */
public class SearchedFriends extends a_2 implements g, Serializable {

    /**
     * Field initialisers run before any constructor body. A null element therefore yields count 0
     * and an empty Users rather than nulls.
     */
    public Integer count = 0;
    public Users users = new Users();

    public SearchedFriends() { }

    public Integer getCount() { return this.count; }

    @Override
    public Object getProperty(int i) {
        if(i == 0) {
            return count;
        }
        else if(i == 1) {
            return users != null ? users: p.NullSkip;
        }
        else {
            return null;
        }
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, n soapProperty) {
        if(i == 0) {
            soapProperty.e = n.INTEGER_CLASS;
            soapProperty.a = "count";
            soapProperty.b = "";
        }
        if(i == 1) {
            soapProperty.e = n.VECTOR_CLASS;
            soapProperty.a = "users";
            soapProperty.b = "";
        }
    }

    public Users getUsers() { return this.users; }

    public void setCount(Integer count) { this.count = count; }

    public void setUsers(Users users) { this.users = users; }

    public SearchedFriends(Object element, ExtendedSoapSerializationEnvelope envelope) {
        if(element == null) return;
        o root = (o)element;
        if(root.i("count")) {
            Object obj = root.e("count");
            if(obj != null && obj.getClass().equals(p.class)) {
                p marker = (p) obj;
                // Non-numeric text makes Integer.parseInt throw NumberFormatException. An absent
                // key keeps count at 0.
                if(marker.toString() != null) this.count = Integer.parseInt(marker.toString());
            }
            else if(obj != null && obj instanceof Integer) this.count = (Integer)obj;
        }
        if(root.i("users")) {
            Object obj = root.e("users");
            // A present key replaces the default list even when its value is null, which gives an
            // empty Users.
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
