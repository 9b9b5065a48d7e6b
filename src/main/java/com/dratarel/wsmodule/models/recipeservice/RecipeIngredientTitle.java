package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Two properties, singular then plural. getPropertyCount returns 2, and getProperty and
 * getPropertyInfo must use the same two indices.
 */
public class RecipeIngredientTitle extends a_2 implements g, Serializable {

    private String singular;
    private String plural;

    public RecipeIngredientTitle() {
    }

    public String getPlural() {
        return plural;
    }

    /**
     * singular is returned as it is, even when null, but a null plural becomes p.NullSkip. Other
     * indices return null.
     */
    @Override
    public Object getProperty(int index) {
        if (index == 0)
            return singular;
        if (index == 1) {
            return plural == null ? p.NullSkip : plural;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable prop, n info) {
        if (index == 0) {
            info.e = n.STRING_CLASS;
            info.a = "singular";
            info.b = "";
        }
        if (index == 1) {
            info.e = n.STRING_CLASS;
            info.a = "plural";
            info.b = "";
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

    /**
     * Null input leaves both fields null. A value that is neither exactly p nor a String is
     * ignored, so its field stays null.
     */
    public RecipeIngredientTitle(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        o node = (o) object;

        p primitive;
        if (node.i("singular")) {
            Object value = node.e("singular");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.singular = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.singular = ((String) value);
            }
        }
        if (node.i("plural")) {
            Object value = node.e("plural");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.plural = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.plural = ((String) value);
            }
        }
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
