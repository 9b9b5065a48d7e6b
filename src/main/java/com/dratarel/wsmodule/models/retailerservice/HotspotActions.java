/*
 * Wraps one Actions value for ksoap2. When written, it exposes a single property at index 0, named
 * "actions" and typed as a vector. A null value becomes SoapPrimitive.NullSkip, so the serializer
 * leaves that element out. When read, the body constructor hands the "actions" child of a
 * SoapObject, together with the envelope, to the Actions constructor.
 */
package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

public class HotspotActions extends AttributeContainer implements KvmSerializable {
    private Actions actions;

    public HotspotActions() {
    }

    public Actions getActions() {
        return actions;
    }

    @Override
    public Object getProperty(int i) {
        // Any index other than 0 returns null; getPropertyCount limits callers to index 0.
        if (i == 0) {
            if (actions == null) {
                return SoapPrimitive.NullSkip;
            }
            return actions;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 1;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo property) {
        if (i == 0) {
            property.type = PropertyInfo.VECTOR_CLASS;
            property.name = "actions";
            property.namespace = "";
        }
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    /**
     * Writes by index are ignored, so actions changes only through setActions or the body
     * constructor.
     */
    @Override
    public void setProperty(int i, Object o) {
        // do nothing
    }

    public HotspotActions(final Object object, final ExtendedSoapSerializationEnvelope eenvelope) {
        // A null body leaves actions null, and a value that is not a SoapObject fails the cast
        // with ClassCastException.
        if(object == null) return;

        SoapObject body = (SoapObject) object;

        // When body.hasProperty rejects the name, actions stays null. Otherwise Actions is built from
        // whatever body.getProperty returns, which may be null.
        if(body.hasProperty("actions")) {
            Object actionsObj = body.getProperty("actions");
            actions = new Actions(actionsObj, eenvelope);
        }
    }
}
