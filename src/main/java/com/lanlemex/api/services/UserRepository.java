package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.User;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;
import com.dratarel.wsmodule.models.registrationservice.Captcha;
import com.dratarel.wsmodule.models.registrationservice.Options;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;
import com.dratarel.wsmodule.models.userservice.UserInformation;

public interface UserRepository extends com.lanlemex.service.base.Repository {

    l<ValueResult<RegistrationResponse>> register(User user);

    l<ValueResult<RegistrationResponse>> registerWithCaptcha(User user, Captcha captcha);

    /**
     * Combines the captcha and options variants; the remaining register methods are subsets of
     * this one.
     */
    l<ValueResult<RegistrationResponse>> registerWithCaptchaAndOptions(
            User user, Captcha captcha, Options options);

    l<ValueResult<RegistrationResponse>> registerWithOptions(
            User user, Options options);


    l<ValueResult<LoginResponse>> login(String username, String password);

    /**
     * registrationToken is an int here, while getRegistrationToken returns its value as a String.
     */
    l<ValueResult<String>> verifyPinCode(int registrationToken, String pinCode);

    /**
     * Unlike the other methods, this returns a bare Boolean with no ValueResult wrapper, so no
     * error detail comes with it.
     */
    l<Boolean> isUsernameAvailable(String username);

    l<ValueResult<String>> requestPinCode(int registrationToken, String device);

    l<ValueResult<String>> requestPasswordReset(String username);

    l<ValueResult<UserInformation>> getUserInformation();

    l<ValueResult<String>> getRegistrationToken();
}
