/*
 * Keeps favourite shop ids as a Vector of Integer that ksoap2 can serialize, one property per
 * element. All properties share the name favouriteRetailerShopId, and the second constructor
 * builds the list from a response SoapObject. Only elements are exposed; setProperty leaves the
 * list untouched.
 */
package com.dratarel.wsmodule.models.stampcardservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class FavouriteRetailerShopsSet extends Vector<Integer> implements KvmSerializable {

    public FavouriteRetailerShopsSet() {
        super();
    }

    @Override
    public Object getProperty(int index) {
        // Returns the id at that position; an out-of-range index throws from Vector.get.
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {

        // The name does not depend on the index, so each id is written as one repeated
        // favouriteRetailerShopId element with an empty namespace.
        info.name = "favouriteRetailerShopId";
        info.type = Integer.class;
        info.namespace = "";
    }

    @Override
    public void setProperty(int index, Object value) {

    }

    /**
     * Passing null yields an empty set; other values must be SoapObject instances or the cast
     * throws ClassCastException.
     */
    public FavouriteRetailerShopsSet(Object favouriteRetailerShopsSet, ExtendedSoapSerializationEnvelope e) {

        super();
        if(favouriteRetailerShopsSet == null)
            return;

        SoapObject soapObject = (SoapObject)favouriteRetailerShopsSet;

        int chCount = soapObject.getPropertyCount() ;
        for (int i = 0; i < chCount ; i++){

            Object childObject = soapObject.getProperty(i);
            // Only non-null AttributeContainer children are converted; all others are skipped
            // while the order of the rest is kept.
            if(childObject != null && childObject instanceof AttributeContainer){

                // For example, a child whose text is "7" adds 7, while text such as "7a" throws
                // NumberFormatException.
                this.add(Integer.parseInt(((AttributeContainer)soapObject.getProperty(i)).toString()));
            }

        }
    }

}
