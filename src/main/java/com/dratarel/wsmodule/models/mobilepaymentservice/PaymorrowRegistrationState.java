package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

//<complexType name="paymorrowRegistrationState">
//<complexContent>
//<extension base="tns:abstractPaymentProviderTenderRegistrationState">
//<sequence>
//<element name="identificationURL" type="string"/>
//	</sequence>
public class PaymorrowRegistrationState extends
		AbstractPaymentProviderTenderRegistrationState implements KvmSerializable,
		Serializable {
	private String identificationURL;

	public PaymorrowRegistrationState() {

	}

	/**
	 * The base constructor reads the inherited fields first; this class adds only
	 * identificationURL. A SoapPrimitive value is taken by its text and a String is used as is. Any other
	 * type, or a missing element, leaves the field null.
	 */
	public PaymorrowRegistrationState(Object wsObject,
			ExtendedSoapSerializationEnvelope envelope) {
		super(wsObject, envelope);

		if (wsObject == null)
			return;
		SoapObject call = (SoapObject) wsObject;

		if (call.hasProperty("identificationURL")) {
			Object value = call.getProperty("identificationURL");
			if (value != null && value.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive nullMaker = (SoapPrimitive) value;
				if (nullMaker.toString() != null) {
					identificationURL = nullMaker.toString();
				}
			} else if (value != null && value instanceof String) {
				identificationURL = (String) value;
			}
		}

	}

	public String getIdentificationURL() {
		return identificationURL;
	}

	@Override
	public Object getProperty(int index) {

		// The own property comes after the inherited ones. With 3 base properties,
		// identificationURL is index 3 and getPropertyCount returns 4.
		if (index == 0 + super.getPropertyCount()) {
			return identificationURL == null ? SoapPrimitive.NullSkip : identificationURL;
		}

		return super.getProperty(index);
	}

	@Override
	public int getPropertyCount() {

		return 1 + super.getPropertyCount();
	}

	@Override
	public void getPropertyInfo(int index, @SuppressWarnings("rawtypes") Hashtable properties, PropertyInfo info)
	{
		if (index == 0 + super.getPropertyCount()) {
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "identificationURL";
			info.namespace = "";
		}
		super.getPropertyInfo(index, properties, info);
	}

	/**
	 * setProperty ignores its arguments; values come in through the constructor or
	 * setIdentificationURL.
	 */
	@Override
	public void setProperty(int index, Object value) {

	}

	public void setIdentificationURL(String identificationURL) {
		this.identificationURL = identificationURL;
	}

}
