/*
 * Sends the getSelfScanningInfo SOAP call to the self-scanning service. getSelfScanningInfo builds
 * a RequestProcessor and hands it, with the operation name, to the inherited executeAsyncRequest.
 * The processor supplies three things: the request envelope, the caller's callback, and the step
 * that turns the raw reply into a SelfScanningInfoResponse.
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
import com.dratarel.wsmodule.models.selfscanningservice.SelfScanningInfoRequest;
import com.dratarel.wsmodule.models.selfscanningservice.SelfScanningInfoResponse;

class SelfScanningManager extends ServiceManager{


	SelfScanningManager(Context context) {
		super(context, ServicesConstant.SELF_SCANNING_SERVICE);
	}

	/**
	 * The retailer id and callback are captured in an anonymous processor, and nothing is built
	 * yet. The device country and language are read only when getSoapEnvelope runs, not when this
	 * method is called.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, SelfScanningInfoResponse> buildGetSelfScanningInfoRequest(final Integer retailerCountryId,
											 final Response<SelfScanningInfoResponse> response) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, SelfScanningInfoResponse>() {

			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
				// Passes getResult the target class and the response element name
				// selfScanningInfoResponse, so the raw result is read as a
				// SelfScanningInfoResponse.
				return getResult(SelfScanningInfoResponse.class, result, "selfScanningInfoResponse", envelope);
			}

			@Override
			public Response<SelfScanningInfoResponse> getCallback() {
				return response;
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope envelope = createEnvelope();
				// The mapping uses an empty namespace to match the unqualified
				// selfScanningInfoRequest child added below, so ksoap2 can serialize
				// SelfScanningInfoRequest under that element name.
				envelope.addMapping("", "selfScanningInfoRequest", SelfScanningInfoRequest.class);
				org.ksoap2.serialization.SoapObject soapBody = new org.ksoap2.serialization.SoapObject("http://soap.dratarel.com/client/mobile/selfscanning/01.00.00/", "getSelfScanningInfo");
				envelope.setOutputSoapObject(soapBody);
				SelfScanningInfoRequest selfScanningInfoRequest = new SelfScanningInfoRequest();
				MobileContext mobileContext = new MobileContext();
				// Country and language codes come from the device through the manager's context,
				// so each request carries the locale current at build time next to the
				// retailerCountryId.
				mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
				mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));
				selfScanningInfoRequest.setMobileContext(mobileContext);
				selfScanningInfoRequest.setRetailerCountryId(retailerCountryId);
				org.ksoap2.serialization.PropertyInfo property = new org.ksoap2.serialization.PropertyInfo();
				property.namespace = "";
				property.name = "selfScanningInfoRequest";
				property.type = SelfScanningInfoRequest.class;
				property.setValue(selfScanningInfoRequest);
				soapBody.addProperty(property);
				return envelope;
			}
		};
	}
	
		
	void getSelfScanningInfo(Integer retailerCountryId, Response<SelfScanningInfoResponse> response) {
		executeAsyncRequest(buildGetSelfScanningInfoRequest(retailerCountryId, response), "getSelfScanningInfo");
	}
}
