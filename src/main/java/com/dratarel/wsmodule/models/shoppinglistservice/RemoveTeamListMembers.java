package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Index 0 is shoppingListId and indices 1 to userId.size() are the user ids. Three ids give a
 * count of 4, and index 3 returns userId.get(2).
 */
public class RemoveTeamListMembers extends a_2 implements g, Serializable {
    public Integer shoppingListId;
    public ArrayList<Integer> userId;

    public RemoveTeamListMembers() {
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.shoppingListId;
        }

        if (index >= 1 && index < this.userId.size() + 1) {
            return this.userId.get(index - 1);
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // userId must be set before serializing, since the count reads its size.
        return this.userId.size() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                n info) {

        if (index == 0) {
            info.e = n.INTEGER_CLASS;
            info.a = "shoppingListId";
            info.b = "";
        }

        if (index >= 1 && index <= this.userId.size() + 1) {
            info.e = n.INTEGER_CLASS;
            info.a = "userId";
            info.b = "";
        }
    }

    public Integer getShoppingListId() {
        return shoppingListId;
    }

    public ArrayList<Integer> getUserId() {
        return userId;
    }

    public void setShoppingListId(Integer shoppingListId) {
        this.shoppingListId = shoppingListId;
    }

    public void setUserId(ArrayList<Integer> userId) {
        this.userId = userId;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public RemoveTeamListMembers(Object pObjSrc,
                                 ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;

        o __body = (o) pObjSrc;
        if (__body.i("shoppingListId")) {
            Object j = __body.e("shoppingListId");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                // Integer.parseInt throws NumberFormatException when the text is not a whole
                // number.
                if (marker.toString() != null)
                    this.shoppingListId = Integer.parseInt(marker.toString());
            } else if (j != null && j instanceof Integer)
                this.shoppingListId = (Integer) j;
        }
        // User ids come as repeated "userId" elements, so every child of the body is scanned and
        // matched by name. userId stays null when no such element is present.
        if (__body.i("userId")) {
            int length = __body.getPropertyCount();
            this.userId = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                Integer temp = null;
                n info = new n();
                __body.a(i, info);
                if (info.g() != null && info.a.equals("userId")) {
                    temp = Integer.parseInt(info.g().toString());
                    this.userId.add(temp);
                }
            }
        }
    }


}
