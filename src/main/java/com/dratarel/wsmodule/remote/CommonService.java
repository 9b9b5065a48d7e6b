/*
 * Issues the common-service SOAP calls of this module. Each package-level method hands a request
 * built by a private builder to executeAsyncRequest, along with an operation name that in every
 * case equals the SOAP method name that builder writes. Each builder returns an anonymous
 * RequestProcessor that holds three things: the caller's Response, a processResult that turns the
 * reply into the model object, and a getSoapEnvelope. That getSoapEnvelope creates a fresh
 * envelope, wraps the call in a SoapObject under one shared namespace, and appends the parameters
 * in a fixed order. The anonymous class captures the arguments when the builder runs, but the
 * envelope is only assembled when getSoapEnvelope is invoked.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.MobileContext;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.ActivationCodeUsageRequest;
import com.dratarel.wsmodule.models.commonservice.ActivationCodeUsageResponse;
import com.dratarel.wsmodule.models.commonservice.ConfirmLegalInformationsRequest;
import com.dratarel.wsmodule.models.commonservice.Confirmations;
import com.dratarel.wsmodule.models.commonservice.LegalInformationRequest;
import com.dratarel.wsmodule.models.commonservice.LegalInformations;
import com.dratarel.wsmodule.models.commonservice.LegalKeyword;
import com.dratarel.wsmodule.models.commonservice.LinkStructure;
import com.dratarel.wsmodule.models.commonservice.Newsletter;
import com.dratarel.wsmodule.models.commonservice.Newsletters;
import com.dratarel.wsmodule.models.commonservice.ProductInfo;
import com.dratarel.wsmodule.models.commonservice.ProductInfoResponse;
import com.dratarel.wsmodule.models.commonservice.ProductStatus;
import com.dratarel.wsmodule.models.commonservice.QrCodeInformation;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Bound to the COMMON_SERVICE entry through the constructor; the inherited context field is what
 * the DeviceInfo lookups below read the device country and language from.
 */
class CommonService extends ServiceManager {
	CommonService(Context context) {
		super(context, ServicesConstant.COMMON_SERVICE);
	}

	/**
	 * Reads the device country immediately and sends it with the id and the HTML flag; isValidId
	 * receives the callback as well.
	 */
	void getNewsletter(final Integer newsletterId, final Boolean isExcludeHtml,
					   final Response<Newsletter> callback) {
		// The id check runs before any builder is called, so a rejected id leaves nothing passed
		// to executeAsyncRequest.
		if (!isValidId(newsletterId, callback))
			return;

		executeAsyncRequest(buildNewsletterRequest(DeviceInfo.getCountryAlpha2(context),
				newsletterId, isExcludeHtml, callback), "getNewsletter");
	}

	/**
	 * Takes no device country: both countryAlpha2 and retailerCountryId come only from
	 * retailerCountry. Null groupId, limit and offset are replaced with defaults inside the
	 * envelope builder, not here.
	 */
	void getLinkStructure(final Integer groupId, final RetailerShopIds retIds,
						  final Integer limit, final Integer offset, final RetailerCountry retailerCountry,
						  final Response<LinkStructure> callback) {
		executeAsyncRequest(buildLinkStructureRequest(groupId, retIds, limit, offset, retailerCountry,
				callback), "getLinkStructure");
	}

	/**
	 * The country comes from the caller rather than DeviceInfo. getProductInfo sends the same two
	 * parameters, but with the device country and a different reply model.
	 */
	public void getProductByEanCode(final String countryAlpha2, final String eanCode,
							 final Response<ProductInfoResponse> callback) {
		executeAsyncRequest(buildProductByEanRequest(countryAlpha2, eanCode, callback),
				"getProductByEANCode");
	}

	/**
	 * The device country is read at call time and sent with the EAN and the user-supplied name.
	 */
	void uploadUserEanCode(final String eanCode, final String name,
						   final Response<ProductStatus> callback) {
		executeAsyncRequest(buildUploadUserEanCodeRequest(DeviceInfo.getCountryAlpha2(context), eanCode, name,
				callback), "uploadUserEANCode");
	}

	/**
	 * retailerShop is dereferenced at once, so a null shop throws NullPointerException on the
	 * calling thread before any request exists. Only its subsidiary country id is used, sent as
	 * retailerCountryId.
	 */
	void findObjectByQrCode(final RetailerShop retailerShop, final String qrCode,
							final Response<QrCodeInformation> callback) {
		executeAsyncRequest(buildFindObjectByQrCodeRequest(retailerShop.getSubsidiaryCountryId(),
				qrCode, callback), "findObjectByQRCode");
	}

	/**
	 * Sends only the flag; the processor ignores the reply and always yields null.
	 */
	public void enableNews(final Boolean enabled, final Response<Void> callback) {
		executeAsyncRequest(buildEnableNewsRequest(enabled, callback), "enableNews");
	}

	/**
	 * Like getLinkStructure this pages with limit and offset, but the country is always the device
	 * country and a null retIds is not replaced.
	 */
	void getNewsletters(final RetailerShopIds retIds, final Integer limit, final Integer offset,
						final Response<Newsletters> callback) {
		executeAsyncRequest(buildNewslettersRequest(DeviceInfo.getCountryAlpha2(context), retIds,
				limit, offset, callback), "getNewsletters");
	}

	/**
	 * The operation name is newsletterDetailDisplayedStats, which matches the SOAP method rather
	 * than this method's own name.
	 */
	void markNewsletterDetailDisplayed(final Integer newsletterId, final RetailerShopIds retIds,
									   final Response<Void> callback) {
		executeAsyncRequest(buildNewsletterDetailDisplayedStatsRequest(newsletterId, retIds, callback),
				"newsletterDetailDisplayedStats");
	}

	/**
	 * The device country is read at call time; the reply is mapped to ProductInfo rather than
	 * ProductInfoResponse.
	 */
	void getProductInfo(final String eanCode, final Response<ProductInfo> callback) {
		executeAsyncRequest(buildProductInfoRequest(DeviceInfo.getCountryAlpha2(context), eanCode,
				callback), "getProductInfo");
	}

	/**
	 * The device country and language are not read here but inside getSoapEnvelope. They therefore
	 * reflect the device state whenever the envelope is built, not when this method is called.
	 */
	void requestActivationCodeUsage(final Integer retailerCountryId, final String code,
							   final Response<ActivationCodeUsageResponse> callback) {
		executeAsyncRequest(buildActivationCodeUsageRequest(retailerCountryId, code, callback),
				"requestActivationCodeUsage");
	}

	/**
	 * retailerCountryId is a primitive int, so unlike the Integer ids of the other methods it can
	 * never reach the request as null.
	 */
	protected void getLegalInformation(final String preferredLanguage, final int retailerCountryId,
								   final LegalKeyword legalKeyword,
								   final Response<LegalInformations> callback) {
		executeAsyncRequest(buildLegalInformationRequest(preferredLanguage, retailerCountryId,
				legalKeyword, callback), "getLegalInformation");
	}

	/**
	 * The callback is typed Response<Object>, because the processor hands back a placeholder
	 * Object rather than a parsed model.
	 */
	protected void confirmLegalInformation(final Confirmations confirmations,
			final Response<Object> callback) {
		executeAsyncRequest(buildConfirmLegalInformationRequest(confirmations, callback),
				"confirmLegalInformation");
	}



	/**
	 * Builds the single-newsletter request: countryAlpha2, id and excludeHTML, in that order.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Newsletter> buildNewsletterRequest(
			final String country, final Integer newsletterId, final Boolean isExcludeHtml,
			final Response<Newsletter> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Newsletter>() {

			@Override
			public Response<Newsletter> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// getResult receives the target class, the element name newsletter and the
				// envelope, and produces the Newsletter.
				return getResult(Newsletter.class, result, "newsletter", env);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				// Every builder in this class uses this same namespace for the call element; only
				// the method name changes.
				SoapObject soapCallBody = new SoapObject("http://common.mobile.server.dratarel.com/",
						"getNewsletter");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo sCountryP = new PropertyInfo();
				// The parameter is given an empty namespace, as is every parameter added in this
				// class, instead of the call element's namespace.
				sCountryP.namespace = "";
				sCountryP.name = "countryAlpha2";
				sCountryP.type = PropertyInfo.STRING_CLASS;
				sCountryP.setValue(country);
				soapCallBody.addProperty(sCountryP);

				PropertyInfo sNewsletterIdP = new PropertyInfo();
				sNewsletterIdP.namespace = "";
				sNewsletterIdP.name = "id";
				sNewsletterIdP.type = PropertyInfo.INTEGER_CLASS;
				sNewsletterIdP.setValue(newsletterId);
				soapCallBody.addProperty(sNewsletterIdP);

				PropertyInfo sExcludeHtmlP = new PropertyInfo();
				sExcludeHtmlP.namespace = "";
				sExcludeHtmlP.name = "excludeHTML";
				sExcludeHtmlP.type = PropertyInfo.BOOLEAN_CLASS;
				// No default is applied, so a null flag is passed through as is; the integer
				// paging values elsewhere are the only parameters given defaults.
				sExcludeHtmlP.setValue(isExcludeHtml);
				soapCallBody.addProperty(sExcludeHtmlP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the paged link-structure request. Here, unlike in the newsletter builders, each
	 * nullable paging argument gets a default and a null retIds becomes NullSkip.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, LinkStructure> buildLinkStructureRequest(
			final Integer groupId, final RetailerShopIds retIds, final Integer limit,
			final Integer offset, final RetailerCountry retailerCountry,
			final Response<LinkStructure> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, LinkStructure>() {

			@Override
			public Response<LinkStructure> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// The element name passed to getResult is the response wrapper
				// getLinkStructureResponse, not an inner element as in the newsletter and product
				// builders.
				return getResult(LinkStructure.class, result, "getLinkStructureResponse", env);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				// Registers RetailerShopIds under the name retailerShopIds with an empty
				// namespace, so the envelope can map that class when it writes the vector-typed
				// property below.
				env.addMapping("", "retailerShopIds", RetailerShopIds.class);

				// Both stay null when retailerCountry is absent, and are then sent as null values
				// rather than omitted.
				Integer retailerCountryId = null;
				String countryAlpha2 = null;
				if (retailerCountry != null) {
					retailerCountryId = retailerCountry.getId();
					countryAlpha2 = retailerCountry.getCountryAlpha2();
				}

				SoapObject soapCallBody = new SoapObject("http://common.mobile.server.dratarel.com/",
						"getLinkStructure");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo sGroupIdP = new PropertyInfo();
				sGroupIdP.namespace = "";
				sGroupIdP.name = "groupId";
				sGroupIdP.type = PropertyInfo.INTEGER_CLASS;
				// A null groupId is sent as 0.
				sGroupIdP.setValue(groupId != null ? groupId : 0);
				soapCallBody.addProperty(sGroupIdP);

				PropertyInfo sRetIdsP = new PropertyInfo();
				sRetIdsP.namespace = "";
				sRetIdsP.name = "retailerShopIds";
				sRetIdsP.type = PropertyInfo.VECTOR_CLASS;
				// A null retIds is replaced by SoapPrimitive.NullSkip here. getNewsletters and
				// newsletterDetailDisplayedStats pass retIds through unchanged, null included.
				sRetIdsP.setValue(retIds != null ? retIds : SoapPrimitive.NullSkip);
				soapCallBody.addProperty(sRetIdsP);

				PropertyInfo sLimitP = new PropertyInfo();
				sLimitP.namespace = "";
				sLimitP.name = "limit";
				sLimitP.type = PropertyInfo.INTEGER_CLASS;
				// A null limit becomes 25. For example, getLinkStructure(null, ids, null, 50,
				// null, cb) sends groupId 0, limit 25 and offset 50, with countryAlpha2 and
				// retailerCountryId both null.
				sLimitP.setValue(limit != null ? limit : 25);
				soapCallBody.addProperty(sLimitP);

				PropertyInfo sOffsetP = new PropertyInfo();
				sOffsetP.namespace = "";
				sOffsetP.name = "offset";
				sOffsetP.type = PropertyInfo.INTEGER_CLASS;
				// A null offset is sent as 0, so the first page is requested.
				sOffsetP.setValue(offset != null ? offset : 0);
				soapCallBody.addProperty(sOffsetP);

				PropertyInfo sCountryAlpha2P = new PropertyInfo();
				sCountryAlpha2P.namespace = "";
				sCountryAlpha2P.name = "countryAlpha2";
				sCountryAlpha2P.type = PropertyInfo.STRING_CLASS;
				sCountryAlpha2P.setValue(countryAlpha2);
				soapCallBody.addProperty(sCountryAlpha2P);

				PropertyInfo sRetCountryId = new PropertyInfo();
				sRetCountryId.namespace = "";
				sRetCountryId.name = "retailerCountryId";
				sRetCountryId.type = PropertyInfo.INTEGER_CLASS;
				sRetCountryId.setValue(retailerCountryId);
				soapCallBody.addProperty(sRetCountryId);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the EAN lookup with the caller's country; it sends the same countryAlpha2 and ean
	 * parameters as buildProductInfoRequest, but under the getProductByEANCode method.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, ProductInfoResponse> buildProductByEanRequest(
			final String countryAlpha2, final String eanCode,
			final Response<ProductInfoResponse> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ProductInfoResponse>() {

			@Override
			public Response<ProductInfoResponse> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// Uses the element name productInfo, the same as buildProductInfoRequest, but maps
				// the reply to ProductInfoResponse.
				return getResult(ProductInfoResponse.class, result, "productInfo", env);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "getProductByEANCode");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo sCountryAlpha2P = new PropertyInfo();
				sCountryAlpha2P.namespace = "";
				sCountryAlpha2P.name = "countryAlpha2";
				sCountryAlpha2P.type = PropertyInfo.STRING_CLASS;
				sCountryAlpha2P.setValue(countryAlpha2);
				soapCallBody.addProperty(sCountryAlpha2P);

				PropertyInfo eanP = new PropertyInfo();
				eanP.namespace = "";
				eanP.name = "ean";
				eanP.type = PropertyInfo.STRING_CLASS;
				eanP.setValue(eanCode);
				soapCallBody.addProperty(eanP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the user EAN upload. This is the only processor here that parses the reply by hand
	 * instead of calling getResult.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, ProductStatus> buildUploadUserEanCodeRequest(
			final String country, final String ean, final String name, final Response<ProductStatus> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ProductStatus>() {

			@Override
			public Response<ProductStatus> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// The cast assumes the reply is a SoapObject; any other result type throws
				// ClassCastException here rather than yielding null.
				SoapObject body = (SoapObject) result;
				// A reply without a status property yields null rather than an error.
				if (!body.hasProperty("status"))
					return null;

				Object res = body.getProperty("status");
				// The class test is exact, so a subclass of SoapPrimitive does not take this branch. Any other
				// value type, or null, ends as a null result.
				if (res != null && res.getClass().equals(SoapPrimitive.class))
					return ProductStatus.fromString(((SoapPrimitive) res).toString());
				else if (res instanceof ProductStatus)
					return res;
				else
					return null;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "uploadUserEANCode");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo sCountryAlpha2P = new PropertyInfo();
				sCountryAlpha2P.namespace = "";
				sCountryAlpha2P.name = "countryAlpha2";
				sCountryAlpha2P.type = PropertyInfo.STRING_CLASS;
				sCountryAlpha2P.setValue(country);
				soapCallBody.addProperty(sCountryAlpha2P);

				PropertyInfo eanP = new PropertyInfo();
				eanP.namespace = "";
				eanP.name = "ean";
				eanP.type = PropertyInfo.STRING_CLASS;
				eanP.setValue(ean);
				soapCallBody.addProperty(eanP);

				PropertyInfo nameP = new PropertyInfo();
				nameP.namespace = "";
				nameP.name = "name";
				nameP.type = PropertyInfo.STRING_CLASS;
				nameP.setValue(name);
				soapCallBody.addProperty(nameP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * retCountryId is whatever getSubsidiaryCountryId returned and may be null; it is not
	 * defaulted.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, QrCodeInformation> buildFindObjectByQrCodeRequest(
			final Integer retCountryId, final String qrCode, final Response<QrCodeInformation> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, QrCodeInformation>() {

			@Override
			public Response<QrCodeInformation> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// The reply is read from the qrCodeObjectResult element into QrCodeInformation.
				return getResult(QrCodeInformation.class, result, "qrCodeObjectResult", env);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "findObjectByQRCode");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo sRetCountryIdP = new PropertyInfo();
				sRetCountryIdP.namespace = "";
				sRetCountryIdP.name = "retailerCountryId";
				sRetCountryIdP.type = PropertyInfo.INTEGER_CLASS;
				sRetCountryIdP.setValue(retCountryId);
				soapCallBody.addProperty(sRetCountryIdP);

				PropertyInfo qrCodeP = new PropertyInfo();
				qrCodeP.namespace = "";
				qrCodeP.name = "qrCode";
				qrCodeP.type = PropertyInfo.STRING_CLASS;
				qrCodeP.setValue(qrCode);
				soapCallBody.addProperty(qrCodeP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the request that only carries the enabled flag.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildEnableNewsRequest(
			final Boolean enabled, final Response<Void> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

			@Override
			public Response<Void> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// The reply content is ignored and the result is always null, whereas the
				// statistics and legal-confirmation processors return a non-null placeholder.
				return null;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "enableNews");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo enabledP = new PropertyInfo();
				enabledP.namespace = "";
				enabledP.name = "enabled";
				enabledP.type = PropertyInfo.BOOLEAN_CLASS;
				enabledP.setValue(enabled);
				soapCallBody.addProperty(enabledP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the paged newsletter-list request: countryAlpha2, retailerShopIds, limit and offset,
	 * in that order.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Newsletters> buildNewslettersRequest(
			final String country, final RetailerShopIds retIds, final Integer limit,
			final Integer offset, final Response<Newsletters> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Newsletters>() {

			@Override
			public Response<Newsletters> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// As with link structures, the element name is the response wrapper
				// getNewslettersResponse.
				return getResult(Newsletters.class, result, "getNewslettersResponse", env);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				// Same RetailerShopIds mapping as in buildLinkStructureRequest, needed here
				// because the vector-typed retailerShopIds property is written too.
				env.addMapping("", "retailerShopIds", RetailerShopIds.class);

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "getNewsletters");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo sCountryP = new PropertyInfo();
				sCountryP.namespace = "";
				sCountryP.name = "countryAlpha2";
				sCountryP.type = PropertyInfo.STRING_CLASS;
				sCountryP.setValue(country);
				soapCallBody.addProperty(sCountryP);

				PropertyInfo sRetIdsP = new PropertyInfo();
				sRetIdsP.namespace = "";
				sRetIdsP.name = "retailerShopIds";
				sRetIdsP.type = PropertyInfo.VECTOR_CLASS;
				// Unlike buildLinkStructureRequest, a null retIds is passed as is, without
				// SoapPrimitive.NullSkip.
				sRetIdsP.setValue(retIds);
				soapCallBody.addProperty(sRetIdsP);

				PropertyInfo sLimitP = new PropertyInfo();
				sLimitP.namespace = "";
				sLimitP.name = "limit";
				sLimitP.type = PropertyInfo.INTEGER_CLASS;
				// Same paging defaults as link structures: for example, limit null and offset 10
				// are sent as 25 and 10.
				sLimitP.setValue(limit != null ? limit : 25);
				soapCallBody.addProperty(sLimitP);

				PropertyInfo soffsetP = new PropertyInfo();
				soffsetP.namespace = "";
				soffsetP.name = "offset";
				soffsetP.type = PropertyInfo.INTEGER_CLASS;
				soffsetP.setValue(offset != null ? offset : 0);
				soapCallBody.addProperty(soffsetP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the statistics call carrying the newsletter id and the shop ids.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildNewsletterDetailDisplayedStatsRequest(
			final Integer newsletterId, final RetailerShopIds retIds,
			final Response<Void> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

			@Override
			public Response<Void> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// Returns a fresh Object whatever the reply holds, so the result is never null
				// even though the callback is typed Void.
				return new Object();
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				// Registers RetailerShopIds for this envelope; each envelope is created fresh, so
				// the registrations made by the other builders do not carry over.
				env.addMapping("", "retailerShopIds", RetailerShopIds.class);

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "newsletterDetailDisplayedStats");
				env.setOutputSoapObject(soapCallBody);

				PropertyInfo sNewsletterIdP = new PropertyInfo();
				sNewsletterIdP.namespace = "";
				sNewsletterIdP.name = "newsletterId";
				sNewsletterIdP.type = PropertyInfo.INTEGER_CLASS;
				// newsletterId is not checked here, unlike in getNewsletter, so a null id is sent
				// as is.
				sNewsletterIdP.setValue(newsletterId);
				soapCallBody.addProperty(sNewsletterIdP);

				PropertyInfo sRetIdsP = new PropertyInfo();
				sRetIdsP.namespace = "";
				sRetIdsP.name = "retailerShopIds";
				sRetIdsP.type = PropertyInfo.VECTOR_CLASS;
				// retIds is sent as given, null included, with no NullSkip substitution.
				sRetIdsP.setValue(retIds);
				soapCallBody.addProperty(sRetIdsP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the product-info lookup; country and ean are sent in the same order as in
	 * buildProductByEanRequest.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, ProductInfo> buildProductInfoRequest(
			final String country, final String eanCode, final Response<ProductInfo> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ProductInfo>() {

				@Override
				public Response<ProductInfo> getCallback() {
					return callback;
				}

				@Override
				public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
					// The element name productInfo is shared with buildProductByEanRequest; only
					// the target class differs.
					return getResult(ProductInfo.class, result, "productInfo", env);
				}

				@Override
				public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
					ExtendedSoapSerializationEnvelope env = createEnvelope();

					SoapObject soapCallBody = new SoapObject(
							"http://common.mobile.server.dratarel.com/", "getProductInfo");
					env.setOutputSoapObject(soapCallBody);

					PropertyInfo countryAlpha2P = new PropertyInfo();
					countryAlpha2P.namespace = "";
					countryAlpha2P.name = "countryAlpha2";
					countryAlpha2P.type = PropertyInfo.STRING_CLASS;
					countryAlpha2P.setValue(country);
					soapCallBody.addProperty(countryAlpha2P);

					PropertyInfo eanP = new PropertyInfo();
					eanP.namespace = "";
					eanP.name = "ean";
					eanP.type = PropertyInfo.STRING_CLASS;
					eanP.setValue(eanCode);
					soapCallBody.addProperty(eanP);

					env.bodyOut = soapCallBody;

					return env;
				}
		};
	}

	/**
	 * Builds the activation request as one complex parameter rather than several flat ones.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, ActivationCodeUsageResponse> buildActivationCodeUsageRequest(
			final Integer retailerCountryId, final String activationCode,
			final Response<ActivationCodeUsageResponse> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, ActivationCodeUsageResponse>() {

			@Override
			public Response<ActivationCodeUsageResponse> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// The reply is read from the activationCodeUsageResponse element.
				return getResult(ActivationCodeUsageResponse.class, result,
						"activationCodeUsageResponse", env);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "requestActivationCodeUsage");
				env.setOutputSoapObject(soapCallBody);

				// The request object and its MobileContext are created anew on each
				// getSoapEnvelope call, so repeated envelope builds never share them.
				ActivationCodeUsageRequest activationCodeUsageRequest = new ActivationCodeUsageRequest();

				MobileContext mobileContext = new MobileContext();
				// The country and language are fetched from DeviceInfo at this point, not when
				// requestActivationCodeUsage ran.
				mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
				activationCodeUsageRequest.setMobileContext(mobileContext);
				activationCodeUsageRequest.setRetailerCountryId(retailerCountryId);
				activationCodeUsageRequest.setActivationCode(activationCode);

				PropertyInfo sActivationCodeUsageRequestP = new PropertyInfo();
				sActivationCodeUsageRequestP.namespace = "";
				sActivationCodeUsageRequestP.name = "activationCodeUsageRequest";
				// The property type is the model class itself rather than a PropertyInfo constant,
				// so the whole request object is written as one nested element.
				sActivationCodeUsageRequestP.type = ActivationCodeUsageRequest.class;
				sActivationCodeUsageRequestP.setValue(activationCodeUsageRequest);
				soapCallBody.addProperty(sActivationCodeUsageRequestP);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the legal-information lookup by wrapping the language, retailer country id and
	 * keyword in one request object.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, LegalInformations> buildLegalInformationRequest(
			final String preferredLanguage, final int retailerCountryId,
			final LegalKeyword legalKeyword, final Response<LegalInformations> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, LegalInformations>() {

			@Override
			public Response<LegalInformations> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// The reply is read from the legalInformations element into LegalInformations.
				return getResult(LegalInformations.class, result, "legalInformations", env);
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "getLegalInformation");
				env.setOutputSoapObject(soapCallBody);

				LegalInformationRequest legalInformationRequest = new LegalInformationRequest();
				// preferredLanguage and legalKeyword are copied without checks, so null values
				// reach the request object unchanged.
				legalInformationRequest.setPreferredLanguage(preferredLanguage);
				legalInformationRequest.setRetailerCountryId(retailerCountryId);
				legalInformationRequest.setLegalKeyword(legalKeyword);

				PropertyInfo soapProperty = new PropertyInfo();
				soapProperty.namespace = "";
				// The element is named getLegalInformationRequest, which differs from the class
				// name LegalInformationRequest; the wire name is the string given here.
				soapProperty.name = "getLegalInformationRequest";
				soapProperty.type = LegalInformationRequest.class;
				soapProperty.setValue(legalInformationRequest);
				soapCallBody.addProperty(soapProperty);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}

	/**
	 * Builds the confirmation request that wraps the caller's Confirmations in a
	 * ConfirmLegalInformationsRequest.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Object> buildConfirmLegalInformationRequest(
			final Confirmations confirmations, final Response<Object> callback) {

		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Object>() {

			@Override
			public Response<Object> getCallback() {
				return callback;
			}

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object result) {
				// Returns a fresh non-null Object whatever the server replied, matching the
				// Response<Object> callback.
				return new Object();
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();

				SoapObject soapCallBody = new SoapObject(
						"http://common.mobile.server.dratarel.com/", "confirmLegalInformation");
				env.setOutputSoapObject(soapCallBody);

				ConfirmLegalInformationsRequest confirmLegalInformationsRequest =
						new ConfirmLegalInformationsRequest();
				// The request holds the caller's Confirmations object, so changes made to it
				// before the envelope is built are what gets sent.
				confirmLegalInformationsRequest.setConfirmations(confirmations);

				PropertyInfo soapProperty = new PropertyInfo();
				soapProperty.namespace = "";
				// The element name confirmLegalInformationRequest is singular, while the class
				// ConfirmLegalInformationsRequest is plural; the wire name is the string given
				// here.
				soapProperty.name = "confirmLegalInformationRequest";
				soapProperty.type = ConfirmLegalInformationsRequest.class;
				soapProperty.setValue(confirmLegalInformationsRequest);
				soapCallBody.addProperty(soapProperty);

				env.bodyOut = soapCallBody;

				return env;
			}
		};
	}
}
