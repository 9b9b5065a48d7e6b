/*
 * Describes one side's cause of a list conflict: a name, an action and a previous name. It follows
 * the same ksoap2 shape as ListConflict, with three indexed properties for writing and a parsing
 * constructor that reads children by name. action is the only field that is not a string. It is
 * written in its string form and read back through ListAction.fromString, so the two conversions
 * must agree on the text. A child that is absent or of an unexpected type leaves its field null.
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

public class ListConflictCause extends AttributeContainer implements KvmSerializable, Serializable {
    public String name;
    public ListAction action;
    public String oldName;

    public ListConflictCause() {
    }


    /**
     * Get instance vars
     */

    public ListAction getAction() {
        return this.action;
    }

    public String getName() {
        return this.name;
    }

    public String getOldName() {
        return this.oldName;
    }

    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.name;
        } else if (index == 1) {
            // action goes out as its string form, which is why getPropertyInfo declares it
            // STRING_CLASS. A null action or oldName is replaced by SoapPrimitive.NullSkip, while a null name
            // is returned as is.
            return this.action != null ? this.action.toString() : SoapPrimitive.NullSkip;
        } else if (index == 2) {
            return this.oldName == null ? SoapPrimitive.NullSkip : this.oldName;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "name";
            info.namespace = "";
        }

        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "action";
            info.namespace = "";
        }

        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "oldName";
            info.namespace = "";
        }
    }

    /**
     * Set instance vars
     */
    public void setAction(ListAction object) {
        this.action = object;
    }


    public void setName(String object) {
        this.name = object;
    }

    public void setOldName(String object) {
        this.oldName = object;
    }

    /**
     * Ignores its arguments; incoming values are read by the parsing constructor instead.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }


    /**
     * Each child is accepted either as a SoapPrimitive, read by its text, or as a value already of
     * the field's type; anything else is ignored. A null source leaves all three fields null.
     */
    public ListConflictCause(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;


        SoapObject __body = (SoapObject) pObjSrc;
        if (__body.hasProperty("name")) {
            Object j = __body.getProperty("name");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.name = marker.toString();
                }
            } else if (j != null && j instanceof String)
                this.name = (String) j;
        }
        // For a SoapPrimitive child, its text is handed to ListAction.fromString; a child that is
        // already a ListAction is taken as is.
        if (__body.hasProperty("action")) {
            Object j = __body.getProperty("action");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.action = ListAction.fromString(marker.toString());
                }
            } else if (j != null && j instanceof ListAction)
                this.action = (ListAction) j;
        }
        if (__body.hasProperty("oldName")) {
            Object j = __body.getProperty("oldName");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.oldName = marker.toString();
                }
            } else if (j != null && j instanceof String)
                this.oldName = (String) j;
        }
    }


    /**
     * Get property count
     */
    @Override
    public int getPropertyCount() {
        // Three properties, name, action and oldName, at indexes 0 to 2; keep this count in step
        // with getProperty and getPropertyInfo.
        return 3;
    }
}
