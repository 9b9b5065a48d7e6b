/*
 * Wraps a list of Solution values so ksoap2 can write it as repeated solution elements and read it
 * back from a SoapObject. Writing uses the Vector itself: the property count is its size and each
 * index returns that element. getPropertyInfo gives every index the same name and type. Reading
 * walks each child of the source in order.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

import java.util.Hashtable;
import java.util.Vector;

public class ListConflictSolutions extends Vector<Solution> implements KvmSerializable {
    /**
     * Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size minus 1,
     * unlike the model classes, which return null.
     */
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

    /**
     * Gives the same info for every index, so each element is written as a solution element of
     * type Solution.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable properties,
                                PropertyInfo info) {
        info.name = "solution";
        info.type = Solution.class;
        info.namespace = "";
    }

    /**
     * A null source returns early and leaves an empty list.
     */
    public ListConflictSolutions(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;
        SoapObject __soapBody = (SoapObject) pObjSrc;
        int __length = __soapBody.getPropertyCount();
        for (int i = 0; i < __length; i++) {
            // Only children that are AttributeContainer are kept, each becoming a Solution through
            // Solution.fromString of its string form. Other children are skipped.
            if (__soapBody.getProperty(i) != null && __soapBody.getProperty(i) instanceof AttributeContainer) {
                this.add(Solution.fromString(((AttributeContainer) __soapBody.getProperty(i)).toString()));
            }
        }
    }

}
