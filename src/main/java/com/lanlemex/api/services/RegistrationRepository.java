/*
 * Implements UserRepository on top of the callback-based Registration service, wrapping each call
 * in a Flowable whose callback forwards the ServiceResult to ResponseHandler. The three shorter
 * register variants funnel into registerWithCaptchaAndOptions, passing null for whichever of
 * captcha and options they omit. isUsernameAvailable works differently: it opens an
 * HttpURLConnection itself and emits whether the response code is 200. No call does any work until
 * the returned Flowable is subscribed.
 */
package com.lanlemex.api.services;

import android.util.Base64;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import com.lanlemex.GkApplication;
import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.Portal;
import com.dratarel.wsmodule.models.User;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;
import com.dratarel.wsmodule.models.registrationservice.Captcha;
import com.dratarel.wsmodule.models.registrationservice.Options;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;
import com.dratarel.wsmodule.models.userservice.UserInformation;
import com.dratarel.wsmodule.remote.Registration;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RegistrationRepository implements UserRepository {

    /**
     * Set once by the injecting constructor and used by every method except isUsernameAvailable.
     */
    private Registration registration;

    /**
     * Base64-encoded and joined with BASIC_AUTH and SPACE into the Authorization header value;
     * getBytes() uses the platform default charset.
     */
    public static final String USER_CREDENTIALS = "USERNAME:PASSWORD";
    public static final String AUTHORIZATION_REQUEST_KEY = "Authorization";
    public static final String BASIC_AUTH = "Basic";
    public static final String SPACE = " ";

    @Inject
    public RegistrationRepository(Registration registration) {
        this.registration = registration;
    }

    @Override
    public Flowable<Boolean> isUsernameAvailable(String username) {
        // The blocking connect and read run on the subscribing thread, since no scheduler is
        // applied here.
        return Flowable.create(emitter -> {
            HttpURLConnection connection = null;
            try {
                // The argument is parsed as the full URL to request; a malformed value throws
                // MalformedURLException, an IOException, so it ends in onError.
                connection = (HttpURLConnection) new URL(username).openConnection();
                // beta and test portals require basic authentication
                if (Portal.BETA.name().equals(GkApplication.getPortal()) || Portal.TEST.name().equals(GkApplication.getPortal())) {
                    // NO_WRAP keeps the Base64 output on one line, since a line break inside a
                    // header value would corrupt the header.
                    connection.setRequestProperty(AUTHORIZATION_REQUEST_KEY,
                            BASIC_AUTH + SPACE + new String(Base64.encode(USER_CREDENTIALS.getBytes(), Base64.NO_WRAP)));
                }
                connection.connect();
                // Only an exact 200 emits true; any other status, such as 204 or 404, emits false
                // rather than an error.
                emitter.onNext(connection.getResponseCode() == 200);
                emitter.onComplete();
            } catch (IOException e) {
                e.printStackTrace();
                emitter.onError(e);
            } finally {
                // connection stays null if the URL could not be built or opened, hence the check
                // before disconnecting.
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }, BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<String>> requestPasswordReset(String email) {
        return Flowable.create(emitter ->
            registration.getActivitationUrl(email, result -> ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);

    }

    @Override
    public Flowable<ValueResult<UserInformation>> getUserInformation() {
        return Flowable.create(emitter ->
                registration.getUserInformation(result -> ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<String>> getRegistrationToken() {
        return Flowable.create(emitter ->
                registration.getForgotPasswordUrl(result -> ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<LoginResponse>> login(String username, String password) {
        // username and password are forwarded unchanged, and this class keeps no login state.
        return Flowable.create(emitter ->
                registration.loginUser(username, password, (ServiceResult<LoginResponse> result) ->
                    ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<String>> verifyPinCode(int retailerId, String pinCode) {
        // verifyPinCode and requestPinCode share one shape and differ only in the service method
        // they call: getConditionsUrl here, getPolicyUrl below.
        return Flowable.create(emitter ->
                registration.getConditionsUrl(retailerId, pinCode, (ServiceResult<String> result) ->
                        ResponseHandler.handleResult(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<String>> requestPinCode(int retailerId, String pinCode) {
        return Flowable.create(emitter ->
                registration.getPolicyUrl(retailerId, pinCode, (ServiceResult<String> result) ->
                    ResponseHandler.handleResult(emitter, result)),
                BackpressureStrategy.BUFFER);
    }

    @Override
    public Flowable<ValueResult<RegistrationResponse>> registerWithOptions(User user, Options options) {
        // The null values pass through as-is to registerUser.
        return registerWithCaptchaAndOptions(user, null, options);
    }

    @Override
    public Flowable<ValueResult<RegistrationResponse>> registerWithCaptcha(User user, Captcha captcha) {
        return registerWithCaptchaAndOptions(user, captcha, null);
    }

    @Override
    public Flowable<ValueResult<RegistrationResponse>> register(User user) {
        return registerWithCaptchaAndOptions(user, null, null);
    }

    @Override
    public Flowable<ValueResult<RegistrationResponse>> registerWithCaptchaAndOptions(User user, Captcha captcha, Options options) {
        // This is the only place that calls registration.registerUser, so all four register
        // methods change together here.
        return Flowable.create(emitter ->
                registration.registerUser(user, captcha, options, result ->
                        ResponseHandler.handleResult(emitter, result)),
                BackpressureStrategy.BUFFER);
    }
}
