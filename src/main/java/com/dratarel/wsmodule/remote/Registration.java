package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.InvalidInputs;
import com.dratarel.wsmodule.models.User;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationRegistration;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDeviceRegistrationResponse;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDevices;
import com.dratarel.wsmodule.models.registrationservice.Captcha;
import com.dratarel.wsmodule.models.registrationservice.CaptchaImage;
import com.dratarel.wsmodule.models.registrationservice.Options;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;
import com.dratarel.wsmodule.models.userservice.MetaDataElements;
import com.dratarel.wsmodule.models.userservice.UserInformation;

/**
 * This class can be used to communicate with the registration related services such as the mobile device registration, URL and registration services
 * All public methods are calling their service in an asynchronous fashion. The result are being
 * returned in the respected callback
 */
public class Registration {

    private RegistrationServiceManager registrationService;
    private MobileDeviceRegistrationService mobileDeviceRegistrationService;
    private PortalUrlManager urlHelper;
    private UserService userService;

    /**
     * Four managers are built from the same context. None of them is shared with other classes
     * that build their own, such as Payment.
     */
    public Registration(Context context) {
        registrationService = new RegistrationServiceManager(context);
        mobileDeviceRegistrationService = new MobileDeviceRegistrationService(context);
        urlHelper = new PortalUrlManager(context);
        userService = new UserService(context);
    }

    /**
     * Checks if the mobile application registration is logged in.
     *
     * @param responseHandler Handler to handle the received or failed response, the response does not return any result
     */
    public void checkMobileApplicationRegistrationLogin(final Response<Void> responseHandler) {
        // The handler receives no result object, only whether the login check succeeded or failed.
        mobileDeviceRegistrationService.checkMobileApplicationRegistrationLogin(responseHandler);
    }

    /**
     * This method is used to create a captcha challenge for the later registration request.
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.registrationservice.CaptchaImage}
     */
    public void createCaptcha(final Response<CaptchaImage> responseHandler) {
        // The challenge created here is the one the Captcha given to registerUser answers.
        registrationService.requestCaptcha(responseHandler);
    }

    /**
     * Gets the activation url for the given user
     *
     * @param userId          The user id for the given activation link
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as String
     */
    public void getActivitationUrl(String userId, final Response<String> responseHandler) {
        // The public name is getActivitationUrl and forwards to the manager's getActivationUrl.
        // Callers depend on the public spelling.
        urlHelper.getActivationUrl(userId, responseHandler);
    }

    /**
     * Method to retrieve the URL targeting the page which enables users to change their account data.
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as String
     */
    public void getChangeDataUrl(final Response<String> responseHandler) {
        urlHelper.getChangeDataUrl(responseHandler);
    }

    /**
     * Gets the registration conditions url.
     *
     * @param languageId      id of the language
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as String
     */
    public void getConditionsUrl(int languageId, String language, final Response<String> responseHandler) {
        // Both the numeric languageId and the language string are forwarded. The same pair is used
        // by the FAQ, imprint and policy url methods.
        urlHelper.getRegistrationConditionsUrl(languageId, language, responseHandler);
    }

    /**
     * Gets the registration faq url.
     *
     * @param languageId      id of the language
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as String
     */
    public void getFaqUrl(int languageId, String language, final Response<String> responseHandler) {
        urlHelper.getRegistrationFaqUrl(languageId, language, responseHandler);
    }

    /**
     * Method to retrieve the password forgotten page url.
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as String
     */
    public void getForgotPasswordUrl(final Response<String> responseHandler) {
        urlHelper.getForgotPasswordUrl(responseHandler);
    }

    /**
     * Gets the imprint page url.
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as String
     */
    public void getImprintUrl(int languageId, String language, final Response<String> responseHandler) {
        urlHelper.getImprintUrl(languageId, language, responseHandler);
    }

    /**
     * This method is used to query the already registered mobile devices for the given user
     *
     * @param loginName       login name of the user
     * @param password        password for the given user
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDevices}
     */
    public void getMobileDevicesForRegisteredUser(String loginName, String password, final Response<MobileDevices> responseHandler) {
        // Login name and password are handed to the manager exactly as given. Nothing in this
        // class hashes or checks them.
        mobileDeviceRegistrationService.getMobileDevicesForRegisteredUser(loginName, password, responseHandler);
    }

    /**
     * Gets the registration policy url.
     *
     * @param languageId      id of the language
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as String
     */
    public void getPolicyUrl(int languageId, String language, final Response<String> responseHandler) {
        urlHelper.getRegistrationPolicyUrl(languageId, language, responseHandler);
    }

    /**
     * Retrieve user information
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link UserInformation}
     */
    public void getUserInformation(final Response<UserInformation> responseHandler) {
        userService.fetchUserInformation(responseHandler);
    }

    /**
     * Logs the user in with a login name and a password.
     *
     * @param loginName       login name of the user
     * @param password        password for the given user
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse}
     */
    public void loginUser(String loginName, String password, final Response<LoginResponse> responseHandler) {
        // This uses the same plain credentials as the device queries. The outcome arrives as a
        // LoginResponse.
        mobileDeviceRegistrationService.loginUser(loginName, password, responseHandler);
    }

    /**
     * Registers a mobile application for the given user.
     *
     * @param loginName           login name of the user
     * @param password            password for the given user
     * @param mobileApplicationId ID of the application
     * @param responseHandler     Handler to handle the received or failed response, the response gets returned success
     *                            as {@link com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileApplicationRegistration}
     */
    public void registerMobileApplicationForRegisteredUser(String loginName, String password, Integer mobileApplicationId, final Response<MobileApplicationRegistration> responseHandler) {
        // The application is identified by mobileApplicationId in addition to the user's
        // credentials.
        mobileDeviceRegistrationService.registerMobileApplicationForRegisteredUser(loginName, password, mobileApplicationId, responseHandler);
    }

    /**
     * Registers a new mobile device for the given user.
     *
     * @param loginName       login name of the user
     * @param password        password for the given user
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobiledeviceregistrationservice.MobileDeviceRegistrationResponse}
     */
    public void registerMobileDeviceForRegisteredUser(String loginName, String password, final Response<MobileDeviceRegistrationResponse> responseHandler) {
        mobileDeviceRegistrationService.registerMobileDeviceForRegisteredUser(loginName, password, responseHandler);
    }

    /**
     * Register a new user
     *
     * @param user            {@link User} with all attributes for the new user
     * @param captcha         {@link Captcha} with the captcha challenge data
     * @param options         {@link Options} with optional data for the registration
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.registrationservice.RegistrationResponse}
     */
    public void registerUser(User user, Captcha captcha, Options options, final Response<RegistrationResponse> responseHandler) {
        // The captcha is expected to answer the challenge from createCaptcha. User, captcha and
        // options are passed on together in one request.
        registrationService.registerUser(user, captcha, options, responseHandler);
    }

    /**
     * Saves the user information.
     *
     * @param userInformation object to store on server
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link InvalidInputs}
     */
    public void saveUserInformation(UserInformation userInformation, final Response<InvalidInputs> responseHandler) {
        userService.saveUserInformation(userInformation, responseHandler);
    }

    /**
     * Saves the given meta data elements as user information.
     *
     * @param metaDataElements metaDataElements to store on server, when null is passed an empty user information is saved
     * @param responseHandler  Handler to handle the received or failed response, the response gets returned success
     *                         as {@link InvalidInputs}
     */
    public void saveUserInformation(MetaDataElements metaDataElements, final Response<InvalidInputs> responseHandler) {
        // A new UserInformation is always sent. When metaDataElements is null nothing is set on
        // it, so an empty user information is saved on the server.
        UserInformation userInformation = new UserInformation();
        if (metaDataElements != null) {
            userInformation.setMetaDataElements(metaDataElements);
        }
        userService.saveUserInformation(userInformation, responseHandler);
    }

    /************************************************************************************************************************
     * Constructors and helper methods
     ************************************************************************************************************************/
    Registration(RegistrationServiceManager registrationService, MobileDeviceRegistrationService mobileDeviceRegistrationService, PortalUrlManager urlHelper, UserService userService) {
        // Package-private: lets the four collaborators be supplied instead of built from a
        // Context.
        this.registrationService = registrationService;
        this.mobileDeviceRegistrationService = mobileDeviceRegistrationService;
        this.urlHelper = urlHelper;
        this.userService = userService;
    }
}
