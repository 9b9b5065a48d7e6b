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
import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

/**
 * Sends coupon requests to the desired service. Each public call checks its arguments first, then
 * builds a request processor and runs it asynchronously under the operation name.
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

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, GetAllCouponsResponse>() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object clientResult) {
				// The element name passed here must match the response element the server returns
				// for getAllCoupons.
				return getResult(GetAllCouponsResponse.class, clientResult, "GetAllCouponsResponse", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// Registers RetailerShopIds under the element name retailerShopIds in the empty
				// namespace, matching the retailerShopIds property added below.
				envelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

				o body = new o("http://desired.mobile.server.vendor.example/", "getAllCoupons");
				envelope.setOutputSoapObject(body);
				// All request fields go inside the GetAllCouponsRequest child, not directly on the
				// operation body.
				o getAllCouponsRequest = new o("", "GetAllCouponsRequest");
				body.a(getAllCouponsRequest);
				envelope.setOutputSoapObject(body);

				n countryAlpha2 = new n();
				countryAlpha2.b = "";
				countryAlpha2.a = "countryAlpha2";
				countryAlpha2.e = n.STRING_CLASS;
				// p.NullSkip replaces the value when there is no shop or the shop has no country
				// code.
				countryAlpha2.b(retailerShop == null || null == retailerShop.getCountryAlpha2() ? p.NullSkip
						: retailerShop.getCountryAlpha2());
				getAllCouponsRequest.a(countryAlpha2);

				n customerLoyaltyCardIdProperty = new n();
				customerLoyaltyCardIdProperty.b = "";
				customerLoyaltyCardIdProperty.a = "customerLoyaltyCardId";
				customerLoyaltyCardIdProperty.e = n.INTEGER_CLASS;
				customerLoyaltyCardIdProperty.b(customerLoyaltyCardId);
				getAllCouponsRequest.a(customerLoyaltyCardIdProperty);

				n currentShopIdProperty = new n();
				currentShopIdProperty.b = "";
				currentShopIdProperty.a = "currentShopId";
				currentShopIdProperty.e = n.INTEGER_CLASS;
				// Unlike countryAlpha2, a missing shop gives a plain null here rather than
				// p.NullSkip.
				currentShopIdProperty.b(retailerShop != null ? retailerShop.getId() : null);
				getAllCouponsRequest.a(currentShopIdProperty);

				n retailerShopIdsProperty = new n();
				retailerShopIdsProperty.b = "";
				retailerShopIdsProperty.a = "retailerShopIds";
				retailerShopIdsProperty.e = n.VECTOR_CLASS;
				// A null alternativeRetailerShopIds becomes p.NullSkip, so no shop id list is
				// supplied as a value.
				retailerShopIdsProperty.b(alternativeRetailerShopIds == null ? p.NullSkip
						: alternativeRetailerShopIds);
				getAllCouponsRequest.a(retailerShopIdsProperty);

				// The request always sends includeUsedCoupons as false. No parameter of
				// getAllCoupons can change it.
				n includeUsedAndExpriedCouponsProperty = new n();
				includeUsedAndExpriedCouponsProperty.b = "";
				includeUsedAndExpriedCouponsProperty.a = "includeUsedCoupons";
				includeUsedAndExpriedCouponsProperty.e = n.BOOLEAN_CLASS;
				includeUsedAndExpriedCouponsProperty.b(Boolean.valueOf(false));
				getAllCouponsRequest.a(includeUsedAndExpriedCouponsProperty);

				n lastCouponIdProperty = new n();
				lastCouponIdProperty.b = "";
				lastCouponIdProperty.a = "lastCouponId";
				lastCouponIdProperty.e = n.INTEGER_CLASS;
				// A null lastCouponId becomes p.NullSkip; any other value is sent unchanged.
				lastCouponIdProperty.b(lastCouponId != null ? lastCouponId : p.NullSkip);
				getAllCouponsRequest.a(lastCouponIdProperty);

				n limitProperty = new n();
				limitProperty.b = "";
				limitProperty.a = "limit";
				limitProperty.e = n.INTEGER_CLASS;
				// Only null and -1 map to the default. For example, null or -1 sends 25 and 10
				// sends 10, while other negatives such as -5 are sent unchanged.
				limitProperty.b(Integer.valueOf(limit == null || limit == -1 ? 25 : limit));
				getAllCouponsRequest.a(limitProperty);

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
		// The checks short-circuit, so the card id is checked only after the shop passes. No
		// request is sent if either check fails.
		if (isValidShop(retailerShop, response) && isValidId(customerLoyaltyCardId, response)) {
			RequestProcessor<ExtendedSoapSerializationEnvelope, GetAllCouponsResponse> requestProcessor = buildGetAllCouponsRequest(
					customerLoyaltyCardId, retailerShop, alternativeRetailerShopIds, lastCouponId, limit, response);
			executeAsyncRequest(requestProcessor, "getAllCoupons");
		}
	}

	// END getAllCoupons

	// BEGIN assignItemToCouponInstance

	private RequestProcessor<ExtendedSoapSerializationEnvelope, AssignItemToCouponInstanceResponse> buildAssignItemToCouponInstanceRequest(
			final String couponId, final String loyaltyCardId, final String barcode,
			final Response<AssignItemToCouponInstanceResponse> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, AssignItemToCouponInstanceResponse>() {

			@SuppressWarnings({ "rawtypes", "unchecked" })
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope,
					Object clientResult) {
				return getResult(AssignItemToCouponInstanceResponse.class, clientResult,
						"AssignItemToCouponInstanceResponse", envelope);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				o body = new o("http://desired.mobile.server.vendor.example/", "assignItemToCouponInstance");

				// As in getAllCoupons, the fields sit inside a wrapper request element.
				o assignItemToCouponInstanceRequest = new o("",
						"AssignItemToCouponInstanceRequest");
				body.a(assignItemToCouponInstanceRequest);

				envelope.setOutputSoapObject(body);

				// Fields are added as couponId, barcode, loyaltyCardId, which is not the parameter
				// order.
				n couponIdProperty = new n();
				couponIdProperty.b = "";
				couponIdProperty.a = "couponId";
				couponIdProperty.e = n.STRING_CLASS;
				couponIdProperty.b((Object) couponId);
				assignItemToCouponInstanceRequest.a(couponIdProperty);

				n barcodeProperty = new n();
				barcodeProperty.b = "";
				barcodeProperty.a = "barcode";
				barcodeProperty.e = n.STRING_CLASS;
				barcodeProperty.b((Object) barcode);
				assignItemToCouponInstanceRequest.a(barcodeProperty);

				n loyaltyCardIdProperty = new n();
				loyaltyCardIdProperty.b = "";
				loyaltyCardIdProperty.a = "loyaltyCardId";
				loyaltyCardIdProperty.e = n.STRING_CLASS;
				loyaltyCardIdProperty.b((Object) loyaltyCardId);
				assignItemToCouponInstanceRequest.a(loyaltyCardIdProperty);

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
		// The strings are checked in order and the first failure stops the rest. The request is
		// sent only if all three pass.
		if (isValidString(couponId, response) && isValidString(loyaltyCardId, response)
				&& isValidString(barcode, response)) {
			RequestProcessor<ExtendedSoapSerializationEnvelope, AssignItemToCouponInstanceResponse> requestProcessor = buildAssignItemToCouponInstanceRequest(
					couponId, loyaltyCardId, barcode, response);
			executeAsyncRequest(requestProcessor, "assignItemToCouponInstance");
		}
	}
}
