package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * List of RecipeInfo exposed through g. Property index i is list element i, so an index past the
 * end throws ArrayIndexOutOfBoundsException.
 */
public class RecipeInfos extends Vector<RecipeInfo> implements g {
    public RecipeInfos() {
    }

    @Override
    public Object getProperty(int index) {
        return get(index);
    }

    @Override
    public int getPropertyCount() {
        return size();
    }

    /**
     * Every index gets the same values, because all elements share one name and one type.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties, n info) {
        info.a = "recipe";
        info.e = RecipeInfo.class;
        info.b = "";
    }

    /**
     * Null input gives an empty list. Children that are null or not an a_2 are skipped, so the
     * list can be shorter than the node's property count.
     */
    public RecipeInfos(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        o node = (o) object;

        int count = node.getPropertyCount();
        for (int i = 0; i < count; i++) {
            Object property = node.getProperty(i);
            if ((property != null) && ((property instanceof a_2))) {
                RecipeInfo recipe = (RecipeInfo) envelope.get((a_2) node.getProperty(i), RecipeInfo.class);

                this.add(recipe);
            }
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
