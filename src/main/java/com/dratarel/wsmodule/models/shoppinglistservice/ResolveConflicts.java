package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Index 0 is session, 1 is teamlistSupported and 2 onward are the entries of conflictSolution.
 * With two solutions the count is 4, and index 3 returns conflictSolution.get(1).
 */
public class ResolveConflicts extends a_2 implements g, Serializable {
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


    @Override
    public Object getProperty(int index) {
        if (index == 0) {
            return this.session;
        } else if (index == 1) {
            // A null teamlistSupported is replaced by p.NullSkip, while a null session is returned
            // as is.
            return this.teamlistSupported == null ? p.NullSkip : this.teamlistSupported;
        } else if (index >= 2 && index < this.conflictSolution.size() + 2) {
            return this.conflictSolution.get(index - 2);
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // conflictSolution must be set before serializing, since the count reads its size.
        return conflictSolution.size() + 2;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, n info) {

        if (index == 0) {
            info.e = n.INTEGER_CLASS;
            info.a = "session";
            info.b = "";
        }
        if (index == 1) {
            info.e = n.BOOLEAN_CLASS;
            info.a = "teamlistSupported";
            info.b = "";
        }

        if (index >= 2 && index <= this.conflictSolution.size() + 2) {
            info.e = ConflictSolution.class;
            info.a = "conflictSolution";
            info.b = "";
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

    @Override
    public void setProperty(int arg0, Object arg1) {
    }

    public ResolveConflicts(Object pObjSrc, ExtendedSoapSerializationEnvelope pEnvelope) {
        if (pObjSrc == null)
            return;


        o __body = (o) pObjSrc;
        if (__body.i("session")) {
            Object j = __body.e("session");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    // Integer.parseInt throws NumberFormatException when the text is not a whole
                    // number.
                    this.session = Integer.parseInt(marker.toString());
                }
            } else if (j != null && j instanceof Integer)
                this.session = (Integer) j;
        }
        // Solutions come as repeated "conflictSolution" elements, so all children of the body are
        // scanned, matched by name and converted through pEnvelope.get. The list stays null when
        // no such element is present.
        if (__body.i("conflictSolution")) {
            int length = __body.getPropertyCount();
            this.conflictSolution = new ArrayList<>();
            for (int i = 0; i < length; i++) {
                ConflictSolution temp = null;
                Object j = null;
                n info = new n();
                __body.a(i, info);
                if (info.g() != null && info.a.equals("conflictSolution")) {
                    j = info.g();
                    temp = (ConflictSolution) pEnvelope.get(j, ConflictSolution.class);
                    this.conflictSolution.add(temp);
                }
            }
        }
        if (__body.i("teamlistSupported")) {
            Object j = __body.e("teamlistSupported");
            if (j != null && j
                    .getClass().equals(p.class)) {
                p marker = (p) j;
                if(marker.toString() != null){
                    // Boolean.valueOf gives true only for "true" in any letter case. Any other
                    // text gives false.
                    this.teamlistSupported = Boolean.valueOf(marker.toString());
                }
            } else if (j != null && j instanceof Boolean)
                this.teamlistSupported = (Boolean) j;
        }
    }


}
