/*
 * Describes one friend: two integer ids, first and last name, gender and friendship state, in the
 * shape ksoap2 uses to write and read it. For output, getPropertyCount reports 6, and
 * getPropertyInfo and getProperty share one numbering (id, firstName, lastName, imageId, gender,
 * state) to give each entry's name, declared type and value. For input, the (Object, envelope)
 * constructor reads each entry by name. It parses the integers, copies the strings and maps enum
 * text through each enum's fromString.
 */
package com.dratarel.wsmodule.models.shoppinglistservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.FriendshipState;
import com.dratarel.wsmodule.models.Gender;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

public class VpFriend extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Parsed from text by Integer.parseInt. An absent entry leaves it null, and getProperty still
     * returns that null at index 0.
     */
    public Integer id;
    public Integer imageId;
    public String firstName;
    public String lastName;
    /**
     * Sent as gender.toString() and rebuilt with Gender.fromString, so a value survives a write
     * and a read only if fromString accepts that text.
     */
    public Gender gender;
    public FriendshipState state;

    public VpFriend() {
    }

    public String getFirstName() {
        return firstName;
    }

    public Gender getGender() {
        return gender;
    }

    public Integer getId() {
        return id;
    }

    public Integer getImageId() {
        return imageId;
    }

    public String getLastName() {
        return lastName;
    }

    @Override
    public Object getProperty(int number) {
        // id, firstName, lastName and imageId are returned as is, even when null. Only gender and
        // state fall back to SoapPrimitive.NullSkip.
        if (number == 0)
            return this.id;
        if (number == 1)
            return this.firstName;
        if (number == 2)
            return this.lastName;
        if (number == 3)
            return this.imageId;
        // Enums go out as their toString() text and are declared PropertyInfo.STRING_CLASS in
        // getPropertyInfo. The parsing constructor reads such text back through fromString.
        if (number == 4)
            return (gender == null) ? SoapPrimitive.NullSkip : gender.toString();
        if (number == 5)
            return (state == null) ? SoapPrimitive.NullSkip : state.toString();
        // Any index outside 0 to 5 gets null.
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must stay equal to the number of indices handled by getProperty and getPropertyInfo,
        // because a serializer only asks for indices below this count.
        return 6;
    }

    @Override
    public void getPropertyInfo(int number, Hashtable hashtable, PropertyInfo propertyInfo) {

        // The index order differs from the field declaration order: imageId is 3, after both
        // names. Adding a property means adding the same index in getProperty and raising
        // getPropertyCount.
        if (number == 0) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "id";
            propertyInfo.namespace = "";
        }

        if (number == 1) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "firstName";
            propertyInfo.namespace = "";
        }

        if (number == 2) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "lastName";
            propertyInfo.namespace = "";
        }

        if (number == 3) {
            propertyInfo.type = PropertyInfo.INTEGER_CLASS;
            propertyInfo.name = "imageId";
            propertyInfo.namespace = "";
        }

        // Declared as a string because getProperty hands out the enum's text, not the enum itself.
        if (number == 4) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "gender";
            propertyInfo.namespace = "";
        }

        if (number == 5) {
            propertyInfo.type = PropertyInfo.STRING_CLASS;
            propertyInfo.name = "state";
            propertyInfo.namespace = "";
        }

    }

    public FriendshipState getState() {
        return state;
    }

    @Override
    public void setProperty(int number, Object value) {

    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setImageId(Integer imageId) {
        this.imageId = imageId;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setState(FriendshipState state) {
        this.state = state;
    }

    /**
     * A null obj leaves all fields null. Each field is set only when its name is present and its
     * value is a SoapPrimitive or already of the field's type. Any other value leaves the field null. Entries
     * are looked up by name, so this parse order need not match the property order.
     */
    public VpFriend(Object obj, ExtendedSoapSerializationEnvelope __envelope) {
        if(obj == null)
            return;
        SoapObject soapObject = (SoapObject)obj;

        if(soapObject.hasProperty("id")){
            Object __objid = soapObject.getProperty("id");
            if (__objid != null &&  __objid.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objid;
                // Example: text "17" gives 17. Empty or non-numeric text makes Integer.parseInt
                // throw NumberFormatException, so the constructor fails and no VpFriend is built.
                if (j.toString() != null)
                    id = Integer.parseInt( j.toString());
            }else if (__objid!= null && __objid instanceof Integer) {
                id = (Integer)__objid;
            }
        }

        if(soapObject.hasProperty("imageId")){
            Object __objimageId = soapObject.getProperty("imageId");
            if (__objimageId != null &&  __objimageId.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objimageId;
                // Follows the same rule as id: "3" gives 3, and non-numeric text throws from the
                // constructor.
                if (j.toString() != null)
                    imageId = Integer.parseInt( j.toString());
            }else if (__objimageId!= null && __objimageId instanceof Integer) {
                imageId = (Integer)__objimageId;
            }
        }

        if(soapObject.hasProperty("firstName")){
            Object __objfirstName = soapObject.getProperty("firstName");
            if (__objfirstName != null &&  __objfirstName.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objfirstName;
                // The primitive's text is stored as it is, with no trimming.
                if (j.toString() != null)
                    firstName = j.toString();
            }else if (__objfirstName!= null && __objfirstName instanceof String) {
                firstName = (String)__objfirstName;
            }
        }

        if(soapObject.hasProperty("lastName")){
            Object __objlastName = soapObject.getProperty("lastName");
            if (__objlastName != null &&  __objlastName.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objlastName;
                if (j.toString() != null)
                    lastName = j.toString();
            }else if (__objlastName!= null && __objlastName instanceof String) {
                lastName = (String)__objlastName;
            }
        }

        if(soapObject.hasProperty("gender")){
            Object __objgender = soapObject.getProperty("gender");
            if (__objgender != null &&  __objgender.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objgender;
                // The primitive's text goes through Gender.fromString and the result is stored
                // unchecked, so whatever fromString returns for unknown text ends up in this
                // field.
                if (j.toString() != null)
                    gender = Gender.fromString(j.toString());
            }else if (__objgender!= null && __objgender instanceof Gender) {
                gender = (Gender)__objgender;
            }
        }

        if(soapObject.hasProperty("state")){
            Object __objstate = soapObject.getProperty("state");
            if (__objstate != null &&  __objstate.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) __objstate;
                // Follows the same path as gender, through FriendshipState.fromString. A value
                // that is already a FriendshipState is taken directly.
                if (j.toString() != null)
                    state = FriendshipState.fromString(j.toString());
            }else if (__objstate!= null && __objstate instanceof FriendshipState) {
                state = (FriendshipState)__objstate;
            }
        }

    }

}
