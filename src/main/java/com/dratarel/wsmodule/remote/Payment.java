package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.PaymentPossibleCallback;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;
import com.dratarel.wsmodule.models.mobilepaymentservice.InvalidRegistrationItems;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINValidationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPartnerships;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderConfirmationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderDeregistrationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistration;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrations;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.userservice.RegistrationOptions;

/**
 * This class can be used to communicate payment related services
 * All public methods are calling their service in an asynchronous fashion. The result are being
 * returned in the respected callback
 */
public class Payment {

    private UserService userService;
    private LoyaltyServiceClient loyaltyService;
    private PortalUrlManager urlHelper;
    private MobilePaymentManager mobilePaymentService;
    private ShoppingManager mobileShoppingService;

    /**
     * Every manager is built from the same context. Registration builds its own UserService and
     * PortalUrlManager, so no instances are shared between the two classes.
     */
    public Payment(Context context) {
        userService = new UserService(context);
        loyaltyService = new LoyaltyServiceClient(context);
        urlHelper = new PortalUrlManager(context);
        mobilePaymentService = new MobilePaymentManager(context);
        mobileShoppingService = new ShoppingManager(context);
    }

    /**
     * changes the payment pin
     *
     * @param newNumberHash   A hash of the new payment pin's number
     * @param newSecurityHash A security hash of the new payment pin
     * @param repeatHash      A hash of the repeated payment pin's number
     * @param oldNumberHash   A hash of the old payment pin's number
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings}
     */
    public void changePaymentPIN(String newNumberHash, String newSecurityHash, String repeatHash, String oldNumberHash, final Response<PaymentSettings> responseHandler) {
        // The four hashes go in the order new number, new security, repeat, old number. All of
        // them are Strings, so swapping two still compiles and only fails at the service.
        mobilePaymentService.changePaymentPin(newNumberHash, newSecurityHash, repeatHash, oldNumberHash, responseHandler);
    }

    /**
     * check if the given pin is correct
     *
     * @param encryptedPaymentPin String with the encrypted payment pin
     * @param responseHandler     Handler to handle the received or failed response, the response does not return any result
     */
    public void checkPaymentPIN(String encryptedPaymentPin, final Response<Void> responseHandler) {
        mobilePaymentService.checkPaymentPin(encryptedPaymentPin, responseHandler);
    }

    /**
     * Confirms a tender registration against a payment provider
     *
     * @param paymentProviderTender the tender to confirm
     * @param paymentPinHash        The payment pin's hash to authenticate the user
     * @param cipheredSecret        Encrypted secret
     * @param responseHandler       Handler to handle the received or failed response, the response gets returned success
     *                              as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderConfirmationResponse}
     */
    public void confirmPaymentProviderTender(PaymentProviderTender paymentProviderTender, String paymentPinHash, String cipheredSecret, final Response<PaymentProviderTenderConfirmationResponse> responseHandler) {
        // Confirming, like deregistering, takes the payment pin hash and the ciphered secret; the
        // request has no place for them, and the mobileContext gets the device's country and language.
        mobilePaymentService.confirmTender(paymentProviderTender, null, null, responseHandler);
    }

    /**
     * Deregisters an existing payment provider tender
     *
     * @param paymentProviderTender PaymentProviderTender that should be deregistered
     * @param paymentPinHash        The payment pin's hash to authenticate the user
     * @param cipheredSecret        Encrypted secret
     * @param responseHandler       Handler to handle the received or failed response, the response gets returned success
     *                              as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderDeregistrationResponse}
     */
    public void deregisterPaymentProviderTender(PaymentProviderTender paymentProviderTender, String paymentPinHash, String cipheredSecret, final Response<PaymentProviderTenderDeregistrationResponse> responseHandler) {
        mobilePaymentService.deregisterTender(paymentProviderTender, null, null, responseHandler);
    }

    /**
     * returns all available payment partnerships
     *
     * @param partnerId       Partner id
     * @param version         Version
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPartnerships}
     */
    public void getAllPaymentPartnerships(Integer partnerId, Integer version, final Response<PaymentPartnerships> responseHandler) {
        mobilePaymentService.fetchPaymentPartnerships(partnerId, version, responseHandler);
    }

    /**
     * returns all tender registered by the requesting user
     *
     * @param partnerId       Partner id to request only the tenders of a particular partner.
     * @param version         Minimum required version
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrations}
     */
    public void getAllRegisteredPaymentProviderTenders(Integer partnerId, Integer version, final Response<PaymentProviderTenderRegistrations> responseHandler) {
        mobilePaymentService.fetchRegisteredTenders(partnerId, version, responseHandler);
    }

    /**
     * Returns the payment conditions url of the DUMMY provider
     *
     * @param language        String defining the a specific language
     * @param responseHandler success: (String) URL
     */
    @Deprecated
    public void getConditionsUrl(int accBusinessId, String language, final Response<String> responseHandler) {
        // This always asks for the DUMMY provider's conditions url. The overload given DUMMY makes
        // the same call, so both return the same url for the same arguments.
        urlHelper.getDpzConditionsUrl(accBusinessId, language, responseHandler);
    }

    /**
     * Returns payment conditions url
     *
     * @param providerId      PaymentProvider
     * @param language        String defining the a specific language
     * @param responseHandler success: (String) URL
     */
    public void getConditionsUrl(PaymentProvider providerId, int accBusinessId, String language, final Response<String> responseHandler) {
        // providerId must not be null, because a switch on a null enum reference throws
        // NullPointerException before any branch runs. Only the four listed providers start a
        // request.
        switch (providerId) {
            case DUMMY:
                urlHelper.getDpzConditionsUrl(accBusinessId, language, responseHandler);
                break;

            case CONCARDIS:
                urlHelper.getConcardisConditionsUrl(accBusinessId, language, responseHandler);
                break;

            case PAYMORROW:
                urlHelper.getPaymorrowConditionsUrl(accBusinessId, language, responseHandler);
                break;

            case PAYPAL:
                urlHelper.getPayPalConditionsUrl(accBusinessId, language, responseHandler);
                break;

            default:
                break;
        }
    }

    /**
     * Returns the payment faq url
     *
     * @param responseHandler success: String with the url
     */
    public void getFaqUrl(int language, String displayLanguage, final Response<String> responseHandler) {
        // language is an int id and displayLanguage is a String. Both are passed on unchanged.
        urlHelper.getPaymentFaqUrl(language, displayLanguage, responseHandler);
    }

    /**
     * returns a PaymentProviderTenderRegistration object
     *
     * @param providerId      The payment provider
     * @param paymentTender   Type of payment tender for which all associated information should be returned
     * @param initCount       The number of initializations of this tender's hash value of this user.
     * @param version         Version of the payment tender
     * @param paymentPinHash  The payment pin's hash to authenticate the user
     * @param cipheredSecret  Encrypted secret
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistration}
     */
    public void getPaymentProviderTenderRegistration(PaymentProvider providerId, PaymentTender paymentTender,
                                                     int initCount, String version, String paymentPinHash, String cipheredSecret,
                                                     final Response<PaymentProviderTenderRegistration> responseHandler) {
        // initCount is a primitive int and cannot be null, while version is a String here, not an
        // Integer as in the partnership calls.
        mobilePaymentService.fetchTenderRegistration(providerId, paymentTender, initCount, version, null, null, responseHandler);
    }

    /**
     * get information about the payment pin that is currently activated for the user
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings}
     */
    public void getPaymentSettings(final Response<PaymentSettings> responseHandler) {
        mobilePaymentService.fetchPaymentSettings(responseHandler);
    }

    /**
     * Returns the payment policy url of the DUMMY provider.
     *
     * @param language        String defining the a specific language
     * @param responseHandler success: (String) URL
     */
    @Deprecated
    public void getPolicyUrl(int accBusinessId, String language, final Response<String> responseHandler) {
        // This always asks for the DUMMY provider's policy url. It is the same call the overload
        // makes for DUMMY.
        urlHelper.getDpzPaymentPolicyUrl(accBusinessId, language, responseHandler);
    }

    /**
     * Returns the payment policy url of the given provider.
     *
     * @param providerId      PaymentProvider
     * @param language        String defining the a specific language
     * @param responseHandler success: (String) URL
     */
    public void getPolicyUrl(PaymentProvider providerId, int accBusinessId, String language, final Response<String> responseHandler) {
        // The same rules as in getConditionsUrl apply: a null providerId throws
        // NullPointerException, and only the four listed providers start a request.
        switch (providerId) {
            case DUMMY:
                urlHelper.getDpzPaymentPolicyUrl(accBusinessId, language, responseHandler);
                break;

            case CONCARDIS:
                urlHelper.getConcardisPolicyUrl(accBusinessId, language, responseHandler);
                break;

            case PAYMORROW:
                urlHelper.getPaymorrowPolicyUrl(accBusinessId, language, responseHandler);
                break;

            case PAYPAL:
                urlHelper.getPayPalPolicyUrl(accBusinessId, language, responseHandler);
                break;

            default:
                break;
        }
    }

    /**
     * Returns the registration options from the user service
     *
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.userservice.RegistrationOptions}
     */
    public void getRegistrationOptions(final Response<RegistrationOptions> responseHandler) {
        // Registration options come from the user service, not from the mobile payment manager.
        userService.fetchRegistrationOptions(responseHandler);
    }

    /**
     * Checks if a payment is possible for a particular retailer shop.
     *
     * @param retailerShop    target retailer shop of payment
     * @param paymentCallback Handler to handle the result
     */
    public void isPaymentPossible(RetailerShop retailerShop, PaymentPossibleCallback paymentCallback) {
        // This is the only method here that reports through a PaymentPossibleCallback instead of a
        // Response handler.
        mobilePaymentService.checkShopPaymentPossible(retailerShop, paymentCallback);
    }

    /**
     * Pre-confirms a tender registration against a payment provider
     *
     * @param paymentProviderTenderRegistration Object with registration data.
     * @param paymentPinHash                    The payment pin's hash to authenticate the user
     * @param cipheredSecret                    Encrypted secret
     * @param responseHandler                   Handler to handle the received or failed response, the response gets returned success
     *                                          as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistration}
     */
    public void preConfirmPaymentProviderTender(PaymentProviderTenderRegistration paymentProviderTenderRegistration, String paymentPinHash, String cipheredSecret, final Response<PaymentProviderTenderRegistration> responseHandler) {
        // Pre-confirm, register and validate all take the same registration object plus the pin
        // hash and ciphered secret. The order of the calls is left to the caller.
        mobilePaymentService.preConfirmTender(paymentProviderTenderRegistration, null, null, responseHandler);
    }

    /**
     * registers a new payment provider tender
     *
     * @param paymentProviderTenderRegistration Object with registration data.
     * @param paymentPinHash                    The payment pin's hash to authenticate the user
     * @param cipheredSecret                    Encrypted secret
     * @param responseHandler                   Handler to handle the received or failed response, the response gets returned success
     *                                          as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistration}
     */
    public void registerPaymentProviderTender(PaymentProviderTenderRegistration paymentProviderTenderRegistration, String paymentPinHash, String cipheredSecret, final Response<PaymentProviderTenderRegistration> responseHandler) {
        mobilePaymentService.registerTender(paymentProviderTenderRegistration, null, null, responseHandler);
    }

    /**
     * Requests a shopping cancellation Token
     *
     * @param version         Version
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken}
     */
    public void requestShoppingCancelToken(Integer version, final Response<ShoppingToken> responseHandler) {
        // The first argument to the manager is always null here. Only the version comes from the
        // caller.
        mobileShoppingService.requestShoppingCancelToken(null, version, responseHandler);
    }

    /**
     * Requests a shopping Token
     *
     * @param retailerShop    shop the user is in
     * @param tender          payment tender
     * @param paymentPinHash  The payment pin's hash to authenticate the user
     * @param cipheredSecret  Encrypted secret
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken}
     */
    public void requestShoppingToken(RetailerShop retailerShop, PaymentProviderTender tender, String paymentPinHash, String cipheredSecret, final Response<ShoppingToken> responseHandler) {
        // Public and manager names cross over here. The public requestShoppingToken uses the
        // manager's requestEncryptedShoppingToken, while requestShoppingTokenWithPinHash uses the
        // manager's requestShoppingToken. New overloads must keep this pairing.
        mobileShoppingService.requestEncryptedShoppingToken(retailerShop, tender, paymentPinHash, cipheredSecret, responseHandler);
    }

    /**
     * Requests a shopping Token using a pin hash
     *
     * @param retailerShop    shop the user is in
     * @param tender          payment tender
     * @param pinNumberHash   hash of the pin number
     * @param base64Salt      base64 encoded salt
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken}
     */
    public void requestShoppingTokenWithPinHash(RetailerShop retailerShop, PaymentProviderTender tender, String pinNumberHash, String base64Salt, final Response<ShoppingToken> responseHandler) {
        // The pin hash and the salt are passed to the manager in that order. The salt is expected
        // to be base64 encoded already; nothing is encoded here.
        mobileShoppingService.requestShoppingToken(retailerShop, tender, pinNumberHash, base64Salt, responseHandler);
    }

    /**
     * Same as {@link #requestShoppingToken(RetailerShop, PaymentProviderTender, String, String, Response)} without a ciphered secret
     *
     * @param retailerShop    shop the user is in
     * @param tender          payment tender
     * @param pinNumberHash   hash of the pin number
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken}
     */
    public void requestShoppingToken(RetailerShop retailerShop, PaymentProviderTender tender, String pinNumberHash, final Response<ShoppingToken> responseHandler) {
        // This is the short form of requestShoppingToken. It takes the same encrypted path with a
        // null cipheredSecret, so the pin hash is the only credential sent.
        mobileShoppingService.requestEncryptedShoppingToken(retailerShop, tender, pinNumberHash, null, responseHandler);
    }

    /**
     * Same as {@link #requestShoppingTokenWithPinHash(RetailerShop, PaymentProviderTender, String, String, Response)} without a salt
     *
     * @param retailerShop    shop the user is in
     * @param tender          payment tender
     * @param pinNumberHash   hash of the pin number
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken}
     */
    public void requestShoppingTokenWithPinHash(RetailerShop retailerShop, PaymentProviderTender tender, String pinNumberHash, final Response<ShoppingToken> responseHandler) {
        // This is the short form of requestShoppingTokenWithPinHash. It takes the manager's plain
        // requestShoppingToken with a null salt.
        mobileShoppingService.requestShoppingToken(retailerShop, tender, pinNumberHash, null, responseHandler);
    }

    /**
     * update the flag that indicates that the payment pin is active for the user
     *
     * @param newNumberHash   A hash of the new payment pin's number
     * @param newSecurityHash A security hash of the new payment pin
     * @param paymentEnabled  Is payment enabled
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings}
     */
    public void setPaymentEnabled(String newNumberHash, String newSecurityHash, Boolean paymentEnabled, final Response<PaymentSettings> responseHandler) {
        // paymentEnabled is a boxed Boolean and is passed on unchanged, together with the new pin
        // hashes.
        mobilePaymentService.updatePaymentEnabled(newNumberHash, newSecurityHash, paymentEnabled, responseHandler);
    }

    /**
     * initialize payment pin
     *
     * @param newNumberHash   A hash of the new payment pin's number
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings}
     */
    public void setPaymentPIN(String newNumberHash, final Response<PaymentSettings> responseHandler) {
        // Only the new number hash is sent. No security hash or repeat hash is required to
        // initialise the pin, unlike changePaymentPIN.
        mobilePaymentService.initializePaymentPin(newNumberHash, responseHandler);
    }

    /**
     * check if a payment pin's strength is sufficient
     *
     * @param encryptedPaymentPin String with the encrypted payment pin
     * @param responseHandler     Handler to handle the received or failed response, the response gets returned success
     *                            as {@link com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINValidationResponse}
     */
    public void validatePaymentPINStrength(String encryptedPaymentPin, final Response<PaymentPINValidationResponse> responseHandler) {
        mobilePaymentService.validatePaymentPin(encryptedPaymentPin, responseHandler);
    }

    /**
     * Validates a given PaymentTenderRegistration.
     *
     * @param paymentProviderTenderRegistration Object with data entered by the user.
     * @param paymentPinHash                    The payment pin's hash to authenticate the user
     * @param cipheredSecret                    Encrypted secret
     * @param responseHandler                   Handler to handle the received or failed response, the response gets returned success
     *                                          as {@link com.dratarel.wsmodule.models.mobilepaymentservice.InvalidRegistrationItems}
     */
    public void validatePaymentProviderTender(PaymentProviderTenderRegistration paymentProviderTenderRegistration, String paymentPinHash, String cipheredSecret, final Response<InvalidRegistrationItems> responseHandler) {
        mobilePaymentService.validateTender(paymentProviderTenderRegistration, null, null, responseHandler);
    }

    /************************************************************************************************************************
     * Constructors and helper methods
     ************************************************************************************************************************/

    Payment(UserService userService, LoyaltyServiceClient loyaltyService, PortalUrlManager urlHelper, MobilePaymentManager mobilePaymentService, ShoppingManager mobileShoppingService) {
        // Package-private: lets all five collaborators be supplied instead of built from a
        // Context.
        this.userService = userService;
        this.loyaltyService = loyaltyService;
        this.urlHelper = urlHelper;
        this.mobilePaymentService = mobilePaymentService;
        this.mobileShoppingService = mobileShoppingService;
    }

}
