/*
 * Holds one token status update read from a SOAP response and exposes it to ksoap2 serialization
 * through KvmSerializable. The package-private constructor pulls six named elements out of a
 * SoapObject, parsing the date with Helper.ConvertFromWebService and the flag with
 * Boolean.parseBoolean. getProperty and getPropertyInfo describe the same six fields by index 0 to
 * 5, in the same order, and getPropertyCount returns 6 to match. setProperty ignores its
 * arguments, so fields are filled only by the constructor or the setters, and null fields are
 * skipped on output.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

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

//<complexType name="paymorrowTokenStatusUpdate">
//<sequence>
//<element name="statusChangeId" type="string"/>
//<element name="updatedDateTime" type="dateTime"/>
//<element name="latestStatusInd" type="boolean"/>
//<element name="paymentMethodType" type="string"/>
//<element name="status" type="string"/>
//<element name="statusReason" type="string"/>
//		</sequence>
public class PaymorrowTokenStatusUpdate extends AttributeContainer implements
		KvmSerializable, Serializable {
	private String statusChangeId;
	/**
	 * Held as a Date, but sent as text: on output it is formatted with Helper.getDateFormat(), and
	 * on input it is parsed with Helper.ConvertFromWebService.
	 */
	private Date updatedDateTime;
	/**
	 * Boxed so that a missing element stays null and is skipped on output instead of being sent as
	 * false.
	 */
	private Boolean latestStatusInd;
	private String paymentMethodType;
	private String status;
	private String statusReason;

	public PaymorrowTokenStatusUpdate() {

	}

	/**
	 * Each of the six elements is read only when call.hasProperty(name) is true. A SoapPrimitive value is converted from
	 * its text, and a value already of the field's type is used as is. Any other type leaves the
	 * field null.
	 */
	PaymorrowTokenStatusUpdate(Object wsObject,
			ExtendedSoapSerializationEnvelope envelope) {

		// A null source leaves all six fields null, the same result as the no-argument
		// constructor.
		if (wsObject == null)
			return;
		// The cast requires the envelope to pass a SoapObject; any other non-null type throws
		// ClassCastException here.
		SoapObject call = (SoapObject) wsObject;

		if (call.hasProperty("statusChangeId")) {
			Object value = call.getProperty("statusChangeId");
			// getClass().equals accepts only the exact SoapPrimitive class, so a subclass falls
			// through to the instanceof String test and leaves the field null.
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					statusChangeId = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				statusChangeId = (String) value;
			}
		}

		if (call.hasProperty("updatedDateTime")) {
			Object value = call.getProperty("updatedDateTime");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					// The text goes to Helper.ConvertFromWebService; what happens with text it
					// cannot parse is decided by that helper.
					updatedDateTime = Helper.ConvertFromWebService(nullMaker.toString());
				}
			} else if (value != null && value instanceof Date) {
				updatedDateTime = (Date) value;
			}
		}

		if (call.hasProperty("latestStatusInd")) {
			Object value = call.getProperty("latestStatusInd");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					// Boolean.parseBoolean returns true only for "true", ignoring case. For
					// example "TRUE" gives true, while "1" or "yes" give false, not null.
					latestStatusInd = Boolean.parseBoolean(nullMaker.toString());
				}
			} else if (value != null && value instanceof Boolean) {
				latestStatusInd = (Boolean) value;
			}
		}

		if (call.hasProperty("paymentMethodType")) {
			Object value = call.getProperty("paymentMethodType");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					paymentMethodType = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				paymentMethodType = (String) value;
			}
		}

		if (call.hasProperty("status")) {
			Object value = call.getProperty("status");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					status = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				status = (String) value;
			}
		}

		if (call.hasProperty("statusReason")) {
			Object value = call.getProperty("statusReason");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					statusReason = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				statusReason = (String) value;
			}
		}

	}

	public Boolean getLatestStatusInd() {
		return latestStatusInd;
	}

	public String getPaymentMethodType() {
		return paymentMethodType;
	}

	/**
	 * This index order must stay the same as in getPropertyInfo and within the count of 6. Null
	 * fields become SoapPrimitive.NullSkip, and an index outside 0 to 5 returns null.
	 */
	@Override
	public Object getProperty(int index) {

		switch (index) {
		case 0:
			return statusChangeId == null ? SoapPrimitive.NullSkip : statusChangeId;
		case 1:
			// The date is sent as a formatted string, which is why getPropertyInfo declares index
			// 1 as STRING_CLASS rather than a date type.
			return updatedDateTime != null ? Helper.getDateFormat().format(updatedDateTime) : SoapPrimitive.NullSkip;
		case 2:
			// Sent as a boxed Boolean, matching the BOOLEAN_CLASS type that getPropertyInfo
			// declares for index 2.
			return latestStatusInd == null ? SoapPrimitive.NullSkip : latestStatusInd;
		case 3:
			return paymentMethodType == null ? SoapPrimitive.NullSkip : paymentMethodType;
		case 4:
			return status == null ? SoapPrimitive.NullSkip : status;
		case 5:
			return statusReason == null ? SoapPrimitive.NullSkip : statusReason;

		default:
			return null;
		}
	}

	@Override
	public int getPropertyCount() {

		// Fixed at six. A new field needs a matching case in both switch statements, or
		// getProperty returns null for the new index.
		return 6;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info)
	{
		// Names and types per index. The default case leaves info untouched for any index outside
		// 0 to 5.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "statusChangeId";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "updatedDateTime";
			info.namespace = "";
			break;
		case 2:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "latestStatusInd";
			info.namespace = "";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "paymentMethodType";
			info.namespace = "";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "status";
			info.namespace = "";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "statusReason";
			info.namespace = "";
			break;

		default:
			break;
		}
	}

	public String getStatus() {
		return status;
	}

	public String getStatusChangeId() {
		return statusChangeId;
	}

	public String getStatusReason() {
		return statusReason;
	}

	public Date getUpdatedDateTime() {
		return updatedDateTime;
	}

	/**
	 * Does nothing, so values the serializer assigns by index are dropped.
	 */
	@Override
	public void setProperty(int index, Object value) {
	}

	public void setLatestStatusInd(Boolean latestStatusInd) {
		this.latestStatusInd = latestStatusInd;
	}

	public void setPaymentMethodType(String paymentMethodType) {
		this.paymentMethodType = paymentMethodType;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStatusChangeId(String statusChangeId) {
		this.statusChangeId = statusChangeId;
	}

	public void setStatusReason(String statusReason) {
		this.statusReason = statusReason;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that object also change this
	 * field.
	 */
	public void setUpdatedDateTime(Date updatedDateTime) {
		this.updatedDateTime = updatedDateTime;
	}
}
