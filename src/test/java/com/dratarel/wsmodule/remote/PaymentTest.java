/*
 * Exercises Payment facade calls for PIN handling, tender registration, the payment-possible
 * check, shopping tokens and the legal URLs, each while logged in as the seeded account the flow
 * needs. Several flows depend on call order. A PIN must be set before it can be changed and
 * checked. A tender goes through validation, registration, pre-confirmation, confirmation,
 * listing, reading and deregistration, and each step uses the object the step before it returned.
 * The shop and tender helpers build the arguments. paymentPossible turns the two-argument callback
 * of isPaymentPossible into one returned value.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.PaymentMethod;
import com.dratarel.wsmodule.models.PaymentPossibleErrorType;
import com.dratarel.wsmodule.models.PaymentProvider;
import com.dratarel.wsmodule.models.PaymentTender;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.ValidPaymentProviderTenderCombination;
import com.dratarel.wsmodule.models.mobilepaymentservice.DummyBankAccountConfirmationData;
import com.dratarel.wsmodule.models.mobilepaymentservice.DummyBankAccountRegistrationData;
import com.dratarel.wsmodule.models.mobilepaymentservice.InvalidRegistrationItems;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPINValidationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentPartnerships;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderConfirmationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderDeregistrationResponse;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistration;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrationStatus;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentProviderTenderRegistrations;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;
import com.dratarel.wsmodule.models.mobilepaymentservice.UserPaymentStatus;
import com.dratarel.wsmodule.models.mobilepaymentservice.ValidationViolation;
import com.dratarel.wsmodule.models.mobileshoppingservice.ShoppingToken;
import com.dratarel.wsmodule.models.recipeservice.PaymentProviderTender;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The Payment facade's calls that the app does not make: PIN management, tender registration, payment check, tokens, legal URLs. */
public class PaymentTest extends SoapClientTestBase {

    /** A hash and a ciphered secret as a caller hands them in; the tender requests have no place for them. */
    private static final String PIN_HASH = "9f86d081884c7d65";
    /**
     * Sent along with PIN_HASH on every tender call. No test varies either one.
     */
    private static final String SECRET = "c2VjcmV0";

    @Test
    public void aPinIsRatedSetChangedWithTheOldOneAndRefusedWithAWrongOne() {
        login("fay@example.com", "Dora-2024!");
        Payment payment = new Payment(app);
        // Four equal digits are rated TOO_SIMPLE.
        ServiceResult<PaymentPINValidationResponse> weak = call(r -> payment.validatePaymentPINStrength("1111", r));
        assertEquals(ValidationViolation.TOO_SIMPLE, weak.getResult().getViolation());
        ServiceResult<PaymentPINValidationResponse> strong = call(r -> payment.validatePaymentPINStrength("4711", r));
        // No violation: the reply is empty, and the client hands on a result without fault and without value.
        assertNull(strong.getSoapFault());
        assertNull(strong.getResult());
        // Sets 4711, the old PIN that the change below must give.
        ServiceResult<PaymentSettings> set = call(r -> payment.setPaymentPIN("4711", r));
        assertTrue(set.getResult().isPaymentPinSet());
        // changePaymentPIN hands its four Strings on as the account's e-mail address, its password, the old and the new PIN.
        ServiceResult<PaymentSettings> wrong = call(r -> payment.changePaymentPIN("fay@example.com", "Dora-2024!", "0000", "8642", r));
        // The old PIN given here is not the one that was set, so the change is refused and 4711
        // stays valid for the next call.
        assertTrue(wrong.getUserMessage(), wrong.getUserMessage().startsWith("InvalidPaymentPINException"));
        ServiceResult<PaymentSettings> changed = call(r -> payment.changePaymentPIN("fay@example.com", "Dora-2024!", "4711", "8642", r));
        assertEquals(200, changed.getHttpStatus());
        // The check passes with the new PIN, which shows the change took effect.
        ServiceResult<Void> checked = call(r -> payment.checkPaymentPIN("8642", r));
        assertEquals(200, checked.getHttpStatus());
        // Enabling payment takes the account credentials, as the PIN change does.
        ServiceResult<PaymentSettings> enabled = call(r -> payment.setPaymentEnabled("fay@example.com", "Dora-2024!", true, r));
        assertEquals(UserPaymentStatus.ENABLED, enabled.getResult().getPaymentStatus());
    }

    @Test
    public void aTenderIsValidatedRegisteredConfirmedListedAndDeregistered() {
        login("emil@example.com", "Emil-2024!");
        Payment payment = new Payment(app);
        ServiceResult<PaymentPartnerships> partnerships = call(r -> payment.getAllPaymentPartnerships(null, null, r));
        assertEquals(2, partnerships.getResult().size());
        PaymentProviderTenderRegistration request = new PaymentProviderTenderRegistration();
        request.setPaymentProvider(PaymentProvider.DUMMY);
        request.setPaymentTender(PaymentTender.BANK_ACCOUNT);
        request.setRetailerCountryId(710);
        // Without bank account data the request is incomplete, and the reply names the missing
        // item by its type name.
        ServiceResult<InvalidRegistrationItems> invalid = call(r -> payment.validatePaymentProviderTender(request, PIN_HASH, SECRET, r));
        assertEquals("DummyBankAccountRegistrationData", invalid.getResult().get(0).getName());
        DummyBankAccountRegistrationData account = new DummyBankAccountRegistrationData();
        account.setDummy("ZA-0042-7");
        // The same request object is reused, so the registration below sends this account as well.
        request.setDummyBankAccountRegistrationData(account);
        ServiceResult<InvalidRegistrationItems> valid = call(r -> payment.validatePaymentProviderTender(request, PIN_HASH, SECRET, r));
        assertNull(valid.getSoapFault()); // no invalid item: an empty reply, as above
        assertNull(valid.getResult());

        // The registration that comes back holds the state whose identifier the confirmation must
        // repeat.
        ServiceResult<PaymentProviderTenderRegistration> registration = call(r -> payment.registerPaymentProviderTender(request, PIN_HASH, SECRET, r));
        PaymentProviderTenderRegistration registered = registration.getResult();
        DummyBankAccountConfirmationData confirmation = new DummyBankAccountConfirmationData();
        // Data that does not match the registration state is refused. The identifier is then
        // copied in, and the same object passes.
        confirmation.setDummy("WRONG");
        registered.setDummyBankAccountConfirmationData(confirmation);
        ServiceResult<PaymentProviderTenderRegistration> refused = call(r -> payment.preConfirmPaymentProviderTender(registered, PIN_HASH, SECRET, r));
        assertTrue(refused.getUserMessage(), refused.getUserMessage().startsWith("InvalidConfirmationDataException"));
        confirmation.setDummy(registered.getDummyBankAccountRegistrationState().getIdentifier());
        ServiceResult<PaymentProviderTenderRegistration> preConfirmed = call(r -> payment.preConfirmPaymentProviderTender(registered, PIN_HASH, SECRET, r));
        assertEquals(200, preConfirmed.getHttpStatus());
        // Confirmation and deregistration take a PaymentProviderTender, not the registration, so
        // one is built from the user identifier the server assigned.
        PaymentProviderTender tender = tender(registered.getUserIdentifier());
        ServiceResult<PaymentProviderTenderConfirmationResponse> confirmed = call(r -> payment.confirmPaymentProviderTender(tender, PIN_HASH, SECRET, r));
        assertEquals(PaymentProviderTenderRegistrationStatus.ENABLED, confirmed.getResult().getPaymentProviderTenderRegistration().getStatus());

        ServiceResult<PaymentProviderTenderRegistrations> listed = call(r -> payment.getAllRegisteredPaymentProviderTenders(null, null, r));
        // The tender confirmed above is the first one listed.
        assertEquals(registered.getUserIdentifier(), listed.getResult().get(0).getUserIdentifier());
        ServiceResult<PaymentProviderTenderRegistration> read = call(r -> payment.getPaymentProviderTenderRegistration(PaymentProvider.DUMMY,
                PaymentTender.BANK_ACCOUNT, 710, registered.getUserIdentifier(), PIN_HASH, SECRET, r));
        assertEquals(PaymentProviderTenderRegistrationStatus.ENABLED, read.getResult().getStatus());
        ServiceResult<PaymentProviderTenderDeregistrationResponse> deregistered = call(r -> payment.deregisterPaymentProviderTender(tender, PIN_HASH, SECRET, r));
        assertNotNull(deregistered.getResult().getRemoved());
        listed = call(r -> payment.getAllRegisteredPaymentProviderTenders(null, null, r));
        // After deregistration the list is empty, so this user held no other tender.
        assertTrue(listed.getResult().isEmpty());
    }

    @Test
    public void aShopThatTakesPaymentGivesItsTenderCombinationsAndOthersTheReason() {
        login("anna@example.com", "Anna-2024!");
        // The cast is needed because paymentPossible returns Object. When payment is possible,
        // that object is the list of combinations.
        List<ValidPaymentProviderTenderCombination> combinations = (List<ValidPaymentProviderTenderCombination>) paymentPossible(shop("ZA", 710, 101));
        assertEquals(2, combinations.size());
        assertEquals(PaymentMethod.NOW_ID, combinations.get(0).getPaymentMethod());
        assertEquals("ANNA-DUMMY-01", combinations.get(0).getPaymentProviderTender().getUserIdentifier());
        // Shop 102 takes no payment at all. Shop 201 in country 276 takes payment, but with none
        // of the user's registered tenders.
        assertEquals(PaymentPossibleErrorType.SHOP_NOT_SUPPORTING_PAYMENT, paymentPossible(shop("ZA", 710, 102)));
        assertEquals(PaymentPossibleErrorType.SHOP_NOT_SUPPORTING_VALID_TENDER_REGISTRATIONS, paymentPossible(shop("DE", 276, 201)));
    }

    @Test
    public void shoppingTokensAreGivenForTheEncryptedPinAndForThePinHashButNotForAWrongPin() {
        login("anna@example.com", "Anna-2024!");
        Payment payment = new Payment(app);
        RetailerShop shop = shop("ZA", 710, 101);
        PaymentProviderTender tender = tender("ANNA-DUMMY-01");
        // 0000 does not match the user's PIN, so no token is given.
        ServiceResult<ShoppingToken> wrong = call(r -> payment.requestShoppingTokenWithPinHash(shop, tender, "0000", r));
        assertTrue(wrong.getUserMessage(), wrong.getUserMessage().startsWith("InvalidPaymentPINException"));
        ServiceResult<ShoppingToken> encrypted = call(r -> payment.requestShoppingToken(shop, tender, "1234", SECRET, r));
        // Tokens are six digits, so only the format is checked, not the value.
        assertTrue(encrypted.getResult().getToken().matches("\\d{6}"));
        // The seeded PIN hash of anna's PIN 1234 (salt p1i2n3a4), and that salt in base64.
        String pinHash = "10cf2e3b88c40333a57806a865f1e8adec5bfade39eeb98b4be18c0ba5b918f5";
        ServiceResult<ShoppingToken> hashed = call(r -> payment.requestShoppingTokenWithPinHash(shop, tender, pinHash, "cDFpMm4zYTQ=", r));
        assertTrue(hashed.getResult().getToken().matches("\\d{6}"));
    }

    @Test
    public void aCancelTokenIsGivenToALoggedInUserWithPaymentEnabled() {
        Payment payment = new Payment(app);
        // Without a login the request faults, which is why login comes after this call.
        ServiceResult<ShoppingToken> refused = call(r -> payment.requestShoppingCancelToken(4711, r));
        assertTrue(refused.getUserMessage(), refused.getUserMessage().startsWith("LoginRequiredException"));
        login("anna@example.com", "Anna-2024!");
        ServiceResult<ShoppingToken> cancel = call(r -> payment.requestShoppingCancelToken(4711, r));
        String token = cancel.getResult().getToken();
        // The log entry ties the token to POS transaction 4711 and to user id 1.
        assertTrue(BackendServer.ensureStarted().visits().contains("shoppingCancelToken " + token + " for POS transaction 4711 by user 1"));
    }

    @Test
    public void thePaymentTermsPolicyAndFaqUrlsOpenThePortalPagesInTheAskedLanguage() throws Exception {
        Payment payment = new Payment(app);
        // The URLs are compared as whole strings, so the order of the query parameters matters,
        // with provider before language.
        String portal = "http://localhost:18080/portal/";
        ServiceResult<String> terms = call(r -> payment.getConditionsUrl(PaymentProvider.CONCARDIS, 720, "en", r));
        assertEquals(portal + "payment-terms?provider=concardis&language=en", terms.getResult());
        // The overload without a provider gives provider dpz, the same value that
        // PaymentProvider.DUMMY gives below.
        ServiceResult<String> dummyTerms = call(r -> payment.getConditionsUrl(720, "de", r));
        assertEquals(portal + "payment-terms?provider=dpz&language=de", dummyTerms.getResult());
        ServiceResult<String> faq = call(r -> payment.getFaqUrl(720, "en", r));
        assertEquals(portal + "payment-faq?language=en", faq.getResult());
        ServiceResult<String> policyUrl = call(r -> payment.getPolicyUrl(PaymentProvider.DUMMY, 720, "en", r));
        String policy = policyUrl.getResult();
        assertEquals(portal + "payment-privacy?provider=dpz&language=en", policy);
        // Opening the URL shows that the test server serves the page. Try-with-resources closes
        // the stream.
        try (InputStream page = new URL(policy).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("Paying by phone"));
        }
    }

    /**
     * Looks the shop up through the Shops facade instead of building it, so the calls get the
     * fields the server stores. The first match is returned, and an empty result would throw.
     */
    private RetailerShop shop(String countryAlpha2, int retailerCountryId, int shopId) {
        RetailerShopIds ids = new RetailerShopIds();
        ids.add(shopId);
        ServiceResult<RetailerShops> shops = call(r -> new Shops(app).findRetailerShopsById(countryAlpha2, retailerCountryId, ids, r));
        return shops.getResult().get(0);
    }

    /**
     * A DUMMY bank-account tender in country 710. Callers only vary the user identifier.
     */
    private static PaymentProviderTender tender(String userIdentifier) {
        PaymentProviderTender tender = new PaymentProviderTender();
        tender.setPaymentProvider(PaymentProvider.DUMMY);
        tender.setPaymentTender(PaymentTender.BANK_ACCOUNT);
        tender.setUserIdentifier(userIdentifier);
        tender.setRetailerCountryId(710);
        return tender;
    }

    /** isPaymentPossible's answer: the combinations, else the error type. */
    private Object paymentPossible(RetailerShop shop) {
        // isPaymentPossible answers through a callback. The AtomicReference carries the answer
        // back, and await returns what was stored.
        AtomicReference<Object> reply = new AtomicReference<>();
        // A non-null error takes precedence over the combinations, so one Object carries either
        // answer.
        new Payment(app).isPaymentPossible(shop, (combinations, error) -> reply.set(error != null ? error : combinations));
        return await(reply);
    }
}
