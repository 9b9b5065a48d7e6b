package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Wire order is id, name, items, read. All three property methods must agree on it.
 */
public class ShoppingList extends a_2 implements g, Serializable {
    private Integer id;
    private String name;
    private ShoppingListItems items;
    private Boolean read;

    public ShoppingList() {
    }

    /**
     * read has only private accessors, so outside this class it is filled only by the receiving
     * constructor.
     */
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
            // Null items or read are replaced by p.NullSkip, while a null id or name is returned
            // as is.
            return this.items == null ? p.NullSkip : this.items;
        } else if (index == 3) {
            return this.read == null ? p.NullSkip : this.read;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 4;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                n info) {

        if (index == 0) {
            info.e = n.INTEGER_CLASS;
            info.a = "id";
            info.b = "";
        }

        if (index == 1) {
            info.e = n.STRING_CLASS;
            info.a = "name";
            info.b = "";
        }

        if (index == 2) {
            // items is declared as n.VECTOR_CLASS because ShoppingListItems extends Vector.
            info.e = n.VECTOR_CLASS;
            info.a = "items";
            info.b = "";
        }

        if (index == 3) {
            info.e = n.BOOLEAN_CLASS;
            info.a = "read";
            info.b = "";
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
     * Package-private. Fields whose elements are absent stay null.
     */
    ShoppingList(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;

        Object j = null;
        o __body = (o) pObjSrc;
        if (__body.i("id")) {
            j = __body.e("id");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    // Integer.parseInt throws NumberFormatException when the text is not a whole
                    // number.
                    this.id = Integer.parseInt(marker.toString());
                }
            } else if (j != null && j instanceof Integer)
                this.id = (Integer) j;
        }
        if (__body.i("name")) {
            j = __body.e("name");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    this.name = marker.toString();
                }
            } else if (j != null && j instanceof String)
                this.name = (String) j;
        }
        if (__body.i("items")) {
            j = __body.e("items");
            // The items element is handed whole to ShoppingListItems, which walks its children.
            this.items = new ShoppingListItems(j, pEnvelope);
        }
        if (__body.i("read")) {
            j = __body.e("read");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    // Boolean.valueOf gives true only for "true" in any letter case.
                    this.read = Boolean.valueOf(marker.toString());
                }
            } else if (j != null && j instanceof Boolean)
                this.read = (Boolean) j;
        }
    }

}
