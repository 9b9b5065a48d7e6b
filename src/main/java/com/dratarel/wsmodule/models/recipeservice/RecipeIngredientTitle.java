/*
 * Holds the singular and plural forms of an ingredient's name as two string elements for ksoap2.
 * getPropertyCount, getProperty and getPropertyInfo describe singular at index 0 and plural at
 * index 1, and the second constructor reads both back from a SoapObject by name. The two forms are
 * independent, and nothing here derives the plural from the singular.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class RecipeIngredientTitle extends AttributeContainer implements KvmSerializable, Serializable {

    private String singular;
    private String plural;

    public RecipeIngredientTitle() {
    }

    public String getPlural() {
        return plural;
    }

    /**
     * singular is returned as it is, even when null, but a null plural becomes SoapPrimitive.NullSkip. Other
     * indices return null.
     */
    @Override
    public Object getProperty(int index) {
        if (index == 0)
            return singular;
        if (index == 1) {
            return plural == null ? SoapPrimitive.NullSkip : plural;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        // Indices other than 0 and 1 leave info unchanged. Both names must match the strings the
        // constructor passes to hasProperty, so that a written title reads back into the same
        // fields.
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "singular";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "plural";
            info.namespace = "";
        }
    }

    public String getSingular() {
        return singular;
    }

    public void setPlural(String plural) {
        this.plural = plural;
    }

    public void setSingular(String singular) {
        this.singular = singular;
    }

    public RecipeIngredientTitle(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        // A non-null object that is not a SoapObject throws ClassCastException here.
        SoapObject node = (SoapObject) object;

        SoapPrimitive primitive;
        if (node.hasProperty("singular")) {
            Object value = node.getProperty("singular");
            // The text is stored as received. A SoapPrimitive whose text is null leaves singular
            // null, and a plain String value is also accepted.
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.singular = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.singular = ((String) value);
            }
        }
        if (node.hasProperty("plural")) {
            Object value = node.getProperty("plural");
            // A node with a singular element but no plural element leaves plural null, and the
            // object is then written without a plural element.
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.plural = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.plural = ((String) value);
            }
        }
    }

    @Override
    public int getPropertyCount() {
        // The count is fixed at 2, matching the two indices handled by getProperty and
        // getPropertyInfo.
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
