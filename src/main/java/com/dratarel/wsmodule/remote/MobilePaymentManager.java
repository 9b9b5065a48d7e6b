/*
 * Talks to the mobile payment SOAP service: it lists payment partnerships and registered provider
 * tenders, manages the payment PIN and the payment-enabled flag, and registers, validates,
 * pre-confirms, confirms, looks up and deregisters provider tenders. Each private create…Request
 * method returns an anonymous RequestProcessor that captures its arguments and the callback. Its
 * getSoapEnvelope builds the outgoing body, processResult turns the reply into a model through
 * getResult, and getCallback hands back the caller's Response. Each package-level method passes
 * one such processor to executeAsyncRequest, along with the same operation name the processor uses
 * for its SoapObject. checkShopPaymentPossible chains two calls: it validates the shop, then
 * fetches payment settings, then fetches registered tenders, and builds one result list that all
 * three steps share.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.PaymentPossibleCallback;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.MobileContext;
import com.dratarel.wsmodule.models.PaymentMethod;
import com.dratarel.wsmodule.models.PaymentPossibleErrorType;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;
import com.dratarel.wsmodule.models.ValidPaymentProviderTenderCombination;
import com.dratarel.wsmodule.models.mobilepaymentservice.AbstractPaymentProviderTenderRegistrationBase;
import com.dratarel.wsmodule.models.mobilepaymentservice.InvalidRegistrationItems;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaddingMode;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentEnablingSetRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINChangeRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINCheckRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINInitializationRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINValidationRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINValidationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPartnerships;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderConfirmation;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderConfirmationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderDeregistrationRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderDeregistrationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderPreConfirmationRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistration;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrationIdentifier;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrationRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrationStatus;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrations;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderValidationRequest;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;
import com.dratarel.wsmodule.models.mobilepaymentservice.UserPaymentStatus;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

import java.util.ArrayList;
import java.util.List;

 /**
  * The context read by every envelope builder below is the field inherited from ServiceManager,
  * not a parameter, so device country and language are looked up when an envelope is built.
  */
 class MobilePaymentManager extends ServiceManager {
	MobilePaymentManager(Context context) {
		// Binds this manager to the mobile payment service constant; every request built below
		// goes through the superclass with this binding.
		super(context, ServicesConstant.MOBILE_PAYMENT_SERVICE);
	}

	/**
	 * Builds the paged request for all payment partnerships. Limit and offset are captured as
	 * final boxed Integers so that the anonymous processor can read them later and so that either
	 * can be null.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentPartnerships> createPaymentPartnershipsRequest(
			final Integer limit, final Integer offset,
			final Response<PaymentPartnerships> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentPartnerships> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentPartnerships>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				// getResult extracts the child element named paymentPartnerships from the reply
				// and maps it to PaymentPartnerships, using the envelope's mappings.
				Object partnerships = getResult(PaymentPartnerships.class, result,
						"paymentPartnerships", envelope);
				// A null mapping result is replaced by an empty PaymentPartnerships, so this step
				// never passes null on to the callback.
				return partnerships == null ? new PaymentPartnerships() : partnerships;
			}

			@Override
			public Response<PaymentPartnerships> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				// createEnvelope comes from ServiceManager; each call to getSoapEnvelope starts
				// from a fresh envelope, so no properties carry over between requests.
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				// Registers MobileContext under the element name mobileContext with an empty
				// namespace, so the ksoap2 serializer can write the context object added below.
				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				// This operation name is the same string passed to executeAsyncRequest in
				// fetchPaymentPartnerships; if one is renamed, change both.
				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"getAllPaymentPartnerships");

				// In ksoap2, setOutputSoapObject sets bodyOut to callBody. Properties added
				// afterwards still go out, because the envelope holds the same object, not a copy
				// of its state.
				envelope.setOutputSoapObject(callBody);

				// The context always takes the device's country and language here. Unlike the
				// tender calls, this request has no override parameters.
				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				// ksoap2 writes properties in the order they are added, so mobileContext comes
				// first in the body, then limit, then offset.
				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo limitProperty = new PropertyInfo();
				limitProperty.namespace = "";
				limitProperty.name = "limit";
				limitProperty.type = PropertyInfo.INTEGER_CLASS;
				// A null limit goes out as SoapPrimitive.NullSkip; unlike offset, a limit of 0 is sent as 0.
				limitProperty.setValue(limit == null ? SoapPrimitive.NullSkip
						: limit);
				callBody.addProperty(limitProperty);

				// an offset of 0 is left out of the request
				PropertyInfo offsetProperty = new PropertyInfo();
				offsetProperty.namespace = "";
				offsetProperty.name = "offset";
				offsetProperty.type = PropertyInfo.INTEGER_CLASS;
				// The null test runs before the comparison with 0, so a null offset is never
				// unboxed. For example, (limit 10, offset 20) sends both values, while (limit 10,
				// offset 0) sends limit 10 and skips offset.
				offsetProperty
						.setValue((offset == null || offset == 0) ? SoapPrimitive.NullSkip
								: offset);

				callBody.addProperty(offsetProperty);

				// Assigns bodyOut again to the same object that setOutputSoapObject already
				// stored, so the body does not change.
				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the paged request for the user's registered provider tenders. RegistrationsCallback
	 * reaches it through fetchRegisteredTenders with limit 0 and offset 0.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistrations> createRegisteredTendersRequest(
			final Integer limit, final Integer offset,
			final Response<PaymentProviderTenderRegistrations> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistrations> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistrations>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				Object registrations = getResult(PaymentProviderTenderRegistrations.class,
						result, "paymentProviderTenderRegistrations", envelope);
				// A null mapping becomes an empty PaymentProviderTenderRegistrations.
				// RegistrationsCallback handles both null and empty results by reporting
				// NO_PAYMENT_PROVIDER_TENDER_REGISTRATION.
				return registrations == null ? new PaymentProviderTenderRegistrations() : registrations;
			}

			@Override
			public Response<PaymentProviderTenderRegistrations> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				// This operation name matches the one passed in fetchRegisteredTenders.
				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"getAllRegisteredPaymentProviderTenders");

				envelope.setOutputSoapObject(callBody);

				// This call has no override parameters; country and language always come from
				// DeviceInfo.
				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo limitProperty = new PropertyInfo();
				limitProperty.namespace = "";
				limitProperty.name = "limit";
				limitProperty.type = PropertyInfo.INTEGER_CLASS;
				// A null limit goes out as SoapPrimitive.NullSkip; a limit of 0 is sent as 0.
				limitProperty.setValue(limit == null ? SoapPrimitive.NullSkip
						: limit);
				callBody.addProperty(limitProperty);

				// an offset of 0 is left out of the request
				PropertyInfo offsetProperty = new PropertyInfo();
				offsetProperty.namespace = "";
				offsetProperty.name = "offset";
				offsetProperty.type = PropertyInfo.INTEGER_CLASS;
				offsetProperty
						.setValue((offset == null || offset == 0) ? SoapPrimitive.NullSkip
								: offset);

				callBody.addProperty(offsetProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the request that sets a first payment PIN. The plain PIN is captured and passed
	 * through encryptAES only when getSoapEnvelope runs, not when the processor is created.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> createInitializePinRequest(
			final String paymentPin, final Response<PaymentSettings> callback) {

		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Unlike the partnership and registration lists, no empty default is given here;
				// whatever getResult returns for paymentSettings, including null, goes to the
				// callback.
				return getResult(PaymentSettings.class, result,
						"paymentSettings", envelope);
			}

			@Override
			public Response<PaymentSettings> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"initializePaymentPIN");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				// The initialization request carries two values: the padding mode
				// PaddingMode.PADDING_5 and the encrypted PIN.
				PaymentPINInitializationRequest initRequest = new PaymentPINInitializationRequest();
				initRequest.setPaddingMode(PaddingMode.PADDING_5);
				initRequest.setPaymentPin(encryptAES(paymentPin));

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo soapProperty = new PropertyInfo();
				soapProperty.namespace = "";
				// The element name paymentPINInitializationRequest is the name the body property
				// is written under; the envelope has no separate mapping for this class.
				soapProperty.name = "paymentPINInitializationRequest";
				soapProperty.type = PaymentPINInitializationRequest.class;
				soapProperty.setValue(initRequest);
				callBody.addProperty(soapProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the request that checks a PIN and returns a PaymentPINValidationResponse. Like the
	 * other PIN calls, it encrypts the PIN while building the envelope.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentPINValidationResponse> createValidatePinRequest(
			final String paymentPin,
			final Response<PaymentPINValidationResponse> callback) {

		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentPINValidationResponse> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentPINValidationResponse>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				// The reply element paymentPINValidationResponse is mapped as is; a null from
				// getResult is passed through.
				return getResult(PaymentPINValidationResponse.class, result,
						"paymentPINValidationResponse", envelope);
			}

			@Override
			public Response<PaymentPINValidationResponse> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"validatePaymentPIN");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				// Uses the same padding mode as initialization. Note the setter name setPaymentPIN
				// here, against setPaymentPin on the initialization request.
				PaymentPINValidationRequest validateRequest = new PaymentPINValidationRequest();
				validateRequest.setPaddingMode(PaddingMode.PADDING_5);
				validateRequest.setPaymentPIN(encryptAES(paymentPin));

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo soapProperty = new PropertyInfo();
				soapProperty.namespace = "";
				soapProperty.name = "paymentPINValidationRequest";
				soapProperty.type = PaymentPINValidationRequest.class;
				soapProperty.setValue(validateRequest);
				callBody.addProperty(soapProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}
	
	 /**
	  * Starts the asynchronous partnership fetch. The result or failure arrives through callback
	  * once executeAsyncRequest runs the processor.
	  */
	 void fetchPaymentPartnerships(Integer limit, Integer offset,
			Response<PaymentPartnerships> callback) {
		executeAsyncRequest(createPaymentPartnershipsRequest(limit, offset,
				callback), "getAllPaymentPartnerships");
	}

	 /**
	  * Starts the asynchronous fetch of registered tenders. PaymentSettingsCallback also calls it
	  * as the second step of checkShopPaymentPossible.
	  */
	 void fetchRegisteredTenders(Integer limit, Integer offset,
			Response<PaymentProviderTenderRegistrations> callback) {
		executeAsyncRequest(createRegisteredTendersRequest(limit, offset,
				callback), "getAllRegisteredPaymentProviderTenders");
	}

	/**
	 * Builds the request for the user's payment settings. Its body holds only the mobile context.
	 * checkShopPaymentPossible uses it as the first network step.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> createPaymentSettingsRequest(
			final Response<PaymentSettings> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				// A null PaymentSettings from getResult reaches the callback as is.
				// PaymentSettingsCallback turns that case into LOADING_PAYMENT_SETTINGS_FAILED.
				return getResult(PaymentSettings.class, result,
						"paymentSettings", envelope);
			}

			@Override
			public Response<PaymentSettings> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"getPaymentSettings");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the deregistration request from an existing PaymentProviderTender plus optional
	 * country and language overrides.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderDeregistrationResponse> createDeregisterRequest(
			final PaymentProviderTender tender, final String countryAlpha2,
			final String languageAlpha2,
			final Response<PaymentProviderTenderDeregistrationResponse> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderDeregistrationResponse> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderDeregistrationResponse>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(PaymentProviderTenderDeregistrationResponse.class, result,
						"paymentProviderTenderDeregistrationResponse", envelope);
			}

			@Override
			public Response<PaymentProviderTenderDeregistrationResponse> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"deregisterPaymentProviderTender");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				// A non-null argument overrides the device value, and each of the two fields is
				// decided on its own. For example, country "DE" with a null language sends DE and
				// the device language.
				if (countryAlpha2 == null) {
					mobileContext.setCountryAlpha2(DeviceInfo
							.getCountryAlpha2(context));
				} else {
					mobileContext.setCountryAlpha2(countryAlpha2);
				}
				if (languageAlpha2 == null) {
					mobileContext.setLanguageAlpha2(DeviceInfo
							.getLanguageAlpha2(context));
				} else {
					mobileContext.setLanguageAlpha2(languageAlpha2);
				}

				// Declared as the shared base type because only the four base fields are set.
				// tender must not be null, since its getters are called here without a check,
				// while the envelope is being built.
				AbstractPaymentProviderTenderRegistrationBase deregistrationRequest = new PaymentProviderTenderDeregistrationRequest();
				deregistrationRequest.setPaymentProvider(tender.getPaymentProvider());
				deregistrationRequest.setPaymentTender(tender.getPaymentTender());
				deregistrationRequest.setUserIdentifier(tender.getUserIdentifier());
				deregistrationRequest.setRetailerCountryId(tender.getRetailerCountryId());

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo deregistrationRequestProp = new PropertyInfo();
				deregistrationRequestProp.namespace = "";
				deregistrationRequestProp.name = "paymentProviderTenderDeregistrationRequest";
				// The property type is the concrete deregistration class, although the local
				// variable is typed as the base class.
				deregistrationRequestProp.type = PaymentProviderTenderDeregistrationRequest.class;
				deregistrationRequestProp.setValue(deregistrationRequest);
				callBody.addProperty(deregistrationRequestProp);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * @param emailAddress
	 *          Unverschlüsselte E-Mail-Adresse
	 * @param password
	 *          Unverschlüsseltes Passwort
	 */
	 void updatePaymentEnabled(String emailAddress, String password,
			Boolean paymentEnabled, Response<PaymentSettings> callback) {
		// Passes email and password to the request builder unchanged; see
		// createSetPaymentEnabledRequest for what is sent.
		executeAsyncRequest(createSetPaymentEnabledRequest(emailAddress,
				password, paymentEnabled, callback), "setPaymentEnabled");
	}

	/**
	 * @param paymentPin
	 *          unverschlüsselte PIN
	 */
	 void initializePaymentPin(String paymentPin,
			Response<PaymentSettings> callback) {
		// The PIN goes in unencrypted; createInitializePinRequest encrypts it while the envelope
		// is built.
		executeAsyncRequest(createInitializePinRequest(paymentPin, callback),
				"initializePaymentPIN");
	}

	 void validateTender(PaymentProviderTenderRegistration tender,
			String countryAlpha2, String languageAlpha2,
			Response<InvalidRegistrationItems> callback) {
		// Sends the registration the customer entered for server-side validation. The reply lists
		// the items that failed, as InvalidRegistrationItems.
		executeAsyncRequest(createValidateTenderRequest(tender, countryAlpha2,
				languageAlpha2, callback), "validatePaymentProviderTender");
	}

	/**
	 * Builds the request that switches payment on or off for the user, authenticated by email and
	 * password.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> createSetPaymentEnabledRequest(
			final String emailAddress, final String password,
			final Boolean paymentEnabled, final Response<PaymentSettings> callback) {

		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(PaymentSettings.class, result,
						"paymentSettings", envelope);
			}

			@Override
			public Response<PaymentSettings> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"setPaymentEnabled");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				// The email, password and boxed paymentEnabled flag are set exactly as received;
				// none of them goes through encryptAES here, and a null flag is set as null.
				PaymentEnablingSetRequest request = new PaymentEnablingSetRequest();
				request.setUserEmail(emailAddress);
				request.setUserPassword(password);
				request.setPaymentEnabled(paymentEnabled);

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo soapProperty = new PropertyInfo();
				soapProperty.namespace = "";
				soapProperty.name = "paymentEnablingSetRequest";
				soapProperty.type = PaymentEnablingSetRequest.class;
				soapProperty.setValue(request);
				callBody.addProperty(soapProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the request that confirms a provider tender. Country and language can be overridden
	 * per field, the same way as in deregistration.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderConfirmationResponse> createConfirmRequest(
			final PaymentProviderTender providerTender,
			final String countryAlpha2, final String languageAlpha2,
			final Response<PaymentProviderTenderConfirmationResponse> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderConfirmationResponse> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderConfirmationResponse>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(
						PaymentProviderTenderConfirmationResponse.class, result,
						"paymentProviderTenderConfirmationResponse", envelope);
			}

			@Override
			public Response<PaymentProviderTenderConfirmationResponse> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"confirmPaymentProviderTender");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				if (countryAlpha2 == null) {
					mobileContext.setCountryAlpha2(DeviceInfo
							.getCountryAlpha2(context));
				} else {
					mobileContext.setCountryAlpha2(countryAlpha2);
				}
				if (languageAlpha2 == null) {
					mobileContext.setLanguageAlpha2(DeviceInfo
							.getLanguageAlpha2(context));
				} else {
					mobileContext.setLanguageAlpha2(languageAlpha2);
				}

				// A null providerTender is tolerated: the confirmation object is still sent, but
				// with none of its four fields set.
				AbstractPaymentProviderTenderRegistrationBase tenderRegistration = new PaymentProviderTenderConfirmation();
				if (providerTender != null) {

					tenderRegistration.setPaymentProvider(providerTender
							.getPaymentProvider());

					tenderRegistration.setPaymentTender(providerTender
							.getPaymentTender());

					tenderRegistration.setUserIdentifier(providerTender
							.getUserIdentifier());

					// Only provider, tender, user identifier and retailer country id are copied;
					// the confirmation carries no other data.
					tenderRegistration.setRetailerCountryId(providerTender
							.getRetailerCountryId());

				}

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo confirmationProperty = new PropertyInfo();
				confirmationProperty.namespace = "";
				confirmationProperty.name = "paymentProviderTenderConfirmationRequest";
				// The element name ends in ConfirmationRequest while the type is
				// PaymentProviderTenderConfirmation; this name is what goes into the body.
				confirmationProperty.type = PaymentProviderTenderConfirmation.class;
				confirmationProperty.setValue(tenderRegistration);
				callBody.addProperty(confirmationProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the PIN check call, typed Void because its reply carries no data this code uses.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createCheckPinRequest(
			final String paymentPin, final Response<Void> callback) {

		RequestProcessor<ExtendedSoapSerializationEnvelope, Void> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Ignores the reply and returns a new non-null Object, so a successful call never
				// yields a null result from this step.
				return new Object();
			}

			@Override
			public Response<Void> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"checkPaymentPIN");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				// Unlike initialization and validation, this request sets no padding mode, only
				// the encrypted PIN.
				PaymentPINCheckRequest checkRequest = new PaymentPINCheckRequest();
				checkRequest.setPaymentPIN(encryptAES(paymentPin));

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo soapProperty = new PropertyInfo();
				soapProperty.namespace = "";
				soapProperty.name = "paymentPINCheckRequest";
				soapProperty.type = PaymentPINCheckRequest.class;
				soapProperty.setValue(checkRequest);
				callBody.addProperty(soapProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * @param emailAddress
	 *          Unverschlüsselte E-Mail-Adresse
	 * @param password
	 *          Unverschlüsseltes Passwort
	 * @param oldPin
	 *          Unverschlüsselte alte PIN
	 * @param newPin
	 *          Unverschlüsselte neue PIN
	 */
	 void changePaymentPin(String emailAddress, String password,
			String oldPin, String newPin, final Response<PaymentSettings> callback) {
		// All four strings go to the builder in plain form; createChangePinRequest decides which
		// of them are encrypted.
		executeAsyncRequest(createChangePinRequest(emailAddress, password,
				oldPin, newPin, callback), "changePaymentPIN");
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> createChangePinRequest(
			final String emailAddress, final String password,
			final String oldPin, final String newPin, final Response<PaymentSettings> callback) {

		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentSettings>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(PaymentSettings.class, result,
						"paymentSettings", envelope);
			}

			@Override
			public Response<PaymentSettings> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"changePaymentPIN");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				mobileContext.setCountryAlpha2(DeviceInfo
						.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo
						.getLanguageAlpha2(context));

				// The email is sent as given, while the password and both PINs each go through
				// their own encryptAES call.
				PaymentPINChangeRequest changeRequest = new PaymentPINChangeRequest();
				changeRequest.setUserEmail(emailAddress);
				changeRequest.setUserPassword(encryptAES(password));
				changeRequest.setOldPaymentPIN(encryptAES(oldPin));
				changeRequest.setNewPaymentPIN(encryptAES(newPin));

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo soapProperty = new PropertyInfo();
				soapProperty.namespace = "";
				soapProperty.name = "paymentPINChangeRequest";
				soapProperty.type = PaymentPINChangeRequest.class;
				soapProperty.setValue(changeRequest);
				callBody.addProperty(soapProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	 void preConfirmTender(
			PaymentProviderTenderRegistration paymentTender, String countryAlpha2,
			String languageAlpha2,
			Response<PaymentProviderTenderRegistration> callback) {
		// Sends the confirmation data of a registration so the server can pre-confirm it; the
		// reply is mapped back to a PaymentProviderTenderRegistration.
		executeAsyncRequest(createPreConfirmRequest(paymentTender,
				countryAlpha2, languageAlpha2, callback),
				"preConfirmPaymentProviderTender");
	}

	 void confirmTender(PaymentProviderTender providerTender,
											String countryAlpha2, String languageAlpha2,
											Response<PaymentProviderTenderConfirmationResponse> callback) {
		// Confirms a tender, using the same locale override rule as the other tender calls.
		executeAsyncRequest(createConfirmRequest(providerTender, countryAlpha2,
				languageAlpha2, callback), "confirmPaymentProviderTender");
	}

	 void registerTender(PaymentProviderTenderRegistration paymentTender,
			String countryAlpha2, String languageAlpha2,
			Response<PaymentProviderTenderRegistration> callback) {
		// When registration data for the bank account with a phone number is present, the call
		// goes out only if isValidPhoneNumber returns true; that check also receives the callback.
		// A null registration skips this check and goes to the else branch.
		if (paymentTender != null
				&& paymentTender.getPaymorrowBankAccountRegistrationData() != null) {
			if (isValidPhoneNumber(paymentTender
					.getPaymorrowBankAccountRegistrationData()
					.getCustomerPhoneNumber(), callback)) {
				executeAsyncRequest(createRegisterTenderRequest(paymentTender,
						countryAlpha2, languageAlpha2, callback),
						"registerPaymentProviderTender");
			}
		} else {
			// A null paymentTender is still sent. createRegisterTenderRequest then posts a request
			// object with none of its fields set.
			executeAsyncRequest(createRegisterTenderRequest(paymentTender,
					countryAlpha2, languageAlpha2, callback),
					"registerPaymentProviderTender");
		}
	}

	 void fetchTenderRegistration(PaymentProvider provider,
			PaymentTender tender, int retailerCountryId, String userIdentifier,
			String countryAlpha2, String languageAlpha2,
			Response<PaymentProviderTenderRegistration> callback) {
		// retailerCountryId is a primitive int, so a value is always present, unlike the boxed
		// Integer parameters of the list calls.
		executeAsyncRequest(createTenderRegistrationRequest(provider, tender,
				retailerCountryId, userIdentifier, countryAlpha2, languageAlpha2,
				callback), "getPaymentProviderTenderRegistration");
	}

	 void checkPaymentPin(String paymentPin, Response<Void> callback) {
		// Checks the PIN. Success is signalled through a Void callback whose result step always
		// returns a non-null object.
		executeAsyncRequest(createCheckPinRequest(paymentPin, callback),
				"checkPaymentPIN");
	}

	 void validatePaymentPin(String paymentPin,
			Response<PaymentPINValidationResponse> callback) {
		// Validates the PIN and returns the server's PaymentPINValidationResponse.
		executeAsyncRequest(createValidatePinRequest(paymentPin, callback),
				"validatePaymentPIN");
	}

	/**
	 * Checkt ob ein Shop für den Endkunden Bezahlen aktuell aktiviert ist.
	 * 
	 * @param shop
	 *          Shop des aktuellen Einkaufs
	 * @param paymentCallback
	 *          Wird zurückgeliefert sobald die Prüfung abgeschlossen ist. Das Ergebnis
	 *          ist null + enum mit dem Problem, a) die possibleCombinations mit Infos zu
	 *          Shops die es erlauben und errorType==null bei Erfolg
	 */
	 void checkShopPaymentPossible(RetailerShop shop,
			final PaymentPossibleCallback paymentCallback) {
		// A new list is made on each check and shared by both callbacks in the chain. It stays
		// empty on every early return, which always passes null instead.
		final List<ValidPaymentProviderTenderCombination> possibleCombinations = new ArrayList<ValidPaymentProviderTenderCombination>();

		// The shop checks run in a fixed order and the first failure wins. For example, a shop
		// with payment disabled and no tenders reports SHOP_NOT_SUPPORTING_PAYMENT, not
		// SHOP_NO_PAYMENT_TENDERS.
		if (shop == null) {
			paymentCallback.onFinished(null, PaymentPossibleErrorType.NO_SHOP_DEFINED);
			return;
		}

		// A null flag counts as disabled. getPaymentEnabled is read twice, and the null test comes
		// first so that the comparison with false never unboxes null.
		if (shop.getPaymentEnabled() == null
				|| shop.getPaymentEnabled() == false) {
			paymentCallback.onFinished(null,
					PaymentPossibleErrorType.SHOP_NOT_SUPPORTING_PAYMENT);
			return;
		}

		// A null list and an empty list are both rejected, because the combination step pairs each
		// method with each matching registration.
		if (shop.getPaymentMethods() == null
				|| shop.getPaymentMethods().size() == 0) {
			paymentCallback.onFinished(null,
					PaymentPossibleErrorType.SHOP_NO_PAYMENT_METHODS);
			return;
		}

		if (shop.getPaymentProviderTenders() == null
				|| shop.getPaymentProviderTenders().size() == 0) {
			paymentCallback.onFinished(null,
					PaymentPossibleErrorType.SHOP_NO_PAYMENT_TENDERS);
			return;
		}

		// From here on the result arrives asynchronously. PaymentSettingsCallback continues the
		// chain and finally calls paymentCallback exactly once on each of its paths.
		final PaymentSettingsCallback paymentSettingsCallback = new PaymentSettingsCallback(
				paymentCallback, shop, possibleCombinations);

		fetchPaymentSettings(paymentSettingsCallback);
	}

	 void deregisterTender(PaymentProviderTender tender, String countryAlpha2, String languageAlpha2, Response<PaymentProviderTenderDeregistrationResponse> callback) {
		// Removes a tender registration. tender must be non-null when the envelope is built; see
		// createDeregisterRequest.
		executeAsyncRequest(createDeregisterRequest(tender, countryAlpha2, languageAlpha2, callback), "deregisterPaymentProviderTender");
	}

	/**
	 * Builds the lookup of one registration by provider, tender, retailer country id and user
	 * identifier. No existing model object is passed in.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration> createTenderRegistrationRequest(
			final PaymentProvider provider, final PaymentTender tender,
			final int retailerCountryId, final String userIdentifier,
			final String countryAlpha2, final String languageAlpha2,
			final Response<PaymentProviderTenderRegistration> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(PaymentProviderTenderRegistration.class, result,
						"paymentProviderTenderRegistration", envelope);
			}

			@Override
			public Response<PaymentProviderTenderRegistration> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"getPaymentProviderTenderRegistration");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				if (countryAlpha2 == null) {
					mobileContext.setCountryAlpha2(DeviceInfo
							.getCountryAlpha2(context));
				} else {
					mobileContext.setCountryAlpha2(countryAlpha2);
				}
				if (languageAlpha2 == null) {
					mobileContext.setLanguageAlpha2(DeviceInfo
							.getLanguageAlpha2(context));
				} else {
					mobileContext.setLanguageAlpha2(languageAlpha2);
				}

				// The fields are set straight from the parameters with no null guard, so null
				// provider, tender or identifier values are passed on as null.
				AbstractPaymentProviderTenderRegistrationBase tenderRegistration = new PaymentProviderTenderRegistrationIdentifier();

				tenderRegistration.setPaymentProvider(provider);

				tenderRegistration.setPaymentTender(tender);

				tenderRegistration.setUserIdentifier(userIdentifier);

				tenderRegistration.setRetailerCountryId(retailerCountryId);

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo registrationProperty = new PropertyInfo();
				registrationProperty.namespace = "";
				registrationProperty.name = "paymentProviderTenderRegistrationIdentifier";
				// The identifier class serves as both the property type and the element name.
				registrationProperty.type = PaymentProviderTenderRegistrationIdentifier.class;
				registrationProperty.setValue(tenderRegistration);
				callBody.addProperty(registrationProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the pre-confirmation request from a registration, copying the base fields and the
	 * three kinds of confirmation data.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration> createPreConfirmRequest(
			final PaymentProviderTenderRegistration registration,
			final String countryAlpha2, final String languageAlpha2,
			final Response<PaymentProviderTenderRegistration> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(PaymentProviderTenderRegistration.class, result,
						"paymentProviderTenderRegistration", envelope);
			}

			@Override
			public Response<PaymentProviderTenderRegistration> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"preConfirmPaymentProviderTender");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				if (countryAlpha2 == null) {
					mobileContext.setCountryAlpha2(DeviceInfo
							.getCountryAlpha2(context));
				} else {
					mobileContext.setCountryAlpha2(countryAlpha2);
				}
				if (languageAlpha2 == null) {
					mobileContext.setLanguageAlpha2(DeviceInfo
							.getLanguageAlpha2(context));
				} else {
					mobileContext.setLanguageAlpha2(languageAlpha2);
				}

				// A null registration produces a request with no fields set. Otherwise each kind
				// of confirmation data is copied as is, including nulls, so only the kinds the
				// registration holds are non-null.
				PaymentProviderTenderPreConfirmationRequest tenderRegistration = new PaymentProviderTenderPreConfirmationRequest();
				if (registration != null) {

					tenderRegistration.setPaymentProvider(registration
							.getPaymentProvider());

					tenderRegistration.setPaymentTender(registration
							.getPaymentTender());
					tenderRegistration.setUserIdentifier(registration
							.getUserIdentifier());
					tenderRegistration.setRetailerCountryId(registration
							.getRetailerCountryId());
					tenderRegistration.setDummyBankAccountConfirmationData(registration
							.getDummyBankAccountConfirmationData());
					tenderRegistration.setDpzBankAccountConfirmationData(registration
							.getDpzBankAccountConfirmationData());
					tenderRegistration
							.setConcardisCreditCardConfirmationData(registration
									.getConcardisCreditCardConfirmationData());

				}

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo registrationProperty = new PropertyInfo();
				registrationProperty.namespace = "";
				registrationProperty.name = "paymentProviderTenderPreConfirmationRequest";
				registrationProperty.type = PaymentProviderTenderPreConfirmationRequest.class;
				registrationProperty.setValue(tenderRegistration);
				callBody.addProperty(registrationProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/**
	 * Builds the registration request from what the customer entered, with the base fields plus
	 * four kinds of registration data.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration> createRegisterTenderRequest(
			final PaymentProviderTenderRegistration registration,
			final String countryAlpha2, final String languageAlpha2,
			final Response<PaymentProviderTenderRegistration> callback) {
		RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, PaymentProviderTenderRegistration>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(PaymentProviderTenderRegistration.class, result,
						"paymentProviderTenderRegistration", envelope);
			}

			@Override
			public Response<PaymentProviderTenderRegistration> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"registerPaymentProviderTender");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				if (countryAlpha2 == null) {
					mobileContext.setCountryAlpha2(DeviceInfo
							.getCountryAlpha2(context));
				} else {
					mobileContext.setCountryAlpha2(countryAlpha2);
				}
				if (languageAlpha2 == null) {
					mobileContext.setLanguageAlpha2(DeviceInfo
							.getLanguageAlpha2(context));
				} else {
					mobileContext.setLanguageAlpha2(languageAlpha2);
				}

				// As in pre-confirmation, a null registration gives an empty request, and each
				// data field is copied without checking, so unused kinds stay null.
				PaymentProviderTenderRegistrationRequest tenderRegistration = new PaymentProviderTenderRegistrationRequest();
				if (registration != null) {

					tenderRegistration.setPaymentProvider(registration
							.getPaymentProvider());

					tenderRegistration.setPaymentTender(registration
							.getPaymentTender());
					tenderRegistration.setUserIdentifier(registration
							.getUserIdentifier());
					tenderRegistration.setRetailerCountryId(registration
							.getRetailerCountryId());
					tenderRegistration
							.setDummyBankAccountRegistrationData(registration
									.getDummyBankAccountRegistrationData());
					tenderRegistration
							.setConcardisCreditCardRegistrationData(registration
									.getConcardisCreditCardRegistrationData());
					tenderRegistration
							.setPaymorrowBankAccountRegistrationData(registration
									.getPaymorrowBankAccountRegistrationData());
					tenderRegistration.setPaypalRegistrationData(registration
							.getPaypalRegistrationData());

				}

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo registrationProperty = new PropertyInfo();
				registrationProperty.namespace = "";
				registrationProperty.name = "paymentProviderTenderRegistrationRequest";
				registrationProperty.type = PaymentProviderTenderRegistrationRequest.class;
				registrationProperty.setValue(tenderRegistration);
				callBody.addProperty(registrationProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	/** Ruft den Validierungswebservice auf.
	 * 
	 * @param registration
	 * 		Die Registrierung nach der Eingabe durch den Kunden in der App.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, InvalidRegistrationItems> createValidateTenderRequest(
			final PaymentProviderTenderRegistration registration,
			final String countryAlpha2, final String languageAlpha2,
			final Response<InvalidRegistrationItems> callback) {
		// Builds the validation request. The mapped reply lists the invalid registration items.
		RequestProcessor<ExtendedSoapSerializationEnvelope, InvalidRegistrationItems> requestProcessor = new RequestProcessor<ExtendedSoapSerializationEnvelope, InvalidRegistrationItems>() {

			@Override
			public Object processResult(
					ExtendedSoapSerializationEnvelope envelope, Object result) {
				return getResult(InvalidRegistrationItems.class, result,
						"invalidRegistrationItems", envelope);
			}

			@Override
			public Response<InvalidRegistrationItems> getCallback() {
				return callback;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				envelope.addMapping("", "mobileContext",
						MobileContext.class);

				SoapObject callBody = new SoapObject("http://payment.mobile.server.example/",
						"validatePaymentProviderTender");

				envelope.setOutputSoapObject(callBody);

				MobileContext mobileContext = new MobileContext();
				if (countryAlpha2 == null) {
					mobileContext.setCountryAlpha2(DeviceInfo
							.getCountryAlpha2(context));
				} else {
					mobileContext.setCountryAlpha2(countryAlpha2);
				}
				if (languageAlpha2 == null) {
					mobileContext.setLanguageAlpha2(DeviceInfo
							.getLanguageAlpha2(context));
				} else {
					mobileContext.setLanguageAlpha2(languageAlpha2);
				}

				// Copies the same fields as createRegisterTenderRequest except the last one set
				// there, so that data is not part of validation.
				PaymentProviderTenderValidationRequest tenderRegistration = new PaymentProviderTenderValidationRequest();
				if (registration != null) {

					tenderRegistration.setPaymentProvider(registration
							.getPaymentProvider());

					tenderRegistration.setPaymentTender(registration
							.getPaymentTender());
					tenderRegistration.setUserIdentifier(registration
							.getUserIdentifier());
					tenderRegistration.setRetailerCountryId(registration
							.getRetailerCountryId());
					tenderRegistration
							.setDummyBankAccountRegistrationData(registration
									.getDummyBankAccountRegistrationData());
					tenderRegistration
							.setConcardisCreditCardRegistrationData(registration
									.getConcardisCreditCardRegistrationData());
					tenderRegistration
							.setPaymorrowBankAccountRegistrationData(registration
									.getPaymorrowBankAccountRegistrationData());

				}

				PropertyInfo mobileContextProperty = new PropertyInfo();
				mobileContextProperty.namespace = "";
				mobileContextProperty.name = "mobileContext";
				mobileContextProperty.type = MobileContext.class;
				mobileContextProperty.setValue(mobileContext);
				callBody.addProperty(mobileContextProperty);

				PropertyInfo registrationProperty = new PropertyInfo();
				registrationProperty.namespace = "";
				registrationProperty.name = "paymentProviderTenderValidationRequest";
				registrationProperty.type = PaymentProviderTenderValidationRequest.class;
				registrationProperty.setValue(tenderRegistration);
				callBody.addProperty(registrationProperty);

				envelope.bodyOut = callBody;

				return envelope;
			}
		};

		return requestProcessor;
	}

	 /**
	  * Starts the first network step of the shop check; any Response<PaymentSettings> can be
	  * passed in.
	  */
	 void fetchPaymentSettings(Response<PaymentSettings> callback) {
		executeAsyncRequest(createPaymentSettingsRequest(callback), "getPaymentSettings");
	}

	/**
	 * First callback of checkShopPaymentPossible: it checks the settings and either ends the chain
	 * with an error or moves on to the registration fetch.
	 */
	class PaymentSettingsCallback implements Response<PaymentSettings> {

		/**
		 * The caller's callback, the shop and the shared list are kept only to be passed on
		 * unchanged to RegistrationsCallback.
		 */
		private PaymentPossibleCallback callback;
		private RetailerShop shop;

		private List<ValidPaymentProviderTenderCombination> combinations;

		public PaymentSettingsCallback(PaymentPossibleCallback paymentCallback,
				RetailerShop shop,
				List<ValidPaymentProviderTenderCombination> combinations) {
			super();
			this.callback = paymentCallback;
			this.shop = shop;
			this.combinations = combinations;
		}

		@Override
		public void onFinished(ServiceResult<PaymentSettings> result) {
			// result itself is dereferenced without a check, so it must be non-null; only a null
			// payload counts as a loading failure.
			if (result.getResult() == null) {
				callback
						.onFinished(null,
								PaymentPossibleErrorType.LOADING_PAYMENT_SETTINGS_FAILED);
			} else if (result.getResult().isPaymentPinSet() == null
					|| result.getResult().isPaymentPinSet() == false
					|| result.getResult().getPaymentStatus() == null
					|| (result.getResult().getPaymentStatus() != UserPaymentStatus.ENABLED)) {
				// Payment is possible only if a PIN is set and the status is exactly
				// UserPaymentStatus.ENABLED. A null PIN flag or a null status also ends here.
				callback
						.onFinished(null,
								PaymentPossibleErrorType.PAYMENT_NOT_POSSIBLE_IN_PAYMENT_SETTINGS);
			} else {
				// A new RegistrationsCallback takes over the same shop and shared list; this
				// callback sends nothing to the caller on this path.
				RegistrationsCallback re = new RegistrationsCallback(callback, shop,
						combinations);

				// Limit 0 is sent as 0, while offset 0 goes out as SoapPrimitive.NullSkip, following
				// createRegisteredTendersRequest.
				fetchRegisteredTenders(0, 0, re);
			}
		}
	}

	/**
	 * Final step of the shop check: it matches the user's registrations against the shop's tenders
	 * and reports either the combinations or an error.
	 */
	class RegistrationsCallback implements
	Response<PaymentProviderTenderRegistrations> {

		/**
		 * Final fields; the list is still filled in place, so the object the caller receives is
		 * the one made in checkShopPaymentPossible.
		 */
		private final PaymentPossibleCallback callback;
		private final RetailerShop shop;
		private final List<ValidPaymentProviderTenderCombination> combinations;

		public RegistrationsCallback(PaymentPossibleCallback paymentCallback,
									 RetailerShop shop,
									 List<ValidPaymentProviderTenderCombination> combinations) {
			this.callback = paymentCallback;
			this.shop = shop;
			this.combinations = combinations;
		}

		@Override
		public void onFinished(ServiceResult<PaymentProviderTenderRegistrations> result) {
			// As in the settings step, result must be non-null. A null payload and an empty one
			// both end with the same error.
			if (result.getResult() == null || result.getResult().isEmpty()) {
				callback.onFinished(null,
						PaymentPossibleErrorType.NO_PAYMENT_PROVIDER_TENDER_REGISTRATION);
			} else {
				// Every registration is compared with every shop tender. For example, one enabled
				// registration that matches one shop tender, with three shop methods, adds three
				// combinations. A duplicate tender in the shop list adds the set again.
				for (PaymentProviderTenderRegistration reg : result.getResult()) {
					for (PaymentProviderTender prov : shop
							.getPaymentProviderTenders()) {
						// Only ENABLED registrations count. Provider and tender are compared with
						// ==, by reference, not with equals.
						if (reg.getStatus() == PaymentProviderTenderRegistrationStatus.ENABLED
								&& prov.getPaymentProvider() == reg.getPaymentProvider()
								&& prov.getPaymentTender() == reg.getPaymentTender()) {
							// merge shop methods with registration
							for (PaymentMethod method : shop.getPaymentMethods()) {
								ValidPaymentProviderTenderCombination comb = new ValidPaymentProviderTenderCombination();

								// A fresh tender for each method, with only user identifier,
								// provider and tender copied; the registration's retailer country
								// id is not set.
								PaymentProviderTender tender = new PaymentProviderTender();
								tender.setUserIdentifier(reg.getUserIdentifier());
								tender.setPaymentProvider(reg.getPaymentProvider());
								tender.setPaymentTender(reg.getPaymentTender());

								comb.setPaymentProviderTender(tender);
								comb.setPaymentMethod(method);

								// Adds to the shared list in place; nothing removes entries, so
								// duplicates stay.
								combinations.add(comb);
							}
						}
					}
				}

				// An empty list after the loops means no enabled registration matched a shop
				// tender, and the caller gets null with
				// SHOP_NOT_SUPPORTING_VALID_TENDER_REGISTRATIONS.
				if (combinations.size() > 0) {
					callback.onFinished(combinations, null);
				} else {
					callback
							.onFinished(
									null,
									PaymentPossibleErrorType.SHOP_NOT_SUPPORTING_VALID_TENDER_REGISTRATIONS);
				}
			}
		}
	}
}
