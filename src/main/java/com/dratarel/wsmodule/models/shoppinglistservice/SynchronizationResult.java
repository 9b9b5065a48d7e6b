/*
 * Models a synchronization reply that holds a session number, the shopping list results and a
 * conflict block, in the shape ksoap2 uses to write and read it. For output, a serializer asks
 * getPropertyCount for 3, then calls getPropertyInfo and getProperty with the same index from 0 to
 * 2 to get each entry's name, type and value, so the three methods must keep one numbering. For
 * input, the (Object, envelope) constructor looks entries up by name. It parses session itself,
 * passes shoppingLists to the ShoppingListResults constructor and hands conflicts to the envelope
 * for conversion.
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

public class SynchronizationResult extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Defaults to 0. A reply without a "session" entry, or whose value is neither a SoapPrimitive nor an
     * Integer, leaves 0 here rather than null.
     */
    public Integer session = 0;
    /**
     * Null unless it is set or a parsed reply carries a "shoppingLists" entry. While it is null,
     * index 1 yields SoapPrimitive.NullSkip.
     */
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
        // fall back to SoapPrimitive.NullSkip.
        if (number == 0)
            return this.session;
        if (number == 1)
            return (shoppingLists == null) ? SoapPrimitive.NullSkip : shoppingLists;
        if (number == 2)
            return (conflicts == null) ? SoapPrimitive.NullSkip : conflicts;
        // Any index other than 0, 1 or 2 gets null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        return 3;
    }

    @Override
    public void getPropertyInfo(int number, Hashtable hashtable, PropertyInfo propertyInfo) {

        if (number == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "session";
            propertyInfo.namespace = "";
        }

        if (number == 1) {
            propertyInfo.type = PropertyInfo.VECTOR_CLASS;
            propertyInfo.name = "shoppingLists";
            propertyInfo.namespace = "";
        }

        if (number == 2) {
            propertyInfo.type = SynchronizationConflict.class;
            propertyInfo.name = "conflicts";
            propertyInfo.namespace = "";
        }

    }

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
     * A null obj leaves every field at its default. Any other obj must be a SoapObject, or the cast throws
     * ClassCastException.
     */
    public SynchronizationResult(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if(obj == null)
            return;
        SoapObject soapObject = (SoapObject)obj;

        if(soapObject.hasProperty("session")){
            Object __objsession = soapObject.getProperty("session");
            if (__objsession != null &&  __objsession.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objsession;
                // Example: primitive text "42" gives session 42. Text that is not a decimal int
                // makes Integer.parseInt throw NumberFormatException out of the constructor.
                if (j.toString() != null)
                    session = Integer.parseInt( j.toString());
            }else if (__objsession!= null && __objsession instanceof Integer) {
                session = (Integer)__objsession;
            }
        }

        if(soapObject.hasProperty("shoppingLists")){
            Object __objshoppingLists = soapObject.getProperty("shoppingLists");
            // The raw entry value goes to the ShoppingListResults constructor without a null check
            // or a type check.
            shoppingLists = new ShoppingListResults(__objshoppingLists,__envelope);
        }

        if(soapObject.hasProperty("conflicts")){
            Object __objconflicts = soapObject.getProperty("conflicts");
            // The envelope converts the raw entry and the result is cast, so a returned value that
            // is not a SynchronizationConflict throws ClassCastException.
            conflicts = (SynchronizationConflict)__envelope.get(__objconflicts, SynchronizationConflict.class);
        }

    }

}
