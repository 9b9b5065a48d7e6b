/*
 * Holds one list conflict in a form ksoap2 can write and read: a hash, the cause from the server,
 * the cause from the mobile side, and a list of offered solutions. For writing, ksoap2 walks
 * properties 0 to 3 through getPropertyCount, getPropertyInfo and getProperty, so the index order
 * in those three methods must stay aligned. For reading, the constructor taking a SoapObject reads
 * each child by name. It hands the two causes to the envelope's get and builds the solutions with
 * ListConflictSolutions' own parsing constructor. setProperty ignores its input, so no field is
 * filled through it.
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

public class ListConflict extends AttributeContainer implements KvmSerializable, Serializable {
    public String hash;
    public ListConflictCause serverCause;
    public ListConflictCause mobileCause;
    public ListConflictSolutions solutions;

    public ListConflict() {
    }


    /**
     * Get instance vars
     */

    public String getHash() {
        return this.hash;
    }

    public ListConflictCause getMobileCause() {
        return this.mobileCause;
    }

    /**
     * Maps index 0 to 3 to hash, serverCause, mobileCause and solutions, in the same order that
     * getPropertyInfo names them; any other index yields null. Unlike ListConflictCause, a null
     * field is returned as null rather than as SoapPrimitive.NullSkip.
     */
    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.hash;
        } else if (index == 1) {
            return this.serverCause;
        } else if (index == 2) {
            return this.mobileCause;
        } else if (index == 3) {
            return this.solutions;
        }
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "hash";
            info.namespace = "";
        }

        if (index == 1) {
            info.type = ListConflictCause.class;
            info.name = "serverCause";
            info.namespace = "";
        }

        if (index == 2) {
            info.type = ListConflictCause.class;
            info.name = "mobileCause";
            info.namespace = "";
        }

        if (index == 3) {
            // solutions is declared as PropertyInfo.VECTOR_CLASS because ListConflictSolutions extends
            // Vector.
            info.type = PropertyInfo.VECTOR_CLASS;
            info.name = "solutions";
            info.namespace = "";
        }
    }

    public ListConflictCause getServerCause() {
        return this.serverCause;
    }

    public ListConflictSolutions getSolutions() {
        return this.solutions;
    }

    /**
     * Set instance vars
     */

    public void setHash(String object) {
        this.hash = object;
    }

    public void setMobileCause(ListConflictCause object) {
        this.mobileCause = object;
    }

    /**
     * Ignores its arguments; incoming values are read by the parsing constructor instead.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public void setServerCause(ListConflictCause object) {
        this.serverCause = object;
    }

    public void setSolutions(ListConflictSolutions object) {
        this.solutions = object;
    }


    /**
     * A field whose child is absent stays null, and a null source returns at once with every field
     * null. Any other source must be a SoapObject, or the cast throws ClassCastException.
     */
    public ListConflict(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;


        SoapObject __body = (SoapObject) pObjSrc;
        if (__body.hasProperty("hash")) {
            Object j = __body.getProperty("hash");
            // The value may arrive as a SoapPrimitive, read through toString, or as a plain String. Any other
            // type leaves hash unset.
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.hash = marker.toString();
                }
            } else if (j != null && j instanceof String)
                this.hash = (String) j;
        }
        // Each cause is converted by pEnvelope.get with ListConflictCause as the target type. The
        // result is then cast, so a value of another type would throw ClassCastException.
        if (__body.hasProperty("serverCause"))
            this.serverCause = (ListConflictCause) pEnvelope.get(__body
                    .getProperty("serverCause"), ListConflictCause.class);
        if (__body.hasProperty("mobileCause"))
            this.mobileCause = (ListConflictCause) pEnvelope.get(__body
                    .getProperty("mobileCause"), ListConflictCause.class);
        // solutions is built whenever the element is present, even when its value is null;
        // ListConflictSolutions then returns early and leaves an empty list.
        if (__body.hasProperty("solutions")) {
            Object j = __body.getProperty("solutions");
            this.solutions = new ListConflictSolutions(j, pEnvelope);
        }
    }


    /**
     * Get property count
     */
    @Override
    public int getPropertyCount() {
        // Fixed at 4 to match indexes 0 to 3, so adding or removing a field means updating this
        // method, getProperty and getPropertyInfo together.
        return 4;
    }
}
