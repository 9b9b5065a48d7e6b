package com.dratarel.wsmodule.models.retailerservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.util.Hashtable;

/**
 * Wrapper with a single property, index 0, which holds the actions list.
 */
public class HotspotActions extends a_2 implements g {
    private Actions actions;

    public HotspotActions() {
    }

    public Actions getActions() {
        return actions;
    }

    @Override
    public Object getProperty(int i) {
        if (i == 0) {
            if (actions == null) {
                return p.NullSkip;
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
    public void getPropertyInfo(int i, Hashtable hashtable, n property) {
        if (i == 0) {
            property.e = n.VECTOR_CLASS;
            property.a = "actions";
            property.b = "";
        }
    }

    public void setActions(Actions actions) {
        this.actions = actions;
    }

    @Override
    public void setProperty(int i, Object o) {
        // do nothing
    }

    public HotspotActions(final Object object, final ExtendedSoapSerializationEnvelope eenvelope) {
        // A null body leaves actions null.
        if(object == null) return;

        o body = (o) object;

        // When body.i rejects the name, actions stays null. Otherwise Actions is built from
        // whatever body.e returns, which may be null.
        if(body.i("actions")) {
            Object actionsObj = body.e("actions");
            actions = new Actions(actionsObj, eenvelope);
        }
    }
}
