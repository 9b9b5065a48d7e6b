/*
 * Groups ingredients under an optional name for SOAP exchange: the group is written as a name
 * element followed by one ingredient element per list entry, and is read back from a SoapObject
 * the same way. getPropertyCount, getProperty and getPropertyInfo share one index scheme, 0 for
 * name and 1 onward for ingredients. The constructor rebuilds the list by scanning every child for
 * the ingredient name.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class RecipeIngredientGroup extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Starts as an empty list, so an object from either constructor, even with null input, reports
     * at least one property. getPropertyCount reads its size, so it must not be set to null.
     */
    private ArrayList<RecipeIngredient> ingredient = new ArrayList<>();
    private String name;

    public RecipeIngredientGroup() {
    }

    public ArrayList<RecipeIngredient> getIngredient() {
        return ingredient;
    }

    public String getName() {
        return name;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0)
            return name;
        // Index i from 1 upward maps to ingredient i-1: with three ingredients the count is 4,
        // index 1 gives the first and index 3 the last.
        if ((index >= 1) && (index < ingredient.size() + 1))
            return ingredient.get(index - 1);
        return null;
    }

    @Override
    public int getPropertyCount() {
        return ingredient.size() + 1;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "name";
            info.namespace = "";
        }
        if ((index >= 1) && (index <= ingredient.size() + 1)) {
            info.type = RecipeIngredient.class;
            info.name = "ingredient";
            info.namespace = "";
        }
    }

    public void setIngredient(ArrayList<RecipeIngredient> ingredient) {
        this.ingredient = ingredient;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RecipeIngredientGroup(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        SoapObject node = (SoapObject) object;

        SoapPrimitive primitive;
        if (node.hasProperty("name")) {
            Object value = node.getProperty("name");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.name = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.name = ((String) value);
            }
        }
        // Entered only when the node has an ingredient child; otherwise the list from the field
        // initializer stays empty.
        if (node.hasProperty("ingredient")) {
            int count = node.getPropertyCount();
            this.ingredient = new ArrayList<>();
            // Collect every child property named "ingredient"
            for (int i = 0; i < count; i++) {
                PropertyInfo info = new PropertyInfo();
                node.getPropertyInfo(i, info);
                // Children with a null value or another name, such as name, are passed over, and
                // the matches are added in the node's own order.
                if ((info.getValue() != null) && (info.name.equals("ingredient"))) {
                    RecipeIngredient recipeIngredient = (RecipeIngredient) envelope.get(info.getValue(), RecipeIngredient.class);
                    this.ingredient.add(recipeIngredient);
                }
            }
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
