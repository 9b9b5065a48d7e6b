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
 * Request model with a variable property count. Index 0 is teamlistSupported, and each list entry
 * is its own property from index 1. For example, 3 lists give 4 properties, and indices 1..3 map
 * to entries 0..2.
 */
public class SynchronizeShoppingList extends a_2 implements g, Serializable {

    public Boolean teamlistSupported;
    public ArrayList<ShoppingList> shoppingList;

    public SynchronizeShoppingList() {
    }

    @Override
    public Object getProperty(int number) {

        // Index 0 returns before shoppingList is touched. Every other index needs shoppingList to
        // be non-null.
        if (number == 0)
            return (teamlistSupported == null) ? p.NullSkip : teamlistSupported;

        // Indices after the first map onto the shopping list entries
        if (number >= 1 && number < shoppingList.size() + 1)
            return shoppingList.get(number - 1);
        return null;
    }

    @Override
    public int getPropertyCount() {
        // shoppingList must be set before serializing. A null list throws NullPointerException
        // here and in getPropertyInfo.
        return shoppingList.size() + 1;
    }

    @Override
    public void getPropertyInfo(int number, Hashtable hashtable, n propertyInfo) {

        if (number == 0) {
            propertyInfo.e = n.BOOLEAN_CLASS;
            propertyInfo.a = "teamlistSupported";
            propertyInfo.b = "";
        }

        if (number >= 1 && number <= shoppingList.size() + 1) {
            propertyInfo.e = ShoppingList.class;
            propertyInfo.a = "shoppingList";
            propertyInfo.b = "";
        }

    }

    /**
     * Empty on purpose: fields are filled only by the setters or the parsing constructor.
     */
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
        o soapObject = (o)obj;

        // Without a "shoppingList" entry the field keeps whatever value it had, which is null for
        // a new object.
        if(soapObject.i("shoppingList")){
            int propertyCount = ((o)obj).getPropertyCount();
            shoppingList = new ArrayList<>();
            // Walks every property instead of fetching by name, so repeated "shoppingList" entries
            // each become one element, in reply order.
            for(int i = 0; i < propertyCount; i++){
                n __property = new n();
                // Get the property info
                ((o)obj).a(i, __property);
                // Null-valued entries are skipped before the name check, so they never add
                // elements.
                if(__property.g() == null) continue;
                // Check the property name
                if(__property.a.equals("shoppingList")){
                    ShoppingList ShoppingList = (ShoppingList)__envelope.get(__property.g(), ShoppingList.class);
                    shoppingList.add(ShoppingList);
                }
            }
        }

        if(soapObject.i("teamlistSupported")){
            Object __objteamlistSupported = soapObject.e("teamlistSupported");
            if (__objteamlistSupported != null &&  __objteamlistSupported.getClass().equals(p.class)) {
                p j = (p) __objteamlistSupported;
                if (j.toString() != null)
                    teamlistSupported = Boolean.valueOf( j.toString());
            }else if (__objteamlistSupported!= null &&  __objteamlistSupported instanceof Boolean) {
                teamlistSupported = (Boolean)__objteamlistSupported;
            }
        }

    }

}
