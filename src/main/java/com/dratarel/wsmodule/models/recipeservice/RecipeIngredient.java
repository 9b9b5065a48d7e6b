package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

/**
 * Five properties in the fixed order unit, quantity, title, ean, hint. Indices must agree across
 * getProperty, getPropertyInfo and getPropertyCount.
 */
public class RecipeIngredient extends a_2 implements g, Serializable {

    private RecipeUnit unit;
    private BigDecimal quantity;
    private RecipeIngredientTitle title;
    private String ean;
    private String hint;

    public RecipeIngredient() {
    }

    public String getEan() {
        return ean;
    }

    public String getHint() {
        return hint;
    }

    /**
     * title is returned as it is, even when null. The other four return p.NullSkip in place of
     * null. Other indices return null.
     */
    @Override
    public Object getProperty(int index) {
        if (index == 0)
            return unit == null ? p.NullSkip : unit;
        // quantity goes out as a String, matching STRING_CLASS at index 1. BigDecimal.toString may
        // use exponent form, for example 1E+3, and new BigDecimal(String) in the constructor reads
        // that form back.
        if (index == 1)
            return quantity != null ? quantity.toString() : p.NullSkip;
        if (index == 2)
            return title;
        if (index == 3)
            return ean == null ? p.NullSkip : ean;
        if (index == 4) {
            return hint == null ? p.NullSkip : hint;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable prop, n info) {
        if (index == 0) {
            info.e = RecipeUnit.class;
            info.a = "unit";
            info.b = "";
        }
        if (index == 1) {
            info.e = n.STRING_CLASS;
            info.a = "quantity";
            info.b = "";
        }
        if (index == 2) {
            info.e = RecipeIngredientTitle.class;
            info.a = "title";
            info.b = "";
        }
        if (index == 3) {
            info.e = n.STRING_CLASS;
            info.a = "ean";
            info.b = "";
        }
        if (index == 4) {
            info.e = n.STRING_CLASS;
            info.a = "hint";
            info.b = "";
        }
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public RecipeIngredientTitle getTitle() {
        return title;
    }

    public RecipeUnit getUnit() {
        return unit;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public void setTitle(RecipeIngredientTitle title) {
        this.title = title;
    }

    public void setUnit(RecipeUnit unit) {
        this.unit = unit;
    }

    /**
     * Null input leaves every field null. A name that fails its node.i check leaves its field
     * null.
     */
    public RecipeIngredient(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        o node = (o) object;

        // unit and title go straight to envelope.get, without the null and type checks used for
        // the scalar fields.
        if (node.i("unit"))
            this.unit = ((RecipeUnit) envelope.get(node.e("unit"), RecipeUnit.class));
        Object value;
        p primitive;
        if (node.i("quantity")) {
            value = node.e("quantity");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                // new BigDecimal throws NumberFormatException on text that is not a plain decimal,
                // such as "1,5".
                if (primitive.toString() != null)
                    this.quantity = new BigDecimal(primitive.toString());
            } else if ((value != null) && ((value instanceof BigDecimal))) {
                this.quantity = ((BigDecimal) value);
            }
        }
        if (node.i("title"))
            this.title = ((RecipeIngredientTitle) envelope.get(node.e("title"), RecipeIngredientTitle.class));
        if (node.i("ean")) {
            value = node.e("ean");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.ean = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.ean = ((String) value);
            }
        }
        if (node.i("hint")) {
            value = node.e("hint");
            if ((value != null) && ((value.getClass().equals(p.class)))) {
                primitive = (p) value;
                if (primitive.toString() != null)
                    this.hint = primitive.toString();
            } else if ((value != null) && ((value instanceof String)))
                this.hint = ((String) value);
        }
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
