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
 * Wire order is hash, serverCause, mobileCause, solutions. getProperty, getPropertyInfo and
 * getPropertyCount must all use the same indices.
 */
public class ListConflict extends a_2 implements g, Serializable {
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

    @Override
    public Object getProperty(int index) {
        // Indices outside 0 to 3 yield null.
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
    public void getPropertyInfo(int index, Hashtable properties, n info) {

        if (index == 0) {
            info.e = n.STRING_CLASS;
            info.a = "hash";
            info.b = "";
        }

        if (index == 1) {
            info.e = ListConflictCause.class;
            info.a = "serverCause";
            info.b = "";
        }

        if (index == 2) {
            info.e = ListConflictCause.class;
            info.a = "mobileCause";
            info.b = "";
        }

        if (index == 3) {
            // solutions is declared as n.VECTOR_CLASS because ListConflictSolutions extends
            // Vector.
            info.e = n.VECTOR_CLASS;
            info.a = "solutions";
            info.b = "";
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

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public void setServerCause(ListConflictCause object) {
        this.serverCause = object;
    }

    public void setSolutions(ListConflictSolutions object) {
        this.solutions = object;
    }


    public ListConflict(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;


        // Each field is read only when its element is present. Absent elements leave the field
        // null.
        o __body = (o) pObjSrc;
        if (__body.i("hash")) {
            Object j = __body.e("hash");
            // The value may arrive as a p, read through toString, or as a plain String. Any other
            // type leaves hash unset.
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    this.hash = marker.toString();
                }
            } else if (j != null && j instanceof String)
                this.hash = (String) j;
        }
        if (__body.i("serverCause"))
            this.serverCause = (ListConflictCause) pEnvelope.get(__body
                    .e("serverCause"), ListConflictCause.class);
        if (__body.i("mobileCause"))
            this.mobileCause = (ListConflictCause) pEnvelope.get(__body
                    .e("mobileCause"), ListConflictCause.class);
        if (__body.i("solutions")) {
            Object j = __body.e("solutions");
            // The solutions element is handed whole to ListConflictSolutions, which walks its
            // children.
            this.solutions = new ListConflictSolutions(j, pEnvelope);
        }
    }


    /**
     * Get property count
     */
    @Override
    public int getPropertyCount() {
        // Must match the four indices handled by getProperty and getPropertyInfo.
        return 4;
    }
}
