/*
 * Builds and sends provisioning SOAP calls that add a mobile, register it, look up a user's
 * mobile, and turn push notifications on or off. Each package-level method has a private builder
 * make an anonymous RequestProcessor, then passes it to executeAsyncRequest from ServiceManager
 * together with the operation name. The processor builds the envelope in getSoapEnvelope, turns
 * the reply into a typed result in processResult through getResult, and returns the caller's
 * callback from getCallback. Most null arguments are sent as SoapPrimitive.NullSkip, which lets
 * the overloads that take fewer arguments reuse the same builders.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.R;
import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.provisioningservice.AddMobileResponse;
import com.dratarel.wsmodule.models.provisioningservice.GUMResponse;
import com.dratarel.wsmodule.models.provisioningservice.MobileData;
import com.dratarel.wsmodule.models.provisioningservice.RegisterMobileResponse;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Only code in the remote package can create this class; the context given to the superclass is
 * later read by enablePush.
 */
class ProvisioningManager extends ServiceManager {
	ProvisioningManager(Context ctx) {
		super(ctx, ServicesConstant.PROVISIONING_SERVICE);
	}

	/**
	 * Sends addMobile with every parameter set to SoapPrimitive.NullSkip in place of a value.
	 */
	void addMobile(Response<AddMobileResponse> callback) {
		executeAsyncRequest(buildAddMobileRequest(null, null, null, null, callback), "addMobile");
	}
	
	void addMobile(String user, String password, String cellnumber, MobileData mobile, Response<AddMobileResponse> callback) {
		executeAsyncRequest(buildAddMobileRequest(user, password, cellnumber, mobile, callback), "addMobile");
	}
	
	/**
	 * The arguments are captured by the anonymous class, and no envelope exists until
	 * getSoapEnvelope is called.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, AddMobileResponse> buildAddMobileRequest(String user, String password, String cellnumber, MobileData mobile, final Response<AddMobileResponse> callback) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, AddMobileResponse>() {
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object response) {
				// Hands the reply to getResult with AddMobileResponse as the target class and the
				// name "registration".
				return getResult(AddMobileResponse.class, response, "registration", env);
			}
			
			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				// Maps the element name "mobile" in the empty namespace to MobileData, which is
				// the type given to the smobile property below.
				env.addMapping("", "mobile", MobileData.class);
				SoapObject request = new SoapObject("http://provisioning.server.example/", "addMobile");
				env.setOutputSoapObject(request);			

				// The order of the addProperty calls (user, password, cellnumber, mobile) is the
				// order of the child elements in the request body.
				PropertyInfo suser = new PropertyInfo();
				suser.namespace = "";
				suser.name = "user";
				suser.type = PropertyInfo.STRING_CLASS;
				// A null argument is replaced by SoapPrimitive.NullSkip rather than passed on as null; the
				// same applies to each parameter below.
				suser.setValue(user != null ? user : SoapPrimitive.NullSkip);
				request.addProperty(suser);
				
				PropertyInfo spwd = new PropertyInfo();
				spwd.namespace = "";
				spwd.name = "password";
				spwd.type = PropertyInfo.STRING_CLASS;
				spwd.setValue(password != null ? password : SoapPrimitive.NullSkip);
				request.addProperty(spwd);				
				
				PropertyInfo scellnumber = new PropertyInfo();
				scellnumber.namespace = "";
				scellnumber.name = "cellnumber";
				scellnumber.type = PropertyInfo.STRING_CLASS;
				scellnumber.setValue(cellnumber != null ? cellnumber : SoapPrimitive.NullSkip);
				request.addProperty(scellnumber);				

				PropertyInfo smobile = new PropertyInfo();
				smobile.namespace = "";
				smobile.name = "mobile";
				smobile.type = MobileData.class;
				smobile.setValue(mobile != null ? mobile : SoapPrimitive.NullSkip);
				request.addProperty(smobile);
								
				env.bodyOut = request;
				return env;
			}

			@Override
			public Response<AddMobileResponse> getCallback() {
				return callback;
			}
		};
	}
	
	/**
	 * The name given to executeAsyncRequest is "regM", which is also the SOAP operation built in
	 * getSoapEnvelope.
	 */
	void registerMobile(String user, String password, Integer mobileId, DeviceProfile deviceProfile, Response<RegisterMobileResponse> callback) {
		executeAsyncRequest(buildRegisterMobileRequest(user, password, mobileId, deviceProfile, callback), "regM");
	}	

	/**
	 * Sends only the mobile id; user, password and device profile all go as SoapPrimitive.NullSkip.
	 */
	void registerMobile(Integer mobileId, Response<RegisterMobileResponse> callback) {
		executeAsyncRequest(buildRegisterMobileRequest(null, null, mobileId, null, callback), "regM");
	}
	
	private RequestProcessor<ExtendedSoapSerializationEnvelope, RegisterMobileResponse> buildRegisterMobileRequest(String user, String password, Integer mobileId, DeviceProfile deviceProfile, final Response<RegisterMobileResponse> callback) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, RegisterMobileResponse>() {
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object response) {
				// "r" is the same name that getSoapEnvelope maps to DeviceProfile and uses for the
				// device-profile property.
				return getResult(RegisterMobileResponse.class, response, "r", env);
			}
			
			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				// Without this mapping, the DeviceProfile value set on the "r" property would have
				// no registered element name.
				env.addMapping("", "r", DeviceProfile.class);
				SoapObject request = new SoapObject("http://provisioning.server.example/", "regM");
				env.setOutputSoapObject(request);			

				PropertyInfo suser = new PropertyInfo();
				suser.namespace = "";
				suser.name = "u";
				suser.type = PropertyInfo.STRING_CLASS;
				suser.setValue(user != null ? user : SoapPrimitive.NullSkip);
				request.addProperty(suser);
				
				PropertyInfo spwd = new PropertyInfo();
				spwd.namespace = "";
				spwd.name = "p";
				spwd.type = PropertyInfo.STRING_CLASS;
				spwd.setValue(password != null ? password : SoapPrimitive.NullSkip);
				request.addProperty(spwd);				
				
				PropertyInfo smid = new PropertyInfo();
				smid.namespace = "";
				smid.name = "m";
				smid.type = PropertyInfo.INTEGER_CLASS;
				// Unlike the other parameters, mobileId is set exactly as given, with no NullSkip
				// substitution, so a null id reaches setValue as null.
				smid.setValue(mobileId);
				request.addProperty(smid);				

				PropertyInfo sdeviceprofile = new PropertyInfo();
				sdeviceprofile.namespace = "";
				sdeviceprofile.name = "r";
				sdeviceprofile.type = DeviceProfile.class;
				sdeviceprofile.setValue(deviceProfile != null ? deviceProfile : SoapPrimitive.NullSkip);
				request.addProperty(sdeviceprofile);
								
				env.bodyOut = request;
				return env;
			}

			@Override
			public Response<RegisterMobileResponse> getCallback() {
				return callback;
			}
		};
	}	
	
	void getUserMobile(String user, String cellnumber, Response<GUMResponse> callback) {
		executeAsyncRequest(buildGetUserMobileRequest(user, cellnumber, callback), "gUM");
	}
	
	/**
	 * Sends gUM with both parameters as SoapPrimitive.NullSkip.
	 */
	void requestUserMobile(Response<GUMResponse> callback) {
		executeAsyncRequest(buildGetUserMobileRequest(null, null, callback), "gUM");
	}
	
	/**
	 * Used by both getUserMobile and requestUserMobile; whatever the second argument holds is sent
	 * as the "p" element.
	 */
	private RequestProcessor<ExtendedSoapSerializationEnvelope, GUMResponse> buildGetUserMobileRequest(String user, String password, final Response<GUMResponse> callback) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, GUMResponse>() {
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object response) {
				// Converts the reply to GUMResponse using the name "gUMResponse".
				return getResult(GUMResponse.class, response, "gUMResponse", env);
			}
			
			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				// No addMapping call here, because both properties are plain strings.
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				SoapObject request = new SoapObject("http://provisioning.server.example/", "gUM");
				env.setOutputSoapObject(request);			

				PropertyInfo suser = new PropertyInfo();
				suser.namespace = "";
				suser.name = "u";
				suser.type = PropertyInfo.STRING_CLASS;
				suser.setValue(user != null ? user : SoapPrimitive.NullSkip);
				request.addProperty(suser);
				
				PropertyInfo spwd = new PropertyInfo();
				spwd.namespace = "";
				spwd.name = "p";
				spwd.type = PropertyInfo.STRING_CLASS;
				spwd.setValue(password != null ? password : SoapPrimitive.NullSkip);
				request.addProperty(spwd);
								
				env.bodyOut = request;
				return env;
			}

			@Override
			public Response<GUMResponse> getCallback() {
				return callback;
			}
		};
	}
	
	void enablePush(String deviceToken, Response<Void> callback) {
		
		// Chooses the token to send. A non-null argument wins, otherwise the stored device token
		// is used, and if neither exists the call ends locally.
		if (deviceToken == null) {
			
			if(DeviceInfo.getDeviceToken(context) == null){
				// With no token at all, no request is sent: the callback gets a ServiceResult with
				// HTTP status 0 and a fault and user message taken from string resources. For
				// example, enablePush(null, cb) on a device with no stored token calls
				// cb.onFinished once, synchronously, then returns.
				ServiceResult<Void> retSR = new ServiceResult<Void>();
				retSR.setHttpStatus(0);
				retSR.setSoapFault(context.getResources().getString(R.string.enable_push_soapfault));
				retSR.setUserMessage(context.getResources().getString(R.string.enable_push_usermessage));
				callback.onFinished(retSR);
				return;
			}
			// Falls back to the token that DeviceInfo holds for this context.
			executeAsyncRequest(buildEnablePushRequest(DeviceInfo.getDeviceToken(context), callback), "enablePushNotification");	
		} else {
			// A supplied token is sent as given, even when DeviceInfo holds a different one.
			executeAsyncRequest(buildEnablePushRequest(deviceToken, callback), "enablePushNotification");
		}
	}
		
	void disablePush(Response<Void> callback) {
		// Takes no arguments because the disable request carries no parameters.
		executeAsyncRequest(buildDisablePushRequest(callback), "disablePushNotification");
	}

	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildDisablePushRequest(final Response<Void> callback) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object response) {
				// The reply is ignored and a new Object is returned whatever the server sent,
				// since the callback is typed Void and carries no data.
				return new Object();
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				// The request has no properties, so the body holds only the empty
				// disablePushNotification element.
				SoapObject request = new SoapObject("http://provisioning.server.example/", "disablePushNotification");
				env.setOutputSoapObject(request);			
								
				env.bodyOut = request;
				return env;
			}

			@Override
			public Response<Void> getCallback() {
				return callback;
			}
		};
	}
	
	private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildEnablePushRequest(String deviceToken, final Response<Void> callback) {
		return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
			@Override
			public Object processResult(ExtendedSoapSerializationEnvelope env, Object response) {
				// As with disablePush, the reply content is discarded.
				return new Object();
			}

			@Override
			public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
				ExtendedSoapSerializationEnvelope env = createEnvelope();
				// The request carries a single property, deviceToken, in the empty namespace.
				SoapObject request = new SoapObject("http://provisioning.server.example/", "enablePushNotification");
				env.setOutputSoapObject(request);			
				
				PropertyInfo sdeviceToken = new PropertyInfo();			
				sdeviceToken.namespace = "";
				sdeviceToken.name = "deviceToken";
				sdeviceToken.type = PropertyInfo.STRING_CLASS;
				// The token is never null here, because
				// enablePush resolves it first.
				sdeviceToken.setValue(deviceToken);
				request.addProperty(sdeviceToken);
								
				env.bodyOut = request;
				return env;
			}

			@Override
			public Response<Void> getCallback() {
				return callback;
			}
		};
	}
}
