package com.dratarel.wsmodule.remote;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Five string properties exposed by index 0–4. getPropertyCount, getProperty and getPropertyInfo
 * must agree on this order, so adding or moving a field means changing all three together.
 */
class PhoneDetails extends f.d.e.a_2 implements f.d.e.g, Serializable {

    private String brand;

    private String countryAlpha2;

    private String phoneName;

    private String phoneNumber;

    private String serialNumber;

    public PhoneDetails() {
    }

    public String getBrand() {
        return brand;
    }

    public String getCountryAlpha2() {
        return countryAlpha2;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public Object getProperty(int index) {
        // A null brand, phoneName, phoneNumber or serialNumber comes back as NullSkip, not null.
        // countryAlpha2 at index 1 is returned as it stands, null included.
        if(index == 0)
            return ((brand == null) ? (Object)f.d.e.p.NullSkip : (Object) brand);
        if(index == 1)
            return countryAlpha2;
        if(index == 2)
            return ((phoneName == null) ? (Object)f.d.e.p.NullSkip : (Object) phoneName);
        if(index == 3)
            return ((phoneNumber == null) ? (Object)f.d.e.p.NullSkip : (Object) phoneNumber);
        if(index == 4)
            return ((serialNumber == null) ? (Object)f.d.e.p.NullSkip : (Object) serialNumber);
        // Any index outside 0–4 yields null.
        return null;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable hashtable, f.d.e.n info) {
        // An index outside 0–4 leaves info exactly as it was passed in.
        if(index == 0)
        {
            info.e = f.d.e.n.STRING_CLASS;
            info.a = "brand";
            info.b = "";
        }
        if(index == 1)
        {
            info.e = f.d.e.n.STRING_CLASS;
            info.a = "countryAlpha2";
            info.b = "";
        }
        if(index == 2)
        {
            info.e = f.d.e.n.STRING_CLASS;
            info.a = "phoneName";
            info.b = "";
        }
        if(index == 3)
        {
            info.e = f.d.e.n.STRING_CLASS;
            info.a = "phoneNumber";
            info.b = "";
        }
        if(index == 4)
        {
            info.e = f.d.e.n.STRING_CLASS;
            info.a = "serialNumber";
            info.b = "";
        }
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public int getPropertyCount() {
        return 5;
    }

    @Override
    public void setProperty(int index, Object obj) { }

    void setBrand(String brand) {
        this.brand = brand;
    }

    void setCountryAlpha2(String countryAlpha2) {
        this.countryAlpha2 = countryAlpha2;
    }

    void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    /**
     * A null source leaves every field null. Any other object must be an f.d.e.o, or the cast
     * throws ClassCastException.
     */
    PhoneDetails(Object phoneDetails, ExtendedSoapSerializationEnvelope envelope) {
        if(phoneDetails == null)
            return;

        f.d.e.o soapPrimitiveResultObject = (f.d.e.o)phoneDetails;

        // Each field is read the same way. If the i check fails, or the value is neither exactly
        // f.d.e.p nor a String, the field stays null.
        if(soapPrimitiveResultObject.i("brand"))
        {
            Object obj = soapPrimitiveResultObject.e("brand");

            // This is an exact class match, so a subclass of f.d.e.p falls through to the String
            // test and is not taken.
            if(obj != null && obj.getClass().equals(f.d.e.p.class)){
                f.d.e.p prim = (f.d.e.p)obj;
                if(prim.toString()!=null)
                    brand = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                brand = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.i("countryAlpha2"))
        {
            Object obj = soapPrimitiveResultObject.e("countryAlpha2");

            if(obj != null && obj.getClass().equals(f.d.e.p.class)){
                f.d.e.p prim = (f.d.e.p)obj;
                if(prim.toString()!=null)
                    countryAlpha2 = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                countryAlpha2 = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.i("phoneName"))
        {
            Object obj = soapPrimitiveResultObject.e("phoneName");

            if(obj != null && obj.getClass().equals(f.d.e.p.class)){
                f.d.e.p prim = (f.d.e.p)obj;
                if(prim.toString()!=null)
                    phoneName = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                phoneName = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.i("phoneNumber"))
        {
            Object obj = soapPrimitiveResultObject.e("phoneNumber");

            if(obj != null && obj.getClass().equals(f.d.e.p.class)){
                f.d.e.p prim = (f.d.e.p)obj;
                if(prim.toString()!=null)
                    phoneNumber = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                phoneNumber = (String) obj;
            }
        }
        if(soapPrimitiveResultObject.i("serialNumber"))
        {
            Object obj = soapPrimitiveResultObject.e("serialNumber");

            if(obj != null && obj.getClass().equals(f.d.e.p.class)){
                f.d.e.p prim = (f.d.e.p)obj;
                if(prim.toString()!=null)
                    serialNumber = prim.toString();
            }
            else if (obj != null && obj instanceof String){
                serialNumber = (String) obj;
            }
        }
    }
}
