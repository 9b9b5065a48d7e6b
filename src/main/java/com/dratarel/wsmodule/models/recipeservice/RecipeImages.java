/*
 * Holds image ids as a Vector of Integer that ksoap2 can write as repeated imageId elements and
 * that can be filled from a SoapObject. Writing goes through getPropertyCount and getProperty by
 * index, and reading parses each child's text into an int.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RecipeImages extends Vector<Integer> implements KvmSerializable {
    public RecipeImages() {
    }

    @Override
    public Object getProperty(int index) {
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        info.name = "imageId";
        info.type = Integer.class;
        info.namespace = "";
    }

    /**
     * Null input gives an empty list. Children that are null or not an AttributeContainer are skipped.
     */
    public RecipeImages(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        SoapObject node = (SoapObject) object;

        int count = node.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object property = node.getProperty(i);
            if ((property != null) && ((property instanceof AttributeContainer))) {
                // The child's toString text is parsed as a decimal int: text 42 adds 42, while
                // text that is not an int throws NumberFormatException and the constructor fails.
                int imageId = Integer.parseInt((((AttributeContainer) node.getProperty(i))).toString());

                this.add(imageId);
            }
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
