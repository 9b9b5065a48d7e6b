/*
 * Wraps a teamlistSupported flag and a list of ShoppingList entries as one ksoap2 object. The flag
 * is property 0 and each list entry takes one further index, with every entry sharing the name
 * "shoppingList". getProperty, getPropertyCount and getPropertyInfo all read shoppingList.size(),
 * so the list must be set before this object is serialized or they throw NullPointerException. The
 * parsing constructor collects every "shoppingList" entry in document order through the envelope,
 * then reads the flag from its text.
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

public class SynchronizeShoppingList extends AttributeContainer implements KvmSerializable, Serializable {

    public Boolean teamlistSupported;
    /**
     * Stays null unless setShoppingList is called or a parsed reply has a "shoppingList" entry.
     */
    public ArrayList<ShoppingList> shoppingList;

    public SynchronizeShoppingList() {
    }

    @Override
    public Object getProperty(int number) {

        if (number == 0)
            return (teamlistSupported == null) ? SoapPrimitive.NullSkip : teamlistSupported;

        // Indices after the first map onto the shopping list entries
        if (number >= 1 && number < shoppingList.size() + 1)
            return shoppingList.get(number - 1);
        // Example: with two entries, index 1 gives entry 0, index 2 gives entry 1, and index 3
        // falls through to null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Example: two entries give 3, one slot for the flag plus one for each entry.
        return shoppingList.size() + 1;
    }

    @Override
    public void getPropertyInfo(int number, Hashtable hashtable, PropertyInfo propertyInfo) {

        if (number == 0) {
            propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
            propertyInfo.name = "teamlistSupported";
            propertyInfo.namespace = "";
        }

        if (number >= 1 && number <= shoppingList.size() + 1) {
            propertyInfo.type = ShoppingList.class;
            propertyInfo.name = "shoppingList";
            propertyInfo.namespace = "";
        }

    }

    @Override
    public void setProperty(int number, Object value) {

    }

    public ArrayList<ShoppingList> getShoppingList() {
        return shoppingList;
    }

    public Boolean isTeamlistSupported() {
        return teamlistSupported;
    }

    public void setShoppingList(ArrayList<ShoppingList> shoppingList) {
        this.shoppingList = shoppingList;
    }

    public void setTeamlistSupported(Boolean teamlistSupported) {
        this.teamlistSupported = teamlistSupported;
    }

    public SynchronizeShoppingList(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if(obj == null)
            return;
        SoapObject soapObject = (SoapObject)obj;

        if(soapObject.hasProperty("shoppingList")){
            int propertyCount = ((SoapObject)obj).getPropertyCount();
            shoppingList = new ArrayList<>();
            // hasProperty only gates the scan. The loop then visits every property of the object,
            // so repeated entries are all collected in their order.
            for(int i = 0; i < propertyCount; i++){
                PropertyInfo __property = new PropertyInfo();
                // Get the property info
                ((SoapObject)obj).getPropertyInfo(i, __property);
                // An entry that is present but null adds nothing. If every entry is null, the list
                // ends empty rather than null.
                if(__property.getValue() == null) continue;
                // Check the property name
                if(__property.name.equals("shoppingList")){
                    ShoppingList ShoppingList = (ShoppingList)__envelope.get(__property.getValue(), ShoppingList.class);
                    shoppingList.add(ShoppingList);
                }
            }
        }

        if(soapObject.hasProperty("teamlistSupported")){
            Object __objteamlistSupported = soapObject.getProperty("teamlistSupported");
            if (__objteamlistSupported != null &&  __objteamlistSupported.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objteamlistSupported;
                if (j.toString() != null)
                    teamlistSupported = Boolean.valueOf( j.toString());
            }else if (__objteamlistSupported!= null &&  __objteamlistSupported instanceof Boolean) {
                teamlistSupported = (Boolean)__objteamlistSupported;
            }
        }

    }

}
