package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.Coupon;
import com.dratarel.wsmodule.models.Coupons;
import com.dratarel.wsmodule.models.GiftCertificate;
import com.dratarel.wsmodule.models.GiftCertificates;
import com.dratarel.wsmodule.models.LoyaltyRetailerCountries;
import com.dratarel.wsmodule.models.MobileContext;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.SingleExchangedLoyaltyVoucher;
import com.dratarel.wsmodule.models.loyaltyservice.CouponActivationRequest;
import com.dratarel.wsmodule.models.loyaltyservice.CouponActivationRequests;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisit;
import com.dratarel.wsmodule.models.loyaltyservice.CouponVisits;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisit;
import com.dratarel.wsmodule.models.loyaltyservice.GiftCertificateVisits;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCardRegistration;
import com.dratarel.wsmodule.models.loyaltyservice.LoyaltyCouponInstanceUserPropertiesReadResponse;
import com.dratarel.wsmodule.models.loyaltyservice.Points;
import com.dratarel.wsmodule.models.loyaltyservice.RetailerSubsidiaryCountries;
import com.dratarel.wsmodule.models.loyaltyservice.Transactions;
import com.dratarel.wsmodule.models.loyaltyservice.VoucherActivationRequest;
import com.dratarel.wsmodule.models.loyaltyservice.VoucherActivationRequests;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;

import java.text.SimpleDateFormat;

/**
 * Client for ServicesConstant.LOYALTY_SERVICE. Each operation pairs a package-level or public
 * entry method with a private builder. The builder returns a RequestProcessor that builds the SOAP
 * envelope, turns the reply into the result and hands back the caller's callback. Optional values
 * are swapped for f.d.e.p.NullSkip where the code checks for null; values without that check go
 * out as given.
 */
class LoyaltyServiceClient extends ServiceManager {

    LoyaltyServiceClient(final Context context) {
        super(context, ServicesConstant.LOYALTY_SERVICE);

    }

    /**
     * Sends registerCustomerLoyaltyCard with no validation step. The callback receives the card id
     * parsed in processResult below, or null.
     */
    void registerCard(final LoyaltyCardRegistration loyaltyCardRegistration, Response<Integer> callback) {
        executeAsyncRequest(buildRegisterCardRequest(loyaltyCardRegistration, callback), "registerCustomerLoyaltyCard");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Integer> buildRegisterCardRequest(final LoyaltyCardRegistration loyaltyCardRegistration, Response<Integer> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Integer>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "registerCustomerLoyaltyCard");
                soapEnvelope.setOutputSoapObject(request);

                Object birthday;
                // A null registration or a null birthday leaves birthday null, which becomes
                // NullSkip further down.
                if (loyaltyCardRegistration != null && loyaltyCardRegistration.getBirthday() != null)
                {
                    // A new SimpleDateFormat is made on every envelope build, with the default
                    // locale and time zone. A date at the start of a day in UTC can therefore
                    // print as the previous day on a device west of UTC. For example, 5 March 1990
                    // prints as "1990-03-05".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        birthday = simpleDateFormat.format(loyaltyCardRegistration.getBirthday());
                    } catch (Exception ex) {
                        birthday = loyaltyCardRegistration.getBirthday().toString();
                    }
                } else
                    birthday = null;

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                // Every optional field follows this rule: a null registration or a null value is
                // swapped for f.d.e.p.NullSkip. A null loyaltyCardRegistration therefore still
                // sends registerCustomerLoyaltyCard, with every field swapped.
                countryAlpha2Prop.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getCountryAlpha2() != null) ? loyaltyCardRegistration.getCountryAlpha2() : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n loyaltyProviderProp = new f.d.e.n();
                loyaltyProviderProp.b = "";
                loyaltyProviderProp.a = "loyaltyProvider";
                loyaltyProviderProp.e = f.d.e.n.STRING_CLASS;
                // The provider goes out as its toString() text, so a change to that text changes
                // what the server receives.
                loyaltyProviderProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getLoyaltyProvider() != null) ? loyaltyCardRegistration.getLoyaltyProvider().toString() : f.d.e.p.NullSkip);
                request.a(loyaltyProviderProp);

                f.d.e.n cardNumberProp = new f.d.e.n();
                cardNumberProp.b = "";
                cardNumberProp.a = "cardNumber";
                cardNumberProp.e = f.d.e.n.STRING_CLASS;
                cardNumberProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getCardNumber() != null) ? loyaltyCardRegistration.getCardNumber() : f.d.e.p.NullSkip);
                request.a(cardNumberProp);

                f.d.e.n birthdayProp = new f.d.e.n();
                birthdayProp.b = "";
                birthdayProp.a = "birthday";
                birthdayProp.e = f.d.e.n.STRING_CLASS;
                birthdayProp.b(birthday != null ? birthday : f.d.e.p.NullSkip);
                request.a(birthdayProp);

                f.d.e.n zipCodeProp = new f.d.e.n();
                zipCodeProp.b = "";
                zipCodeProp.a = "zipCode";
                zipCodeProp.e = f.d.e.n.STRING_CLASS;
                zipCodeProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getZipCode() != null) ? loyaltyCardRegistration.getZipCode() : f.d.e.p.NullSkip);
                request.a(zipCodeProp);

                f.d.e.n usernameProp = new f.d.e.n();
                usernameProp.b = "";
                usernameProp.a = "username";
                usernameProp.e = f.d.e.n.STRING_CLASS;
                usernameProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getUsername() != null) ? loyaltyCardRegistration.getUsername() : f.d.e.p.NullSkip);
                request.a(usernameProp);

                f.d.e.n passwordProp = new f.d.e.n();
                passwordProp.b = "";
                passwordProp.a = "password";
                passwordProp.e = f.d.e.n.STRING_CLASS;
                passwordProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getPassword() != null) ? loyaltyCardRegistration.getPassword() : f.d.e.p.NullSkip);
                request.a(passwordProp);

                f.d.e.n titleProp = new f.d.e.n();
                titleProp.b = "";
                titleProp.a = "title";
                titleProp.e = f.d.e.n.STRING_CLASS;
                // The title is sent as name(), the declared constant name. Renaming the constant
                // changes the value on the wire.
                titleProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getTitle() != null) ? loyaltyCardRegistration.getTitle().name() : f.d.e.p.NullSkip);
                request.a(titleProp);

                f.d.e.n firstNameProp = new f.d.e.n();
                firstNameProp.b = "";
                firstNameProp.a = "firstName";
                firstNameProp.e = f.d.e.n.STRING_CLASS;
                firstNameProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getFirstName() != null) ? loyaltyCardRegistration.getFirstName() : f.d.e.p.NullSkip);
                request.a(firstNameProp);

                f.d.e.n lastNameProp = new f.d.e.n();
                lastNameProp.b = "";
                lastNameProp.a = "lastName";
                lastNameProp.e = f.d.e.n.STRING_CLASS;
                lastNameProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getLastName() != null) ? loyaltyCardRegistration.getLastName() : f.d.e.p.NullSkip);
                request.a(lastNameProp);

                f.d.e.n emailProp = new f.d.e.n();
                emailProp.b = "";
                emailProp.a = "email";
                emailProp.e = f.d.e.n.STRING_CLASS;
                emailProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getEmail() != null) ? loyaltyCardRegistration.getEmail() : f.d.e.p.NullSkip);
                request.a(emailProp);

                f.d.e.n streetProp = new f.d.e.n();
                streetProp.b = "";
                streetProp.a = "street";
                streetProp.e = f.d.e.n.STRING_CLASS;
                streetProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getStreet() != null) ? loyaltyCardRegistration.getStreet() : f.d.e.p.NullSkip);
                request.a(streetProp);

                f.d.e.n houseNumberProp = new f.d.e.n();
                houseNumberProp.b = "";
                houseNumberProp.a = "houseNumber";
                houseNumberProp.e = f.d.e.n.STRING_CLASS;
                houseNumberProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getHouseNumber() != null) ? loyaltyCardRegistration.getHouseNumber() : f.d.e.p.NullSkip);
                request.a(houseNumberProp);

                f.d.e.n cityProp = new f.d.e.n();
                cityProp.b = "";
                cityProp.a = "city";
                cityProp.e = f.d.e.n.STRING_CLASS;
                cityProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getCity() != null) ? loyaltyCardRegistration.getCity() : f.d.e.p.NullSkip);
                request.a(cityProp);

                f.d.e.n countryProp = new f.d.e.n();
                countryProp.b = "";
                countryProp.a = "country";
                countryProp.e = f.d.e.n.STRING_CLASS;
                countryProp.b((loyaltyCardRegistration != null && loyaltyCardRegistration.getCountry() != null) ? loyaltyCardRegistration.getCountry() : f.d.e.p.NullSkip);
                request.a(countryProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            // Reads customerLoyaltyCardId from the reply, accepting either f.d.e.p text or an
            // Integer.
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                Object _customerLoyaltyCardId;
                Integer customerLoyaltyCardId;

                f.d.e.o mySoapCallBody;
                mySoapCallBody = (f.d.e.o) resultRequestSOAP;
                _customerLoyaltyCardId = mySoapCallBody.e("customerLoyaltyCardId");

                // The class must match exactly, so a subclass of f.d.e.p falls through to the
                // Integer test and then to null.
                if( _customerLoyaltyCardId != null && _customerLoyaltyCardId.getClass().equals(f.d.e.p.class)) {
                    // Integer.parseInt throws NumberFormatException for text that is not a whole
                    // number or is outside int range, such as "2147483648". Nothing in this method
                    // catches it.
                    customerLoyaltyCardId = Integer.parseInt(_customerLoyaltyCardId.toString());
                } else if( _customerLoyaltyCardId != null && _customerLoyaltyCardId instanceof Integer ) {
                    customerLoyaltyCardId = (Integer)_customerLoyaltyCardId;
                } else
                    customerLoyaltyCardId = null;
                return customerLoyaltyCardId;
            }

            @Override
            public Response<Integer> getCallback() {
                return callback;
            }
        };
    }

    /**
     * A null countryId is swapped for NullSkip when the envelope is built.
     */
    void fetchAllRetailerSubsidiaryCountries(final String countryId, Response<RetailerSubsidiaryCountries> callback) {
        executeAsyncRequest(buildGetAllRetailerSubsidiaryCountriesRequest(countryId, callback), "getAllRetailerSubsidiaryCountries");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerSubsidiaryCountries> buildGetAllRetailerSubsidiaryCountriesRequest(final String countryId, Response<RetailerSubsidiaryCountries> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerSubsidiaryCountries>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getAllRetailerSubsidiaryCountries");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryIdProperty = new f.d.e.n();
                countryIdProperty.b = "";
                countryIdProperty.a = "countryId";
                countryIdProperty.e = f.d.e.n.STRING_CLASS;
                countryIdProperty.b(countryId != null ? countryId : f.d.e.p.NullSkip);
                request.a(countryIdProperty);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(
                        RetailerSubsidiaryCountries.class,
                        resultRequest,
                        "getAllRetailerSubsidiaryCountriesResponse",
                        soapEnvelope);
            }

            @Override
            public Response<RetailerSubsidiaryCountries> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Same operation as fetchAllRetailerSubsidiaryCountries, with countryId fixed to null, so it
     * goes out as NullSkip.
     */
    void fetchAllRetailerSubsidiaryCountriesDefault(Response<RetailerSubsidiaryCountries> callback) {
        executeAsyncRequest(buildGetAllRetailerSubsidiaryCountriesRequest(null, callback), "getAllRetailerSubsidiaryCountries");
    }

    /**
     * No validation step; a null countryAlpha2 becomes NullSkip.
     */
    void fetchSubscribedRetailerCountries(final String countryAlpha2, Response<LoyaltyRetailerCountries> callback) {
        executeAsyncRequest(buildGetSubscribedRetailerCountriesRequest(countryAlpha2, callback), "getSubscribedRetailerCountries");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyRetailerCountries> buildGetSubscribedRetailerCountriesRequest(final String countryAlpha2, Response<LoyaltyRetailerCountries> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyRetailerCountries>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getSubscribedRetailerCountries");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                countryAlpha2Prop.b(countryAlpha2 != null ? countryAlpha2 : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);
                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(
                        LoyaltyRetailerCountries.class,
                        resultRequest,
                        "getSubscribedRetailerCountriesResponse",
                        soapEnvelope);
            }

            @Override
            public Response<LoyaltyRetailerCountries> getCallback() {
                return callback;
            }
        };
    }

    /**
     * No validation step. A null countryAlpha2 becomes NullSkip, but a null customerLoyaltyCardId
     * is passed as given.
     */
    void deregisterCard(String countryAlpha2, Integer customerLoyaltyCardId, Response<Void> callback) {
        executeAsyncRequest(buildDeregisterCardRequest(countryAlpha2, customerLoyaltyCardId, callback), "deregisterCustomerLoyaltyCard");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildDeregisterCardRequest(final String countryAlpha2, final Integer customerLoyaltyCardId, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "deregisterCustomerLoyaltyCard");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                countryAlpha2Prop.b(countryAlpha2 != null ? countryAlpha2 : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n customerLoyaltyCardIdProp = new f.d.e.n();
                customerLoyaltyCardIdProp.b = "";
                customerLoyaltyCardIdProp.a = "customerLoyaltyCardId";
                customerLoyaltyCardIdProp.e = f.d.e.n.INTEGER_CLASS;
                customerLoyaltyCardIdProp.b(customerLoyaltyCardId);
                request.a(customerLoyaltyCardIdProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                // The reply body is not read; a new Object stands in for the Void result.
                return new Object();
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    void fetchCoupon(Integer clcid, RetailerShop currentShop, Integer couponId, RetailerShopIds shopIds, Response<Coupon> callback) {
        // Only the shop is checked here. Unlike fetchCoupons, clcid is not passed to isValidId.
        if (isValidShop(currentShop, callback))
            executeAsyncRequest(buildGetCouponRequest(clcid, currentShop, couponId, shopIds, callback), "getCoupon");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildGetCouponRequest(final Integer clcid, final RetailerShop currentShop, final Integer couponId, RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // The mapping name must stay equal to the retailerShopIds name set below. The same
                // pairing applies to every addMapping call in this class, so change both sides
                // together.
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getCoupon");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                // currentShop is dereferenced with no null check. The only caller reaches this
                // builder only after isValidShop(currentShop, callback) has returned true.
                countryAlpha2Prop.b(currentShop.getCountryAlpha2() != null ? currentShop.getCountryAlpha2() : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n clcidProp = new f.d.e.n();
                clcidProp.b = "";
                // On getCoupon the card id goes out as customerLoyaltyCardId, while gAC and gGCs
                // send the same value as clcid. The name is set per operation.
                clcidProp.a = "customerLoyaltyCardId";
                clcidProp.e = f.d.e.n.INTEGER_CLASS;
                // clcid and couponId are passed as given, with no NullSkip swap, and fetchCoupon
                // checks neither, so a null reaches this point unchanged.
                clcidProp.b(clcid);
                request.a(clcidProp);

                f.d.e.n couponIdProp = new f.d.e.n();
                couponIdProp.b = "";
                couponIdProp.a = "couponId";
                couponIdProp.e = f.d.e.n.INTEGER_CLASS;
                couponIdProp.b(couponId);
                request.a(couponIdProp);

                f.d.e.n currentShopIdProp = new f.d.e.n();
                currentShopIdProp.b = "";
                currentShopIdProp.a = "currentShopId";
                currentShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                currentShopIdProp.b(currentShop.getId());
                request.a(currentShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b( shopIds != null ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // The string "coupon" is handed to getResult together with the target class. Each
                // operation uses its own string, such as gACResponse, giftCertificate or p, so
                // copy it with care.
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }
        };
    }

    void fetchCoupons(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer lcid, final Integer limit, Response<Coupons> callback) {
        // && short-circuits, so isValidId is not called when isValidShop returns false. The
        // request is built only when both checks return true.
        if (isValidShop(currentShop, callback) && isValidId(clcid, callback))
            executeAsyncRequest(buildGetCouponsRequest(clcid, currentShop, shopIds, lcid, limit, callback), "gAC");

    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupons> buildGetCouponsRequest(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer lcid, final Integer limit, Response<Coupons> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupons>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "gAC");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                // This builder tolerates a null shop: countryAlpha2 becomes NullSkip and
                // currentShopId is sent as a plain null.
                countryAlpha2Prop.b(currentShop != null && currentShop.getCountryAlpha2() != null ? currentShop.getCountryAlpha2() : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n clcidProp = new f.d.e.n();
                clcidProp.b = "";
                clcidProp.a = "clcid";
                clcidProp.e = f.d.e.n.INTEGER_CLASS;
                clcidProp.b(clcid);
                request.a(clcidProp);

                f.d.e.n currentShopIdProp = new f.d.e.n();
                currentShopIdProp.b = "";
                currentShopIdProp.a = "currentShopId";
                currentShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                // A null shop gives a plain null here, not NullSkip.
                currentShopIdProp.b(currentShop != null ? currentShop.getId() : null);
                request.a(currentShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b(shopIds != null ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                f.d.e.n lcidProp = new f.d.e.n();
                lcidProp.b = "";
                lcidProp.a = "lcid";
                lcidProp.e = f.d.e.n.INTEGER_CLASS;
                lcidProp.b(lcid != null ? lcid : f.d.e.p.NullSkip);
                request.a(lcidProp);

                f.d.e.n limProp = new f.d.e.n();
                limProp.b = "";
                // gAC expects the short name "lim"; gGCs uses "limit" for the same default.
                limProp.a = "lim";
                limProp.e = f.d.e.n.INTEGER_CLASS;
                // Null and -1 both become 25, and any other value goes out unchanged, 0 and other
                // negatives included. For example, 10 is sent as 10, while -1 and null are both
                // sent as 25.
                limProp.b(limit != null ? limit != -1 ? limit : 25 : 25);
                request.a(limProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(Coupons.class, resultRequest, "gACResponse", soapEnvelope);
            }

            @Override
            public Response<Coupons> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Only the shop is checked. clcid and giftCertificateId go out as given, null included.
     */
    void fetchGiftCertificate(final Integer clcid, final RetailerShop retailerShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        if (isValidShop(retailerShop, callback))
            executeAsyncRequest(buildGetGiftCertificateRequest(clcid, retailerShop, giftCertificateId, shopIds, callback), "getGiftCertificate");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildGetGiftCertificateRequest(final Integer clcid, final RetailerShop retailerShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getGiftCertificate");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                // retailerShop is dereferenced directly. The only caller reaches here only after
                // isValidShop(retailerShop, callback) has returned true.
                countryAlpha2Prop.b(retailerShop.getCountryAlpha2() != null ? retailerShop.getCountryAlpha2() : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n clcidProp = new f.d.e.n();
                clcidProp.b = "";
                clcidProp.a = "clcid";
                clcidProp.e = f.d.e.n.INTEGER_CLASS;
                clcidProp.b(clcid);
                request.a(clcidProp);

                f.d.e.n giftCertificateIdProp = new f.d.e.n();
                giftCertificateIdProp.b = "";
                giftCertificateIdProp.a = "giftCertificateId";
                giftCertificateIdProp.e = f.d.e.n.INTEGER_CLASS;
                giftCertificateIdProp.b(giftCertificateId);
                request.a(giftCertificateIdProp);

                f.d.e.n currentShopIdProp = new f.d.e.n();
                currentShopIdProp.b = "";
                currentShopIdProp.a = "currentShopId";
                currentShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                currentShopIdProp.b(retailerShop.getId());
                request.a(currentShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b(shopIds != null ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {

                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Both the shop and clcid must pass. The && chain skips isValidId when the shop check fails.
     */
    void fetchGiftCertificates(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer limit, final Integer offset, Response<GiftCertificates> callback) {
        if (isValidShop(currentShop, callback) && isValidId(clcid, callback))
            executeAsyncRequest(buildGetGiftCertificatesRequest(clcid, currentShop, shopIds, limit, offset, callback), "gGCs");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificates> buildGetGiftCertificatesRequest(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer limit, final Integer offset, Response<GiftCertificates> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificates>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "gGCs");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                countryAlpha2Prop.b(currentShop != null && currentShop.getCountryAlpha2() != null ? currentShop.getCountryAlpha2() : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n clcidProp = new f.d.e.n();
                clcidProp.b = "";
                clcidProp.a = "clcid";
                clcidProp.e = f.d.e.n.INTEGER_CLASS;
                clcidProp.b(clcid);
                request.a(clcidProp);

                f.d.e.n currentShopIdProp = new f.d.e.n();
                currentShopIdProp.b = "";
                currentShopIdProp.a = "currentShopId";
                currentShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                currentShopIdProp.b(currentShop != null ? currentShop.getId() : null);
                request.a(currentShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                // shopIds is passed as given, so a null is not swapped for NullSkip as it is in
                // the other builders that send retailerShopIds.
                retailerShopIdsProp.b(shopIds);
                request.a(retailerShopIdsProp);

                f.d.e.n limProp = new f.d.e.n();
                limProp.b = "";
                limProp.a = "limit";
                limProp.e = f.d.e.n.INTEGER_CLASS;
                // This is the same default as gAC, where null or -1 become 25, but the name on
                // this operation is "limit", not "lim".
                limProp.b(limit != null ? limit != -1 ? limit : 25 : 25);
                request.a(limProp);

                f.d.e.n offsetProp = new f.d.e.n();
                offsetProp.b = "";
                offsetProp.a = "offset";
                offsetProp.e = f.d.e.n.INTEGER_CLASS;
                // Only null is swapped for NullSkip here, so an offset of -1 goes out as -1,
                // unlike getPointTransactions.
                offsetProp.b(offset != null ? offset : f.d.e.p.NullSkip);
                request.a(offsetProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(GiftCertificates.class, resultRequest, "gGCsResponse", soapEnvelope);
            }

            @Override
            public Response<GiftCertificates> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The request is built only when isValidId(clcid, callback) returns true.
     */
    void fetchPoints(final Integer clcid, Response<Points> callback) {
        if( isValidId(clcid, callback) )
            executeAsyncRequest(buildGetPointsRequest(clcid, callback), "getP");

    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Points> buildGetPointsRequest(final Integer clcid, Response<Points> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Points>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getP");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n clcidProp = new f.d.e.n();
                clcidProp.b = "";
                clcidProp.a = "clcid";
                clcidProp.e = f.d.e.n.INTEGER_CLASS;
                clcidProp.b(clcid);
                request.a(clcidProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // "p" is the string handed to getResult for this operation.
                return getResult(Points.class, resultRequest, "p", soapEnvelope);
            }

            @Override
            public Response<Points> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Only the card id is checked. limit and offset are mapped to NullSkip in the builder when
     * they are null or -1.
     */
    void fetchPointTransactions(final Integer customerLoyaltyCardId, final Integer limit, final Integer offset, Response<Transactions> callback) {

        if( isValidId(customerLoyaltyCardId, callback) )
            executeAsyncRequest(buildGetTransactionsRequest(customerLoyaltyCardId, limit, offset, callback), "getPointTransactions");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Transactions> buildGetTransactionsRequest(final Integer customerLoyaltyCardId, final Integer limit, final Integer offset, Response<Transactions> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Transactions>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(Transactions.class, resultRequest, "transactions", soapEnvelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getPointTransactions");
                soapEnvelope.setOutputSoapObject(request);

                // Device country and language are read from DeviceInfo each time this envelope is
                // built, not when fetchPointTransactions is called.
                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n customerLoyaltyCardIdProp = new f.d.e.n();
                customerLoyaltyCardIdProp.b = "";
                customerLoyaltyCardIdProp.a = "customerLoyaltyCardId";
                customerLoyaltyCardIdProp.e = f.d.e.n.INTEGER_CLASS;
                customerLoyaltyCardIdProp.b(customerLoyaltyCardId);
                request.a(customerLoyaltyCardIdProp);

                f.d.e.n limitProp = new f.d.e.n();
                limitProp.b = "";
                limitProp.a = "limit";
                limitProp.e = f.d.e.n.INTEGER_CLASS;
                // Null and -1 are replaced by f.d.e.p.NullSkip here rather than defaulting to 25
                // as in gAC and gGCs. For example, limit 20 is sent as 20 and limit -1 becomes
                // NullSkip.
                limitProp.b(limit != null && limit != -1 ? limit : f.d.e.p.NullSkip);
                request.a(limitProp);

                f.d.e.n offsetProp = new f.d.e.n();
                offsetProp.b = "";
                offsetProp.a = "offset";
                offsetProp.e = f.d.e.n.INTEGER_CLASS;
                // Null and -1 are both replaced by f.d.e.p.NullSkip, and 0 is sent as 0. For
                // example, offset 40 is sent as 40.
                offsetProp.b(offset != null && offset != -1 ? offset : f.d.e.p.NullSkip);
                request.a(offsetProp);

                return soapEnvelope;
            }

            @Override
            public Response<Transactions> getCallback() {
                return callback;
            }
        };
    }

    /**
     * No validation step, so loyaltyCardId and pointsCount go out as given, null included.
     */
    void exchangeLoyaltyPointsForVoucher(final Integer loyaltyCardId, final Integer pointsCount, Response<SingleExchangedLoyaltyVoucher> callback) {
        executeAsyncRequest(buildExchangePointsRequest(loyaltyCardId, pointsCount, callback), "exchangeLoyaltyPointsForLoyaltyVoucher");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, SingleExchangedLoyaltyVoucher> buildExchangePointsRequest(final Integer loyaltyCardId, final Integer pointsCount, Response<SingleExchangedLoyaltyVoucher> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, SingleExchangedLoyaltyVoucher>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "exchangeLoyaltyPointsForLoyaltyVoucher");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n loyaltyCardIdProp = new f.d.e.n();
                loyaltyCardIdProp.b = "";
                loyaltyCardIdProp.a = "loyaltyCardId";
                loyaltyCardIdProp.e = f.d.e.n.INTEGER_CLASS;
                loyaltyCardIdProp.b(loyaltyCardId);
                request.a(loyaltyCardIdProp);

                f.d.e.n pointsCountProp = new f.d.e.n();
                pointsCountProp.b = "";
                pointsCountProp.a = "pointsCount";
                pointsCountProp.e = f.d.e.n.INTEGER_CLASS;
                pointsCountProp.b(pointsCount);
                request.a(pointsCountProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(SingleExchangedLoyaltyVoucher.class, resultRequest, "exchangedLoyaltyVoucherResponse", soapEnvelope);
            }

            @Override
            public Response<SingleExchangedLoyaltyVoucher> getCallback() {
                return callback;
            }
        };
    }

    public void viewVoucherByActivationCode(RetailerShop currentShop, String activationCodeText, RetailerShops shops, Response<GiftCertificate> callback) {
        if( isValidShop(currentShop, callback) ) {
            // A null shops argument leaves retailerShopIds null, which becomes NullSkip below. A
            // non-null but empty shops produces an empty RetailerShopIds, and that empty list is
            // sent rather than swapped.
            RetailerShopIds retailerShopIds = null;
            if (shops != null) {
                retailerShopIds = new RetailerShopIds();
                // One id is added per shop, in iteration order. A null element in shops throws
                // NullPointerException at shop.getId().
                for (RetailerShop shop : shops)
                    retailerShopIds.add(shop.getId());
            }
            executeAsyncRequest(buildViewVoucherRequest(currentShop, activationCodeText, retailerShopIds, callback), "viewVoucherByActivationCode");
        }
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildViewVoucherRequest(final RetailerShop currentShop, final String activationCodeText, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "viewVoucherByActivationCode");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n retailerShopIdProp = new f.d.e.n();
                retailerShopIdProp.b = "";
                retailerShopIdProp.a = "retailerShopId";
                retailerShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                // currentShop is used without a null check. viewVoucherByActivationCode only
                // builds this request after isValidShop(currentShop, callback) has returned true.
                retailerShopIdProp.b(currentShop.getId());
                request.a(retailerShopIdProp);

                f.d.e.n activationCodePro = new f.d.e.n();
                activationCodePro.b = "";
                activationCodePro.a = "activationCode";
                activationCodePro.e = f.d.e.n.STRING_CLASS;
                // activationCodeText is not checked by the caller and is passed as given, null
                // included.
                activationCodePro.b(activationCodeText);
                request.a(activationCodePro);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b(shopIds != null ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The shops are turned into ids the same way as in viewVoucherByActivationCode: null shops
     * become NullSkip and an empty list is sent as empty.
     */
    public void viewCouponByActivationCode(RetailerShop currentShop, String activationCodeText, RetailerShops shops, Response<Coupon> callback) {
        if( isValidShop(currentShop, callback) ) {
            RetailerShopIds retailerShopIds = null;
            if (shops != null) {
                retailerShopIds = new RetailerShopIds();
                for (RetailerShop shop : shops)
                    retailerShopIds.add(shop.getId());
            }
            executeAsyncRequest(buildViewCouponRequest(currentShop, activationCodeText, retailerShopIds, callback), "viewCouponByActivationCode");
        }
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildViewCouponRequest(final RetailerShop currentShop, final String activationCodeText, final RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "viewCouponByActivationCode");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n retailerShopIdProp = new f.d.e.n();
                retailerShopIdProp.b = "";
                retailerShopIdProp.a = "retailerShopId";
                retailerShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                // currentShop is used directly, after viewCouponByActivationCode's isValidShop
                // check has returned true.
                retailerShopIdProp.b(currentShop.getId());
                request.a(retailerShopIdProp);

                f.d.e.n activationCodePro = new f.d.e.n();
                activationCodePro.b = "";
                activationCodePro.a = "activationCode";
                activationCodePro.e = f.d.e.n.STRING_CLASS;
                activationCodePro.b(activationCodeText);
                request.a(activationCodePro);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b(shopIds != null ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The shop and loyaltyCardId must both pass; creationToken is not checked.
     */
    public void activateVoucherFromCreationToken(String creationToken, Integer loyaltyCardId, RetailerShop shop, RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        if(isValidShop(shop, callback) && isValidId(loyaltyCardId, callback))
            executeAsyncRequest(buildActivateVoucherRequest(creationToken, loyaltyCardId, shop, shopIds, callback), "activateVoucherInstanceFromCreationToken");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildActivateVoucherRequest(final String creationToken, final Integer loyaltyCardId, final RetailerShop shop, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "activateVoucherInstanceFromCreationToken");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n creationTokenProp = new f.d.e.n();
                creationTokenProp.b = "";
                creationTokenProp.a = "creationToken";
                creationTokenProp.e = f.d.e.n.STRING_CLASS;
                // creationToken is passed as given, null included.
                creationTokenProp.b(creationToken);
                request.a(creationTokenProp);

                f.d.e.n loyaltyCardIdProp = new f.d.e.n();
                loyaltyCardIdProp.b = "";
                loyaltyCardIdProp.a = "loyaltyCardId";
                loyaltyCardIdProp.e = f.d.e.n.INTEGER_CLASS;
                loyaltyCardIdProp.b(loyaltyCardId);
                request.a(loyaltyCardIdProp);

                f.d.e.n retailerShopIdProp = new f.d.e.n();
                retailerShopIdProp.b = "";
                retailerShopIdProp.a = "retailerShopId";
                retailerShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                // shop is dereferenced directly. It is reached only after isValidShop(shop,
                // callback) has returned true in the entry method.
                retailerShopIdProp.b(shop.getId());
                request.a(retailerShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b="";
                retailerShopIdsProp.a="retailerShopIds";
                retailerShopIdsProp.e=f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b(shopIds != null ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Same checks as activateVoucherFromCreationToken: the shop and card id must pass, and the
     * token is unchecked.
     */
    void activateCouponFromCreationToken(String creationToken, Integer loyaltyCardId, RetailerShop shop, RetailerShopIds shopIds, Response<Coupon> callback) {
        if(isValidShop(shop, callback) && isValidId(loyaltyCardId, callback))
            executeAsyncRequest(buildActivateCouponRequest(creationToken, loyaltyCardId, shop, shopIds, callback), "activateCouponInstanceFromCreationToken");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildActivateCouponRequest(final String creationToken, final Integer loyaltyCardId, final RetailerShop shop, final RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "activateCouponInstanceFromCreationToken");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n creationTokenProp = new f.d.e.n();
                creationTokenProp.b = "";
                creationTokenProp.a = "creationToken";
                creationTokenProp.e = f.d.e.n.STRING_CLASS;
                creationTokenProp.b(creationToken);
                request.a(creationTokenProp);

                f.d.e.n loyaltyCardIdProp = new f.d.e.n();
                loyaltyCardIdProp.b = "";
                loyaltyCardIdProp.a = "loyaltyCardId";
                loyaltyCardIdProp.e = f.d.e.n.INTEGER_CLASS;
                loyaltyCardIdProp.b(loyaltyCardId);
                request.a(loyaltyCardIdProp);

                f.d.e.n retailerShopIdProp = new f.d.e.n();
                retailerShopIdProp.b = "";
                retailerShopIdProp.a = "retailerShopId";
                retailerShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                retailerShopIdProp.b(shop.getId());
                request.a(retailerShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b="";
                retailerShopIdsProp.a="retailerShopIds";
                retailerShopIdsProp.e=f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b(shopIds != null ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }

        };
    }

    void notifyCouponVisited(Integer couponId, Integer retailerShopId, Response<Void> callback) {
        // Only retailerShopId is checked; couponId is passed as given.
        if(isValidId(retailerShopId, callback))
            executeAsyncRequest(buildNotifyCouponVisitedRequest(couponId, retailerShopId, callback), "notifyCouponVisited");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildNotifyCouponVisitedRequest(final Integer couponId, final Integer retailerShopId, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "notifyCouponVisited");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n couponIdProperty = new f.d.e.n();
                couponIdProperty.b = "";
                couponIdProperty.a = "couponId";
                couponIdProperty.e = f.d.e.n.INTEGER_CLASS;
                couponIdProperty.b(couponId);
                request.a(couponIdProperty);

                f.d.e.n retailerShopIdProperty = new f.d.e.n();
                retailerShopIdProperty.b = "";
                retailerShopIdProperty.a = "retailerShopId";
                retailerShopIdProperty.e = f.d.e.n.INTEGER_CLASS;
                retailerShopIdProperty.b(retailerShopId);
                request.a(retailerShopIdProperty);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                // Returns null, whereas notifyCouponsVisited returns a new Object placeholder.
                return null;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    void notifyCouponsVisited(RetailerShop currentShop, CouponVisits couponVisits, Response<Void> callback) {
        if( isValidShop(currentShop, callback) ) {
            // A null or empty list only skips the loop; notifyCouponsVisited is still sent with
            // couponVisits as given.
            if (couponVisits != null && couponVisits.size() > 0)
                for (CouponVisit couponVisit : couponVisits)
                    setField(couponVisit, currentShop.getId(), "retailerShopId", CouponVisit.class);
            executeAsyncRequest(buildNotifyCouponsVisitedRequest(currentShop, couponVisits, callback), "notifyCouponsVisited");
        }
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildNotifyCouponsVisitedRequest(final RetailerShop currentShop, final CouponVisits couponVisits, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "couponVisits", CouponVisits.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "notifyCouponsVisited");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                // The shop's country and the visits list are passed as given, with no NullSkip
                // swap.
                countryAlpha2Prop.b(currentShop.getCountryAlpha2());
                request.a(countryAlpha2Prop);

                f.d.e.n couponVisitsProp = new f.d.e.n();
                couponVisitsProp.b = "";
                couponVisitsProp.a = "couponVisits";
                couponVisitsProp.e = f.d.e.n.VECTOR_CLASS;
                couponVisitsProp.b(couponVisits);
                request.a(couponVisitsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                return new Object();
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The shop and loyaltyCardId must both pass; couponId is not checked.
     */
    void fetchPublicOrQRCodeCoupon(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer couponId, final RetailerShopIds shopIds, Response<Coupon> callback) {
        if(isValidShop(currentShop, callback) && isValidId(loyaltyCardId,callback))
            executeAsyncRequest(buildGetPublicOrQRCodeCouponRequest(loyaltyCardId, currentShop, couponId, shopIds, callback), "getPublicOrQRCodeCoupon");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildGetPublicOrQRCodeCouponRequest(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer couponId, final RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getPublicOrQRCodeCoupon");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                countryAlpha2Prop.b((currentShop != null && currentShop.getCountryAlpha2() != null) ? currentShop.getCountryAlpha2() : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n loyaltyCardIdProp = new f.d.e.n();
                loyaltyCardIdProp.b = "";
                loyaltyCardIdProp.a = "loyaltyCardId";
                loyaltyCardIdProp.e = f.d.e.n.INTEGER_CLASS;
                loyaltyCardIdProp.b(loyaltyCardId);
                request.a(loyaltyCardIdProp);

                f.d.e.n couponIdProp = new f.d.e.n();
                couponIdProp.b = "";
                couponIdProp.a = "couponId";
                couponIdProp.e = f.d.e.n.INTEGER_CLASS;
                couponIdProp.b(couponId);
                request.a(couponIdProp);

                f.d.e.n currentShopIdProp = new f.d.e.n();
                currentShopIdProp.b = "";
                currentShopIdProp.a = "currentShopId";
                currentShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                // currentShop was already checked by the caller, but a null shop would still only
                // yield a plain null id here.
                currentShopIdProp.b((currentShop != null) ? currentShop.getId() : null);
                request.a(currentShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b((shopIds != null) ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The shop and loyaltyCardId must both pass; giftCertificateId is not checked.
     */
    void fetchPublicOrQRCodeGiftCertificate(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        if(isValidShop(currentShop, callback) && isValidId(loyaltyCardId,callback))
            executeAsyncRequest(buildGetPublicOrQRCodeGiftCertificateRequest(loyaltyCardId, currentShop, giftCertificateId, shopIds, callback), "getPublicOrQRCodeGiftCertificate");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildGetPublicOrQRCodeGiftCertificateRequest(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "getPublicOrQRCodeGiftCertificate");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                countryAlpha2Prop.b((currentShop != null && currentShop.getCountryAlpha2() != null) ? currentShop.getCountryAlpha2() : f.d.e.p.NullSkip);
                request.a(countryAlpha2Prop);

                f.d.e.n loyaltyCardIdProp = new f.d.e.n();
                loyaltyCardIdProp.b = "";
                loyaltyCardIdProp.a = "loyaltyCardId";
                loyaltyCardIdProp.e = f.d.e.n.INTEGER_CLASS;
                loyaltyCardIdProp.b(loyaltyCardId);
                request.a(loyaltyCardIdProp);

                f.d.e.n giftCertificateIdProp = new f.d.e.n();
                giftCertificateIdProp.b = "";
                giftCertificateIdProp.a = "giftCertificateId";
                giftCertificateIdProp.e = f.d.e.n.INTEGER_CLASS;
                giftCertificateIdProp.b(giftCertificateId);
                request.a(giftCertificateIdProp);

                f.d.e.n currentShopIdProp = new f.d.e.n();
                currentShopIdProp.b = "";
                currentShopIdProp.a = "currentShopId";
                currentShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                currentShopIdProp.b((currentShop != null) ? currentShop.getId() : null);
                request.a(currentShopIdProp);

                f.d.e.n retailerShopIdsProp = new f.d.e.n();
                retailerShopIdsProp.b = "";
                retailerShopIdsProp.a = "retailerShopIds";
                retailerShopIdsProp.e = f.d.e.n.VECTOR_CLASS;
                retailerShopIdsProp.b((shopIds != null) ? shopIds : f.d.e.p.NullSkip);
                request.a(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    void notifyGiftCertificateVisited(Integer giftCertificateId, Integer retailerShopId, Response<Void> callback) {
        // Only retailerShopId is checked; giftCertificateId is passed as given.
        if(isValidId(retailerShopId,callback))
            executeAsyncRequest(buildGetGiftCertificateVisitedRequest(giftCertificateId, retailerShopId, callback), "notifyGiftCertificateVisited");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildGetGiftCertificateVisitedRequest(final Integer giftCertificateId, final Integer retailerShopId, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "notifyGiftCertificateVisited");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n giftCertificateIdProp = new f.d.e.n();
                giftCertificateIdProp.b = "";
                giftCertificateIdProp.a = "giftCertificateId";
                giftCertificateIdProp.e = f.d.e.n.INTEGER_CLASS;
                giftCertificateIdProp.b(giftCertificateId);
                request.a(giftCertificateIdProp);

                f.d.e.n retailerShopIdProp = new f.d.e.n();
                retailerShopIdProp.b = "";
                retailerShopIdProp.a = "retailerShopId";
                retailerShopIdProp.e = f.d.e.n.INTEGER_CLASS;
                retailerShopIdProp.b(retailerShopId);
                request.a(retailerShopIdProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                return null;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    void notifyGiftCertificatesVisited(RetailerShop currentShop, GiftCertificateVisits giftCertificateVisits, Response<Void> callback) {
        if(isValidShop(currentShop, callback)) {
            // A null or empty list skips the loop, and the request is still sent. Otherwise every
            // visit is passed to setField with the current shop's id before the request is built.
            if (giftCertificateVisits != null && giftCertificateVisits.size() > 0)
                for (GiftCertificateVisit visit : giftCertificateVisits)
                    setField(visit, currentShop.getId(), "retailerShopId", GiftCertificateVisit.class);
            executeAsyncRequest(buildNotifyGiftCertificatesVisitedRequest(currentShop, giftCertificateVisits, callback), "notifyGiftCertificatesVisited");
        }
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildNotifyGiftCertificatesVisitedRequest(final RetailerShop currentShop, final GiftCertificateVisits giftCertificateVisits, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "giftCertificateVisits", GiftCertificateVisits.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "notifyGiftCertificatesVisited");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n countryAlpha2Prop = new f.d.e.n();
                countryAlpha2Prop.b = "";
                countryAlpha2Prop.a = "countryAlpha2";
                countryAlpha2Prop.e = f.d.e.n.STRING_CLASS;
                // The shop's country and the visits list go out as given, with no NullSkip swap.
                countryAlpha2Prop.b(currentShop.getCountryAlpha2());
                request.a(countryAlpha2Prop);

                f.d.e.n giftCertificateVisitsProp = new f.d.e.n();
                giftCertificateVisitsProp.b = "";
                giftCertificateVisitsProp.a = "giftCertificateVisits";
                giftCertificateVisitsProp.e = f.d.e.n.VECTOR_CLASS;
                giftCertificateVisitsProp.b(giftCertificateVisits);
                request.a(giftCertificateVisitsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                return new Object();
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }


    /**
     * No validation step; rid is passed as given, null included.
     */
    void setReceiptInvisible(Integer rid, Response<Void> callback) {
        executeAsyncRequest(buildSetReceiptInvisibleRequest(rid, callback), "setReceiptInvisible");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildSetReceiptInvisibleRequest(final Integer rid, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "setReceiptInvisible");
                soapEnvelope.setOutputSoapObject(request);

                f.d.e.n ridProperty = new f.d.e.n();
                ridProperty.b = "";
                ridProperty.a = "rid";
                ridProperty.e = f.d.e.n.INTEGER_CLASS;
                ridProperty.b(rid);
                request.a(ridProperty);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return null;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    public void writeCouponUserProperty(String loyaltyCouponId, String propertyName, String propertyValue, Response<Void> callback) {

        // All three strings must pass isValidString. && stops at the first one that returns false,
        // so the later checks are not run.
        if(isValidString(loyaltyCouponId, callback) && isValidString(propertyName,callback) && isValidString(propertyValue,callback))
            executeAsyncRequest(buildWriteCouponUserPropertyRequest(loyaltyCouponId, propertyName, propertyValue, callback), "writeLoyaltyCouponInstanceUserProperty");

    }

    /**
     * No validation step. loyaltyCouponId is a String here, while the voucher counterpart takes an
     * Integer id.
     */
    void makeCouponInstancesActive(final Boolean active, final String loyaltyCouponId, final Integer instancesCount, Response<Object> callback) {
        executeAsyncRequest(buildMakeCouponInstancesActiveRequest(active, loyaltyCouponId, instancesCount, callback), "makeLoyaltyCouponInstancesActive");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Object> buildMakeCouponInstancesActiveRequest(final Boolean active, final String loyaltyCouponId, final Integer instancesCount, Response<Object> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Object>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);
                soapEnvelope.addMapping("", "loyaltyCouponInstanceActivationRequests", CouponActivationRequests.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "makeLoyaltyCouponInstancesActive");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // The arguments are wrapped in a list holding exactly one activation request.
                // active is sent once, next to that list.
                CouponActivationRequests couponInstanceActivationRequests = new CouponActivationRequests();
                CouponActivationRequest couponActivationRequest = new CouponActivationRequest();
                couponActivationRequest.setLoyaltyCouponId(loyaltyCouponId);
                couponActivationRequest.setInstancesCount(instancesCount);
                couponInstanceActivationRequests.add(couponActivationRequest);

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n couponInstancesRequestProp = new f.d.e.n();
                couponInstancesRequestProp.b = "";
                couponInstancesRequestProp.a = "loyaltyCouponInstanceActivationRequests";
                couponInstancesRequestProp.e = f.d.e.n.VECTOR_CLASS;
                couponInstancesRequestProp.b(couponInstanceActivationRequests);
                request.a(couponInstancesRequestProp);

                f.d.e.n boolProp = new f.d.e.n();
                boolProp.b = "";
                boolProp.a = "active";
                boolProp.e = f.d.e.n.BOOLEAN_CLASS;
                // active is passed as given, so a null Boolean is not replaced.
                boolProp.b(active);
                request.a(boolProp);

                return soapEnvelope;
            }

            @Override
            public Response<Object> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Same shape as makeCouponInstancesActive, with one VoucherActivationRequest wrapped in a list
     * and no validation step.
     */
    void makeVoucherInstancesActive(Boolean active, Integer loyaltyVoucherId, Integer instancesCount, Response<Object> callback) {
        executeAsyncRequest(buildMakeVoucherInstancesActiveRequest(active, loyaltyVoucherId, instancesCount, callback), "makeLoyaltyVoucherInstancesActive");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Object> buildMakeVoucherInstancesActiveRequest(final Boolean active, final Integer loyaltyVoucherId, final Integer instancesCount, Response<Object> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Object>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);
                soapEnvelope.addMapping("", "loyaltyVoucherInstanceActivationRequests", VoucherActivationRequests.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "makeLoyaltyVoucherInstancesActive");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // The list holds exactly one activation request, built from loyaltyVoucherId and
                // instancesCount.
                VoucherActivationRequests voucherInstanceActivationRequests = new VoucherActivationRequests();
                VoucherActivationRequest voucherActivationRequest = new VoucherActivationRequest();
                voucherActivationRequest.setLoyaltyVoucherId(loyaltyVoucherId);
                voucherActivationRequest.setInstancesCount(instancesCount);
                voucherInstanceActivationRequests.add(voucherActivationRequest);

                f.d.e.n mobileContextProperty = new f.d.e.n();
                mobileContextProperty.b = "";
                mobileContextProperty.a = "mobileContext";
                mobileContextProperty.e = MobileContext.class;
                mobileContextProperty.b(mobileContext);
                request.a(mobileContextProperty);

                f.d.e.n voucherActivationRequestsProperty = new f.d.e.n();
                voucherActivationRequestsProperty.b = "";
                voucherActivationRequestsProperty.a = "loyaltyVoucherInstanceActivationRequests";
                voucherActivationRequestsProperty.e = f.d.e.n.VECTOR_CLASS;
                voucherActivationRequestsProperty.b(voucherInstanceActivationRequests);
                request.a(voucherActivationRequestsProperty);

                f.d.e.n boolProp = new f.d.e.n();
                boolProp.b = "";
                boolProp.a = "active";
                boolProp.e = f.d.e.n.BOOLEAN_CLASS;
                boolProp.b(active);
                request.a(boolProp);

                return soapEnvelope;
            }

            @Override
            public Response<Object> getCallback() {
                return callback;
            }
        };
    }


    public void readCouponUserProperties(String loyaltyCouponId, Response<LoyaltyCouponInstanceUserPropertiesReadResponse> callback)
    {
        // The request is built only when isValidString accepts loyaltyCouponId.
        if(isValidString(loyaltyCouponId, callback))
            executeAsyncRequest(buildReadCouponUserPropertiesRequest(loyaltyCouponId, callback), "readLoyaltyCouponInstanceUserProperties");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyCouponInstanceUserPropertiesReadResponse> buildReadCouponUserPropertiesRequest(final String loyaltyCouponId, Response<LoyaltyCouponInstanceUserPropertiesReadResponse> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyCouponInstanceUserPropertiesReadResponse>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(Coupon.class, resultRequest, "LoyaltyCouponInstanceUserPropertyWriteResponse", soapEnvelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "writeLoyaltyCouponInstanceUserProperty");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                request.a(mobileContextProp);

                f.d.e.n loyaltyCouponIdProperty = new f.d.e.n();
                loyaltyCouponIdProperty.b = "";
                loyaltyCouponIdProperty.a = "loyaltyCouponId";
                loyaltyCouponIdProperty.e = f.d.e.n.STRING_CLASS;
                loyaltyCouponIdProperty.b(loyaltyCouponId);
                request.a(loyaltyCouponIdProperty);

                f.d.e.n instancesCountProperty = new f.d.e.n();
                instancesCountProperty.b = "";
                instancesCountProperty.a = "instancesCount";
                instancesCountProperty.e = f.d.e.n.INTEGER_CLASS;
                instancesCountProperty.b(1);
                request.a(instancesCountProperty);

                f.d.e.n instancesOffsetPropery = new f.d.e.n();
                instancesOffsetPropery.b = "";
                instancesOffsetPropery.a = "instancesOffset";
                instancesOffsetPropery.e = f.d.e.n.INTEGER_CLASS;
                instancesOffsetPropery.b(0);
                request.a(instancesOffsetPropery);

                return soapEnvelope;
            }

            @Override
            public Response<LoyaltyCouponInstanceUserPropertiesReadResponse> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Builds writeLoyaltyCouponInstanceUserProperty. The reply is not read, and a new Object
     * stands in for the Void result.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildWriteCouponUserPropertyRequest(final String loyaltyCouponId, final String propertyName, final String propertyValue, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                f.d.e.o request = new f.d.e.o("http://loyalty.server.example/", "writeLoyaltyCouponInstanceUserProperty");
                // Every field below is attached to writeRequest, the nested
                // loyaltyCouponInstanceUserPropertyWriteRequest, and not to the top-level request.
                f.d.e.o writeRequest = new f.d.e.o("", "loyaltyCouponInstanceUserPropertyWriteRequest");
                request.a(writeRequest);
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                f.d.e.n mobileContextProp = new f.d.e.n();
                mobileContextProp.b = "";
                mobileContextProp.a = "mobileContext";
                mobileContextProp.e = MobileContext.class;
                mobileContextProp.b(mobileContext);
                writeRequest.a(mobileContextProp);

                f.d.e.n loyaltyCouponIdProp = new f.d.e.n();
                loyaltyCouponIdProp.b = "";
                loyaltyCouponIdProp.a = "loyaltyCouponId";
                loyaltyCouponIdProp.e = f.d.e.n.STRING_CLASS;
                loyaltyCouponIdProp.b(loyaltyCouponId);
                writeRequest.a(loyaltyCouponIdProp);

                f.d.e.n instancesCountProperty = new f.d.e.n();
                instancesCountProperty.b = "";
                instancesCountProperty.a = "instancesCount";
                instancesCountProperty.e = f.d.e.n.INTEGER_CLASS;
                // The count is fixed at 1 and the offset at 0, so callers cannot address any other
                // instance of the coupon.
                instancesCountProperty.b(1);
                writeRequest.a(instancesCountProperty);

                f.d.e.n instancesOffsetPropery = new f.d.e.n();
                instancesOffsetPropery.b = "";
                instancesOffsetPropery.a = "instancesOffset";
                instancesOffsetPropery.e = f.d.e.n.INTEGER_CLASS;
                instancesOffsetPropery.b(0);
                writeRequest.a(instancesOffsetPropery);

                f.d.e.n propertyNamePropery = new f.d.e.n();
                propertyNamePropery.b = "";
                propertyNamePropery.a = "propertyName";
                propertyNamePropery.e = f.d.e.n.STRING_CLASS;
                propertyNamePropery.b(propertyName);
                writeRequest.a(propertyNamePropery);

                f.d.e.n propertyValuePropery = new f.d.e.n();
                propertyValuePropery.b = "";
                propertyValuePropery.a = "propertyValue";
                propertyValuePropery.e = f.d.e.n.STRING_CLASS;
                propertyValuePropery.b(propertyValue);
                writeRequest.a(propertyValuePropery);

                return soapEnvelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

}
