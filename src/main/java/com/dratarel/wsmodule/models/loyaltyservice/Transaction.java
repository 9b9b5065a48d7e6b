/*
 * Holds one loyalty transaction and moves it between Java fields and SOAP elements. For outgoing
 * data, ksoap2 asks getPropertyCount for six slots. For each index it then calls getPropertyInfo
 * for the element name and type, and getProperty for the value, so an index must mean the same
 * field in both switches. For incoming data, the package-private constructor copies each named
 * element of a response object into its field. Getters and setters give plain field access, and
 * setProperty stores nothing.
 */
package com.dratarel.wsmodule.models.loyaltyservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.Helper;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Date;
import java.util.Hashtable;

public class Transaction extends AttributeContainer implements KvmSerializable, Serializable {

    /**
     * Exchanged under the SOAP name assignmentType, not type, both in getPropertyInfo index 5 and
     * in the reading constructor.
     */
    private LoyaltyAssignmentType type;
    private String title;
    private String description;
    /**
     * Integer wrappers rather than int, so a value missing from a response stays null instead of
     * becoming 0.
     */
    private Integer points;
    private Date dateTime;
    private Integer receiptId;

    public Transaction() {
    }

    @Override
    public Object getProperty(int arg0) {

      // Indices 0 to 5 follow the same order as getPropertyInfo; any other index falls through to
      // the final null.
      switch (arg0) {
        case 0:
          return this.dateTime;
        case 1:
          return this.points;
        case 2:
          return this.title;
        case 3:
          // A null description returns SoapPrimitive.NullSkip, which ksoap2 treats as a signal to
          // leave the element out of the output instead of writing it empty or nil. receiptId does
          // the same, while the other fields return null as they are.
          return this.description == null ? SoapPrimitive.NullSkip : this.description;
        case 4:
          return this.receiptId == null ? SoapPrimitive.NullSkip : this.receiptId;
        case 5:
          return this.type;
      }

      return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo; a higher count
        // without new cases yields null values and unnamed entries.
        return 6;
    }

    @Override
    public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info) {
      switch (index) {
        		case 0:
        		info.type = PropertyInfo.STRING_CLASS;
        		info.name = "dateTime";
        		info.namespace = "";
        		break;
        		case 1:
        		info.type = PropertyInfo.INTEGER_CLASS;
        		info.name = "points";
        		info.namespace = "";
        		break;
        		case 2:
        		info.type = PropertyInfo.STRING_CLASS;
        		info.name = "title";
        		info.namespace = "";
        		break;
        		case 3:
        		info.type = PropertyInfo.STRING_CLASS;
        		info.name = "description";
        		info.namespace = "";
        		break;
        		case 4:
        		info.type = PropertyInfo.INTEGER_CLASS;
        		info.name = "receiptId";
        		info.namespace = "";
        		break;
        		case 5:
        		info.type = LoyaltyAssignmentType.class;
        		info.name = "assignmentType";
        		info.namespace = "";
        		break;
      }
    }

    @Override
    public void setProperty(int arg0, Object arg1) {
    }



  // Reads the fields from a SOAP response object.
  Transaction(Object soapObject, ExtendedSoapSerializationEnvelope sp) {
    super();
    // A null input leaves every field null, the same state the no-argument constructor gives.
    if(soapObject == null) return;

    // Any non-null input must be a SoapObject, or this cast throws ClassCastException.
    SoapObject property = (SoapObject) soapObject;

    Object second;

      // Each element below is optional, and a missing name leaves its field null. A value whose
      // class is exactly SoapPrimitive is converted from its text. A value that already has the
      // field's Java type is used directly. Anything else, including null, is ignored.
      if(property.hasProperty("dateTime")) {
          second = property.getProperty("dateTime");
          if (null != second && second.getClass().equals(SoapPrimitive.class)) {
               // The text form is handed to Helper.ConvertFromWebService, whose result becomes the
               // Date.
               if(second.toString() != null)
                  this.dateTime = Helper.ConvertFromWebService(second.toString());
          }
          else if(second != null && second instanceof Date){
               this.dateTime = (Date) second;
          }
      }

      if(property.hasProperty("assignmentType")) {
          second = property.getProperty("assignmentType");
          if (null != second && second.getClass().equals(SoapPrimitive.class)) {
               // The text is mapped to an enum constant by LoyaltyAssignmentType.fromString.
               if(second.toString() != null)
                  this.type = LoyaltyAssignmentType.fromString(second.toString());
          }
          else if(second != null && second instanceof LoyaltyAssignmentType) {
            this.type = (LoyaltyAssignmentType) second;
          }
      }

      if(property.hasProperty("points")) {
          second = property.getProperty("points");
          if (null != second && second.getClass().equals(SoapPrimitive.class)) {
               // Integer.parseInt turns text such as "120" into 120 and throws
               // NumberFormatException for text such as "12.5", which ends the whole constructor
               // with the remaining fields unread.
               if(second.toString() != null)
                  this.points = Integer.parseInt(second.toString());
          }
          else if(second != null && second instanceof Integer) {
            this.points = (Integer) second;
          }
      }

      if(property.hasProperty("title")) {
          second = property.getProperty("title");
          if (null != second && second.getClass().equals(SoapPrimitive.class)) {
               if(second.toString() != null)
                  this.title = second.toString();
          }
          else if(second != null && second instanceof String) {
            this.title = (String) second;
          }
      }

      if(property.hasProperty("description")) {
          second = property.getProperty("description");
          if (null != second && second.getClass().equals(SoapPrimitive.class)) {
               if(second.toString() != null)
                  this.description = second.toString();
          }
          else if(second != null && second instanceof String) {
            this.description = (String) second;
          }
      }

      if(property.hasProperty("receiptId")) {
          second = property.getProperty("receiptId");
          if (null != second && second.getClass().equals(SoapPrimitive.class)) {
               // Parsed the same way as points, so a non-numeric receipt id also aborts
               // construction.
               if(second.toString() != null)
                  this.receiptId = Integer.parseInt(second.toString());
          }
          else if(second != null && second instanceof Integer) {
            this.receiptId = (Integer) second;
          }
      }
  }

  public Date getDateTime() {
    return dateTime;
  }

  public String getDescription() {
    return description;
  }

  public Integer getPoints() {
    return points;
  }

  public Integer getReceiptId() {
    return receiptId;
  }

  public String getTitle() {
    return title;
  }

  public LoyaltyAssignmentType getType() {
  	return type;
  }

  public void setDateTime(Date dateTime) {
    this.dateTime = dateTime;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setPoints(Integer points) {
    this.points = points;
  }


  public void setReceiptId(Integer receiptId) {
    this.receiptId = receiptId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(LoyaltyAssignmentType type) {
  	this.type = type;
  }
}
