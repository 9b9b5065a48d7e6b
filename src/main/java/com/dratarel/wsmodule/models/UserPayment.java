/*
 * Carries a user's payment settings (spending limits, bank account or IBAN details, PIN, contact
 * and identity data) between the app and a SOAP service through ksoap2. Going out, a ksoap2
 * serializer reads getPropertyCount and then, for each index, getPropertyInfo for the element name
 * and type and getProperty for the value, so those two index tables must stay aligned. Coming in,
 * the package-private constructor reads the same element names off a SoapObject response by name
 * and keeps the defaults for any element that is missing. The three limit fields start at 1500,
 * 1500 and MONTH, and only code inside this package can change them.
 */
package com.dratarel.wsmodule.models;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.userservice.TimePeriod;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Hashtable;

public class UserPayment extends AttributeContainer implements KvmSerializable, Serializable {
   /**
    * Starting limits kept by the no-argument constructor, by a null response, and whenever a
    * response lacks the matching element.
    */
   private BigDecimal transactionLimit       = new BigDecimal(1500.00);
   private BigDecimal timeLimitValue         = new BigDecimal(1500.00);
   private TimePeriod timeLimitPeriod        = TimePeriod.MONTH;
   private String     iban;
   private String     bankNumber;
   private String     accountNumber;
   /**
    * A Boolean rather than a boolean, so it stays null until it is set or parsed.
    */
   private Boolean    policyAccepted;
   private String     userPin;
   private String     bankInstitute;
   private String     phoneNumber;
   private String     personalId;
   private Integer    nationalityId;

   /**
    * Default constructor
    */
   public UserPayment() {
   }

   public String getAccountNumber() {
      return accountNumber;
   }

   public String getBankInstitute() {
      return bankInstitute;
   }

   public String getBankNumber() {
      return bankNumber;
   }

   public String getIban() {
      return iban;
   }

   public Integer getNationalityId() {
      return nationalityId;
   }

   public String getPersonalId() {
      return personalId;
   }

   public String getPhoneNumber() {
      return phoneNumber;
   }

   @Override
   public Object getProperty(int i) {
      // Index order here fixes the order of elements on the wire and must match getPropertyInfo.
      // Limits and period go out as their toString text, and SoapPrimitive.NullSkip marks an
      // element to be left out.
      if (i == 0) {
         return transactionLimit != null ? transactionLimit.toString() : SoapPrimitive.NullSkip;
      } else if (i == 1) {
         return timeLimitValue != null ? timeLimitValue.toString() : SoapPrimitive.NullSkip;
      } else if (i == 2) {
         return timeLimitPeriod != null ? timeLimitPeriod.toString() : SoapPrimitive.NullSkip;
      } else if (i == 3) {
         return bankInstitute == null ? SoapPrimitive.NullSkip : bankInstitute;
      } else if (i == 4) {
         // Account and bank number are paired against IBAN. With iban set, both go out as empty
         // strings and iban itself is sent at index 6. With iban null, both go out as stored and
         // index 6 is skipped.
         return iban == null ? accountNumber : "";
      } else if (i == 5) {
         return iban == null ? bankNumber : "";
      } else if (i == 6) {
         return iban == null ? SoapPrimitive.NullSkip : iban;
      } else if (i == 7) {
         // PIN, policy flag and phone number are returned as stored, so a null value reaches the
         // serializer itself rather than NullSkip.
         return userPin;
      } else if (i == 8) {
         return policyAccepted;
      } else if (i == 9) {
         return phoneNumber;
      } else if (i == 10) {
         // A missing personal id is sent as the text "0" instead of being left out.
         return personalId != null ? personalId : "0";
      } else if (i == 11) {
         return nationalityId == null ? SoapPrimitive.NullSkip : nationalityId;
      } else {
         // The serializer asks only for indexes 0 to getPropertyCount() - 1, so this branch is
         // reached only by other callers.
         return null;
      }
   }

   @Override
   public int getPropertyCount() {
      // Must equal the number of index branches in getProperty and getPropertyInfo. Raising it
      // without adding branches yields properties with no name or value.
      return 12;
   }

   @Override
   public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo pi) {
      // Fills pi for index i. The names match the keys the response constructor reads, and every
      // element uses the empty namespace. Indexes 0 to 2 are declared STRING_CLASS because
      // getProperty already turns the BigDecimal and TimePeriod values into text.
      if (i == 0) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "transactionLimit";
         pi.namespace = "";
      }
      if (i == 1) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "timeLimitValue";
         pi.namespace = "";
      }
      if (i == 2) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "timeLimitPeriod";
         pi.namespace = "";
      }
      if (i == 3) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "bankInstitute";
         pi.namespace = "";
      }
      if (i == 4) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "accountNumber";
         pi.namespace = "";
      }
      if (i == 5) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "bankNumber";
         pi.namespace = "";
      }
      if (i == 6) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "iban";
         pi.namespace = "";
      }
      if (i == 7) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "userPin";
         pi.namespace = "";
      }
      if (i == 8) {
         // BOOLEAN_CLASS pairs with the Boolean that getProperty returns at index 8.
         pi.type = PropertyInfo.BOOLEAN_CLASS;
         pi.name = "policyAccepted";
         pi.namespace = "";
      }
      if (i == 9) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "phoneNumber";
         pi.namespace = "";
      }
      if (i == 10) {
         pi.type = PropertyInfo.STRING_CLASS;
         pi.name = "personalId";
         pi.namespace = "";
      }
      if (i == 11) {
         // INTEGER_CLASS pairs with the boxed Integer returned at index 11.
         pi.type = PropertyInfo.INTEGER_CLASS;
         pi.name = "nationalityId";
         pi.namespace = "";
      }
   }

   public TimePeriod getTimeLimitPeriod() {
      return timeLimitPeriod;
   }

   public BigDecimal getTimeLimitValue() {
      return timeLimitValue;
   }

   public BigDecimal getTransactionLimit() {
      return transactionLimit;
   }

   public String getUserPin() {
      return userPin;
   }

   public Boolean isPolicyAccepted() {
      return policyAccepted;
   }

   public void setAccountNumber(String accountNumber) {
      this.accountNumber = accountNumber;
   }

   public void setBankInstitute(String bankInstitute) {
      this.bankInstitute = bankInstitute;
   }

   public void setBankNumber(String bankNumber) {
      this.bankNumber = bankNumber;
   }

   public void setIban(String iban) {
      this.iban = iban;
   }

   public void setNationalityId(Integer nationalityId) {
      this.nationalityId = nationalityId;
   }

   public void setPersonalId(String personalId) {
      this.personalId = personalId;
   }

   public void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   @Override
   public void setProperty(int i, Object val) {
   }

   public void setPolicyAccepted(Boolean policyAccepted) {
      this.policyAccepted = policyAccepted;
   }

   /**
    * Package-private, like the two limit setters below, so callers outside this package cannot
    * change what indexes 0 to 2 send.
    */
   void setTimeLimitPeriod(TimePeriod timeLimitPeriod) {
      this.timeLimitPeriod = timeLimitPeriod;
   }

   void setTimeLimitValue(BigDecimal timeLimitValue) {
      this.timeLimitValue = timeLimitValue;
   }

   void setTransactionLimit(BigDecimal transactionLimit) {
      this.transactionLimit = transactionLimit;
   }

   public void setUserPin(String userPin) {
      this.userPin = userPin;
   }

   /**
    * Create an instance from a SOAP call response.
    *
    * @param response the response returned from the SOAP call, may be {@code null}.
    * @param env      the envelope.
    */
   UserPayment(Object response, ExtendedSoapSerializationEnvelope env) {
      // A null response leaves every field at its initializer: both limits 1500, period MONTH, the
      // rest null.
      if (response == null) {
         return;
      }
      // Throws ClassCastException if the response is anything other than a SoapObject.
      SoapObject me = (SoapObject) response;
      // Every element follows one pattern. A value whose class is exactly SoapPrimitive is parsed
      // from its text. A value already of the field's type is taken as is. A null or any other
      // value, including a SoapPrimitive subclass, leaves the field unchanged.
      if (me.hasProperty("transactionLimit")) {
         Object obj = me.getProperty("transactionLimit");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               // Text such as "250.50" becomes 250.50. Non-numeric text throws
               // NumberFormatException out of the constructor.
               this.transactionLimit = new BigDecimal(nvm.toString());
            }
         } else if (obj != null && (obj instanceof Integer)) {
            // An Integer maps exactly, so 300 becomes 300 with scale 0.
            transactionLimit = BigDecimal.valueOf((Integer) obj);
         }
      }
      if (me.hasProperty("timeLimitValue")) {
         Object obj = me.getProperty("timeLimitValue");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.timeLimitValue = new BigDecimal(nvm.toString());
            }
         } else if (obj != null && (obj instanceof Integer)) {
            timeLimitValue = BigDecimal.valueOf((Integer) obj);
         }
      }
      if (me.hasProperty("timeLimitPeriod")) {
         Object obj = me.getProperty("timeLimitPeriod");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               // Turning the text into a period is left entirely to TimePeriod.fromString.
               this.timeLimitPeriod = TimePeriod.fromString(nvm.toString());
            }
         } else if (obj != null && (obj instanceof TimePeriod)) {
            timeLimitPeriod = (TimePeriod) obj;
         }
      }
      if (me.hasProperty("bankInstitute")) {
         Object obj = me.getProperty("bankInstitute");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.bankInstitute = nvm.toString();
            }
         } else if (obj != null && (obj instanceof String)) {
            bankInstitute = (String) obj;
         }
      }
      if (me.hasProperty("accountNumber")) {
         Object obj = me.getProperty("accountNumber");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.accountNumber = nvm.toString();
            }
         } else if (obj != null && (obj instanceof String)) {
            accountNumber = (String) obj;
         }
      }
      if (me.hasProperty("bankNumber")) {
         Object obj = me.getProperty("bankNumber");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.bankNumber = nvm.toString();
            }
         } else if (obj != null && (obj instanceof String)) {
            bankNumber = (String) obj;
         }
      }
      if (me.hasProperty("userPin")) {
         Object obj = me.getProperty("userPin");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.userPin = nvm.toString();
            }
         } else if (obj != null && (obj instanceof String)) {
            userPin = (String) obj;
         }
      }
      if (me.hasProperty("policyAccepted")) {
         Object obj = me.getProperty("policyAccepted");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               // Boolean.valueOf yields true only for "true" in any letter case. Any other text,
               // such as "1" or "yes", becomes false.
               this.policyAccepted = Boolean.valueOf(nvm.toString());
            }
         } else if (obj != null && (obj instanceof Boolean)) {
            policyAccepted = (Boolean) obj;
         }
      }
      if (me.hasProperty("phoneNumber")) {
         Object obj = me.getProperty("phoneNumber");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.phoneNumber = nvm.toString();
            }
         } else if (obj != null && (obj instanceof String)) {
            phoneNumber = (String) obj;
         }
      }
      if (me.hasProperty("personalId")) {
         Object obj = me.getProperty("personalId");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.personalId = nvm.toString();
            }
         } else if (obj != null && (obj instanceof String)) {
            personalId = (String) obj;
         }
      }
      if (me.hasProperty("nationalityId")) {
         Object obj = me.getProperty("nationalityId");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               // Text that is not a plain integer, such as "12.0" or a blank, throws
               // NumberFormatException.
               this.nationalityId = Integer.parseInt(nvm.toString());
            }
         } else if (obj != null && (obj instanceof Integer)) {
            nationalityId = (Integer) obj;
         }
      }
      // Read independently of accountNumber and bankNumber, so all three can be set at once.
      // getProperty then sends the two account fields as empty strings.
      if (me.hasProperty("iban")) {
         Object obj = me.getProperty("iban");
         if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
            SoapPrimitive nvm = (SoapPrimitive) obj;
            if (nvm.toString() != null) {
               this.iban = nvm.toString();
            }
         } else if (obj != null && (obj instanceof String)) {
            iban = (String) obj;
         }
      }
   }
}
