package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import f.d.e.a_2;
import f.d.e.g;
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Instances are built either empty or from a deserialized object; setProperty ignores its input,
 * so this constructor and the setters are the only ways to fill the fields.
 */
public class MobileContext extends a_2 implements g, Serializable {
    public MobileContext() {

    }

    private String countryAlpha2;

    public String getCountryAlpha2() { return this.countryAlpha2; }

    private String languageAlpha2;

    public String getLanguageAlpha2() { return this.languageAlpha2; }

    /**
     * Index 0 is countryAlpha2 and 1 is languageAlpha2, matching getPropertyInfo; any other index
     * gives null.
     */
    public Object getProperty(int index) {
        if(index==0) return countryAlpha2;
        if(index==1) return languageAlpha2;
        return null;
    }

    public void getPropertyInfo(int index, Hashtable prop, n info) {
        if(index==0)
        {
            info.e = n.STRING_CLASS;
            info.a = "countryAlpha2";
            info.b = "";
        }
        if(index==1)
        {
            info.e = n.STRING_CLASS;
            info.a = "languageAlpha2";
            info.b = "";
        }
    }

    public int getPropertyCount() {
        return 2;
    }

    public void setCountryAlpha2(String countryAlpha2) { this.countryAlpha2 = countryAlpha2; }

    public void setLanguageAlpha2(String languageAlpha2) { this.languageAlpha2 = languageAlpha2; }

    public void setProperty(int index, Object prop) {
    }

    /**
     * A null o leaves both fields null, as does a field that is absent or holds neither a p nor a
     * String.
     */
    public MobileContext(Object o, ExtendedSoapSerializationEnvelope ME) {
        if(o==null) return ;
        o detail = (o) o;
        Object obj = null;
        if(detail.i("countryAlpha2"))
        {
            obj = detail.e("countryAlpha2");
            // The class test is exact, so a subclass of p fails it and the String check, and is
            // ignored.
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString()!=null) countryAlpha2 = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) countryAlpha2 = (String)obj;
        }
        if(detail.i("languageAlpha2"))
        {
            obj = detail.e("languageAlpha2");
            if (obj != null && obj.getClass().equals(p.class)) {
                p nvm = (p) obj;
                if (nvm.toString()!=null) languageAlpha2 = nvm.toString();
            }
            else if(obj !=null && obj instanceof String) languageAlpha2 = (String)obj;
        }
    }

}
