/*
 * Holds one bank-account registration request for the ksoap2 serializer. It exposes twelve values
 * by index through getProperty, getPropertyInfo and getPropertyCount, and the package-private
 * constructor fills the fields from a received SoapObject. Indices 0 and 1 carry the two
 * identifier objects and indices 2 to 11 carry text; birthday is turned into formatted text on the
 * way out and parsed back on the way in. The three index methods must agree on the same order and
 * count, and the keys given to info.name must match the keys the constructor looks up. setProperty
 * changes nothing, so fields are set only through the setters or the constructor.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.Hashtable;

/**
 * Extends AttributeContainer and implements KvmSerializable so ksoap2 can walk the properties by
 * index. None of the fields is transient, so Java serialization writes all twelve, including the
 * two identifier objects.
 */
public class DPZBankAccountRegistrationData extends AttributeContainer
        implements
            org.ksoap2.serialization.KvmSerializable,
            java.io.Serializable {
    private java.lang.String addressStreet;
    private java.lang.String addressStreetNumber;
    /**
     * Kept as a Date but exchanged as text: getProperty formats it for index 6, and
     * getPropertyInfo types index 6 as PropertyInfo.STRING_CLASS.
     */
    private java.util.Date birthday;
    private java.lang.String city;
    private java.lang.String countryCode;
    private java.lang.String firstName;
    private com.dratarel.wsmodule.models.mobilepaymentservice.IBANBankAccountIdentifier ibanBankAccountIdentifier;
    private java.lang.String lastName;
    /**
     * Sent at index 0 and read under the key NumeralBankAccountIdentifier. Setting it does not
     * clear ibanBankAccountIdentifier; the two identifiers are held and sent independently.
     */
    private com.dratarel.wsmodule.models.mobilepaymentservice.NumeralBankAccountIdentifier numeralBankAccountIdentifier;
    private java.lang.String phoneNumber;
    private java.lang.String postalCode;
    private java.lang.String title;

    public java.lang.String getAddressStreet() {
        return addressStreet;
    }

    public java.lang.String getAddressStreetNumber() {
        return addressStreetNumber;
    }

    public java.util.Date getBirthday() {
        return birthday;
    }

    public java.lang.String getCity() {
        return city;
    }

    public java.lang.String getCountryCode() {
        return countryCode;
    }

    public java.lang.String getFirstName() {
        return firstName;
    }

    public com.dratarel.wsmodule.models.mobilepaymentservice.IBANBankAccountIdentifier getIbanBankAccountIdentifier() {
        return ibanBankAccountIdentifier;
    }

    public java.lang.String getLastName() {
        return lastName;
    }

    public com.dratarel.wsmodule.models.mobilepaymentservice.NumeralBankAccountIdentifier getNumeralBankAccountIdentifier() {
        return numeralBankAccountIdentifier;
    }

    public java.lang.String getPhoneNumber() {
        return phoneNumber;
    }

    public java.lang.String getPostalCode() {
        return postalCode;
    }

    @Override
    public java.lang.Object getProperty(int arg0) {
        // The case number is the wire order. Index 0 is the numeral identifier and 1 is the IBAN
        // identifier. Indices 2 to 11 are title, firstName, lastName, phoneNumber, birthday,
        // addressStreet, addressStreetNumber, city, postalCode and countryCode.
        switch (arg0) {
            case 0 :
                // An unset identifier yields SoapPrimitive.NullSkip rather than null or "". The two identifier
                // objects are therefore treated differently from the string fields below.
                java.lang.Object tmpObj = numeralBankAccountIdentifier != null
                        ? numeralBankAccountIdentifier
                        : SoapPrimitive.NullSkip;
                return tmpObj;
            case 1 :
                // Same rule as case 0, applied to the IBAN identifier. When both identifiers are
                // set, each is returned at its own index; nothing here makes them exclusive.
                java.lang.Object tmpObj2 = ibanBankAccountIdentifier != null
                        ? ibanBankAccountIdentifier
                        : SoapPrimitive.NullSkip;
                return tmpObj2;
            case 2 :
                // A null text field is returned as an empty string, not as null or NullSkip. For
                // example, an unset title and a title set to "" both return "", so the caller
                // cannot tell them apart. Cases 3 to 11, other than birthday, follow the same
                // rule.
                java.lang.String tmpValue = title != null ? title : "";
                return tmpValue;
            case 3 :
                java.lang.String tmpValue2 = firstName != null ? firstName : "";
                return tmpValue2;
            case 4 :
                java.lang.String tmpValue3 = lastName != null ? lastName : "";
                return tmpValue3;
            case 5 :
                java.lang.String tmpValue4 = phoneNumber != null ? phoneNumber : "";
                return tmpValue4;
            case 6 :
                // A set birthday is passed to Helper.ConvertForWebService together with the
                // pattern string yyyy-MM-dd. An unset birthday becomes "" like the other text
                // fields. On the way back in, the constructor calls Helper.ConvertFromWebService
                // without any pattern argument.
                java.lang.String tmpValue5 = birthday != null
                        ? Helper.ConvertForWebService(birthday, "yyyy-MM-dd")
                        : "";
                return tmpValue5;
            case 7 :
                java.lang.String tmpValue6 = addressStreet != null ? addressStreet : "";
                return tmpValue6;
            case 8 :
                java.lang.String tmpValue7 = addressStreetNumber != null ? addressStreetNumber : "";
                return tmpValue7;
            case 9 :
                java.lang.String tmpValue8 = city != null ? city : "";
                return tmpValue8;
            case 10 :
                java.lang.String tmpValue9 = postalCode != null ? postalCode : "";
                return tmpValue9;
            case 11 :
                java.lang.String tmpValue10 = countryCode != null ? countryCode : "";
                return tmpValue10;
        }
        // Any index outside 0..11, including a negative one, falls through the switch and returns
        // null.
        return null;
    }

    /**
     * Covers the same indices as getProperty, and an index outside 0..11 leaves info unchanged.
     * The strings assigned to info.name are the same keys the source constructor checks with
     * soapObject.hasProperty, so a key renamed here must be renamed there too.
     */
    @Override
    public void getPropertyInfo(int index, Hashtable arg1, PropertyInfo info) {
        switch (index) {
            // Only indices 0 and 1 use their own classes as info.type; indices 2 to 11 use
            // PropertyInfo.STRING_CLASS, and all twelve leave namespace empty.
            case 0 :
                info.type = com.dratarel.wsmodule.models.mobilepaymentservice.NumeralBankAccountIdentifier.class;
                info.name = "NumeralBankAccountIdentifier";
                info.namespace = "";
                break;
            case 1 :
                info.type = com.dratarel.wsmodule.models.mobilepaymentservice.IBANBankAccountIdentifier.class;
                info.name = "IBANBankAccountIdentifier";
                info.namespace = "";
                break;
            case 2 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "title";
                info.namespace = "";
                break;
            case 3 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "firstName";
                info.namespace = "";
                break;
            case 4 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "lastName";
                info.namespace = "";
                break;
            case 5 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "phoneNumber";
                info.namespace = "";
                break;
            // Typed PropertyInfo.STRING_CLASS even though the field is a Date, which matches the formatted
            // string getProperty returns for this index.
            case 6 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "birthday";
                info.namespace = "";
                break;
            case 7 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "addressStreet";
                info.namespace = "";
                break;
            case 8 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "addressStreetNumber";
                info.namespace = "";
                break;
            case 9 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "city";
                info.namespace = "";
                break;
            case 10 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "postalCode";
                info.namespace = "";
                break;
            case 11 :
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "countryCode";
                info.namespace = "";
                break;
        }
    }

    public java.lang.String getTitle() {
        return title;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, which run 0 through
        // 11. Adding a field means raising this count and adding a case to both methods at the
        // same index.
        return 12;
    }

    @Override
    public void setProperty(int index, Object arg1) {
        // Every index reaches default and returns, so any value handed to setProperty is dropped.
        switch (index) {
            default :
                return;
        }
    }

    public void setAddressStreet(java.lang.String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public void setAddressStreetNumber(java.lang.String addressStreetNumber) {
        this.addressStreetNumber = addressStreetNumber;
    }

    /**
     * Stores the Date reference as given. Because a Date is mutable, a later change to that same
     * object also changes what getProperty formats for index 6.
     */
    public void setBirthday(java.util.Date birthday) {
        this.birthday = birthday;
    }

    public void setCity(java.lang.String city) {
        this.city = city;
    }

    public void setCountryCode(java.lang.String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirstName(java.lang.String firstName) {
        this.firstName = firstName;
    }

    public void setIbanBankAccountIdentifier(
            com.dratarel.wsmodule.models.mobilepaymentservice.IBANBankAccountIdentifier ibanBankAccountIdentifier) {
        this.ibanBankAccountIdentifier = ibanBankAccountIdentifier;
    }

    public void setLastName(java.lang.String lastName) {
        this.lastName = lastName;
    }

    public void setNumeralBankAccountIdentifier(
            com.dratarel.wsmodule.models.mobilepaymentservice.NumeralBankAccountIdentifier numeralBankAccountIdentifier) {
        this.numeralBankAccountIdentifier = numeralBankAccountIdentifier;
    }

    public void setPhoneNumber(java.lang.String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPostalCode(java.lang.String postalCode) {
        this.postalCode = postalCode;
    }

    public void setTitle(java.lang.String title) {
        this.title = title;
    }

    /**
     * Leaves every field null. With no setters called, getProperty returns NullSkip for indices 0
     * and 1 and "" for indices 2 to 11.
     */
    public DPZBankAccountRegistrationData() {
        super();
    }

    /**
     * Fills the fields from a received value. A null source leaves every field null. A non-null
     * source must be a SoapObject, otherwise the cast throws ClassCastException. A key that soapObject.hasProperty
     * does not report leaves its field null.
     */
    DPZBankAccountRegistrationData(Object source, ExtendedSoapSerializationEnvelope envelope) {

        if (source == null) {
            return;
        }
        SoapObject soapObject = (SoapObject) source;
        if (soapObject.hasProperty("NumeralBankAccountIdentifier")) {
            Object j = soapObject.getProperty("NumeralBankAccountIdentifier");
            // The raw property value j is handed to envelope.get together with the target class,
            // and the result is cast. How j becomes a NumeralBankAccountIdentifier is decided by
            // the envelope, not by this class.
            numeralBankAccountIdentifier = (NumeralBankAccountIdentifier) envelope
                    .get(j, NumeralBankAccountIdentifier.class);
        }
        if (soapObject.hasProperty("IBANBankAccountIdentifier")) {
            Object j = soapObject.getProperty("IBANBankAccountIdentifier");
            // The IBAN identifier is resolved through envelope.get in the same way, with
            // IBANBankAccountIdentifier as the target class. A missing key leaves the field null,
            // and getProperty then returns NullSkip for it.
            ibanBankAccountIdentifier = (IBANBankAccountIdentifier) envelope
                    .get(j, IBANBankAccountIdentifier.class);
        }
        if (soapObject.hasProperty("title")) {
            Object j = soapObject.getProperty("title");
            // Only a value of exactly class p takes this branch, because getClass().equals rejects
            // subclasses of SoapPrimitive. A String is taken as is, and any other type or null leaves the
            // field null. The same pattern repeats for each string field below.
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                // When the toString result is not null it is stored, even if it is an empty
                // string. An empty incoming title therefore becomes "", not null.
                if ((((SoapPrimitive) j).toString()) != null) {
                    title = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                title = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("firstName")) {
            Object j = soapObject.getProperty("firstName");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    firstName = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                firstName = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("lastName")) {
            Object j = soapObject.getProperty("lastName");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    lastName = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                lastName = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("phoneNumber")) {
            Object j = soapObject.getProperty("phoneNumber");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    phoneNumber = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                phoneNumber = (java.lang.String) j;
            }
        }
        // Parsed by Helper.ConvertFromWebService when it arrives as SoapPrimitive, and taken directly when it
        // already is a Date. Any other type leaves birthday null.
        if (soapObject.hasProperty("birthday")) {
            Object j = soapObject.getProperty("birthday");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    birthday = Helper
                            .ConvertFromWebService((((SoapPrimitive) j).toString()));
                }
            } else if (j != null && j instanceof java.util.Date) {
                // A Date already present in the SoapObject is shared by reference, not copied.
                birthday = (java.util.Date) j;
            }
        }
        if (soapObject.hasProperty("addressStreet")) {
            Object j = soapObject.getProperty("addressStreet");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    addressStreet = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                addressStreet = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("addressStreetNumber")) {
            Object j = soapObject.getProperty("addressStreetNumber");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    addressStreetNumber = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                addressStreetNumber = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("city")) {
            Object j = soapObject.getProperty("city");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    city = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                city = (java.lang.String) j;
            }
        }
        if (soapObject.hasProperty("postalCode")) {
            Object j = soapObject.getProperty("postalCode");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    postalCode = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                postalCode = (java.lang.String) j;
            }
        }
        // countryCode is read last. The order of these blocks has no effect, because each block
        // reads one key and writes only its own field.
        if (soapObject.hasProperty("countryCode")) {
            Object j = soapObject.getProperty("countryCode");
            if (j != null && j.getClass().equals(SoapPrimitive.class)) {
                if ((((SoapPrimitive) j).toString()) != null) {
                    countryCode = (java.lang.String) ((SoapPrimitive) j).toString();
                }
            } else if (j != null && j instanceof java.lang.String) {
                countryCode = (java.lang.String) j;
            }
        }
    }
}
