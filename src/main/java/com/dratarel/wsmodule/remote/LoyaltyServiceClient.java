/*
 * Sends SOAP calls for card registration and removal, coupons, gift certificates, points, point
 * transactions, visit notices, receipts and per-coupon user properties, and turns each reply into
 * a typed result for a Response callback. A call starts in an entry method. Some entry methods
 * first run isValidShop, isValidId or isValidString with the callback and stop when a check
 * returns false; otherwise the entry method hands executeAsyncRequest a processor and an operation
 * name, which in every operation here equals the SOAP method name the processor builds.
 * getSoapEnvelope fills an envelope from createEnvelope in a fixed property order, and some
 * operations add a MobileContext filled from DeviceInfo with the inherited context. processResult
 * either passes a target class and element name to getResult, reads one field by hand, or ignores
 * the reply. The class declares no fields, so everything a request needs is captured by the
 * anonymous processor from the entry method's arguments.
 */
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
import java.util.Locale;

/**
 * Client for ServicesConstant.LOYALTY_SERVICE. Each operation pairs a package-level or public
 * entry method with a private builder. The builder returns a RequestProcessor that builds the SOAP
 * envelope, turns the reply into the result and hands back the caller's callback. Optional values
 * are swapped for SoapPrimitive.NullSkip where the code checks for null; values without that check go
 * out as given.
 */
class LoyaltyServiceClient extends ServiceManager {

    /**
     * Binds this client to ServicesConstant.LOYALTY_SERVICE through the superclass. The context
     * handed up here is the one the MobileContext builders later read through DeviceInfo, so it
     * must stay usable for as long as requests may still be built.
     */
    LoyaltyServiceClient(final Context context) {
        super(context, ServicesConstant.LOYALTY_SERVICE);

    }

    /**
     * Runs no validation step, unlike most fetch methods, so the processor goes straight to
     * executeAsyncRequest. The callback is typed Integer because processResult yields the new card
     * id, or null when the reply carries no usable id.
     */
    void registerCard(final LoyaltyCardRegistration loyaltyCardRegistration, Response<Integer> callback) {
        executeAsyncRequest(buildRegisterCardRequest(loyaltyCardRegistration, callback), "registerCustomerLoyaltyCard");
    }

    /**
     * Properties are added in this order: countryAlpha2, loyaltyProvider, cardNumber, birthday,
     * zipCode, username, password, title, firstName, lastName, email, street, houseNumber, city,
     * country. The body lists elements in the order of the addProperty calls, so reordering these
     * blocks changes the request sent. All fifteen are declared STRING_CLASS, whatever the getter
     * returns.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Integer> buildRegisterCardRequest(final LoyaltyCardRegistration loyaltyCardRegistration, Response<Integer> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Integer>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "registerCustomerLoyaltyCard");
                soapEnvelope.setOutputSoapObject(request);

                // birthday is settled once, before any property is built, and ends as formatted
                // text or null. The later birthdayProp then needs only one null test to choose
                // between the text and NullSkip.
                Object birthday;
                if (loyaltyCardRegistration != null && loyaltyCardRegistration.getBirthday() != null)
                {
                    // A new SimpleDateFormat is made on every envelope build, with a fixed
                    // locale that prints ASCII digits and the default time zone, in which
                    // Helper.ConvertFromWebService reads a bare date. For example, 5 March 1990
                    // prints as "1990-03-05".
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    try {
                        birthday = simpleDateFormat.format(loyaltyCardRegistration.getBirthday());
                    } catch (Exception ex) {
                        // If format throws, the birthday falls back to the value's own toString
                        // text. That text goes out unchanged as the birthday property, so in this
                        // case its layout no longer follows the yyyy-MM-dd pattern.
                        birthday = loyaltyCardRegistration.getBirthday().toString();
                    }
                } else
                    birthday = null;

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // Every optional field follows this rule: a null registration or a null value is
                // swapped for SoapPrimitive.NullSkip. A null loyaltyCardRegistration therefore still
                // sends registerCustomerLoyaltyCard, with every field swapped.
                countryAlpha2Prop.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getCountryAlpha2() != null) ? loyaltyCardRegistration.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo loyaltyProviderProp = new org.ksoap2.serialization.PropertyInfo();
                loyaltyProviderProp.namespace = "";
                loyaltyProviderProp.name = "loyaltyProvider";
                loyaltyProviderProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // The provider value is sent as its toString() text rather than as the object
                // itself, so whatever that method prints is what the service receives.
                loyaltyProviderProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getLoyaltyProvider() != null) ? loyaltyCardRegistration.getLoyaltyProvider().toString() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(loyaltyProviderProp);

                org.ksoap2.serialization.PropertyInfo cardNumberProp = new org.ksoap2.serialization.PropertyInfo();
                cardNumberProp.namespace = "";
                cardNumberProp.name = "cardNumber";
                cardNumberProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                cardNumberProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getCardNumber() != null) ? loyaltyCardRegistration.getCardNumber() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(cardNumberProp);

                org.ksoap2.serialization.PropertyInfo birthdayProp = new org.ksoap2.serialization.PropertyInfo();
                birthdayProp.namespace = "";
                birthdayProp.name = "birthday";
                birthdayProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // The null test here covers both a null registration and a null birthday, because
                // the block above leaves birthday null in either case.
                birthdayProp.setValue(birthday != null ? birthday : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(birthdayProp);

                org.ksoap2.serialization.PropertyInfo zipCodeProp = new org.ksoap2.serialization.PropertyInfo();
                zipCodeProp.namespace = "";
                zipCodeProp.name = "zipCode";
                zipCodeProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                zipCodeProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getZipCode() != null) ? loyaltyCardRegistration.getZipCode() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(zipCodeProp);

                org.ksoap2.serialization.PropertyInfo usernameProp = new org.ksoap2.serialization.PropertyInfo();
                usernameProp.namespace = "";
                usernameProp.name = "username";
                usernameProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                usernameProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getUsername() != null) ? loyaltyCardRegistration.getUsername() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(usernameProp);

                org.ksoap2.serialization.PropertyInfo passwordProp = new org.ksoap2.serialization.PropertyInfo();
                passwordProp.namespace = "";
                passwordProp.name = "password";
                passwordProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                passwordProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getPassword() != null) ? loyaltyCardRegistration.getPassword() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(passwordProp);

                org.ksoap2.serialization.PropertyInfo titleProp = new org.ksoap2.serialization.PropertyInfo();
                titleProp.namespace = "";
                titleProp.name = "title";
                titleProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // name() is used rather than toString(), so the wire value is the enum constant's
                // declared identifier, even if toString is overridden for display.
                titleProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getTitle() != null) ? loyaltyCardRegistration.getTitle().name() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(titleProp);

                org.ksoap2.serialization.PropertyInfo firstNameProp = new org.ksoap2.serialization.PropertyInfo();
                firstNameProp.namespace = "";
                firstNameProp.name = "firstName";
                firstNameProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                firstNameProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getFirstName() != null) ? loyaltyCardRegistration.getFirstName() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(firstNameProp);

                org.ksoap2.serialization.PropertyInfo lastNameProp = new org.ksoap2.serialization.PropertyInfo();
                lastNameProp.namespace = "";
                lastNameProp.name = "lastName";
                lastNameProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                lastNameProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getLastName() != null) ? loyaltyCardRegistration.getLastName() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(lastNameProp);

                org.ksoap2.serialization.PropertyInfo emailProp = new org.ksoap2.serialization.PropertyInfo();
                emailProp.namespace = "";
                emailProp.name = "email";
                emailProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                emailProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getEmail() != null) ? loyaltyCardRegistration.getEmail() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(emailProp);

                org.ksoap2.serialization.PropertyInfo streetProp = new org.ksoap2.serialization.PropertyInfo();
                streetProp.namespace = "";
                streetProp.name = "street";
                streetProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                streetProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getStreet() != null) ? loyaltyCardRegistration.getStreet() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(streetProp);

                org.ksoap2.serialization.PropertyInfo houseNumberProp = new org.ksoap2.serialization.PropertyInfo();
                houseNumberProp.namespace = "";
                houseNumberProp.name = "houseNumber";
                houseNumberProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                houseNumberProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getHouseNumber() != null) ? loyaltyCardRegistration.getHouseNumber() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(houseNumberProp);

                org.ksoap2.serialization.PropertyInfo cityProp = new org.ksoap2.serialization.PropertyInfo();
                cityProp.namespace = "";
                cityProp.name = "city";
                cityProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                cityProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getCity() != null) ? loyaltyCardRegistration.getCity() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(cityProp);

                org.ksoap2.serialization.PropertyInfo countryProp = new org.ksoap2.serialization.PropertyInfo();
                countryProp.namespace = "";
                countryProp.name = "country";
                countryProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                countryProp.setValue((loyaltyCardRegistration != null && loyaltyCardRegistration.getCountry() != null) ? loyaltyCardRegistration.getCountry() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryProp);

                // bodyOut is set to the same request object that setOutputSoapObject received
                // above, so the body sent is this SoapObject with all properties added.
                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            // Reads customerLoyaltyCardId from the reply, accepting either SoapPrimitive text or an
            // Integer.
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                Object _customerLoyaltyCardId;
                Integer customerLoyaltyCardId;

                org.ksoap2.serialization.SoapObject mySoapCallBody;
                // The cast expects the reply to be a SoapObject; a reply of any other type throws
                // ClassCastException here before any field is read.
                mySoapCallBody = (org.ksoap2.serialization.SoapObject) resultRequestSOAP;
                _customerLoyaltyCardId = mySoapCallBody.getProperty("customerLoyaltyCardId");

                // The class must match exactly, so a subclass of SoapPrimitive falls through to the
                // Integer test and then to null.
                if( _customerLoyaltyCardId != null && _customerLoyaltyCardId.getClass().equals(org.ksoap2.serialization.SoapPrimitive.class)) {
                    // The primitive's text is parsed as a decimal int; for example "1234" yields
                    // 1234. Text with spaces, a decimal point or a value beyond the int range
                    // throws NumberFormatException from this line.
                    customerLoyaltyCardId = Integer.parseInt(_customerLoyaltyCardId.toString());
                } else if( _customerLoyaltyCardId != null && _customerLoyaltyCardId instanceof Integer ) {
                    customerLoyaltyCardId = (Integer)_customerLoyaltyCardId;
                } else
                    customerLoyaltyCardId = null;
                // Null here reaches the Integer callback as the result, for example when the field
                // is absent or holds some other type such as a nested SoapObject.
                return customerLoyaltyCardId;
            }

            @Override
            public Response<Integer> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Passes countryId through unchanged; a null countryId leaves the property to be swapped for
     * NullSkip in the builder, the same path the Default variant takes.
     */
    void fetchAllRetailerSubsidiaryCountries(final String countryId, Response<RetailerSubsidiaryCountries> callback) {
        executeAsyncRequest(buildGetAllRetailerSubsidiaryCountriesRequest(countryId, callback), "getAllRetailerSubsidiaryCountries");
    }

    /**
     * Shared by both fetchAllRetailerSubsidiaryCountries entry points, so a change to the property
     * list here affects the explicit and the default call alike.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerSubsidiaryCountries> buildGetAllRetailerSubsidiaryCountriesRequest(final String countryId, Response<RetailerSubsidiaryCountries> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, RetailerSubsidiaryCountries>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getAllRetailerSubsidiaryCountries");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryIdProperty = new org.ksoap2.serialization.PropertyInfo();
                countryIdProperty.namespace = "";
                countryIdProperty.name = "countryId";
                countryIdProperty.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // A null countryId, as passed by fetchAllRetailerSubsidiaryCountriesDefault, is
                // replaced by NullSkip here instead of going out as a null value.
                countryIdProperty.setValue(countryId != null ? countryId : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryIdProperty);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // getResult receives the RetailerSubsidiaryCountries class and the element name
                // getAllRetailerSubsidiaryCountriesResponse; the callback is typed to match that
                // class.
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
     * Same builder and operation name as fetchAllRetailerSubsidiaryCountries, with countryId fixed
     * to null, so the countryId property is always NullSkip on this path.
     */
    void fetchAllRetailerSubsidiaryCountriesDefault(Response<RetailerSubsidiaryCountries> callback) {
        executeAsyncRequest(buildGetAllRetailerSubsidiaryCountriesRequest(null, callback), "getAllRetailerSubsidiaryCountries");
    }

    /**
     * Runs no validation before sending; countryAlpha2 may be null and is then swapped for
     * NullSkip in the builder.
     */
    void fetchSubscribedRetailerCountries(final String countryAlpha2, Response<LoyaltyRetailerCountries> callback) {
        executeAsyncRequest(buildGetSubscribedRetailerCountriesRequest(countryAlpha2, callback), "getSubscribedRetailerCountries");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyRetailerCountries> buildGetSubscribedRetailerCountriesRequest(final String countryAlpha2, Response<LoyaltyRetailerCountries> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyRetailerCountries>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getSubscribedRetailerCountries");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // Unlike in deregisterCustomerLoyaltyCard's id, a null country code here is
                // replaced by NullSkip rather than sent as a null value.
                countryAlpha2Prop.setValue(countryAlpha2 != null ? countryAlpha2 : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);
                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // The reply is mapped to LoyaltyRetailerCountries via the element name
                // getSubscribedRetailerCountriesResponse.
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
     * No isValidId check runs here, unlike fetchPoints or fetchPointTransactions, so a null
     * customerLoyaltyCardId still produces a request.
     */
    void deregisterCard(String countryAlpha2, Integer customerLoyaltyCardId, Response<Void> callback) {
        executeAsyncRequest(buildDeregisterCardRequest(countryAlpha2, customerLoyaltyCardId, callback), "deregisterCustomerLoyaltyCard");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildDeregisterCardRequest(final String countryAlpha2, final Integer customerLoyaltyCardId, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "deregisterCustomerLoyaltyCard");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                countryAlpha2Prop.setValue(countryAlpha2 != null ? countryAlpha2 : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo customerLoyaltyCardIdProp = new org.ksoap2.serialization.PropertyInfo();
                customerLoyaltyCardIdProp.namespace = "";
                customerLoyaltyCardIdProp.name = "customerLoyaltyCardId";
                customerLoyaltyCardIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // The card id has no NullSkip swap, so a null id is set as the property value as
                // given, while a null countryAlpha2 above is swapped.
                customerLoyaltyCardIdProp.setValue(customerLoyaltyCardId);
                request.addProperty(customerLoyaltyCardIdProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                // The reply body is never read; a fresh non-null Object is returned as the result,
                // while the notify*Visited single-item processors and setReceiptInvisible return
                // null instead.
                return new Object();
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Only the shop is checked; clcid is not passed to isValidId here, unlike fetchCoupons, so a
     * null clcid reaches the builder.
     */
    void fetchCoupon(Integer clcid, RetailerShop currentShop, Integer couponId, RetailerShopIds shopIds, Response<Coupon> callback) {
        if (isValidShop(currentShop, callback))
            executeAsyncRequest(buildGetCouponRequest(clcid, currentShop, couponId, shopIds, callback), "getCoupon");
    }

    /**
     * Reached only after isValidShop returned true for currentShop, and the envelope builder
     * dereferences currentShop without a null test of its own.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildGetCouponRequest(final Integer clcid, final RetailerShop currentShop, final Integer couponId, RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // Registers RetailerShopIds under the empty namespace and the name
                // retailerShopIds, so the serializer of this envelope knows the list type used by
                // the retailerShopIds property below.
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getCoupon");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // currentShop.getCountryAlpha2() is called with no null check on currentShop; a
                // null country code is swapped for NullSkip, but a null shop would throw
                // NullPointerException here.
                countryAlpha2Prop.setValue(currentShop.getCountryAlpha2() != null ? currentShop.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo clcidProp = new org.ksoap2.serialization.PropertyInfo();
                clcidProp.namespace = "";
                // The clcid argument goes out under the name customerLoyaltyCardId here, while gAC
                // and getGiftCertificate send the same kind of value as clcid.
                clcidProp.name = "customerLoyaltyCardId";
                clcidProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                clcidProp.setValue(clcid);
                request.addProperty(clcidProp);

                org.ksoap2.serialization.PropertyInfo couponIdProp = new org.ksoap2.serialization.PropertyInfo();
                couponIdProp.namespace = "";
                couponIdProp.name = "couponId";
                couponIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                couponIdProp.setValue(couponId);
                request.addProperty(couponIdProp);

                org.ksoap2.serialization.PropertyInfo currentShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                currentShopIdProp.namespace = "";
                currentShopIdProp.name = "currentShopId";
                currentShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // The shop id is set as returned by getId(), with no NullSkip swap, so a shop
                // without an id sends a null value here.
                currentShopIdProp.setValue(currentShop.getId());
                request.addProperty(currentShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue( shopIds != null ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // The reply is read through getResult with element name coupon, the same arguments
                // used by the view-by-activation-code, creation-token and public-or-QR coupon
                // processors.
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Both checks run through short-circuit &&, so isValidId is only called when isValidShop has
     * passed, and the request is sent only when both return true.
     */
    void fetchCoupons(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer lcid, final Integer limit, Response<Coupons> callback) {
        if (isValidShop(currentShop, callback) && isValidId(clcid, callback))
            executeAsyncRequest(buildGetCouponsRequest(clcid, currentShop, shopIds, lcid, limit, callback), "gAC");

    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupons> buildGetCouponsRequest(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer lcid, final Integer limit, Response<Coupons> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupons>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "gAC");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // currentShop is tested for null here even though isValidShop ran first, so this
                // builder tolerates a null shop if it is reused without that check.
                countryAlpha2Prop.setValue(currentShop != null && currentShop.getCountryAlpha2() != null ? currentShop.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo clcidProp = new org.ksoap2.serialization.PropertyInfo();
                clcidProp.namespace = "";
                clcidProp.name = "clcid";
                clcidProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                clcidProp.setValue(clcid);
                request.addProperty(clcidProp);

                org.ksoap2.serialization.PropertyInfo currentShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                currentShopIdProp.namespace = "";
                currentShopIdProp.name = "currentShopId";
                currentShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // A null shop leaves currentShopId null rather than NullSkip, so that property is
                // set to null as given.
                currentShopIdProp.setValue(currentShop != null ? currentShop.getId() : null);
                request.addProperty(currentShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue(shopIds != null ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                org.ksoap2.serialization.PropertyInfo lcidProp = new org.ksoap2.serialization.PropertyInfo();
                lcidProp.namespace = "";
                lcidProp.name = "lcid";
                lcidProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // lcid is optional: null becomes NullSkip, while any other value, including -1, is
                // sent as given.
                lcidProp.setValue(lcid != null ? lcid : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(lcidProp);

                org.ksoap2.serialization.PropertyInfo limProp = new org.ksoap2.serialization.PropertyInfo();
                limProp.namespace = "";
                limProp.name = "lim";
                limProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // The nested conditional maps null to 25 and -1 to 25, and sends every other value
                // unchanged. For example, limit 10 goes out as 10, -1 as 25, 0 as 0 and -5 as -5.
                limProp.setValue(limit != null ? limit != -1 ? limit : 25 : 25);
                request.addProperty(limProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // getResult gets the Coupons class and element name gACResponse, pairing with the
                // short operation name gAC used for the SoapObject and for executeAsyncRequest.
                return getResult(Coupons.class, resultRequest, "gACResponse", soapEnvelope);
            }

            @Override
            public Response<Coupons> getCallback() {
                return callback;
            }
        };
    }

    /**
     * As in fetchCoupon, only the shop is validated, so clcid and giftCertificateId may be null
     * when the request is built.
     */
    void fetchGiftCertificate(final Integer clcid, final RetailerShop retailerShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        if (isValidShop(retailerShop, callback))
            executeAsyncRequest(buildGetGiftCertificateRequest(clcid, retailerShop, giftCertificateId, shopIds, callback), "getGiftCertificate");
    }

    /**
     * Builds the same property set as getCoupon, except that the card id goes out as clcid and the
     * item id as giftCertificateId.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildGetGiftCertificateRequest(final Integer clcid, final RetailerShop retailerShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getGiftCertificate");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // retailerShop is dereferenced without a null test, which relies on isValidShop
                // having passed in fetchGiftCertificate.
                countryAlpha2Prop.setValue(retailerShop.getCountryAlpha2() != null ? retailerShop.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo clcidProp = new org.ksoap2.serialization.PropertyInfo();
                clcidProp.namespace = "";
                clcidProp.name = "clcid";
                clcidProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                clcidProp.setValue(clcid);
                request.addProperty(clcidProp);

                org.ksoap2.serialization.PropertyInfo giftCertificateIdProp = new org.ksoap2.serialization.PropertyInfo();
                giftCertificateIdProp.namespace = "";
                giftCertificateIdProp.name = "giftCertificateId";
                giftCertificateIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                giftCertificateIdProp.setValue(giftCertificateId);
                request.addProperty(giftCertificateIdProp);

                org.ksoap2.serialization.PropertyInfo currentShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                currentShopIdProp.namespace = "";
                currentShopIdProp.name = "currentShopId";
                currentShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // The shop id is sent under the name currentShopId, matching getCoupon, while the
                // activation-code and creation-token operations send it as retailerShopId.
                currentShopIdProp.setValue(retailerShop.getId());
                request.addProperty(currentShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue(shopIds != null ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {

                // The gift-certificate reply is read under element name giftCertificate, the same
                // name used by the activation, creation-token and public-or-QR gift certificate
                // processors.
                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Checks the shop first and then clcid; limit and offset are not validated here and are
     * resolved in the builder.
     */
    void fetchGiftCertificates(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer limit, final Integer offset, Response<GiftCertificates> callback) {
        if (isValidShop(currentShop, callback) && isValidId(clcid, callback))
            executeAsyncRequest(buildGetGiftCertificatesRequest(clcid, currentShop, shopIds, limit, offset, callback), "gGCs");
    }

    /**
     * Property order is countryAlpha2, clcid, currentShopId, retailerShopIds, limit, offset; the
     * body keeps this order.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificates> buildGetGiftCertificatesRequest(final Integer clcid, final RetailerShop currentShop, final RetailerShopIds shopIds, final Integer limit, final Integer offset, Response<GiftCertificates> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificates>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // The list mapping is registered even when shopIds is null, since it does not
                // depend on the argument.
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "gGCs");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                countryAlpha2Prop.setValue(currentShop != null && currentShop.getCountryAlpha2() != null ? currentShop.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo clcidProp = new org.ksoap2.serialization.PropertyInfo();
                clcidProp.namespace = "";
                clcidProp.name = "clcid";
                clcidProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                clcidProp.setValue(clcid);
                request.addProperty(clcidProp);

                org.ksoap2.serialization.PropertyInfo currentShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                currentShopIdProp.namespace = "";
                currentShopIdProp.name = "currentShopId";
                currentShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                currentShopIdProp.setValue(currentShop != null ? currentShop.getId() : null);
                request.addProperty(currentShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                // Unlike the other retailerShopIds properties in this class, there is no NullSkip
                // swap here, so a null shopIds is set as the value as given.
                retailerShopIdsProp.setValue(shopIds);
                request.addProperty(retailerShopIdsProp);

                org.ksoap2.serialization.PropertyInfo limProp = new org.ksoap2.serialization.PropertyInfo();
                limProp.namespace = "";
                limProp.name = "limit";
                limProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // Same limit rule as gAC: null or -1 becomes 25, anything else is kept. For
                // example, limit 50 stays 50 and limit null becomes 25.
                limProp.setValue(limit != null ? limit != -1 ? limit : 25 : 25);
                request.addProperty(limProp);

                org.ksoap2.serialization.PropertyInfo offsetProp = new org.ksoap2.serialization.PropertyInfo();
                offsetProp.namespace = "";
                offsetProp.name = "offset";
                offsetProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // Only null is swapped for NullSkip; -1 is sent as -1 here, unlike the offset in
                // getPointTransactions, where -1 also becomes NullSkip. For example, offset 0 is
                // sent as 0.
                offsetProp.setValue(offset != null ? offset : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(offsetProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // Maps the reply to GiftCertificates under element name gGCsResponse.
                return getResult(GiftCertificates.class, resultRequest, "gGCsResponse", soapEnvelope);
            }

            @Override
            public Response<GiftCertificates> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Sends only when isValidId accepts clcid; the builder then sets the id with no NullSkip swap.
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

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getP");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo clcidProp = new org.ksoap2.serialization.PropertyInfo();
                clcidProp.namespace = "";
                clcidProp.name = "clcid";
                clcidProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                clcidProp.setValue(clcid);
                request.addProperty(clcidProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // getResult reads the Points result under the short element name p.
                return getResult(Points.class, resultRequest, "p", soapEnvelope);
            }

            @Override
            public Response<Points> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Only the card id is validated; limit and offset may be null or -1 and are resolved in the
     * builder.
     */
    void fetchPointTransactions(final Integer customerLoyaltyCardId, final Integer limit, final Integer offset, Response<Transactions> callback) {

        if( isValidId(customerLoyaltyCardId, callback) )
            executeAsyncRequest(buildGetTransactionsRequest(customerLoyaltyCardId, limit, offset, callback), "getPointTransactions");
    }

    /**
     * processResult is declared ahead of getSoapEnvelope here; method order inside the anonymous
     * class has no effect on when they run.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Transactions> buildGetTransactionsRequest(final Integer customerLoyaltyCardId, final Integer limit, final Integer offset, Response<Transactions> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Transactions>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                return getResult(Transactions.class, resultRequest, "transactions", soapEnvelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                // The mobileContext mapping is registered before the MobileContext property is
                // added, so the serializer of this envelope has the complex type available when it
                // writes the request.
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getPointTransactions");
                soapEnvelope.setOutputSoapObject(request);

                // A new MobileContext is filled from DeviceInfo with the inherited context each
                // time an envelope is built, so the request carries the device country and
                // language at build time rather than when the entry method was called.
                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                // The property type is MobileContext.class rather than a primitive class, matching
                // the mapping registered above.
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo customerLoyaltyCardIdProp = new org.ksoap2.serialization.PropertyInfo();
                customerLoyaltyCardIdProp.namespace = "";
                customerLoyaltyCardIdProp.name = "customerLoyaltyCardId";
                customerLoyaltyCardIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                customerLoyaltyCardIdProp.setValue(customerLoyaltyCardId);
                request.addProperty(customerLoyaltyCardIdProp);

                org.ksoap2.serialization.PropertyInfo limitProp = new org.ksoap2.serialization.PropertyInfo();
                limitProp.namespace = "";
                limitProp.name = "limit";
                limitProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // Null and -1 are replaced by SoapPrimitive.NullSkip here rather than defaulting to 25
                // as in gAC and gGCs. For example, limit 20 is sent as 20 and limit -1 becomes
                // NullSkip.
                limitProp.setValue(limit != null && limit != -1 ? limit : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(limitProp);

                org.ksoap2.serialization.PropertyInfo offsetProp = new org.ksoap2.serialization.PropertyInfo();
                offsetProp.namespace = "";
                offsetProp.name = "offset";
                offsetProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // Null and -1 are both replaced by SoapPrimitive.NullSkip, and 0 is sent as 0. For
                // example, offset 40 is sent as 40.
                offsetProp.setValue(offset != null && offset != -1 ? offset : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(offsetProp);

                // No bodyOut assignment follows; the request went into the envelope earlier
                // through setOutputSoapObject, which sets the body in ksoap2.
                return soapEnvelope;
            }

            @Override
            public Response<Transactions> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Runs no validation, so a null loyaltyCardId or pointsCount still builds a request, with both
     * set as given.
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

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "exchangeLoyaltyPointsForLoyaltyVoucher");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo loyaltyCardIdProp = new org.ksoap2.serialization.PropertyInfo();
                loyaltyCardIdProp.namespace = "";
                loyaltyCardIdProp.name = "loyaltyCardId";
                loyaltyCardIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // Sent under loyaltyCardId, the same name the creation-token and public-or-QR
                // operations use, not clcid or customerLoyaltyCardId.
                loyaltyCardIdProp.setValue(loyaltyCardId);
                request.addProperty(loyaltyCardIdProp);

                org.ksoap2.serialization.PropertyInfo pointsCountProp = new org.ksoap2.serialization.PropertyInfo();
                pointsCountProp.namespace = "";
                pointsCountProp.name = "pointsCount";
                pointsCountProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // pointsCount has no range or null handling here; zero or a negative count is sent
                // as given.
                pointsCountProp.setValue(pointsCount);
                request.addProperty(pointsCountProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // getResult reads SingleExchangedLoyaltyVoucher under element name
                // exchangedLoyaltyVoucherResponse.
                return getResult(SingleExchangedLoyaltyVoucher.class, resultRequest, "exchangedLoyaltyVoucherResponse", soapEnvelope);
            }

            @Override
            public Response<SingleExchangedLoyaltyVoucher> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Public, unlike most entry methods in this class. It converts the shop list to ids itself
     * before building the request, and only after isValidShop has passed.
     */
    public void viewVoucherByActivationCode(RetailerShop currentShop, String activationCodeText, RetailerShops shops, Response<GiftCertificate> callback) {
        if( isValidShop(currentShop, callback) ) {
            // Stays null when shops is null, which the builder later turns into NullSkip. An empty
            // shops list instead yields an empty RetailerShopIds, which is sent as an empty list.
            RetailerShopIds retailerShopIds = null;
            if (shops != null) {
                retailerShopIds = new RetailerShopIds();
                // One id per shop is added in iteration order; a null element in shops throws
                // NullPointerException at shop.getId() before any request is sent.
                for (RetailerShop shop : shops)
                    retailerShopIds.add(shop.getId());
            }
            executeAsyncRequest(buildViewVoucherRequest(currentShop, activationCodeText, retailerShopIds, callback), "viewVoucherByActivationCode");
        }
    }

    /**
     * Property order is mobileContext, retailerShopId, activationCode, retailerShopIds. Only the
     * mobileContext mapping is registered on this envelope, while retailerShopIds goes in with the
     * VECTOR_CLASS type.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildViewVoucherRequest(final RetailerShop currentShop, final String activationCodeText, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "viewVoucherByActivationCode");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdProp.namespace = "";
                retailerShopIdProp.name = "retailerShopId";
                retailerShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // The current shop id goes out under retailerShopId, separate from the
                // retailerShopIds list that may also contain it.
                retailerShopIdProp.setValue(currentShop.getId());
                request.addProperty(retailerShopIdProp);

                org.ksoap2.serialization.PropertyInfo activationCodePro = new org.ksoap2.serialization.PropertyInfo();
                activationCodePro.namespace = "";
                activationCodePro.name = "activationCode";
                activationCodePro.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // The activation code has no null or empty check anywhere on this path, so a null
                // code is set as the property value as given.
                activationCodePro.setValue(activationCodeText);
                request.addProperty(activationCodePro);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue(shopIds != null ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // The reply is mapped to GiftCertificate under element name giftCertificate, as in
                // getGiftCertificate.
                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Mirrors viewVoucherByActivationCode, including the shops-to-ids conversion, but calls
     * viewCouponByActivationCode and yields a Coupon.
     */
    public void viewCouponByActivationCode(RetailerShop currentShop, String activationCodeText, RetailerShops shops, Response<Coupon> callback) {
        if( isValidShop(currentShop, callback) ) {
            RetailerShopIds retailerShopIds = null;
            // A null shops argument leaves retailerShopIds null, and the builder then swaps it for
            // NullSkip; a non-null empty list is sent as an empty list.
            if (shops != null) {
                retailerShopIds = new RetailerShopIds();
                for (RetailerShop shop : shops)
                    retailerShopIds.add(shop.getId());
            }
            executeAsyncRequest(buildViewCouponRequest(currentShop, activationCodeText, retailerShopIds, callback), "viewCouponByActivationCode");
        }
    }

    /**
     * Builds the same four properties in the same order as buildViewVoucherRequest, so the two
     * envelopes differ only in the SOAP method name and the result type.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildViewCouponRequest(final RetailerShop currentShop, final String activationCodeText, final RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "viewCouponByActivationCode");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdProp.namespace = "";
                retailerShopIdProp.name = "retailerShopId";
                retailerShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                retailerShopIdProp.setValue(currentShop.getId());
                request.addProperty(retailerShopIdProp);

                org.ksoap2.serialization.PropertyInfo activationCodePro = new org.ksoap2.serialization.PropertyInfo();
                activationCodePro.namespace = "";
                activationCodePro.name = "activationCode";
                activationCodePro.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                activationCodePro.setValue(activationCodeText);
                request.addProperty(activationCodePro);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue(shopIds != null ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // Coupon results from this path go through getResult with the same class and
                // element name as getCoupon.
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Public entry point. The request is sent only when isValidShop and then isValidId both return
     * true; creationToken and shopIds are not checked.
     */
    public void activateVoucherFromCreationToken(String creationToken, Integer loyaltyCardId, RetailerShop shop, RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        if(isValidShop(shop, callback) && isValidId(loyaltyCardId, callback))
            executeAsyncRequest(buildActivateVoucherRequest(creationToken, loyaltyCardId, shop, shopIds, callback), "activateVoucherInstanceFromCreationToken");
    }

    /**
     * Property order is mobileContext, creationToken, loyaltyCardId, retailerShopId,
     * retailerShopIds. shop is dereferenced for its id without a null test, which relies on the
     * check in the entry method.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildActivateVoucherRequest(final String creationToken, final Integer loyaltyCardId, final RetailerShop shop, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "activateVoucherInstanceFromCreationToken");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo creationTokenProp = new org.ksoap2.serialization.PropertyInfo();
                creationTokenProp.namespace = "";
                creationTokenProp.name = "creationToken";
                creationTokenProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // The token is sent as given, with no NullSkip swap, so a null token is set as a
                // null value.
                creationTokenProp.setValue(creationToken);
                request.addProperty(creationTokenProp);

                org.ksoap2.serialization.PropertyInfo loyaltyCardIdProp = new org.ksoap2.serialization.PropertyInfo();
                loyaltyCardIdProp.namespace = "";
                loyaltyCardIdProp.name = "loyaltyCardId";
                loyaltyCardIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                loyaltyCardIdProp.setValue(loyaltyCardId);
                request.addProperty(loyaltyCardIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdProp.namespace = "";
                retailerShopIdProp.name = "retailerShopId";
                retailerShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // The shop's id goes out under retailerShopId, while the optional list below goes
                // out as retailerShopIds.
                retailerShopIdProp.setValue(shop.getId());
                request.addProperty(retailerShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace="";
                retailerShopIdsProp.name="retailerShopIds";
                retailerShopIdsProp.type=org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue(shopIds != null ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // The activated voucher comes back through getResult as a GiftCertificate read
                // under giftCertificate.
                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Package-private coupon counterpart of activateVoucherFromCreationToken, with the same two
     * checks in the same order.
     */
    void activateCouponFromCreationToken(String creationToken, Integer loyaltyCardId, RetailerShop shop, RetailerShopIds shopIds, Response<Coupon> callback) {
        if(isValidShop(shop, callback) && isValidId(loyaltyCardId, callback))
            executeAsyncRequest(buildActivateCouponRequest(creationToken, loyaltyCardId, shop, shopIds, callback), "activateCouponInstanceFromCreationToken");
    }

    /**
     * Identical in structure to buildActivateVoucherRequest apart from the SOAP method name and
     * the Coupon result type.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildActivateCouponRequest(final String creationToken, final Integer loyaltyCardId, final RetailerShop shop, final RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "activateCouponInstanceFromCreationToken");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo creationTokenProp = new org.ksoap2.serialization.PropertyInfo();
                creationTokenProp.namespace = "";
                creationTokenProp.name = "creationToken";
                creationTokenProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                creationTokenProp.setValue(creationToken);
                request.addProperty(creationTokenProp);

                org.ksoap2.serialization.PropertyInfo loyaltyCardIdProp = new org.ksoap2.serialization.PropertyInfo();
                loyaltyCardIdProp.namespace = "";
                loyaltyCardIdProp.name = "loyaltyCardId";
                loyaltyCardIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                loyaltyCardIdProp.setValue(loyaltyCardId);
                request.addProperty(loyaltyCardIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdProp.namespace = "";
                retailerShopIdProp.name = "retailerShopId";
                retailerShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                retailerShopIdProp.setValue(shop.getId());
                request.addProperty(retailerShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace="";
                retailerShopIdsProp.name="retailerShopIds";
                retailerShopIdsProp.type=org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue(shopIds != null ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // getResult reads the activated coupon under element name coupon.
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }

        };
    }

    /**
     * Only retailerShopId is validated; couponId may be null and is then set as a null value.
     */
    void notifyCouponVisited(Integer couponId, Integer retailerShopId, Response<Void> callback) {
        if(isValidId(retailerShopId, callback))
            executeAsyncRequest(buildNotifyCouponVisitedRequest(couponId, retailerShopId, callback), "notifyCouponVisited");
    }

    /**
     * Property order is couponId then retailerShopId, both INTEGER_CLASS with no NullSkip swap.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildNotifyCouponVisitedRequest(final Integer couponId, final Integer retailerShopId, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "notifyCouponVisited");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo couponIdProperty = new org.ksoap2.serialization.PropertyInfo();
                couponIdProperty.namespace = "";
                couponIdProperty.name = "couponId";
                couponIdProperty.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                couponIdProperty.setValue(couponId);
                request.addProperty(couponIdProperty);

                org.ksoap2.serialization.PropertyInfo retailerShopIdProperty = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdProperty.namespace = "";
                retailerShopIdProperty.name = "retailerShopId";
                retailerShopIdProperty.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                retailerShopIdProperty.setValue(retailerShopId);
                request.addProperty(retailerShopIdProperty);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                // Returns null without reading the reply, unlike notifyCouponsVisited, whose
                // processor returns a new Object.
                return null;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Before building the request, every visit is passed to setField with the current shop id and
     * the field name retailerShopId, so that step runs ahead of any envelope being made.
     */
    void notifyCouponsVisited(RetailerShop currentShop, CouponVisits couponVisits, Response<Void> callback) {
        if( isValidShop(currentShop, callback) ) {
            // The size check skips the loop for an empty collection and the null check skips it
            // for null; in both cases the request is still sent, with the visits value as given.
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
                // Registers CouponVisits under couponVisits, the name the vector property below
                // uses.
                soapEnvelope.addMapping("", "couponVisits", CouponVisits.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "notifyCouponsVisited");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // countryAlpha2 has no NullSkip swap here, so a shop without a country code sends
                // a null value.
                countryAlpha2Prop.setValue(currentShop.getCountryAlpha2());
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo couponVisitsProp = new org.ksoap2.serialization.PropertyInfo();
                couponVisitsProp.namespace = "";
                couponVisitsProp.name = "couponVisits";
                couponVisitsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                // The visits collection is sent as given, including when it is null or empty.
                couponVisitsProp.setValue(couponVisits);
                request.addProperty(couponVisitsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                // Returns a new Object, which is non-null, and ignores the reply body.
                return new Object();
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The request is sent only when isValidShop and then isValidId both pass; couponId and shopIds
     * are not checked.
     */
    void fetchPublicOrQRCodeCoupon(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer couponId, final RetailerShopIds shopIds, Response<Coupon> callback) {
        if(isValidShop(currentShop, callback) && isValidId(loyaltyCardId,callback))
            executeAsyncRequest(buildGetPublicOrQRCodeCouponRequest(loyaltyCardId, currentShop, couponId, shopIds, callback), "getPublicOrQRCodeCoupon");
    }

    /**
     * Property order is countryAlpha2, loyaltyCardId, couponId, currentShopId, retailerShopIds.
     * Unlike getCoupon, the shop is null-tested inside the builder.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon> buildGetPublicOrQRCodeCouponRequest(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer couponId, final RetailerShopIds shopIds, Response<Coupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Coupon>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getPublicOrQRCodeCoupon");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                countryAlpha2Prop.setValue((currentShop != null && currentShop.getCountryAlpha2() != null) ? currentShop.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo loyaltyCardIdProp = new org.ksoap2.serialization.PropertyInfo();
                loyaltyCardIdProp.namespace = "";
                loyaltyCardIdProp.name = "loyaltyCardId";
                loyaltyCardIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                loyaltyCardIdProp.setValue(loyaltyCardId);
                request.addProperty(loyaltyCardIdProp);

                org.ksoap2.serialization.PropertyInfo couponIdProp = new org.ksoap2.serialization.PropertyInfo();
                couponIdProp.namespace = "";
                couponIdProp.name = "couponId";
                couponIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                couponIdProp.setValue(couponId);
                request.addProperty(couponIdProp);

                org.ksoap2.serialization.PropertyInfo currentShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                currentShopIdProp.namespace = "";
                currentShopIdProp.name = "currentShopId";
                currentShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // A null shop gives a null currentShopId, while the country code above becomes
                // NullSkip in the same case.
                currentShopIdProp.setValue((currentShop != null) ? currentShop.getId() : null);
                request.addProperty(currentShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                // A null list is swapped for NullSkip, so the only properties that can go out as
                // null are the ids passed straight through.
                retailerShopIdsProp.setValue((shopIds != null) ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // Results from the public-or-QR path are mapped with the same class and element
                // name as getCoupon.
                return getResult(Coupon.class, resultRequest, "coupon", soapEnvelope);
            }

            @Override
            public Response<Coupon> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Gift-certificate form of fetchPublicOrQRCodeCoupon, with the same checks in the same order.
     */
    void fetchPublicOrQRCodeGiftCertificate(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        if(isValidShop(currentShop, callback) && isValidId(loyaltyCardId,callback))
            executeAsyncRequest(buildGetPublicOrQRCodeGiftCertificateRequest(loyaltyCardId, currentShop, giftCertificateId, shopIds, callback), "getPublicOrQRCodeGiftCertificate");
    }

    /**
     * Same property layout as the coupon builder, with giftCertificateId in place of couponId.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate> buildGetPublicOrQRCodeGiftCertificateRequest(final Integer loyaltyCardId, final RetailerShop currentShop, final Integer giftCertificateId, final RetailerShopIds shopIds, Response<GiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GiftCertificate>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "retailerShopIds", RetailerShopIds.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "getPublicOrQRCodeGiftCertificate");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                countryAlpha2Prop.setValue((currentShop != null && currentShop.getCountryAlpha2() != null) ? currentShop.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo loyaltyCardIdProp = new org.ksoap2.serialization.PropertyInfo();
                loyaltyCardIdProp.namespace = "";
                loyaltyCardIdProp.name = "loyaltyCardId";
                loyaltyCardIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                loyaltyCardIdProp.setValue(loyaltyCardId);
                request.addProperty(loyaltyCardIdProp);

                org.ksoap2.serialization.PropertyInfo giftCertificateIdProp = new org.ksoap2.serialization.PropertyInfo();
                giftCertificateIdProp.namespace = "";
                giftCertificateIdProp.name = "giftCertificateId";
                giftCertificateIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                giftCertificateIdProp.setValue(giftCertificateId);
                request.addProperty(giftCertificateIdProp);

                org.ksoap2.serialization.PropertyInfo currentShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                currentShopIdProp.namespace = "";
                currentShopIdProp.name = "currentShopId";
                currentShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                currentShopIdProp.setValue((currentShop != null) ? currentShop.getId() : null);
                request.addProperty(currentShopIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdsProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdsProp.namespace = "";
                retailerShopIdsProp.name = "retailerShopIds";
                retailerShopIdsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                retailerShopIdsProp.setValue((shopIds != null) ? shopIds : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                request.addProperty(retailerShopIdsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // getResult reads GiftCertificate under giftCertificate, as every gift-certificate
                // processor in this class does.
                return getResult(GiftCertificate.class, resultRequest, "giftCertificate", soapEnvelope);
            }

            @Override
            public Response<GiftCertificate> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Only retailerShopId is validated, and the processor returned by
     * buildGetGiftCertificateVisitedRequest is sent under notifyGiftCertificateVisited.
     */
    void notifyGiftCertificateVisited(Integer giftCertificateId, Integer retailerShopId, Response<Void> callback) {
        if(isValidId(retailerShopId,callback))
            executeAsyncRequest(buildGetGiftCertificateVisitedRequest(giftCertificateId, retailerShopId, callback), "notifyGiftCertificateVisited");
    }

    /**
     * Property order is giftCertificateId then retailerShopId, both INTEGER_CLASS and both sent as
     * given.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildGetGiftCertificateVisitedRequest(final Integer giftCertificateId, final Integer retailerShopId, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "notifyGiftCertificateVisited");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo giftCertificateIdProp = new org.ksoap2.serialization.PropertyInfo();
                giftCertificateIdProp.namespace = "";
                giftCertificateIdProp.name = "giftCertificateId";
                giftCertificateIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                giftCertificateIdProp.setValue(giftCertificateId);
                request.addProperty(giftCertificateIdProp);

                org.ksoap2.serialization.PropertyInfo retailerShopIdProp = new org.ksoap2.serialization.PropertyInfo();
                retailerShopIdProp.namespace = "";
                retailerShopIdProp.name = "retailerShopId";
                retailerShopIdProp.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                retailerShopIdProp.setValue(retailerShopId);
                request.addProperty(retailerShopIdProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                // Returns null and never reads the reply.
                return null;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Before the request is built, each visit is passed to setField with the current shop id under
     * the field name retailerShopId; a null or empty collection skips the loop, and the request is
     * still sent.
     */
    void notifyGiftCertificatesVisited(RetailerShop currentShop, GiftCertificateVisits giftCertificateVisits, Response<Void> callback) {
        if(isValidShop(currentShop, callback)) {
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
                // Registers GiftCertificateVisits under giftCertificateVisits, matching the vector
                // property added below.
                soapEnvelope.addMapping("", "giftCertificateVisits", GiftCertificateVisits.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "notifyGiftCertificatesVisited");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo countryAlpha2Prop = new org.ksoap2.serialization.PropertyInfo();
                countryAlpha2Prop.namespace = "";
                countryAlpha2Prop.name = "countryAlpha2";
                countryAlpha2Prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // Sent without a NullSkip swap, so a shop with no country code sends a null value.
                countryAlpha2Prop.setValue(currentShop.getCountryAlpha2());
                request.addProperty(countryAlpha2Prop);

                org.ksoap2.serialization.PropertyInfo giftCertificateVisitsProp = new org.ksoap2.serialization.PropertyInfo();
                giftCertificateVisitsProp.namespace = "";
                giftCertificateVisitsProp.name = "giftCertificateVisits";
                giftCertificateVisitsProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                giftCertificateVisitsProp.setValue(giftCertificateVisits);
                request.addProperty(giftCertificateVisitsProp);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequestSOAP) {
                // Returns a fresh Object, which is non-null, while the reply body is not examined.
                return new Object();
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }


    /**
     * No validation runs, so a null rid still produces a request with a null rid property.
     */
    void setReceiptInvisible(Integer rid, Response<Void> callback) {
        executeAsyncRequest(buildSetReceiptInvisibleRequest(rid, callback), "setReceiptInvisible");
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildSetReceiptInvisibleRequest(final Integer rid, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "setReceiptInvisible");
                soapEnvelope.setOutputSoapObject(request);

                org.ksoap2.serialization.PropertyInfo ridProperty = new org.ksoap2.serialization.PropertyInfo();
                ridProperty.namespace = "";
                ridProperty.name = "rid";
                ridProperty.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // rid is the only property, declared INTEGER_CLASS and set as given.
                ridProperty.setValue(rid);
                request.addProperty(ridProperty);

                soapEnvelope.bodyOut = request;
                return soapEnvelope;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // Returns null; the reply is not read.
                return null;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Public entry point. The three isValidString calls are joined by &&, so they run in argument
     * order and stop at the first that returns false; the request is sent only when all three
     * pass.
     */
    public void writeCouponUserProperty(String loyaltyCouponId, String propertyName, String propertyValue, Response<Void> callback) {

        if(isValidString(loyaltyCouponId, callback) && isValidString(propertyName,callback) && isValidString(propertyValue,callback))
            executeAsyncRequest(buildWriteCouponUserPropertyRequest(loyaltyCouponId, propertyName, propertyValue, callback), "writeLoyaltyCouponInstanceUserProperty");

    }

    /**
     * No validation runs here; active, loyaltyCouponId and instancesCount all reach the builder as
     * given, and the callback is typed Object.
     */
    void makeCouponInstancesActive(final Boolean active, final String loyaltyCouponId, final Integer instancesCount, Response<Object> callback) {
        executeAsyncRequest(buildMakeCouponInstancesActiveRequest(active, loyaltyCouponId, instancesCount, callback), "makeLoyaltyCouponInstancesActive");
    }

    /**
     * Builds one activation request per call. Property order is mobileContext,
     * loyaltyCouponInstanceActivationRequests, active.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Object> buildMakeCouponInstancesActiveRequest(final Boolean active, final String loyaltyCouponId, final Integer instancesCount, Response<Object> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Object>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // Returns a new non-null Object and does not read the reply.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);
                // Registers CouponActivationRequests under
                // loyaltyCouponInstanceActivationRequests, the same name the vector property below
                // uses.
                soapEnvelope.addMapping("", "loyaltyCouponInstanceActivationRequests", CouponActivationRequests.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "makeLoyaltyCouponInstancesActive");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // The list always holds exactly one CouponActivationRequest, built from
                // loyaltyCouponId and instancesCount.
                CouponActivationRequests couponInstanceActivationRequests = new CouponActivationRequests();
                CouponActivationRequest couponActivationRequest = new CouponActivationRequest();
                couponActivationRequest.setLoyaltyCouponId(loyaltyCouponId);
                couponActivationRequest.setInstancesCount(instancesCount);
                couponInstanceActivationRequests.add(couponActivationRequest);

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo couponInstancesRequestProp = new org.ksoap2.serialization.PropertyInfo();
                couponInstancesRequestProp.namespace = "";
                couponInstancesRequestProp.name = "loyaltyCouponInstanceActivationRequests";
                couponInstancesRequestProp.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                couponInstancesRequestProp.setValue(couponInstanceActivationRequests);
                request.addProperty(couponInstancesRequestProp);

                org.ksoap2.serialization.PropertyInfo boolProp = new org.ksoap2.serialization.PropertyInfo();
                boolProp.namespace = "";
                boolProp.name = "active";
                boolProp.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
                // active is a Boolean sent as given, so null is not swapped for NullSkip.
                boolProp.setValue(active);
                request.addProperty(boolProp);

                return soapEnvelope;
            }

            @Override
            public Response<Object> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Voucher counterpart of makeCouponInstancesActive. The voucher id is an Integer here, while
     * the coupon id is a String.
     */
    void makeVoucherInstancesActive(Boolean active, Integer loyaltyVoucherId, Integer instancesCount, Response<Object> callback) {
        executeAsyncRequest(buildMakeVoucherInstancesActiveRequest(active, loyaltyVoucherId, instancesCount, callback), "makeLoyaltyVoucherInstancesActive");
    }

    /**
     * Same structure as buildMakeCouponInstancesActiveRequest: one VoucherActivationRequest in the
     * list, then active, with mobileContext first.
     */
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

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "makeLoyaltyVoucherInstancesActive");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // The list holds exactly one VoucherActivationRequest, carrying loyaltyVoucherId
                // and instancesCount as given.
                VoucherActivationRequests voucherInstanceActivationRequests = new VoucherActivationRequests();
                VoucherActivationRequest voucherActivationRequest = new VoucherActivationRequest();
                voucherActivationRequest.setLoyaltyVoucherId(loyaltyVoucherId);
                voucherActivationRequest.setInstancesCount(instancesCount);
                voucherInstanceActivationRequests.add(voucherActivationRequest);

                org.ksoap2.serialization.PropertyInfo mobileContextProperty = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProperty.namespace = "";
                mobileContextProperty.name = "mobileContext";
                mobileContextProperty.type = MobileContext.class;
                mobileContextProperty.setValue(mobileContext);
                request.addProperty(mobileContextProperty);

                org.ksoap2.serialization.PropertyInfo voucherActivationRequestsProperty = new org.ksoap2.serialization.PropertyInfo();
                voucherActivationRequestsProperty.namespace = "";
                voucherActivationRequestsProperty.name = "loyaltyVoucherInstanceActivationRequests";
                voucherActivationRequestsProperty.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                voucherActivationRequestsProperty.setValue(voucherInstanceActivationRequests);
                request.addProperty(voucherActivationRequestsProperty);

                org.ksoap2.serialization.PropertyInfo boolProp = new org.ksoap2.serialization.PropertyInfo();
                boolProp.namespace = "";
                boolProp.name = "active";
                boolProp.type = org.ksoap2.serialization.PropertyInfo.BOOLEAN_CLASS;
                // active is set as given; a null Boolean is not swapped for NullSkip.
                boolProp.setValue(active);
                request.addProperty(boolProp);

                return soapEnvelope;
            }

            @Override
            public Response<Object> getCallback() {
                return callback;
            }
        };
    }


    /**
     * Public entry point. The request is sent only when isValidString accepts loyaltyCouponId.
     */
    public void readCouponUserProperties(String loyaltyCouponId, Response<LoyaltyCouponInstanceUserPropertiesReadResponse> callback)
    {
        if(isValidString(loyaltyCouponId, callback))
            executeAsyncRequest(buildReadCouponUserPropertiesRequest(loyaltyCouponId, callback), "readLoyaltyCouponInstanceUserProperties");
    }

    /**
     * Property order is mobileContext, loyaltyCouponId, instancesCount, instancesOffset. The last
     * two are constants here, so callers cannot choose which instances are read.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyCouponInstanceUserPropertiesReadResponse> buildReadCouponUserPropertiesRequest(final String loyaltyCouponId, Response<LoyaltyCouponInstanceUserPropertiesReadResponse> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, LoyaltyCouponInstanceUserPropertiesReadResponse>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // The element name passed to getResult starts with a capital L, unlike the
                // lower-case names used by the other processors in this class.
                return getResult(LoyaltyCouponInstanceUserPropertiesReadResponse.class, resultRequest, "LoyaltyCouponInstanceUserPropertiesReadResponse", soapEnvelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();
                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "readLoyaltyCouponInstanceUserProperties");
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                request.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo loyaltyCouponIdProperty = new org.ksoap2.serialization.PropertyInfo();
                loyaltyCouponIdProperty.namespace = "";
                loyaltyCouponIdProperty.name = "loyaltyCouponId";
                loyaltyCouponIdProperty.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                loyaltyCouponIdProperty.setValue(loyaltyCouponId);
                request.addProperty(loyaltyCouponIdProperty);

                org.ksoap2.serialization.PropertyInfo instancesCountProperty = new org.ksoap2.serialization.PropertyInfo();
                instancesCountProperty.namespace = "";
                instancesCountProperty.name = "instancesCount";
                instancesCountProperty.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // instancesCount is always 1 and instancesOffset below is always 0; no argument of
                // this builder or its entry method changes them.
                instancesCountProperty.setValue(1);
                request.addProperty(instancesCountProperty);

                org.ksoap2.serialization.PropertyInfo instancesOffsetPropery = new org.ksoap2.serialization.PropertyInfo();
                instancesOffsetPropery.namespace = "";
                instancesOffsetPropery.name = "instancesOffset";
                instancesOffsetPropery.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                instancesOffsetPropery.setValue(0);
                request.addProperty(instancesOffsetPropery);

                return soapEnvelope;
            }

            @Override
            public Response<LoyaltyCouponInstanceUserPropertiesReadResponse> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Used only by writeCouponUserProperty, which passes all three strings through isValidString
     * first.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> buildWriteCouponUserPropertyRequest(final String loyaltyCouponId, final String propertyName, final String propertyValue, Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope soapEnvelope, Object resultRequest) {
                // Returns a new Object and ignores the reply body.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope soapEnvelope = createEnvelope();

                soapEnvelope.addMapping("", "mobileContext", MobileContext.class);

                org.ksoap2.serialization.SoapObject request = new org.ksoap2.serialization.SoapObject("http://loyalty.server.example/", "writeLoyaltyCouponInstanceUserProperty");
                // Unlike the other builders, the fields are nested: the method element holds a
                // loyaltyCouponInstanceUserPropertyWriteRequest child with an empty namespace, and
                // every property below is added to that child rather than to request.
                org.ksoap2.serialization.SoapObject writeRequest = new org.ksoap2.serialization.SoapObject("", "loyaltyCouponInstanceUserPropertyWriteRequest");
                request.addSoapObject(writeRequest);
                // Attaching writeRequest before its properties are added has no effect on the
                // result, because request holds a reference to writeRequest, not a copy.
                soapEnvelope.setOutputSoapObject(request);

                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                org.ksoap2.serialization.PropertyInfo mobileContextProp = new org.ksoap2.serialization.PropertyInfo();
                mobileContextProp.namespace = "";
                mobileContextProp.name = "mobileContext";
                mobileContextProp.type = MobileContext.class;
                mobileContextProp.setValue(mobileContext);
                // mobileContext sits inside writeRequest here, while the read and activation
                // operations add it directly to the method element.
                writeRequest.addProperty(mobileContextProp);

                org.ksoap2.serialization.PropertyInfo loyaltyCouponIdProp = new org.ksoap2.serialization.PropertyInfo();
                loyaltyCouponIdProp.namespace = "";
                loyaltyCouponIdProp.name = "loyaltyCouponId";
                loyaltyCouponIdProp.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                loyaltyCouponIdProp.setValue(loyaltyCouponId);
                writeRequest.addProperty(loyaltyCouponIdProp);

                org.ksoap2.serialization.PropertyInfo instancesCountProperty = new org.ksoap2.serialization.PropertyInfo();
                instancesCountProperty.namespace = "";
                instancesCountProperty.name = "instancesCount";
                instancesCountProperty.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // instancesCount 1 and instancesOffset 0 are fixed, the same values the read
                // request uses, so writes and reads address the same instance window.
                instancesCountProperty.setValue(1);
                writeRequest.addProperty(instancesCountProperty);

                org.ksoap2.serialization.PropertyInfo instancesOffsetPropery = new org.ksoap2.serialization.PropertyInfo();
                instancesOffsetPropery.namespace = "";
                instancesOffsetPropery.name = "instancesOffset";
                instancesOffsetPropery.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                instancesOffsetPropery.setValue(0);
                writeRequest.addProperty(instancesOffsetPropery);

                org.ksoap2.serialization.PropertyInfo propertyNamePropery = new org.ksoap2.serialization.PropertyInfo();
                propertyNamePropery.namespace = "";
                propertyNamePropery.name = "propertyName";
                propertyNamePropery.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                propertyNamePropery.setValue(propertyName);
                writeRequest.addProperty(propertyNamePropery);

                org.ksoap2.serialization.PropertyInfo propertyValuePropery = new org.ksoap2.serialization.PropertyInfo();
                propertyValuePropery.namespace = "";
                propertyValuePropery.name = "propertyValue";
                propertyValuePropery.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                propertyValuePropery.setValue(propertyValue);
                // propertyName and propertyValue are sent as given; their non-null state depends
                // on the isValidString checks in writeCouponUserProperty.
                writeRequest.addProperty(propertyValuePropery);

                return soapEnvelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

}
