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
 * Wire order is name, then checked. All three property methods must agree on it.
 */
public class ShoppingListItem extends a_2 implements g, Serializable {
    private String name;
    private Boolean isChecked;

    public ShoppingListItem() {
    }


    /**
     * Get instance vars
     */

    public String getName() {
        return this.name;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.name;
        } else if (index == 1) {
            // isChecked is returned even when null and is not replaced by p.NullSkip.
            return this.isChecked;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                n info) {

        if (index == 0) {
            info.e = n.STRING_CLASS;
            info.a = "name";
            info.b = "";
        }

        if (index == 1) {
            info.e = n.BOOLEAN_CLASS;
            // The element is named "checked", not after the field isChecked. The constructor reads
            // the same name.
            info.a = "checked";
            info.b = "";
        }
    }

    public Boolean isChecked() {
        return this.isChecked;
    }

    /**
     * Set instance vars
     */
    public void setChecked(Boolean object) {
        this.isChecked = object;
    }

    public void setName(String object) {
        this.name = object;
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public ShoppingListItem(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;

        Object j = null;

        o __body = (o) pObjSrc;
        // Fields whose elements are absent stay null.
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
        if (__body.i("checked")) {
            j = __body.e("checked");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    // Boolean.valueOf gives true only for "true" in any letter case. Any other
                    // text gives false.
                    this.isChecked = Boolean.valueOf(marker.toString());
                }
            } else if (j != null && j instanceof Boolean)
                this.isChecked = (Boolean) j;
        }
    }
}
