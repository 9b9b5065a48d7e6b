/*
 * Represents a shopping list with an id, a name, its items and a read flag, in the form ksoap2
 * writes and reads. The four properties have fixed indexes 0 to 3, shared by getProperty and
 * getPropertyInfo. The parsing constructor fills the same fields by element name and builds items
 * with ShoppingListItems' own parser. read has no public accessor, so code outside this class can
 * only have it set through that constructor.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class ShoppingList extends AttributeContainer implements KvmSerializable, Serializable {
    private Integer id;
    private String name;
    private ShoppingListItems items;
    private Boolean read;

    public ShoppingList() {
    }

    private Boolean getRead() {
        return read;
    }

    private void setRead(Boolean read) {
        this.read = read;
    }

    /**
     * Get instance vars
     */

    public Integer getId() {
        return this.id;
    }

    public ShoppingListItems getItems() {
        return items;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.id;
        } else if (index == 1) {
            return this.name;
        } else if (index == 2) {
            // Null items or read are replaced by SoapPrimitive.NullSkip, while a null id or name is returned
            // as is.
            return this.items == null ? SoapPrimitive.NullSkip : this.items;
        } else if (index == 3) {
            return this.read == null ? SoapPrimitive.NullSkip : this.read;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Always 4, matching the indexes 0 to 3 used by getProperty and getPropertyInfo.
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                PropertyInfo info) {

        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "id";
            info.namespace = "";
        }

        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "name";
            info.namespace = "";
        }

        if (index == 2) {
            // items is declared as PropertyInfo.VECTOR_CLASS because ShoppingListItems extends Vector.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "items";
            info.namespace = "";
        }

        if (index == 3) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "read";
            info.namespace = "";
        }
    }

    /**
     * Set instance vars
     */
    public void setId(Integer object) {
        this.id = object;
    }

    public void setItems(ShoppingListItems object1) {
        this.items = object1;
    }

    public void setName(String object) {
        this.name = object;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    /**
     * Package-private, so only code in this package can build a list from a SoapObject. A null
     * source leaves every field null, and a source that is not a SoapObject throws
     * ClassCastException. The shared local j is reused for each child in turn.
     */
    ShoppingList(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;

        Object j = null;
        SoapObject __body = (SoapObject) pObjSrc;
        // id accepts a SoapPrimitive parsed as an integer, or a value that is already an Integer.
        // For example, the text 42 gives id 42, while the text abc throws NumberFormatException.
        if (__body.hasProperty("id")) {
            j = __body.getProperty("id");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.id = Integer.parseInt(marker.toString());
                }
            } else if (j != null && j instanceof Integer)
                this.id = (Integer) j;
        }
        if (__body.hasProperty("name")) {
            j = __body.getProperty("name");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.name = marker.toString();
                }
            } else if (j != null && j instanceof String)
                this.name = (String) j;
        }
        // items is created whenever the element is present, so a null child value gives an empty
        // ShoppingListItems rather than null.
        if (__body.hasProperty("items")) {
            j = __body.getProperty("items");
            this.items = new ShoppingListItems(j, pEnvelope);
        }
        // Boolean.valueOf maps only the text true, in any case, to true; any other text, including
        // 1, sets read to false.
        if (__body.hasProperty("read")) {
            j = __body.getProperty("read");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.read = Boolean.valueOf(marker.toString());
                }
            } else if (j != null && j instanceof Boolean)
                this.read = (Boolean) j;
        }
    }

}
