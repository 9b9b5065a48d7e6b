/*
 * Extends the VpFriend friend record with a birth date, phone number, postal address fields and a
 * list of used apps, for ksoap2 SOAP transfer. Its seven slots sit after the parent's. Each method
 * reads super.getPropertyCount() as the base offset, so indexes below it fall through to VpFriend,
 * and count+0 through count+6 map to this class's fields. The constructor first lets VpFriend read
 * its own fields from the same SoapObject, then reads this class's fields by name and builds
 * usedApps through UsedApps.
 */
package com.dratarel.wsmodule.models.friendservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;
import com.dratarel.wsmodule.models.shoppinglistservice.VpFriend;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class FriendDetail extends VpFriend implements KvmSerializable, Serializable {

    /**
     * Parsed from response text by Helper.ConvertFromWebService, or taken directly when the tree
     * already holds a Date.
     */
    private Date birthDate;
    private String phoneNumber;
    private String street;
    private String postalCode;
    private String countryCode;
    private String city;
    /**
     * A nested list, sent as a vector-typed slot and rebuilt by UsedApps from its child element.
     */
    private UsedApps usedApps;

    public FriendDetail() { }

    public Date getBirthDate() { return this.birthDate; }

    public String getCity() { return this.city; }

    public String getCountryCode() { return this.countryCode; }

    public String getPhoneNumber() { return this.phoneNumber; }

    public String getPostalCode() { return this.postalCode; }

    @Override
    public Object getProperty(int i) {
        // The parent's count is the base offset. If the parent count is, say, 5, then index 5 is
        // birthDate, index 11 is usedApps, and indexes 0 through 4 go to VpFriend.
        int count = super.getPropertyCount();
        if(i == count + 0) {
            // Unlike the other fields, birthDate is returned as is, without the SoapPrimitive.NullSkip
            // substitute.
            return birthDate;
        }
        else if(i == count + 1) {
            return phoneNumber != null ? phoneNumber : SoapPrimitive.NullSkip;
        }
        else if(i == count + 2) {
            return street != null ? street : SoapPrimitive.NullSkip;
        }
        else if(i == count + 3) {
            return postalCode != null ? postalCode : SoapPrimitive.NullSkip;
        }
        else if(i == count + 4) {
            return countryCode != null ? countryCode : SoapPrimitive.NullSkip;
        }
        else if(i == count + 5) {
            return city != null ? city : SoapPrimitive.NullSkip;
        }
        else if(i == count + 6) {
            // A null list is sent as NullSkip, while an empty list is still returned as an object
            // with no children.
            return usedApps != null ? usedApps : SoapPrimitive.NullSkip;
        }
        else {
            // Indexes below count, and any index above count+6, are passed to VpFriend.
            return super.getProperty(i);
        }
    }

    @Override
    public int getPropertyCount() {
        // Must stay in step with the seven offsets used in getProperty and getPropertyInfo.
        return super.getPropertyCount() + 7;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo soapProperty) {
        // Every scalar field is declared as a string, birthDate included, and usedApps is declared
        // as a vector.
        int count = super.getPropertyCount();
        if(i == count + 0) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "birthDate";
            soapProperty.namespace = "";
        }
        if(i == count + 1) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "phoneNumber";
            soapProperty.namespace = "";
        }
        if(i == count + 2) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "street";
            soapProperty.namespace = "";
        }
        if(i == count + 3) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "postalCode";
            soapProperty.namespace = "";
        }
        if(i == count + 4) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "countryCode";
            soapProperty.namespace = "";
        }
        if(i == count + 5) {
            soapProperty.type = PropertyInfo.STRING_CLASS;
            soapProperty.name = "city";
            soapProperty.namespace = "";
        }
        if(i == count + 6) {
            soapProperty.type = PropertyInfo.VECTOR_CLASS;
            soapProperty.name = "usedApps";
            soapProperty.namespace = "";
        }
        // Runs for every index, including this class's own, and after the blocks above, so any
        // field VpFriend sets for the index is applied last and wins.
        super.getPropertyInfo(i, hashtable, soapProperty);
    }

    public String getStreet() { return this.street; }

    public UsedApps getUsedApps() { return this.usedApps; }

    public void setBirthDate(Date birthDate){ this.birthDate = birthDate; }

    public void setCity(String city) { this.city = city; }

    public void setCountryCode(String countryCode) { this.countryCode = countryCode; }

    public void setPhoneNumber(String phoneNumber) { this.phoneNumber = phoneNumber; }

    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }

    public void setStreet(String street) { this.street = street; }

    public void setUsedApps(UsedApps usedApps) { this.usedApps = usedApps; }

    public FriendDetail(Object element, ExtendedSoapSerializationEnvelope envelope) {
        // The parent is built from the same element first, and the null check comes after it, so a
        // null element still reaches VpFriend's constructor.
        super(element, envelope);
        if(element == null) return;
        // The element must be a SoapObject, or this cast throws ClassCastException.
        SoapObject root = (SoapObject)element;
        if(root.hasProperty("birthDate")) {
            Object obj = root.getProperty("birthDate");
            // Primitive text goes through Helper.ConvertFromWebService, and a Date already in the
            // tree is taken as is. Any other value leaves birthDate null.
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.birthDate = Helper.ConvertFromWebService(marker.toString());
            }
            else if(obj != null && obj instanceof Date) this.birthDate = (Date)obj;
        }
        // Each string field follows one rule: an exact SoapPrimitive gives its text, a String is
        // kept, and anything else, or a missing property, leaves the field null.
        if(root.hasProperty("phoneNumber")) {
            Object obj = root.getProperty("phoneNumber");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.phoneNumber = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.phoneNumber = (String)obj;
        }
        if(root.hasProperty("street")) {
            Object obj = root.getProperty("street");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.street = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.street = (String)obj;
        }
        if(root.hasProperty("postalCode")) {
            Object obj = root.getProperty("postalCode");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.postalCode = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.postalCode = (String)obj;
        }
        if(root.hasProperty("countryCode")) {
            Object obj = root.getProperty("countryCode");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.countryCode = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.countryCode = (String)obj;
        }
        if(root.hasProperty("city")) {
            Object obj = root.getProperty("city");
            if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive marker = (SoapPrimitive) obj;
                if(marker.toString() != null) this.city = marker.toString();
            }
            else if(obj != null && obj instanceof String) this.city = (String)obj;
        }
        if(root.hasProperty("usedApps")) {
            Object obj = root.getProperty("usedApps");
            // usedApps is built whenever the property exists, even if its value is null, in which
            // case UsedApps yields an empty list. A non-SoapObject value makes UsedApps throw
            // ClassCastException.
            this.usedApps = new UsedApps(obj, envelope);
        }
    }

    /**
     * Incoming values are applied only by the constructor, and this callback leaves the object
     * unchanged.
     */
    @Override
    public void setProperty(int i, Object o) {

    }
}
