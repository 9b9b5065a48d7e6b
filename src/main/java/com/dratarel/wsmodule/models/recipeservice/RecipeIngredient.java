/*
 * Describes one recipe ingredient for exchange with a SOAP service through ksoap2: a unit, a
 * decimal quantity, a title with two forms, and optional ean and hint strings. For writing,
 * getPropertyCount, getProperty and getPropertyInfo together describe five elements in the order
 * unit, quantity, title, ean, hint. For reading, the second constructor looks up each one by name
 * in a SoapObject. The simple values are taken from element text, while unit and title are nested
 * nodes that the envelope converts into RecipeUnit and RecipeIngredientTitle.
 */
package com.dratarel.wsmodule.models.recipeservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

public class RecipeIngredient extends AttributeContainer implements KvmSerializable, Serializable {

    private RecipeUnit unit;
    /**
     * BigDecimal keeps the decimal digits of the text exactly, so 0.25 stays 0.25 instead of
     * becoming the nearest binary double.
     */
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
     * title is returned as it is, even when null. The other four return SoapPrimitive.NullSkip in place of
     * null. Other indices return null.
     */
    @Override
    public Object getProperty(int index) {
        if (index == 0)
            return unit == null ? SoapPrimitive.NullSkip : unit;
        // quantity goes out as its toString text, to match the STRING_CLASS type in
        // getPropertyInfo. A BigDecimal parsed from 2.50 is written as 2.50, keeping its scale.
        if (index == 1)
            return quantity != null ? quantity.toString() : SoapPrimitive.NullSkip;
        if (index == 2)
            return title;
        if (index == 3)
            return ean == null ? SoapPrimitive.NullSkip : ean;
        if (index == 4) {
            return hint == null ? SoapPrimitive.NullSkip : hint;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable prop, PropertyInfo info) {
        // Positions and names here must match getProperty and the names the constructor looks up.
        // unit and title carry their own classes as type, while quantity is typed as a string.
        if (index == 0) {
            info.type = RecipeUnit.class;
            info.name = "unit";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "quantity";
            info.namespace = "";
        }
        if (index == 2) {
            info.type = RecipeIngredientTitle.class;
            info.name = "title";
            info.namespace = "";
        }
        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "ean";
            info.namespace = "";
        }
        if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "hint";
            info.namespace = "";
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
     * Null input leaves every field null. A name that fails its node.hasProperty check leaves its field
     * null.
     */
    public RecipeIngredient(Object object, ExtendedSoapSerializationEnvelope envelope) {
        if (object == null)
            return;
        SoapObject node = (SoapObject) object;

        // unit and title are nested nodes, so they are passed whole to the envelope instead of
        // being parsed from text here, and the result is cast to the expected class.
        if (node.hasProperty("unit"))
            this.unit = ((RecipeUnit) envelope.get(node.getProperty("unit"), RecipeUnit.class));
        Object value;
        SoapPrimitive primitive;
        if (node.hasProperty("quantity")) {
            value = node.getProperty("quantity");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                // new BigDecimal accepts text such as 3, 0.5 or 1E+2. Text like 1,5 with a comma
                // throws NumberFormatException, and the constructor fails.
                if (primitive.toString() != null)
                    this.quantity = new BigDecimal(primitive.toString());
            } else if ((value != null) && ((value instanceof BigDecimal))) {
                this.quantity = ((BigDecimal) value);
            }
        }
        if (node.hasProperty("title"))
            this.title = ((RecipeIngredientTitle) envelope.get(node.getProperty("title"), RecipeIngredientTitle.class));
        if (node.hasProperty("ean")) {
            value = node.getProperty("ean");
            // ean is kept as text and not parsed as a number, so leading zeros, as in 0012, are
            // kept.
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.ean = primitive.toString();
            } else if ((value != null) && ((value instanceof String))) {
                this.ean = ((String) value);
            }
        }
        if (node.hasProperty("hint")) {
            value = node.getProperty("hint");
            if ((value != null) && ((value.getClass().equals(SoapPrimitive.class)))) {
                primitive = (SoapPrimitive) value;
                if (primitive.toString() != null)
                    this.hint = primitive.toString();
            } else if ((value != null) && ((value instanceof String)))
                this.hint = ((String) value);
        }
    }

    @Override
    public int getPropertyCount() {
        // The count is fixed at 5, matching the indices that getProperty and getPropertyInfo
        // handle.
        return 5;
    }

    @Override
    public void setProperty(int index, Object value) {

    }
}
