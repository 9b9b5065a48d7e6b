/*
 * Holds bank account registration data for one provider on top of the base registration data:
 * phone number, IBAN, gender, name, date of birth and postal address. For writing, its eleven own
 * properties follow the base ones, offset by the base count, and getPropertyInfo declares each of
 * them as a string. getProperty converts gender and birth date to text to match. For reading, the
 * package-private constructor walks the same element names in a SoapObject and takes, field by
 * field, either raw text primitives or values already of the field's type. The element names in
 * getPropertyInfo and in the constructor must stay in step, including the upper-case IBAN.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.DatePattern;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class PaymorrowBankAccountRegistrationData extends AbstractPaymentProviderTenderRegistrationData implements KvmSerializable, Serializable {

    public PaymorrowBankAccountRegistrationData() {
        super();
    }

    public String getAddressCity() {
        return addressCity;
    }

    public String getAddressHouseNo() {
        return addressHouseNo;
    }

    public String getAddressPostalCode() {
        return addressPostalCode;
    }

    public String getAddressStreet() {
        return addressStreet;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public Date getCustomerDateOfBirth() {
        return customerDateOfBirth;
    }

    public String getCustomerFirstName() {
        return customerFirstName;
    }

    public GenderType getCustomerGender() {
        return customerGender;
    }

    public String getCustomerLastName() {
        return customerLastName;
    }

    public String getCustomerPhoneNumber() {
        return customerPhoneNumber;
    }

    public String getIban() {
        return iban;
    }

    public Object getProperty(int paramInt) {
        // i is the base count, so the own slots run from i to i+10. With a base count of 3, index
        // 3 is the phone number, 4 the IBAN, 8 the date of birth and 13 the country code, while
        // index 14 falls through to the base.
        int i = super.getPropertyCount();

        if (paramInt == 0 + i) {
            // The phone number and IBAN are returned as they are, so a null field reaches the
            // serializer as null. The other nine own slots substitute NullSkip for null, which
            // leaves their element out.
            return customerPhoneNumber;
        }

        if (paramInt == 1 + i) {
            return iban;
        }

        if (paramInt == 2 + i) {
            // Gender goes out as its toString text, which matches the STRING_CLASS type declared
            // for this index.
            return customerGender != null ? customerGender.toString() : SoapPrimitive.NullSkip;
        }

        if (paramInt == 3 + i) {
            return customerFirstName == null ? SoapPrimitive.NullSkip : this.customerFirstName;
        }

        if (paramInt == 4 + i) {
            return customerLastName == null ? SoapPrimitive.NullSkip : this.customerLastName;
        }

        if (paramInt == 5 + i) {
            // The date is formatted by DatePattern.yyyyMMdd so it travels as text; the constructor
            // turns it back with Helper.ConvertFromWebService.
            return customerDateOfBirth != null ?
                    DatePattern.yyyyMMdd.convert(customerDateOfBirth) : SoapPrimitive.NullSkip;
        }

        if (paramInt == 6 + i) {
            return addressStreet == null ? SoapPrimitive.NullSkip : addressStreet;
        }

        if (paramInt == 7 + i) {
            return addressHouseNo == null ? SoapPrimitive.NullSkip : addressHouseNo;
        }

        if (paramInt == 8 + i) {
            return addressPostalCode == null ? SoapPrimitive.NullSkip : addressPostalCode;
        }

        if (paramInt == 9 + i) {
            return addressCity == null ? SoapPrimitive.NullSkip : addressCity;
        }

        if (paramInt == 10 + i) {
            return countryCode == null ? SoapPrimitive.NullSkip : countryCode;
        }

        return super.getProperty(paramInt);
    }

    public int getPropertyCount() {
        // There are eleven own properties, one per branch in getProperty and getPropertyInfo.
        // Adding a field means raising this number and adding a branch at the next offset in both
        // methods.
        return super.getPropertyCount() + 11;
    }

    public void getPropertyInfo(int paramInt, Hashtable paramHashtable, PropertyInfo paramPropertyInfo) {
        int i = super.getPropertyCount();

        if (paramInt == 0 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "customerPhoneNumber";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 1 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            // The wire name is upper-case IBAN while the field and accessors use iban, and the
            // constructor looks up the same upper-case name.
            paramPropertyInfo.name = "IBAN";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 2 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "customerGender";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 3 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "customerFirstName";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 4 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "customerLastName";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 5 + i) {
            // Declared as a string even though the field is a Date, because getProperty returns
            // the formatted text for this index.
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "customerDateOfBirth";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 6 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "addressStreet";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 7 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "addressHouseNo";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 8 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "addressPostalCode";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 9 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "addressCity";
            paramPropertyInfo.namespace = "";
        }

        if (paramInt == 10 + i) {
            paramPropertyInfo.type = PropertyInfo.STRING_CLASS;
            paramPropertyInfo.name = "countryCode";
            paramPropertyInfo.namespace = "";
        }

        // Runs after the own branches for every index, including the own ones, so the base
        // receives an info object that may already be filled; the validation request calls its
        // base in the opposite order.
        super.getPropertyInfo(paramInt, paramHashtable, paramPropertyInfo);
    }

    public void setAddressCity(String paramString) {
        this.addressCity = paramString;
    }

    public void setAddressHouseNo(String paramString) {
        this.addressHouseNo = paramString;
    }

    public void setAddressPostalCode(String paramString) {
        this.addressPostalCode = paramString;
    }

    public void setAddressStreet(String paramString) {
        this.addressStreet = paramString;
    }

    public void setCountryCode(String paramString) {
        this.countryCode = paramString;
    }

    public void setCustomerDateOfBirth(Date paramDate) {
        this.customerDateOfBirth = paramDate;
    }

    public void setCustomerFirstName(String paramString) {
        this.customerFirstName = paramString;
    }

    public void setCustomerGender(GenderType paramEGender) {
        this.customerGender = paramEGender;
    }

    public void setCustomerLastName(String paramString) {
        this.customerLastName = paramString;
    }

    public void setCustomerPhoneNumber(String paramString) {
        this.customerPhoneNumber = paramString;
    }

    public void setIban(String paramString) {
        this.iban = paramString;
    }

    /**
     * Ignored, because incoming values are read by the constructor below.
     */
    public void setProperty(int paramInt, Object paramObject) { }

    /**
     * There is no explicit super call, so the no-argument base constructor runs and inherited
     * fields are not filled from paramObject here. paramObject must be a SoapObject or null,
     * otherwise the cast throws ClassCastException.
     */
    PaymorrowBankAccountRegistrationData(Object paramObject, ExtendedSoapSerializationEnvelope envelope) {
        if(paramObject == null) {
            return;
        } else {
            SoapObject wrapper = (SoapObject) paramObject;

            // Every field follows the same pattern. A missing element or a null value leaves the
            // field null, an exact SoapPrimitive is taken through its text, a value already of the
            // field's type is assigned directly, and anything else is ignored.
            if(wrapper.hasProperty("customerPhoneNumber")) {
                Object obj = wrapper.getProperty("customerPhoneNumber");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        this.customerPhoneNumber = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.customerPhoneNumber = (String)obj;
                }
            }

            if(wrapper.hasProperty("IBAN")) {
                Object obj = wrapper.getProperty("IBAN");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        // The IBAN is stored as received, with no format check or normalisation.
                        this.iban = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.iban = (String)obj;
                }
            }

            if(wrapper.hasProperty("customerGender")) {
                Object obj = wrapper.getProperty("customerGender");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        // Text is converted through GenderType.fromString. An already typed value
                        // is accepted when it is a GenderType.
                        this.customerGender = GenderType.fromString(j.toString());
                    }
                }
                else if(obj != null && obj instanceof GenderType) {
                    this.customerGender = (GenderType)obj;
                }
            }

            if(wrapper.hasProperty("customerFirstName")) {
                Object obj = wrapper.getProperty("customerFirstName");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        this.customerFirstName = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.customerFirstName = (String)obj;
                }
            }

            if(wrapper.hasProperty("customerLastName")) {
                Object obj = wrapper.getProperty("customerLastName");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        this.customerLastName = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.customerLastName = (String)obj;
                }
            }

            if(wrapper.hasProperty("customerDateOfBirth")) {
                Object obj = wrapper.getProperty("customerDateOfBirth");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        // Text goes through Helper.ConvertFromWebService, while an object that is
                        // already a Date is taken as is.
                        this.customerDateOfBirth = Helper.ConvertFromWebService(j.toString());
                    }
                }
                else if(obj != null && obj instanceof Date) {
                    this.customerDateOfBirth = (Date)obj;
                }
            }

            if(wrapper.hasProperty("addressStreet")) {
                Object obj = wrapper.getProperty("addressStreet");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        this.addressStreet = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.addressStreet = (String)obj;
                }
            }

            if(wrapper.hasProperty("addressHouseNo")) {
                Object obj = wrapper.getProperty("addressHouseNo");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        // The house number is kept as a string, so values such as 12a pass through
                        // unchanged.
                        this.addressHouseNo = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.addressHouseNo = (String)obj;
                }
            }

            if(wrapper.hasProperty("addressPostalCode")) {
                Object obj = wrapper.getProperty("addressPostalCode");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        // The postal code also stays a string, which keeps leading zeros such as
                        // 01067.
                        this.addressPostalCode = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.addressPostalCode = (String)obj;
                }
            }

            if(wrapper.hasProperty("addressCity")) {
                Object obj = wrapper.getProperty("addressCity");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        this.addressCity = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.addressCity = (String)obj;
                }
            }

            if(wrapper.hasProperty("countryCode")) {
                Object obj = wrapper.getProperty("countryCode");
                if(obj != null && obj.getClass().equals(SoapPrimitive.class)) {
                    SoapPrimitive j = (SoapPrimitive) obj;
                    if(j.toString() != null) {
                        // The country code is stored exactly as received, with no check against a
                        // code list.
                        this.countryCode = j.toString();
                    }
                }
                else if(obj != null && obj instanceof String) {
                    this.countryCode = (String)obj;
                }
            }
        }
    }

    /**
     * The field order matches the index order in getProperty and getPropertyInfo, offsets 0 to 10
     * after the base count.
     */
    private String customerPhoneNumber;
    private String iban;
    private GenderType customerGender;
    private String customerFirstName;
    private String customerLastName;
    private Date customerDateOfBirth;
    private String addressStreet;
    private String addressHouseNo;
    private String addressPostalCode;
    private String addressCity;
    private String countryCode;
}
