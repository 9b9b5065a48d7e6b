/*
 * Pairs a payment tender with at most one kind of client data read from a SOAP object. The
 * constructor reads the tender either from text through PaymentTender.fromString or as a
 * PaymentTender value. It then checks the four client data elements in a fixed order, converts
 * only the first one present through envelope.get, and records its kind in clientDataType.
 * getProperty and getPropertyInfo write the tender name and three of the client data fields at
 * indices 0 to 3. setProperty ignores its arguments.
 */
package com.dratarel.wsmodule.models.mobilepaymentservice;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.models.PaymentTender;

import org.ksoap2.serialization.AttributeContainer;
import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.io.Serializable;
import java.util.Hashtable;

//<complexType name="supportedPaymentTender">
//<sequence>
//<element name="paymentTender" type="tns:paymentTender"/>
//<element name="DummyBankAccountClientData" type="tns:dummyBankAccountClientData"/>
//<element name="DPZBankAccountClientData" type="tns:DPZBankAccountClientData"/>
//<element name="ConcardisCreditCardClientData" type="tns:concardisCreditCardClientData"/>
//<element name="PaymorrowClientData" type="tns:paymorrowClientData"/>
//	</sequence>
public class SupportedPaymentTender extends AttributeContainer implements KvmSerializable, Serializable {
	private PaymentTender paymentTender;
	/**
	 * The constructor sets this to show which client data field it filled; it stays null when no
	 * client data element is present. The setters change this and the data fields independently,
	 * so callers must keep them in step.
	 */
	private ClientDataType clientDataType;
	private DummyBankAccountClientData dummyBankAccountClientData;
	private DPZBankAccountClientData dpzBankAccountClientData;
	private ConcardisCreditCardClientData concardisCreditCardClientData;
	private PaymorrowClientData paymorrowClientData;
	
	public SupportedPaymentTender() {
		
	}
	
	SupportedPaymentTender(Object wsObject, ExtendedSoapSerializationEnvelope envelope){
		
		if (wsObject == null)
			return;
		// The cast requires a SoapObject; any other non-null type throws ClassCastException.
		SoapObject call = (SoapObject)wsObject;
		
		if (call.hasProperty("paymentTender"))
		{
			final Object value = call.getProperty("paymentTender");
			if(value != null && value.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive nullMaker = (SoapPrimitive)value;
				if(nullMaker.toString() != null)
				{
					// PaymentTender.fromString turns the text into an enum constant; how unknown
					// text is handled is decided there.
					paymentTender  = PaymentTender.fromString(nullMaker.toString());
				}
			}
			else if(value != null && value instanceof PaymentTender)
			{
				paymentTender = (PaymentTender) value;
			}
		}
		
			
		// The else-if chain reads only the first element found, in the order Dummy, DPZ,
		// Concardis, Paymorrow. For example, a response carrying both DPZ and Paymorrow data keeps
		// only the DPZ data, and clientDataType becomes DPZBankAccountClientData.
		if (call.hasProperty("DummyBankAccountClientData"))
		{
			// envelope.get converts the raw child element into the requested class.
			dummyBankAccountClientData  = (DummyBankAccountClientData)envelope.get(call.getProperty("DummyBankAccountClientData"), DummyBankAccountClientData.class);
			clientDataType =  ClientDataType.DummyBankAccountClientData;
		}
		else if (call.hasProperty("DPZBankAccountClientData"))
		{
			dpzBankAccountClientData  = (DPZBankAccountClientData)envelope.get(call.getProperty("DPZBankAccountClientData"), DPZBankAccountClientData.class);
			clientDataType =  ClientDataType.DPZBankAccountClientData;
		} 
		else if (call.hasProperty("ConcardisCreditCardClientData"))
		{
			concardisCreditCardClientData  = (ConcardisCreditCardClientData)envelope.get(call.getProperty("ConcardisCreditCardClientData"), ConcardisCreditCardClientData.class);
			clientDataType =  ClientDataType.ConcardisCreditCardClientData;
		} 
		else if (call.hasProperty("PaymorrowClientData"))
		{
			paymorrowClientData  = (PaymorrowClientData)envelope.get(call.getProperty("PaymorrowClientData"), PaymorrowClientData.class);
			clientDataType =  ClientDataType.PaymorrowClientData;
		}

	}

	public ClientDataType getClientDataType() {
		return clientDataType;
	}
	public ConcardisCreditCardClientData getConcardisCreditCardClientData() {
		return concardisCreditCardClientData;
	}
	public DPZBankAccountClientData getDpzBankAccountClientData() {
		return dpzBankAccountClientData;
	}
	public DummyBankAccountClientData getDummyBankAccountClientData() {
		return dummyBankAccountClientData;
	}
	public PaymentTender getPaymentTender() {
		return paymentTender;
	}
	public PaymorrowClientData getPaymorrowClientData() {
		return paymorrowClientData;
	}

	@Override
	public Object getProperty(int index) {
		
		switch (index) {
		case 0:
			// The tender is sent as its enum constant name, which getPropertyInfo declares as
			// STRING_CLASS.
			return paymentTender.name();
		case 1:
			// Indices 1 to 3 carry the DPZ, Concardis and Paymorrow data. The dummy data has no
			// index here, so it is not written out.
			return dpzBankAccountClientData;
		case 2:
			return concardisCreditCardClientData;
		case 3:
			return paymorrowClientData;
			
		default:
			return null;
		}
		
	}

	@Override
	public int getPropertyCount() {
		
		// Must equal the number of cases in getProperty and getPropertyInfo, which cover indices 0
		// to 3.
		return 4;
	}

	@Override
	@SuppressWarnings({ "rawtypes" })
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		
		// The names for indices 1 to 3 are the same element names the constructor looks up. The
		// default case leaves info untouched.
		switch (index) {
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "paymentTender";
			info.namespace = "";
			break;
		case 1:
			info.type = DPZBankAccountClientData.class;
			info.name = "DPZBankAccountClientData";
			info.namespace = "";
			break;
		case 2:
			info.type = ConcardisCreditCardClientData.class;
			info.name = "ConcardisCreditCardClientData";
			info.namespace = "";
			break;
		case 3:
			info.type = PaymorrowClientData.class;
			info.name = "PaymorrowClientData";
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
	public void setProperty(int index, Object value) {}
	
	public void setClientDataType(ClientDataType clientDataType) {
		this.clientDataType = clientDataType;
	}
	public void setConcardisCreditCardClientData(ConcardisCreditCardClientData concardisCreditCardClientData) {
		this.concardisCreditCardClientData = concardisCreditCardClientData;
	}
	public void setDpzBankAccountClientData(DPZBankAccountClientData dpzBankAccountClientData) {
		this.dpzBankAccountClientData = dpzBankAccountClientData;
	}
	public void setDummyBankAccountClientData(DummyBankAccountClientData dummyBankAccountClientData) {
		this.dummyBankAccountClientData = dummyBankAccountClientData;
	}
	public void setPaymentTender(PaymentTender paymentTender) {
		this.paymentTender = paymentTender;
	}
	public void setPaymorrowClientData(PaymorrowClientData paymorrowClientData) {
		this.paymorrowClientData = paymorrowClientData;
	}
}
