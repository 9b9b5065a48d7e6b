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
 * Wire order is name, action, oldName. The index mapping must stay the same in getProperty,
 * getPropertyInfo and getPropertyCount.
 */
public class ListConflictCause extends a_2 implements g, Serializable {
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
            // STRING_CLASS. A null action or oldName is replaced by p.NullSkip, while a null name
            // is returned as is.
            return this.action != null ? this.action.toString() : p.NullSkip;
        } else if (index == 2) {
            return this.oldName == null ? p.NullSkip : this.oldName;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, n info) {

        if (index == 0) {
            info.e = n.STRING_CLASS;
            info.a = "name";
            info.b = "";
        }

        if (index == 1) {
            info.e = n.STRING_CLASS;
            info.a = "action";
            info.b = "";
        }

        if (index == 2) {
            info.e = n.STRING_CLASS;
            info.a = "oldName";
            info.b = "";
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

    @Override
    public void setProperty(int arg0, Object arg1) {
    }


    public ListConflictCause(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;


        // Fields whose elements are absent, or hold a value of another type, stay null.
        o __body = (o) pObjSrc;
        if (__body.i("name")) {
            Object j = __body.e("name");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    this.name = marker.toString();
                }
            } else if (j != null && j instanceof String)
                this.name = (String) j;
        }
        // Text is turned back into the enum through ListAction.fromString. A value already of type
        // ListAction is taken directly.
        if (__body.i("action")) {
            Object j = __body.e("action");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    this.action = ListAction.fromString(marker.toString());
                }
            } else if (j != null && j instanceof ListAction)
                this.action = (ListAction) j;
        }
        if (__body.i("oldName")) {
            Object j = __body.e("oldName");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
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
        // Must match the three indices handled by getProperty and getPropertyInfo.
        return 3;
    }
}
