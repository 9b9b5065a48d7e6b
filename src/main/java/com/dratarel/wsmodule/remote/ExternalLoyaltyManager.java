/*
 * Sends the external loyalty SOAP operations getExternalCoupons and activateExternalCoupons
 * through the inherited ServiceManager machinery. Each package-level method builds an anonymous
 * RequestProcessor from its arguments and passes it straight to executeAsyncRequest, with no
 * argument checks before sending. The processors put their properties directly on a body element
 * in the shared EXTERNALLOYALTY_MOBILE_SERVICE namespace, with no wrapping request element. Their
 * processResult hands the raw result to getResult with the expected class and an element name that
 * starts in lowercase.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.loyaltyservice.ActivateExternalCouponsResponse;
import com.dratarel.wsmodule.models.loyaltyservice.ExternalCoupons;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

class ExternalLoyaltyManager extends ServiceManager {

	/**
	 * Each method-name constant serves twice: as the SOAP body element name and as the operation
	 * name given to executeAsyncRequest.
	 */
	private static final String GET_EXTERNAL_COUPONS_METHOD = "getExternalCoupons";
	/**
	 * Namespace shared by both operation bodies; the properties inside them use the empty
	 * namespace.
	 */
	private static final String EXTERNALLOYALTY_MOBILE_SERVICE = "http://externalloyalty.mobile.server.vendor.example/";
	private static final String ACTIVATE_EXTERNAL_COUPONS_METHOD = "activateExternalCoupons";

	public ExternalLoyaltyManager(Context context) {
		super(context, ServicesConstant.EXTERNAL_LOYALTY_SERVICE);
	}

	/* -----------> getExternalCoupons start <--------------- */

	private RequestProcessor<ExtendedSoapSerializationEnvelope, ExternalCoupons> buildGetExternalCouponsRequest(
			final int customerLoyaltyCardId, final Response<ExternalCoupons> response) {

		// The card id is a primitive int, so it can never be null; it is boxed only when the
		// envelope is built.
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ExternalCoupons>() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Unlike the response names in CouponManager, the element name passed here is
				// externalCoupons, starting in lowercase.
				return getResult(ExternalCoupons.class, result, "externalCoupons", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapObject body = new SoapObject(EXTERNALLOYALTY_MOBILE_SERVICE, GET_EXTERNAL_COUPONS_METHOD);
				envelope.setOutputSoapObject(body);

				PropertyInfo customerLoyaltyCardIdProperty = new PropertyInfo();
				customerLoyaltyCardIdProperty.namespace = "";
				customerLoyaltyCardIdProperty.name = "customerLoyaltyCardId";
				customerLoyaltyCardIdProperty.type = PropertyInfo.STRING_CLASS;
				customerLoyaltyCardIdProperty.setValue(Integer.valueOf(customerLoyaltyCardId));
				body.addProperty(customerLoyaltyCardIdProperty);

				return envelope;
			}

			@Override
			public Response<ExternalCoupons> getCallback() {
				return response;
			}
		};
	}

	/**
	 * 
	 * @param customerLoyaltyCardId
	 *            The customerLoyaltyCardId id
	 * @param response
	 *            The response callback
	 */
	void getExternalCoupons(final int customerLoyaltyCardId, final Response<ExternalCoupons> response) {
		// Sends at once; any int card id, zero or negative included, reaches the service without a
		// check here.
		executeAsyncRequest(buildGetExternalCouponsRequest(customerLoyaltyCardId, response),
				GET_EXTERNAL_COUPONS_METHOD);
	}

	/* -----------> getExternalCoupons end <--------------- */

	/* -----------> activateExternalCoupons start <--------------- */

	private RequestProcessor<ExtendedSoapSerializationEnvelope, ActivateExternalCouponsResponse> buildActivateExternalCouponsRequest(
			final String couponId, final Integer customerLoyaltyCardId, final boolean active,
			final Response<ActivateExternalCouponsResponse> response) {

		// The three arguments are captured and read when getSoapEnvelope runs; a null couponId or
		// customerLoyaltyCardId goes to setValue unchanged.
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ActivateExternalCouponsResponse>() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope,
					Object result) {
				// The element name activateExternalCouponsResponse also starts in lowercase.
				return getResult(ActivateExternalCouponsResponse.class, result, "activateExternalCouponsResponse",
						envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();

				SoapObject body = new SoapObject(EXTERNALLOYALTY_MOBILE_SERVICE, ACTIVATE_EXTERNAL_COUPONS_METHOD);
				envelope.setOutputSoapObject(body);

				PropertyInfo couponIdProperty = new PropertyInfo();
				couponIdProperty.namespace = "";
				couponIdProperty.name = "couponId";
				couponIdProperty.type = PropertyInfo.STRING_CLASS;
				couponIdProperty.setValue(couponId);
				body.addProperty(couponIdProperty);

				PropertyInfo customerLoyaltyCardIdProperty = new PropertyInfo();
				customerLoyaltyCardIdProperty.namespace = "";
				customerLoyaltyCardIdProperty.name = "customerLoyaltyCardId";
				customerLoyaltyCardIdProperty.type = PropertyInfo.INTEGER_CLASS;
				customerLoyaltyCardIdProperty.setValue(customerLoyaltyCardId);
				body.addProperty(customerLoyaltyCardIdProperty);

				// Because active is a primitive boolean, this flag is always set: true activates
				// and false deactivates, as the method's documentation states.
				PropertyInfo activeProperty = new PropertyInfo();
				activeProperty.namespace = "";
				activeProperty.name = "active";
				activeProperty.type = PropertyInfo.BOOLEAN_CLASS;
				activeProperty.setValue(Boolean.valueOf(active));
				body.addProperty(activeProperty);

				return envelope;
			}

			@Override
			public Response<ActivateExternalCouponsResponse> getCallback() {
				return response;
			}
		};
	}

	/**
	 * 
	 * @param couponId
	 *            The coupon id
	 * @param customerLoyaltyCardId
	 *            The customerLoyaltyCardId id
	 * @param active
	 *            true (activate) || false (deactivate)
	 * @param response
	 *            The response callback
	 */
	void activateExternalCoupons(final String couponId, final Integer customerLoyaltyCardId, final boolean active,
			final Response<ActivateExternalCouponsResponse> response) {
		// No validation comes before this call, unlike the operations in CouponManager.
		executeAsyncRequest(
				buildActivateExternalCouponsRequest(couponId, customerLoyaltyCardId, active, response),
				ACTIVATE_EXTERNAL_COUPONS_METHOD);
	}

	/* -----------> activateExternalCoupons end <--------------- */

}
