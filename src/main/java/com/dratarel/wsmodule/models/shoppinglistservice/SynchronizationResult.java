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
 * Wire model for a synchronization reply. Property indices are fixed: 0 session, 1 shoppingLists,
 * 2 conflicts. getProperty and getPropertyInfo must keep these indices, and getPropertyCount must
 * stay 3.
 */
public class SynchronizationResult extends a_2 implements g, Serializable {

    /**
     * Defaults to 0. A reply without a "session" entry, or whose value is neither a p nor an
     * Integer, leaves 0 here rather than null.
     */
    public Integer session = 0;
    public ShoppingListResults shoppingLists;
    public SynchronizationConflict conflicts;

    public SynchronizationResult() {
    }

    public SynchronizationConflict getConflicts() {
        return conflicts;
    }

    @Override
    public Object getProperty(int number) {
        // session is returned as is, even if setSession stored null. Only the two object fields
        // fall back to p.NullSkip.
        if (number == 0)
            return this.session;
        if (number == 1)
            return (shoppingLists == null) ? p.NullSkip : shoppingLists;
        if (number == 2)
            return (conflicts == null) ? p.NullSkip : conflicts;
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int number, Hashtable hashtable, n propertyInfo) {

        if (number == 0) {
            propertyInfo.e = n.INTEGER_CLASS;
            propertyInfo.a = "session";
            propertyInfo.b = "";
        }

        if (number == 1) {
            propertyInfo.e = n.VECTOR_CLASS;
            propertyInfo.a = "shoppingLists";
            propertyInfo.b = "";
        }

        if (number == 2) {
            propertyInfo.e = SynchronizationConflict.class;
            propertyInfo.a = "conflicts";
            propertyInfo.b = "";
        }

    }

    /**
     * Empty on purpose: fields are filled only by the setters or the parsing constructor.
     */
    @Override
    public void setProperty(int number, Object value) {

    }

    public Integer getSession() {
        return session;
    }

    public ShoppingListResults getShoppingLists() {
        return shoppingLists;
    }

    public void setConflicts(SynchronizationConflict conflicts) {
        this.conflicts = conflicts;
    }

    public void setSession(Integer session) {
        this.session = session;
    }

    public void setShoppingLists(ShoppingListResults shoppingLists) {
        this.shoppingLists = shoppingLists;
    }

    /**
     * A null obj leaves every field at its default. Any other obj must be an o, or the cast throws
     * ClassCastException.
     */
    public SynchronizationResult(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if(obj == null)
            return;
        o soapObject = (o)obj;

        if(soapObject.i("session")){
            Object __objsession = soapObject.e("session");
            if (__objsession != null &&  __objsession.getClass().equals(p.class)) {
                p j = (p) __objsession;
                // Integer.parseInt throws NumberFormatException on non-numeric text, which aborts
                // the whole constructor.
                if (j.toString() != null)
                    session = Integer.parseInt( j.toString());
            }else if (__objsession!= null && __objsession instanceof Integer) {
                session = (Integer)__objsession;
            }
        }

        if(soapObject.i("shoppingLists")){
            Object __objshoppingLists = soapObject.e("shoppingLists");
            // The entry's value is handed to ShoppingListResults even when it is null.
            shoppingLists = new ShoppingListResults(__objshoppingLists,__envelope);
        }

        if(soapObject.i("conflicts")){
            Object __objconflicts = soapObject.e("conflicts");
            conflicts = (SynchronizationConflict)__envelope.get(__objconflicts, SynchronizationConflict.class);
        }

    }

}
