package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Every element is written under the same name "solution", whatever its index.
 */
public class ListConflictSolutions extends Vector<Solution> implements g {
    @Override
    public Object getProperty(int index) {
        return this.get(index);
    }

    @Override
    public int getPropertyCount() {
        return this.size();
    }

    public ListConflictSolutions() {
    }

    @Override
    public void setProperty(int index, Object value) {
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                n info) {
        info.a = "solution";
        info.e = Solution.class;
        info.b = "";
    }

    public ListConflictSolutions(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;
        o __soapBody = (o) pObjSrc;
        int __length = __soapBody.getPropertyCount();
        for (int i = 0; i < __length; i++) {
            // Only children that are a_2 are kept, each becoming a Solution through
            // Solution.fromString of its string form. Other children are skipped.
            if (__soapBody.getProperty(i) != null && __soapBody.getProperty(i) instanceof a_2) {
                this.add(Solution.fromString(((a_2) __soapBody.getProperty(i)).toString()));
            }
        }
    }

}
