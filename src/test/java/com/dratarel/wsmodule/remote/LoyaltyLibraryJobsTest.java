/*
 * Calls loyalty jobs through the Loyalty and DesiredCoupons facades while logged in, with one flow
 * per test. Most flows chain their calls: an activation code yields a creation token, and the
 * token makes a coupon or voucher active on card CARD. Likewise a card is registered and then
 * deregistered, and a coupon property is written and then read back. Every lambda declares its
 * Response type, so call can infer the result type it returns.
 */
package com.dratarel.wsmodule.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.Coupon;
import com.dratarel.wsmodule.models.Coupons;
import com.dratarel.wsmodule.models.GetAllCouponsResponse;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.commonservice.ActivationCodeUsageResponse;
import com.dratarel.wsmodule.models.loyaltyservice.ActivateExternalCouponsResponse;
import com.dratarel.wsmodule.models.loyaltyservice.AdditionalProperties;
import com.dratarel.wsmodule.models.loyaltyservice.AssignItemToCouponInstanceResponse;
import com.dratarel.wsmodule.models.loyaltyservice.ExternalCoupons;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCardRegistration;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCouponInstanceUserPropertiesReadResponse;
import com.dratarel.wsmodule.models.loyaltyservice.Status;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import org.junit.Before;
import org.junit.Test;

/**
 * The loyalty jobs no screen calls, through the Loyalty and DesiredCoupons facades as any caller would:
 * activation codes and creation tokens, the customer loyalty card, external coupons, coupon user
 * properties and desired coupons. Anna's card in Gk Markets ZA is 71001; shop 101 is in Johannesburg.
 */
public class LoyaltyLibraryJobsTest extends SoapClientTestBase {

    /**
     * The logged-in user's card. The activation, voucher, external-coupon and desired-coupon calls
     * all pass it.
     */
    private static final int CARD = 71001;

    private Loyalty loyalty;
    private RetailerShop shop;

    @Before
    public void loginAnna() {
        login("anna@example.com", "Anna-2024!");
        loyalty = new Loyalty(app);
        shop = new RetailerShop();
        shop.setId(101);
        // Only the id and country code are set, because the shop is not looked up. Every other
        // field keeps its default.
        shop.setCountryAlpha2("ZA");
    }

    @Test
    public void anActivationCodeShowsItsCouponAndItsCreationTokenMakesTheCouponTheCallers() {
        // Viewing does not use up the code, since requestActivationCodeUsage still accepts it
        // below. The coupon stays INACTIVE until a token activates it.
        Coupon viewed = call((Response<Coupon> r) -> loyalty.viewCouponByActivationCode(shop, "GK-TEA-2024", null, r)).getResult();
        assertEquals("Free tea", viewed.getTitle());
        assertEquals(Status.INACTIVE, viewed.getStatus());

        // 710 is the retailer country the code belongs to. The reply carries the token that the
        // next call trades for the coupon.
        String token = call((Response<ActivationCodeUsageResponse> r) -> loyalty.requestActivationCodeUsage(710, "GK-TEA-2024", r)).getResult().getObjectCreationToken();
        Coupon coupon = call((Response<Coupon> r) -> loyalty.makeLoyaltyCouponInstancesActiveUsingCreationToken(token, CARD, shop, null, r)).getResult();
        assertEquals(5201, coupon.getId());
        assertEquals(Status.READY, coupon.getStatus());

        // The token works only once, and the code is now marked as used, so neither step can be
        // repeated.
        assertFault("InvalidCreationTokenException", call((Response<Coupon> r) -> loyalty.makeLoyaltyCouponInstancesActiveUsingCreationToken(token, CARD, shop, null, r)));
        assertFault("ActivationCodeAlreadyUsedException", call((Response<ActivationCodeUsageResponse> r) -> loyalty.requestActivationCodeUsage(710, "GK-TEA-2024", r)));
    }

    @Test
    public void aVoucherCodeGivesTheCallerTheVoucher() {
        assertEquals("R25 voucher", call((Response<GiftCertificate> r) -> loyalty.viewGiftCertificateByActivationCode(shop, "GK-GIFT-25", null, r)).getResult().getTitle());
        // The code is sent in lower case and still accepted.
        ServiceResult<ActivationCodeUsageResponse> usage = call((Response<ActivationCodeUsageResponse> r) -> loyalty.requestActivationCodeUsage(710, "gk-gift-25", r));
        GiftCertificate voucher = call((Response<GiftCertificate> r) -> loyalty.makeLoyaltyGiftCertificateInstancesActiveUsingCreationToken(
                usage.getResult().getObjectCreationToken(), CARD, shop, null, r)).getResult();
        assertEquals(Integer.valueOf(5701), voucher.getId());
        assertEquals(Status.READY, voucher.getStatus());
    }

    @Test
    public void aWrongActivationCodeIsRefused() {
        assertFault("InvalidActivationCodeException", call((Response<Coupon> r) -> loyalty.viewCouponByActivationCode(shop, "GK-NO-CODE", null, r)));
        // A valid code under country 276 is refused, so the code only counts in country 710.
        assertFault("InvalidActivationCodeException", call((Response<ActivationCodeUsageResponse> r) -> loyalty.requestActivationCodeUsage(276, "GK-TEA-2024", r)));
    }

    @Test
    public void aPhysicalCardIsRegisteredThenDeregistered() {
        // A card number and zip code that belong together. The registration helper adds country
        // DE.
        LoyaltyCardRegistration registration = registration("2760012345678", "10115");
        Integer cardId = call((Response<Integer> r) -> loyalty.registerCustomerLoyaltyCard(registration, r)).getResult();
        assertNotNull(cardId);
        // Registering the same card again faults instead of returning a second id.
        assertFault("LoyaltyCardAlreadyRegisteredException", call((Response<Integer> r) -> loyalty.registerCustomerLoyaltyCard(registration, r)));

        assertEquals(200, call((Response<Void> r) -> loyalty.deregisterCustomerLoyaltyCard("DE", cardId, r)).getHttpStatus());
        // Deregistration uses the id that the registration returned. A second deregistration finds
        // no card.
        assertFault("UnknownLoyaltyCardException", call((Response<Void> r) -> loyalty.deregisterCustomerLoyaltyCard("DE", cardId, r)));
    }

    @Test
    public void aCardNumberTheRetailerNeverIssuedOrAWrongZipCodeIsRefused() {
        // The first number was never issued. The second number was issued, but the zip code does
        // not match it, and that gives a different fault.
        assertFault("UnknownLoyaltyCardException", call((Response<Integer> r) -> loyalty.registerCustomerLoyaltyCard(registration("2760000000000", "10115"), r)));
        assertFault("InvalidLoyaltyCardDataException", call((Response<Integer> r) -> loyalty.registerCustomerLoyaltyCard(registration("2760012345678", "80331"), r)));
    }

    @Test
    public void externalCouponsAreListedAndActivatedForTheCard() {
        ExternalCoupons coupons = call((Response<ExternalCoupons> r) -> loyalty.getExternalCoupons(CARD, r)).getResult();
        assertEquals(2, coupons.size());
        assertEquals("PARTNER-FUEL-5", coupons.get(0).getCouponId());
        // The partner coupon starts out inactive.
        assertFalse(coupons.get(0).getActivated());

        assertTrue(call((Response<ActivateExternalCouponsResponse> r) -> loyalty.activateExternalCoupons("PARTNER-FUEL-5", CARD, true, r)).getResult().getAcknowledge().getSuccessful());
        assertTrue(call((Response<ExternalCoupons> r) -> loyalty.getExternalCoupons(CARD, r)).getResult().get(0).getActivated());
        // the pharmacy coupon is activated automatically and stays so
        assertFalse(call((Response<ActivateExternalCouponsResponse> r) -> loyalty.activateExternalCoupons("PARTNER-PHARMACY-20", CARD, false, r)).getResult().getAcknowledge().getSuccessful());

        // 99 is not a known card, so the listing faults instead of coming back empty.
        assertFault("UnknownLoyaltyCardException", call((Response<ExternalCoupons> r) -> loyalty.getExternalCoupons(99, r)));
    }

    @Test
    public void aCouponUserPropertyIsWrittenAndReadBack() {
        // Writes take the coupon instance id as a String.
        assertEquals(200, call((Response<Void> r) -> loyalty.writeCouponUserProperty("5004", "licensePlate", "GP 123-456", r)).getHttpStatus());
        ServiceResult<LoyaltyCouponInstanceUserPropertiesReadResponse> read = call((Response<LoyaltyCouponInstanceUserPropertiesReadResponse> r) -> loyalty.readCouponUserProperty("5004", r));
        AdditionalProperties properties = read.getResult().getCouponInstanceUserProperties();
        assertEquals(1, properties.size());
        assertEquals("licensePlate", properties.get(0).getPropertyName());
        assertEquals("GP 123-456", properties.get(0).getPropertyValue());

        // Writing a property name the coupon does not accept is refused.
        assertFault("PropertyNotWritableException", call((Response<Void> r) -> loyalty.writeCouponUserProperty("5004", "colour", "red", r)));
    }

    @Test
    public void anArticleIsAssignedToADesiredCoupon() {
        DesiredCoupons desired = new DesiredCoupons(app);
        // The three nulls leave the optional arguments of getCoupons unset. The coupons come
        // wrapped in a GetAllCouponsResponse.
        Coupons coupons = call((Response<GetAllCouponsResponse> r) -> desired.getCoupons(CARD, shop, null, null, null, r)).getResult().getCoupons();
        assertEquals(2, coupons.size()); // the Sandton-only and the German coupon are not for this card at shop 101
        assertEquals(5301, coupons.get(0).getId());

        // The article is given by its barcode number, and the reply names the article that
        // matched.
        assertEquals("Rooibos tea 80 bags", call((Response<AssignItemToCouponInstanceResponse> r) -> desired.assignItemToCoupon("5301", String.valueOf(CARD), "6009876543210", r)).getResult().getArticleName());
        Coupon assigned = call((Response<GetAllCouponsResponse> r) -> desired.getCoupons(CARD, shop, null, null, null, r)).getResult().getCoupons().get(0);
        // The assignment is stored on the coupon and shows up as its first additional property in
        // the next listing.
        assertEquals("Rooibos tea 80 bags", assigned.getAdditionalProperties().get(0).getPropertyValue());

        // An article the coupon does not cover is refused.
        assertFault("ArticleNotEligibleException", call((Response<AssignItemToCouponInstanceResponse> r) -> desired.assignItemToCoupon("5301", String.valueOf(CARD), "96385074", r)));
    }

    private static LoyaltyCardRegistration registration(String cardNumber, String zipCode) {
        // Always a DE registration; the tests vary only the number and the zip code.
        LoyaltyCardRegistration registration = new LoyaltyCardRegistration();
        registration.setCountryAlpha2("DE");
        registration.setCardNumber(cardNumber);
        registration.setZipCode(zipCode);
        return registration;
    }
}
