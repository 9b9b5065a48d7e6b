/*
 * Carries a request to remove members from a team list: one list id followed by any number of user
 * ids. For writing, property 0 is shoppingListId and properties from 1 onward are the entries of
 * userId, each under the repeated name userId. For reading, the constructor takes shoppingListId
 * by name and collects every child named userId in document order. userId has to be set before the
 * object is written, because getPropertyCount and getProperty read its size.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class RemoveTeamListMembers extends AttributeContainer implements KvmSerializable, Serializable {
    public Integer shoppingListId;
    public ArrayList<Integer> userId;

    public RemoveTeamListMembers() {
    }

    /**
     * Example: with userId holding two ids, getPropertyCount is 3. Index 1 returns userId.get(0),
     * index 2 returns userId.get(1), and index 3 or above returns null.
     */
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
        return this.userId.size() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                PropertyInfo info) {

        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "shoppingListId";
            info.namespace = "";
        }

        if (index >= 1 && index <= this.userId.size() + 1) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "userId";
            info.namespace = "";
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

        SoapObject __body = (SoapObject) pObjSrc;
        // A SoapPrimitive is parsed with Integer.parseInt, so text that is not a plain integer
        // throws NumberFormatException.
        if (__body.hasProperty("shoppingListId")) {
            Object j = __body.getProperty("shoppingListId");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if (marker.toString() != null)
                    this.shoppingListId = Integer.parseInt(marker.toString());
            } else if (j != null && j instanceof Integer)
                this.shoppingListId = (Integer) j;
        }
        // hasProperty only shows that at least one userId exists, and the ids repeat under the
        // same name, so every child is scanned. Children with other names, such as shoppingListId,
        // are skipped.
        if (__body.hasProperty("userId")) {
            int length = __body.getPropertyCount();
            this.userId = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                Integer temp = null;
                PropertyInfo info = new PropertyInfo();
                __body.getPropertyInfo(i, info);
                if (info.getValue() != null && info.name.equals("userId")) {
                    // The value's string form is parsed, so each userId child must hold integer
                    // text.
                    temp = Integer.parseInt(info.getValue().toString());
                    this.userId.add(temp);
                }
            }
        }
    }


}
