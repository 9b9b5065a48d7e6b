/*
 * Holds one shopping list entry, a name and a checked flag, as a two-property ksoap2 object. Both
 * writing and reading use the element name checked for the isChecked field, so the wire name
 * differs from the field name and the two sides must agree. The parsing constructor accepts each
 * value either as a SoapPrimitive to convert or as a value already of the field's type.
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

public class ShoppingListItem extends AttributeContainer implements KvmSerializable, Serializable {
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
            // isChecked is returned even when null and is not replaced by SoapPrimitive.NullSkip.
            return this.isChecked;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Two properties: name at index 0 and checked at index 1.
        return 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                PropertyInfo info) {

        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "name";
            info.namespace = "";
        }

        // The flag is written as checked, not isChecked. The parsing constructor looks for the
        // same name, so renaming only one side breaks round trips.
        if (index == 1) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "checked";
            info.namespace = "";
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

    /**
     * A null source leaves both fields null. A child of any type other than SoapPrimitive or the
     * field's own type is ignored.
     */
    public ShoppingListItem(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;

        Object j = null;

        SoapObject __body = (SoapObject) pObjSrc;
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
        // The SoapPrimitive text goes to Boolean.valueOf, so true or TRUE give true and any other
        // text, such as 1, gives false.
        if (__body.hasProperty("checked")) {
            j = __body.getProperty("checked");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.isChecked = Boolean.valueOf(marker.toString());
                }
            } else if (j != null && j instanceof Boolean)
                this.isChecked = (Boolean) j;
        }
    }
}
