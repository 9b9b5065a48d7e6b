/*
 * Holds four strings for a PayPal registration: a payment method nonce, a first name, a last name
 * and an email. The public constructor reads them from a SoapObject, and getProperty and
 * getPropertyInfo give them back to ksoap2 by index in that same order, from 0 to 3.
 * getPropertyCount returns 4 to match those cases. setProperty ignores its arguments, so the only
 * ways to change a field are the constructor and the setters.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

//<complexType name="paypalRegistrationData">
//<sequence>
//<element name="paymentMethodNonce" type="string"/>
//<element name="firstName" type="string"/>
//<element name="lastName" type="string"/>
//<element name="email" type="string"/>
//		</sequence>
public class PaypalRegistrationData extends AttributeContainer implements
		KvmSerializable, Serializable {
	private String paymentMethodNonce;
	private String firstName;
	private String lastName;
	private String email;

	/**
	 * Leaves all four fields null, to be filled through the setters.
	 */
	public PaypalRegistrationData() {

	}

	/**
	 * All four elements follow the same pattern. Each is read only when call.hasProperty(name) is true. A SoapPrimitive
	 * value is taken by its text and a String is used as is. Any other type, or a missing element,
	 * leaves the field null.
	 */
	public PaypalRegistrationData(Object wsObject,
			ExtendedSoapSerializationEnvelope envelope) {

		// A null source leaves every field null.
		if (wsObject == null)
			return;
		// The cast requires a SoapObject; any other non-null type throws ClassCastException.
		SoapObject call = (SoapObject) wsObject;

		if (call.hasProperty("paymentMethodNonce")) {
			Object value = call.getProperty("paymentMethodNonce");
			// getClass().equals matches only the exact SoapPrimitive class; a subclass falls
			// through to the String test and leaves the field null.
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					paymentMethodNonce = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				paymentMethodNonce = (String) value;
			}
		}

		if (call.hasProperty("firstName")) {
			Object value = call.getProperty("firstName");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					firstName = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				firstName = (String) value;
			}
		}

		if (call.hasProperty("lastName")) {
			Object value = call.getProperty("lastName");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					lastName = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				lastName = (String) value;
			}
		}

		if (call.hasProperty("email")) {
			Object value = call.getProperty("email");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					email = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				email = (String) value;
			}
		}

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

	public String getPaymentMethodNonce() {
		return paymentMethodNonce;
	}

	@Override
	public Object getProperty(int index) {

		// Returns the field itself, so a null field reaches the serializer as null.
		// PaymorrowTokenStatusUpdate substitutes SoapPrimitive.NullSkip in that case instead.
		switch (index) {
		case 0:
			return paymentMethodNonce;
		case 1:
			return firstName;
		case 2:
			return lastName;
		case 3:
			return email;

		default:
			return null;
		}

	}

	@Override
	public int getPropertyCount() {

		// Must equal the number of cases in getProperty and getPropertyInfo. Index 4 or higher
		// returns null and leaves info untouched.
		return 4;
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info)
	{
		// All four fields are declared as STRING_CLASS. The default case leaves info unchanged for
		// any index outside 0 to 3.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "paymentMethodNonce";
			info.namespace = "";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "firstName";
			info.namespace = "";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "lastName";
			info.namespace = "";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "email";
			info.namespace = "";
			break;

		default:
			break;
		}
	}

	/**
	 * Ignores its arguments, so values assigned by index are dropped.
	 */
	@Override
	public void setProperty(int index, Object value) {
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

	public void setPaymentMethodNonce(String paymentMethodNonce) {
		this.paymentMethodNonce = paymentMethodNonce;
	}

}
