/*
 * Sends the coupon SOAP operations getAllCoupons and assignItemToCouponInstance through the
 * inherited ServiceManager machinery. Each package-level method checks its arguments with
 * inherited validators. Only if every check passes does it build an anonymous RequestProcessor and
 * hand it, with the operation name, to executeAsyncRequest. The processor keeps the caller's
 * arguments as captured finals. Its getSoapEnvelope turns them into a body element in the service
 * namespace that wraps a request element holding one property per field, processResult passes the
 * raw result to getResult with the expected class and element name, and getCallback returns the
 * caller's response.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.GetAllCouponsResponse;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.loyaltyservice.AssignItemToCouponInstanceResponse;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Package-private, so only code in the remote package can create or call it.
 */
class CouponManager extends ServiceManager {

	CouponManager(Context context) {
		super(context, ServicesConstant.DESIRED_COUPON_MANAGER);
	}

	// BEGIN getAllCoupons

	private RequestProcessor<ExtendedSoapSerializationEnvelope, GetAllCouponsResponse> buildGetAllCouponsRequest(
			final Integer customerLoyaltyCardId, final RetailerShop retailerShop,
			final RetailerShopIds alternativeRetailerShopIds, final Integer lastCouponId, final Integer limit,
			final Response<GetAllCouponsResponse> response) {

		// Nothing is serialized here; the processor only captures the six arguments, so the shop's
		// country code and id are read whenever getSoapEnvelope runs.
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, GetAllCouponsResponse>() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object clientResult) {
				// Delegates to the inherited getResult, naming GetAllCouponsResponse both as the
				// target class and as the element name.
				return getResult(GetAllCouponsResponse.class, clientResult, "GetAllCouponsResponse", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers RetailerShopIds for elements named retailerShopIds in the empty
				// namespace, so ksoap2 can handle the vector property of that name added below.
				envelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

				SoapObject body = new SoapObject("http://desired.mobile.server.vendor.example/", "getAllCoupons");
				envelope.setOutputSoapObject(body);
				// Fields do not go straight into the body but into this GetAllCouponsRequest
				// child, which is attached before it is filled; because the body holds the same
				// object, properties added later still end up inside it.
				SoapObject getAllCouponsRequest = new SoapObject("", "GetAllCouponsRequest");
				body.addSoapObject(getAllCouponsRequest);
				envelope.setOutputSoapObject(body);

				PropertyInfo countryAlpha2 = new PropertyInfo();
				countryAlpha2.namespace = "";
				countryAlpha2.name = "countryAlpha2";
				countryAlpha2.type = PropertyInfo.STRING_CLASS;
				// SoapPrimitive.NullSkip replaces the value when there is no shop or the shop has no country
				// code.
				countryAlpha2.setValue(retailerShop == null || null == retailerShop.getCountryAlpha2() ? SoapPrimitive.NullSkip
						: retailerShop.getCountryAlpha2());
				getAllCouponsRequest.addProperty(countryAlpha2);

				// The card id is sent as given; getAllCoupons has already checked it with
				// isValidId before this processor is built.
				PropertyInfo customerLoyaltyCardIdProperty = new PropertyInfo();
				customerLoyaltyCardIdProperty.namespace = "";
				customerLoyaltyCardIdProperty.name = "customerLoyaltyCardId";
				customerLoyaltyCardIdProperty.type = PropertyInfo.INTEGER_CLASS;
				customerLoyaltyCardIdProperty.setValue(customerLoyaltyCardId);
				getAllCouponsRequest.addProperty(customerLoyaltyCardIdProperty);

				PropertyInfo currentShopIdProperty = new PropertyInfo();
				currentShopIdProperty.namespace = "";
				currentShopIdProperty.name = "currentShopId";
				currentShopIdProperty.type = PropertyInfo.INTEGER_CLASS;
				// Unlike countryAlpha2, a missing shop gives a plain null here rather than
				// SoapPrimitive.NullSkip.
				currentShopIdProperty.setValue(retailerShop != null ? retailerShop.getId() : null);
				getAllCouponsRequest.addProperty(currentShopIdProperty);

				PropertyInfo retailerShopIdsProperty = new PropertyInfo();
				retailerShopIdsProperty.namespace = "";
				retailerShopIdsProperty.name = "retailerShopIds";
				retailerShopIdsProperty.type = PropertyInfo.VECTOR_CLASS;
				// A null alternativeRetailerShopIds becomes SoapPrimitive.NullSkip, so no shop id list is
				// supplied as a value.
				retailerShopIdsProperty.setValue(alternativeRetailerShopIds == null ? SoapPrimitive.NullSkip
						: alternativeRetailerShopIds);
				getAllCouponsRequest.addProperty(retailerShopIdsProperty);

				PropertyInfo includeUsedAndExpriedCouponsProperty = new PropertyInfo();
				includeUsedAndExpriedCouponsProperty.namespace = "";
				includeUsedAndExpriedCouponsProperty.name = "includeUsedCoupons";
				includeUsedAndExpriedCouponsProperty.type = PropertyInfo.BOOLEAN_CLASS;
				// Always false: the caller has no parameter that could ask for used coupons.
				includeUsedAndExpriedCouponsProperty.setValue(Boolean.valueOf(false));
				getAllCouponsRequest.addProperty(includeUsedAndExpriedCouponsProperty);

				PropertyInfo lastCouponIdProperty = new PropertyInfo();
				lastCouponIdProperty.namespace = "";
				lastCouponIdProperty.name = "lastCouponId";
				lastCouponIdProperty.type = PropertyInfo.INTEGER_CLASS;
				// A null lastCouponId becomes SoapPrimitive.NullSkip; any other value is sent unchanged.
				lastCouponIdProperty.setValue(lastCouponId != null ? lastCouponId : SoapPrimitive.NullSkip);
				getAllCouponsRequest.addProperty(lastCouponIdProperty);

				PropertyInfo limitProperty = new PropertyInfo();
				limitProperty.namespace = "";
				limitProperty.name = "limit";
				limitProperty.type = PropertyInfo.INTEGER_CLASS;
				// Only null and -1 mean the default: limit 10 sends 10, limit -1 sends 25, and
				// limit -5 passes through as -5.
				limitProperty.setValue(Integer.valueOf(limit == null || limit == -1 ? 25 : limit));
				getAllCouponsRequest.addProperty(limitProperty);

				envelope.bodyOut = body;
				return envelope;
			}

			@Override
			public Response<GetAllCouponsResponse> getCallback() {
				return response;
			}

		};
	}

	/**
	 * This method is used to get all coupons
	 * 
	 * @param customerLoyaltyCardId
	 *            The customerLoyaltyCardId
	 * @param retailerShop
	 *            The retailer shop
	 * @param alternativeRetailerShopIds
	 *            The alternative retailerShopIds
	 * @param lastCouponId
	 *            The lastCouponId
	 * @param limit
	 *            The limit, null or -1 for the default of 25
	 * @param response
	 *            The response callback
	 */
	void getAllCoupons(final Integer customerLoyaltyCardId, final RetailerShop retailerShop,
			final RetailerShopIds alternativeRetailerShopIds, final Integer lastCouponId, final Integer limit,
			final Response<GetAllCouponsResponse> response) {
		// Short-circuit order matters: isValidId is not called when isValidShop fails, and no
		// request is built or sent unless both return true; the caller's response is handed to
		// both checks.
		if (isValidShop(retailerShop, response) && isValidId(customerLoyaltyCardId, response)) {
			RequestProcessor<ExtendedSoapSerializationEnvelope, GetAllCouponsResponse> requestProcessor = buildGetAllCouponsRequest(
					customerLoyaltyCardId, retailerShop, alternativeRetailerShopIds, lastCouponId, limit, response);
			// The operation name given here is the same string as the body element built in
			// getSoapEnvelope.
			executeAsyncRequest(requestProcessor, "getAllCoupons");
		}
	}

	// END getAllCoupons

	// BEGIN assignItemToCouponInstance

	private RequestProcessor<ExtendedSoapSerializationEnvelope, AssignItemToCouponInstanceResponse> buildAssignItemToCouponInstanceRequest(
			final String couponId, final String loyaltyCardId, final String barcode,
			final Response<AssignItemToCouponInstanceResponse> response) {
		// As with getAllCoupons, the three strings are captured and read only when getSoapEnvelope
		// runs.
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, AssignItemToCouponInstanceResponse>() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope,
					Object clientResult) {
				// Delegates to getResult with AssignItemToCouponInstanceResponse as both the
				// target class and the element name.
				return getResult(AssignItemToCouponInstanceResponse.class, clientResult,
						"AssignItemToCouponInstanceResponse", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				SoapObject body = new SoapObject("http://desired.mobile.server.vendor.example/", "assignItemToCouponInstance");

				// The three fields go into this AssignItemToCouponInstanceRequest child rather
				// than the body; setOutputSoapObject below makes the body the outgoing element, so
				// this method never assigns bodyOut itself.
				SoapObject assignItemToCouponInstanceRequest = new SoapObject("",
						"AssignItemToCouponInstanceRequest");
				body.addSoapObject(assignItemToCouponInstanceRequest);

				envelope.setOutputSoapObject(body);

				// ksoap2 writes properties in the order they are added, so the element order is
				// couponId, barcode, loyaltyCardId, not the parameter order.
				PropertyInfo couponIdProperty = new PropertyInfo();
				couponIdProperty.namespace = "";
				couponIdProperty.name = "couponId";
				couponIdProperty.type = PropertyInfo.STRING_CLASS;
				couponIdProperty.setValue(couponId);
				assignItemToCouponInstanceRequest.addProperty(couponIdProperty);

				PropertyInfo barcodeProperty = new PropertyInfo();
				barcodeProperty.namespace = "";
				barcodeProperty.name = "barcode";
				barcodeProperty.type = PropertyInfo.STRING_CLASS;
				barcodeProperty.setValue(barcode);
				assignItemToCouponInstanceRequest.addProperty(barcodeProperty);

				PropertyInfo loyaltyCardIdProperty = new PropertyInfo();
				loyaltyCardIdProperty.namespace = "";
				loyaltyCardIdProperty.name = "loyaltyCardId";
				loyaltyCardIdProperty.type = PropertyInfo.STRING_CLASS;
				loyaltyCardIdProperty.setValue(loyaltyCardId);
				assignItemToCouponInstanceRequest.addProperty(loyaltyCardIdProperty);

				return envelope;
			}

			@Override
			public Response<AssignItemToCouponInstanceResponse> getCallback() {
				return response;
			}

		};
	}

	/**
	 * This method is used to assign an item to a coupon instance
	 * 
	 * @param couponId
	 *            The couponId
	 * @param loyaltyCardId
	 *            The loyaltyCardId
	 * @param barcode
	 *            The barcode
	 * @param response
	 *            The response callback
	 */
	void assignItemToCouponInstance(final String couponId, final String loyaltyCardId, final String barcode,
			final Response<AssignItemToCouponInstanceResponse> response) {
		// All three strings must pass isValidString, checked left to right; the first failure
		// skips the remaining checks and nothing is sent.
		if (isValidString(couponId, response) && isValidString(loyaltyCardId, response)
				&& isValidString(barcode, response)) {
			RequestProcessor<ExtendedSoapSerializationEnvelope, AssignItemToCouponInstanceResponse> requestProcessor = buildAssignItemToCouponInstanceRequest(
					couponId, loyaltyCardId, barcode, response);
			executeAsyncRequest(requestProcessor, "assignItemToCouponInstance");
		}
	}
}
