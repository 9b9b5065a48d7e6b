/*
 * Bundles a conflict-resolution call: a session number, a flag for team list support, and a list
 * of chosen ConflictSolution entries. Outgoing properties are laid out as session at 0 and
 * teamlistSupported at 1, then one property per conflictSolution entry from index 2 on, all under
 * the repeated name conflictSolution. The parsing constructor reads session and teamlistSupported
 * by name and gathers every child named conflictSolution in order, converting each one through the
 * envelope. conflictSolution must be non-null before the object is written, since the count and
 * the index checks read its size.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

public class ResolveConflicts extends AttributeContainer implements KvmSerializable, Serializable {
    public Integer session;
    public ArrayList<ConflictSolution> conflictSolution;
    public Boolean teamlistSupported;

    public ResolveConflicts() {
    }


    /**
     * Get instance vars
     */

    public ArrayList<ConflictSolution> getConflictSolution() {
        return this.conflictSolution;
    }


    /**
     * Example: with three solutions, getPropertyCount returns 5. Indexes 2, 3 and 4 return
     * conflictSolution.get(0), get(1) and get(2), and index 5 or more returns null.
     */
    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.session;
        } else if (index == 1) {
            // A null teamlistSupported is replaced by SoapPrimitive.NullSkip, while a null session is returned
            // as is.
            return this.teamlistSupported == null ? SoapPrimitive.NullSkip : this.teamlistSupported;
        } else if (index >= 2 && index < this.conflictSolution.size() + 2) {
            return this.conflictSolution.get(index - 2);
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // The fixed 2 counts session and teamlistSupported, which come before the list entries.
        return conflictSolution.size() + 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {

        if (index == 0) {
            info.type = PropertyInfo.INTEGER_CLASS;
            info.name = "session";
            info.namespace = "";
        }
        if (index == 1) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "teamlistSupported";
            info.namespace = "";
        }

        if (index >= 2 && index <= this.conflictSolution.size() + 2) {
            info.type = ConflictSolution.class;
            info.name = "conflictSolution";
            info.namespace = "";
        }
    }

    /**
     * Get instance vars
     */
    public Integer getSession() {
        return this.session;
    }

    public Boolean isTeamlistSupported() {
        return this.teamlistSupported;
    }

    /**
     * Set instance vars
     */

    public void setConflictSolution(ArrayList<ConflictSolution> object) {
        this.conflictSolution = object;
    }


    public void setSession(Integer object) {
        this.session = object;
    }

    public void setTeamlistSupported(Boolean teamlistSupported) {
        this.teamlistSupported = teamlistSupported;
    }

    /**
     * Ignores its arguments; incoming values are read by the parsing constructor instead.
     */
    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public ResolveConflicts(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;


        SoapObject __body = (SoapObject) pObjSrc;
        if (__body.hasProperty("session")) {
            Object j = __body.getProperty("session");
            // Text that is not an integer makes Integer.parseInt throw NumberFormatException,
            // which leaves the constructor unfinished.
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.session = Integer.parseInt(marker.toString());
                }
            } else if (j != null && j instanceof Integer)
                this.session = (Integer) j;
        }
        // The loop visits every child and keeps those named conflictSolution, so session and
        // teamlistSupported are passed over. Once the name is present, the list is replaced by a
        // new one even if no entry has a non-null value.
        if (__body.hasProperty("conflictSolution")) {
            int length = __body.getPropertyCount();
            this.conflictSolution = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                ConflictSolution temp = null;
                Object j = null;
                PropertyInfo info = new PropertyInfo();
                __body.getPropertyInfo(i, info);
                if (info.getValue() != null && info.name.equals("conflictSolution")) {
                    j = info.getValue();
                    // The converted value is cast, so pEnvelope.get must yield a ConflictSolution
                    // for this target class.
                    temp = (ConflictSolution) pEnvelope.get(j, ConflictSolution.class);
                    this.conflictSolution.add(temp);
                }
            }
        }
        // Boolean.valueOf gives true only for the text true in any letter case. For example, TRUE
        // gives true, while 1 or yes gives false.
        if (__body.hasProperty("teamlistSupported")) {
            Object j = __body.getProperty("teamlistSupported");
            if (j != null && j
                    .getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) j;
                if(marker.toString() != null){
                    this.teamlistSupported = Boolean.valueOf(marker.toString());
                }
            } else if (j != null && j instanceof Boolean)
                this.teamlistSupported = (Boolean) j;
        }
    }


}
