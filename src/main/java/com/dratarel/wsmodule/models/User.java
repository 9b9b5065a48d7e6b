/*
 * Models a user record that is sent to and read back from a SOAP service through the ksoap2
 * library. When a request is written, ksoap2 calls getPropertyCount and then, for each index,
 * getPropertyInfo for the element name and type and getProperty for the value. The two index
 * switches must therefore stay aligned position by position. Optional fields return the
 * SoapPrimitive.NullSkip marker when unset, so their element is skipped instead of being written
 * empty. Responses go the other way: the two-argument constructor looks up each named child of a
 * SoapObject and converts it to the field's type.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.registrationservice.LoyaltyCardFeature;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class User implements KvmSerializable, Serializable {
    private String userName;
    /**
     * A Boolean wrapper rather than a primitive. Both constructors start it at false, so index 11
     * sends false unless a caller stores another value, including null.
     */
    private Boolean receiveNews;
    private String email;
    /**
     * Sent as its toString text and read back through Title.fromString, so those two conversions
     * have to round-trip.
     */
    private Title title;
    private String firstName;
    private String lastName;
    private String addressStreet;
    private String addressStreetNumber;
    private String city;
    private String postalCode;
    private String countryCode;
    /**
     * Written out as a Date object at index 10. Incoming text is parsed by
     * Helper.ConvertFromWebService in the decoding constructor.
     */
    private Date birthday;
    private String password;
    private String personalQuestion;
    private String personalQuestionAnswer;
    private String knowsAboutUsFrom;
    private String brand;
    private String locale;
    private String phoneNumber;
    private String phoneName;
    /**
     * The only nested complex value. It is decoded through the envelope rather than from a
     * primitive.
     */
    private LoyaltyCardFeature loyaltyCardFeature;

    /**
     * Builds an empty record for an outgoing request. Only receiveNews gets a non-null start value
     * (false), so every optional field is skipped until it is set.
     */
    public User() {
        this.userName = email;
        this.receiveNews = false;
    }

    private String getAddressStreetNumber() {
        return addressStreetNumber;
    }

    private Date getBirthday() {
        return birthday;
    }

    private String getKnowsAboutUsFrom() {
        return knowsAboutUsFrom;
    }

    private LoyaltyCardFeature getLoyaltyCardFeature() {
        return loyaltyCardFeature;
    }

    private String getPhoneName() {
        return phoneName;
    }

    /**
     * Address, birthday, origin, loyalty and phone-name fields have private setters. Outside
     * callers can fill them only by decoding a response, although several of them can still be
     * read through public getters.
     */
    private void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    private void setAddressStreetNumber(String addressStreetNumber) {
        this.addressStreetNumber = addressStreetNumber;
    }

    private void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    private void setCity(String city) {
        this.city = city;
    }

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private void setKnowsAboutUsFrom(String knowsAboutUsFrom) {
        this.knowsAboutUsFrom = knowsAboutUsFrom;
    }

    private void setLoyaltyCardFeature(LoyaltyCardFeature loyaltyCardFeature) {
        this.loyaltyCardFeature = loyaltyCardFeature;
    }

    private void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    private void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public String getBrand() {
        return brand;
    }

    public String getCity() {
        return city;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLocale() {
        return locale;
    }

    public String getPassword() {
        return password;
    }

    public String getPersonalQuestion() {
        return personalQuestion;
    }

    public String getPersonalQuestionAnswer() {
        return personalQuestionAnswer;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostalCode() {
        return postalCode;
    }

    /**
     * Answers ksoap2's request for the value at a position from 0 to 20. Position n must describe
     * the same field as position n in getPropertyInfo. Optional fields are guarded: for example,
     * index 4 with addressStreet null returns NullSkip, so no addressStreet element is written.
     * Indices such as 0, 2, 3, 12, 16 and 17 return the raw field even when it is null, so those
     * elements are always present in the request.
     */
    public Object getProperty(int propertyIndex) {
        if (propertyIndex == 0) {
            return this.email;
        }

        if (propertyIndex == 1) {
            // Converted to text because getPropertyInfo declares index 1 as a string.
            if (this.title != null) {
                return this.title.toString();
            }
            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 2) {
            return this.firstName;
        }

        if (propertyIndex == 3) {
            return this.lastName;
        }

        if (propertyIndex == 4) {
            if (this.addressStreet != null) {
                return this.addressStreet;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 5) {
            if (this.addressStreetNumber != null) {
                return this.addressStreetNumber;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 6) {
            if (this.city != null) {
                return this.city;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 7) {
            if (this.postalCode != null) {
                return this.postalCode;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 8) {
            if (this.countryCode != null) {
                return this.countryCode;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 9) {
            return this.email;
        }

        if (propertyIndex == 10) {
            if (this.birthday != null) {
                // Returned as a Date rather than text, so the envelope's marshalling for Date
                // decides how it is formatted.
                return this.birthday;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 11) {
            // No NullSkip guard here. If receiveNews was set to null, null is handed to the
            // serializer rather than the element being skipped.
            return this.receiveNews;
        }

        if (propertyIndex == 12) {
            return this.password;
        }

        if (propertyIndex == 13) {
            if (this.personalQuestion != null) {
                return this.personalQuestion;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 14) {
            if (this.personalQuestionAnswer != null) {
                return this.personalQuestionAnswer;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 15) {
            if (this.knowsAboutUsFrom != null) {
                return this.knowsAboutUsFrom;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 16) {
            return this.brand;
        }

        if (propertyIndex == 17) {
            return this.locale;
        }

        if (propertyIndex == 18) {
            if (this.phoneNumber != null) {
                return this.phoneNumber;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 19) {
            if (this.phoneName != null) {
                return this.phoneName;
            }

            return SoapPrimitive.NullSkip;
        }

        if (propertyIndex == 20) {
            if (this.loyaltyCardFeature != null) {
                // Returned as the object itself. Index 20 in getPropertyInfo declares its class,
                // which lets the envelope write it as a nested element.
                return this.loyaltyCardFeature;
            }

            return SoapPrimitive.NullSkip;
        }

        // Any index outside 0 to 20 falls through to null.
        return null;
    }

    /**
     * Has to match the number of indices both switches handle. Raising it without adding cases
     * would make ksoap2 receive null values and an untouched PropertyInfo for the extra positions.
     */
    public int getPropertyCount() {
        return 21;
    }

    /**
     * Fills the caller-supplied PropertyInfo in place. Each branch sets type, name and an empty
     * namespace, so every element is written without a namespace. An index outside 0 to 20 leaves
     * info exactly as the caller passed it.
     */
    public void getPropertyInfo(int index, Hashtable hashtable, PropertyInfo info) {
        if (index == 0) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "email";
            info.namespace = "";
        }

        // Declared as a string to match the toString text that getProperty returns for the title.
        if (index == 1) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "title";
            info.namespace = "";
        }

        if (index == 2) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "firstName";
            info.namespace = "";
        }

        if (index == 3) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "lastName";
            info.namespace = "";
        }

        if (index == 4) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "addressStreet";
            info.namespace = "";
        }

        if (index == 5) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "addressStreetNumber";
            info.namespace = "";
        }

        if (index == 6) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "city";
            info.namespace = "";
        }

        if (index == 7) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "postalCode";
            info.namespace = "";
        }

        if (index == 8) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "countryCode";
            info.namespace = "";
        }

        if (index == 9) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "userName";
            info.namespace = "";
        }

        if (index == 10) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "birthday";
            info.namespace = "";
        }

        // The only index typed as BOOLEAN_CLASS, matching the Boolean that getProperty returns at
        // 11.
        if (index == 11) {
            info.type = PropertyInfo.BOOLEAN_CLASS;
            info.name = "receiveNews";
            info.namespace = "";
        }

        if (index == 12) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "password";
            info.namespace = "";
        }

        if (index == 13) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "personalQuestion";
            info.namespace = "";
        }

        if (index == 14) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "personalQuestionAnswer";
            info.namespace = "";
        }

        if (index == 15) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "knowsAboutUsFrom";
            info.namespace = "";
        }

        if (index == 16) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "brand";
            info.namespace = "";
        }

        if (index == 17) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "locale";
            info.namespace = "";
        }

        if (index == 18) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "phoneNumber";
            info.namespace = "";
        }

        if (index == 19) {
            info.type = PropertyInfo.STRING_CLASS;
            info.name = "phoneName";
            info.namespace = "";
        }

        // Typed with the LoyaltyCardFeature class instead of one of the PropertyInfo constants.
        // This tells the envelope the value is a complex object and not a primitive.
        if (index == 20) {
            info.type = LoyaltyCardFeature.class;
            info.name = "loyaltyCardFeature";
            info.namespace = "";
        }
    }

    public Title getTitle() {
        return title;
    }

    public String getUserName() {
        return email;
    }

    /**
     * Can return null only after setReceiveNews(null), because both constructors start the field
     * at false.
     */
    public Boolean isReceiveNews() {
        return receiveNews;
    }

    /**
     * Package-private, like setLocale. Only code in this package can set brand and locale, even
     * though indices 16 and 17 always send them.
     */
    void setBrand(String brand) {
        this.brand = brand;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    void setLocale(String locale) {
        this.locale = locale;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPersonalQuestion(String personalQuestion) {
        this.personalQuestion = personalQuestion;
    }

    public void setPersonalQuestionAnswer(String personalQuestionAnswer) {
        this.personalQuestionAnswer = personalQuestionAnswer;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProperty(int index, Object value) {

    }

    /**
     * Passing null here makes index 11 serialize null, because getProperty has no NullSkip
     * fallback for this field.
     */
    public void setReceiveNews(Boolean receiveNews) {
        this.receiveNews = receiveNews;
    }

    public void setTitle(Title title) {
        this.title = title;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Decodes a response element. A null soapObject returns a record equal to the default one. A
     * non-null value must be a SoapObject, otherwise the cast below throws ClassCastException.
     * Children are looked up by name, so their order in the response does not matter. A missing
     * element leaves its field at the default: null, or false for receiveNews.
     */
    public User(Object soapObject, ExtendedSoapSerializationEnvelope envelope) {
        this.userName = email;
        this.receiveNews = false;

        if (soapObject == null)
            return;

        SoapObject source = (SoapObject) soapObject;

        // Each field follows the same pattern. A SoapPrimitive holds raw text that is converted; a
        // value already of the field's type is stored directly. Anything else, such as a nested
        // SoapObject, is ignored and the field keeps its default. The class comparison is exact,
        // so a subclass of SoapPrimitive falls through to the instanceof branch.
        if (source.hasProperty("email")) {
            Object obj = source.getProperty("email");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // A primitive whose text is null leaves the field unchanged instead of storing
                // null.
                if (primitive.toString() != null)
                    this.email = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.email = (String) obj;
            }
        }

        if (source.hasProperty("title")) {
            Object obj = source.getProperty("title");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // Text goes through Title.fromString. A value the envelope already decoded as a
                // Title is taken as is.
                if (primitive.toString() != null)
                    this.title = Title.fromString(primitive.toString());
            } else if (obj != null && obj instanceof Title) {
                this.title = (Title) obj;
            }
        }

        if (source.hasProperty("firstName")) {
            Object obj = source.getProperty("firstName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.firstName = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.firstName = (String) obj;
            }
        }

        if (source.hasProperty("lastName")) {
            Object obj = source.getProperty("lastName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.lastName = primitive.toString();
            } else if (obj != null && obj instanceof String)
                this.lastName = (String) obj;
        }

        if (source.hasProperty("addressStreet")) {
            Object obj = source.getProperty("addressStreet");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.addressStreet = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.addressStreet = (String) obj;
            }
        }

        if (source.hasProperty("addressStreetNumber")) {
            Object obj = source.getProperty("addressStreetNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.addressStreetNumber = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.addressStreetNumber = (String) obj;
            }
        }

        if (source.hasProperty("city")) {
            Object obj = source.getProperty("city");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.city = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.city = (String) obj;
            }
        }

        if (source.hasProperty("postalCode")) {
            Object obj = source.getProperty("postalCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.postalCode = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.postalCode = (String) obj;
            }
        }

        if (source.hasProperty("countryCode")) {
            Object obj = source.getProperty("countryCode");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.countryCode = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.countryCode = (String) obj;
            }
        }

        if (source.hasProperty("userName")) {
            Object obj = source.getProperty("userName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.userName = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.userName = (String) obj;
            }
        }

        if (source.hasProperty("birthday")) {
            Object obj = source.getProperty("birthday");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                // Text is parsed by Helper.ConvertFromWebService. A value the envelope already
                // mapped to a Date is stored directly.
                if (primitive.toString() != null)
                    this.birthday = Helper.ConvertFromWebService(primitive.toString());
            } else if (obj != null && obj instanceof Date) {
                this.birthday = (Date) obj;
            }
        }

        if (source.hasProperty("receiveNews")) {
            Object obj = source.getProperty("receiveNews");
            // If the element is absent or of another type, receiveNews keeps the false set at the
            // top of the constructor.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;

                if (primitive.toString() != null) {
                    // Boolean.valueOf yields true only for the text "true" in any letter case. For
                    // example, "TRUE" gives true, while "1" or "yes" give false.
                    this.receiveNews = Boolean.valueOf(primitive.toString());
                }
            } else if (obj != null && obj instanceof Boolean) {
                this.receiveNews = (Boolean) obj;
            }
        }

        if (source.hasProperty("password")) {
            Object obj = source.getProperty("password");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.password = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.password = (String) obj;
            }
        }

        if (source.hasProperty("personalQuestion")) {
            Object obj = source.getProperty("personalQuestion");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.personalQuestion = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.personalQuestion = (String) obj;
            }
        }

        if (source.hasProperty("personalQuestionAnswer")) {
            Object obj = source.getProperty("personalQuestionAnswer");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.personalQuestionAnswer = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.personalQuestionAnswer = (String) obj;
            }
        }

        if (source.hasProperty("knowsAboutUsFrom")) {
            Object obj = source.getProperty("knowsAboutUsFrom");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.knowsAboutUsFrom = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.knowsAboutUsFrom = (String) obj;
            }
        }

        if (source.hasProperty("brand")) {
            Object obj = source.getProperty("brand");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.brand = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.brand = (String) obj;
            }
        }

        if (source.hasProperty("locale")) {
            Object obj = source.getProperty("locale");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.locale = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.locale = (String) obj;
            }
        }

        if (source.hasProperty("phoneNumber")) {
            Object obj = source.getProperty("phoneNumber");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.phoneNumber = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.phoneNumber = (String) obj;
            }
        }

        if (source.hasProperty("phoneName")) {
            Object obj = source.getProperty("phoneName");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive primitive = (SoapPrimitive) obj;
                if (primitive.toString() != null)
                    this.phoneName = primitive.toString();
            } else if (obj != null && obj instanceof String) {
                this.phoneName = (String) obj;
            }
        }

        if (source.hasProperty("loyaltyCardFeature")) {
            // Decoding of the nested element is handed to the envelope's get method together with
            // the target class. The result is cast and stored as returned. Unlike the other
            // fields, there is no SoapPrimitive or instanceof check here.
            LoyaltyCardFeature feature = (LoyaltyCardFeature) envelope.get(source.getProperty("loyaltyCardFeature"), LoyaltyCardFeature.class);
            this.loyaltyCardFeature = feature;
        }
    }
}
