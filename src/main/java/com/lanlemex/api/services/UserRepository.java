/*
 * Declares user account operations as Flowables: registration in four variants that add a captcha,
 * options or both; login by username and password; PIN code request and verification keyed by an
 * int registration token; password reset; user information; and fetching a registration token.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.User;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;
import com.dratarel.wsmodule.models.registrationservice.Captcha;
import com.dratarel.wsmodule.models.registrationservice.Options;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;
import com.dratarel.wsmodule.models.userservice.UserInformation;

public interface UserRepository extends com.lanlemex.service.base.Repository {

    Flowable<ValueResult<RegistrationResponse>> register(User user);

    Flowable<ValueResult<RegistrationResponse>> registerWithCaptcha(User user, Captcha captcha);

    Flowable<ValueResult<RegistrationResponse>> registerWithCaptchaAndOptions(
            User user, Captcha captcha, Options options);

    Flowable<ValueResult<RegistrationResponse>> registerWithOptions(
            User user, Options options);


    Flowable<ValueResult<LoginResponse>> login(String username, String password);

    Flowable<ValueResult<String>> verifyPinCode(int registrationToken, String pinCode);

    /**
     * Unlike the other methods, the availability check emits a bare Boolean rather than a
     * ValueResult, so callers read the answer directly instead of unwrapping a result.
     */
    Flowable<Boolean> isUsernameAvailable(String username);

    Flowable<ValueResult<String>> requestPinCode(int registrationToken, String device);

    Flowable<ValueResult<String>> requestPasswordReset(String username);

    Flowable<ValueResult<UserInformation>> getUserInformation();

    Flowable<ValueResult<String>> getRegistrationToken();
}
