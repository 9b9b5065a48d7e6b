/*
 * Holds a list of ingredient groups that ksoap2 writes as repeated group elements and that the
 * second constructor fills from a SoapObject. When writing, the Vector index is the property
 * index, and every index shares one name and type. When reading, each child node goes to the
 * envelope to become a RecipeIngredientGroup.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class RecipeIngredientGroups extends Vector<RecipeIngredientGroup> implements KvmSerializable {
    public RecipeIngredientGroups() {
    }

    @Override
    public Object getProperty(int index) {
        // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0..size()-1.
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // The index is ignored: every element is named group with no namespace, so the list goes
        // out as repeated group elements.
        info.name = "group";
        info.type = RecipeIngredientGroup.class;
        info.namespace = "";
    }

    /**
     * Null input gives an empty list. Children that are null or not an AttributeContainer are skipped, so the
     * list can be shorter than the node's property count.
     */
    public RecipeIngredientGroups(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        // A non-null object that is not a SoapObject throws ClassCastException here.
        SoapObject node = (SoapObject) object;

        int count = node.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object property = node.getProperty(i);
            if ((property != null) && ((property instanceof AttributeContainer))) {
                RecipeIngredientGroup group = (RecipeIngredientGroup) envelope.get((AttributeContainer) node.getProperty(i), RecipeIngredientGroup.class);

                this.add(group);
            }
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
