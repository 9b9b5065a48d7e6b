/*
 * Builds and sends the campaign SOAP operations: listing and fetching coupons and gift
 * certificates, the two info lookups, and the coupon and gift certificate viewed notifications.
 * Each entry method that takes a shop first calls isValidShop with that shop and the callback, and
 * returns before building anything when it is false. Otherwise the entry method hands an anonymous
 * RequestProcessor to executeAsyncRequest together with a string key. Each processor captures the
 * arguments. Its getSoapEnvelope writes them as child elements of an operation element in the
 * campaign namespace, its processResult turns the raw reply into a model through getResult, and
 * its getCallback hands back the caller's callback. Shop fields such as getId() are read inside
 * getSoapEnvelope, so they reflect the shop's state when the envelope is built, not when the entry
 * method ran.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.campaignservice.CampaignCoupon;
import com.dratarel.wsmodule.models.campaignservice.CampaignCoupons;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificate;
import com.dratarel.wsmodule.models.campaignservice.CampaignGiftCertificates;
import com.dratarel.wsmodule.models.campaignservice.GetGiftCertificateInfos;
import com.dratarel.wsmodule.models.campaignservice.GetGiftCertificateInfosResponse;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Package-private. In this document it is created by Statistics, which uses only
 * notifyCouponViewed and notifyGiftCertificateViewed. createEnvelope, getResult, isValidShop and
 * executeAsyncRequest are not defined here and come through ServiceManager.
 */
class CampaignService extends ServiceManager {

    /**
     * The context and ServicesConstant.CAMPAIGN_SERVICE go to ServiceManager; every request built
     * below relies on that base for its envelope and for sending.
     */
    CampaignService(Context context) {
        super(context, ServicesConstant.CAMPAIGN_SERVICE);
    }

    /**
     * Unlike the other builders, this one does not assemble a SoapObject by hand. The caller's
     * GetGiftCertificateInfos object itself becomes the outgoing body, so whatever fields it
     * carries are what the server receives.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, GetGiftCertificateInfosResponse>
    buildGiftCertificateInfosRequest(final GetGiftCertificateInfos giftCertificateInfos,
                                     final Response<GetGiftCertificateInfosResponse> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, GetGiftCertificateInfosResponse>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The reply is decoded into GetGiftCertificateInfosResponse, with the element name
                // matching the key that getGiftCertificateInfos passes to executeAsyncRequest.
                return getResult(GetGiftCertificateInfosResponse.class, response, "getGiftCertificateInfosResponse", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();
                final String request = "getGiftCertificateInfos";
                // Registering the class under the getGiftCertificateInfos name in the campaign
                // namespace gives the serializer an element name and namespace for the request
                // object. It has to be in place before the envelope is serialized.
                envelope.addMapping("http://campaign.mobile.server.dratarel.com/", request, GetGiftCertificateInfos.class);
                envelope.setOutputSoapObject(giftCertificateInfos);

                return envelope;
            }

            @Override
            public Response<GetGiftCertificateInfosResponse> getCallback() {
                return callback;
            }
        };
    }


    /**
     * Builds the notifyCouponViewed call with two integer children, couponId and then
     * retailerShopId. couponId is passed to setValue as is, so a null id is not replaced by
     * SoapPrimitive.NullSkip either.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void>
    buildCouponViewedRequest(final RetailerShop currentRetailerShop,
                             final Integer couponId,
                             final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The reply content is not read. A new Object is returned whatever the server
                // sent, so the Void callback gets no data from the body.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String request = "notifyCouponViewed";
                // The operation element is in the campaign namespace, while each child below gets
                // an empty namespace and is written unqualified.
                SoapObject soapCallBody = new SoapObject("http://campaign.mobile.server.dratarel.com/", request);

                // Setting the output body before adding properties works because the envelope
                // keeps a reference to soapCallBody, which is then filled in place.
                envelope.setOutputSoapObject(soapCallBody);
                PropertyInfo soapProperty;


                // ksoap2 writes properties in the order they are added, so couponId comes before
                // retailerShopId in the request.
                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "couponId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                soapProperty.setValue(couponId);
                soapCallBody.addProperty(soapProperty);

                // A null shop yields a null retailerShopId here, not the SoapPrimitive.NullSkip value the list
                // requests use for absent arguments.
                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                soapProperty.setValue(currentRetailerShop != null ? currentRetailerShop.getId() : null);
                soapCallBody.addProperty(soapProperty);


                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }


    /**
     * Builds the paged getCoupons request. limit and offset may be null, and each is then replaced
     * by SoapPrimitive.NullSkip.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignCoupons>
    buildCouponsRequest(final RetailerShop currentShop, final RetailerShopIds retailerShopIds,
                        final Integer limit, final Integer offset,
                        final Response<CampaignCoupons> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignCoupons>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The reply is decoded into CampaignCoupons from the getCouponsResponse element.
                return getResult(CampaignCoupons.class, response, "getCouponsResponse", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String request = "getCoupons";
                // Registers RetailerShopIds under the unqualified name retailerShopIds, matching
                // the empty namespace of the VECTOR_CLASS property added further down.
                envelope.addMapping("", "retailerShopIds", RetailerShopIds.class);
                SoapObject soapCall = new SoapObject("http://campaign.mobile.server.dratarel.com/", request);

                envelope.setOutputSoapObject(soapCall);
                PropertyInfo soapProperty;

                // There are five children, always added in this order: countryAlpha2,
                // currentRetailerShopId, retailerShopIds, limit, offset. getGiftCertificates keeps
                // the same order.
                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "countryAlpha2";
                soapProperty.type = PropertyInfo.STRING_CLASS;
                // Falls back to SoapPrimitive.NullSkip when either the shop or its country code is null, so a
                // missing shop never dereferences null here.
                soapProperty.setValue(
                        currentShop != null && currentShop.getCountryAlpha2() != null
                                ? currentShop.getCountryAlpha2() : SoapPrimitive.NullSkip);
                soapCall.addProperty(soapProperty);

                //-- add the 2 params currentRetailerShopId, and retailerShopIds
                // - get them only from passed retailerShops

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "currentRetailerShopId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // Only a null shop maps to SoapPrimitive.NullSkip. A shop whose id is null sends that null id.
                soapProperty.setValue(currentShop != null ? currentShop.getId() : SoapPrimitive.NullSkip);
                soapCall.addProperty(soapProperty);

                // Here a null retailerShopIds is passed as null. getGiftCertificates, getCoupon
                // and getGiftCertificate replace it with SoapPrimitive.NullSkip instead.
                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopIds";
                soapProperty.type = PropertyInfo.VECTOR_CLASS;
                soapProperty.setValue(retailerShopIds);
                soapCall.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "limit";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // Example: limit 20 and offset null send 20 for limit and the NullSkip marker for
                // offset; limit 0 is a real value and is sent as 0.
                soapProperty.setValue(limit == null ? SoapPrimitive.NullSkip : limit);
                soapCall.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "offset";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                soapProperty.setValue(offset == null ? SoapPrimitive.NullSkip : offset);
                soapCall.addProperty(soapProperty);

                // bodyOut is pointed at soapCall, the same object setOutputSoapObject already
                // stored, so the body does not change.
                envelope.bodyOut = soapCall;

                return envelope;
            }

            @Override
            public Response<CampaignCoupons> getCallback() {
                return callback;
            }
        };
    }


    /**
     * Same layout as buildCouponsRequest. Here a shop with a null id and a null retailerShopIds
     * also map to SoapPrimitive.NullSkip.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignGiftCertificates>
    buildGiftCertificatesRequest(final RetailerShop currentShop, final RetailerShopIds retailerShopIds,
                                 final Integer limit, final Integer offset,
                                 final Response<CampaignGiftCertificates> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignGiftCertificates>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The reply is decoded into CampaignGiftCertificates from the
                // getGiftCertificatesResponse element.
                return getResult(CampaignGiftCertificates.class, response, "getGiftCertificatesResponse", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String request = "getGiftCertificates";
                // Same unqualified mapping as in getCoupons, so the retailerShopIds vector can be
                // written under that name.
                envelope.addMapping("", "retailerShopIds", RetailerShopIds.class);
                SoapObject soapCalBody = new SoapObject("http://campaign.mobile.server.dratarel.com/", request);

                envelope.setOutputSoapObject(soapCalBody);
                PropertyInfo soapProperty;

                // The children follow the getCoupons order: countryAlpha2, currentRetailerShopId,
                // retailerShopIds, limit, offset.
                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "countryAlpha2";
                soapProperty.type = PropertyInfo.STRING_CLASS;

                // Example: a shop with a null country code and id 7 sends the NullSkip marker for
                // countryAlpha2 and 7 for currentRetailerShopId. A null shop sends the marker for
                // both.
                soapProperty.setValue(
                        currentShop != null && currentShop.getCountryAlpha2() != null
                                ? currentShop.getCountryAlpha2() : SoapPrimitive.NullSkip);
                soapCalBody.addProperty(soapProperty);


                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "currentRetailerShopId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // Unlike getCoupons, this also checks getId(), so a shop without an id sends
                // SoapPrimitive.NullSkip.
                soapProperty.setValue(currentShop != null && currentShop.getId() != null
                        ? currentShop.getId() : SoapPrimitive.NullSkip);
                soapCalBody.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopIds";
                soapProperty.type = PropertyInfo.VECTOR_CLASS;
                soapProperty.setValue(retailerShopIds == null ? SoapPrimitive.NullSkip : retailerShopIds);
                soapCalBody.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "limit";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                soapProperty.setValue(limit == null ? SoapPrimitive.NullSkip : limit);
                soapCalBody.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "offset";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                soapProperty.setValue(offset == null ? SoapPrimitive.NullSkip : offset);
                soapCalBody.addProperty(soapProperty);


                // There is no bodyOut assignment here. setOutputSoapObject on soapCalBody has
                // already made it the body.
                return envelope;
            }

            @Override
            public Response<CampaignGiftCertificates> getCallback() {
                return callback;
            }
        };
    }


    /**
     * Builds notifyGiftCertificateViewed with giftCertificateId and then retailerShopId, the same
     * layout as the coupon notification.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void>
    buildGiftCertificateViewedRequest(final RetailerShop retailerShop,
                                      final Integer giftCertificateId,
                                      final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // As for the coupon notification, the reply is ignored and a new Object is
                // returned.
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String request = "notifyGiftCertificateViewed";
                SoapObject soapCalBody = new SoapObject("http://campaign.mobile.server.dratarel.com/", request);

                envelope.setOutputSoapObject(soapCalBody);
                PropertyInfo soapProperty;

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "giftCertificateId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // The id is set as given, with no SoapPrimitive.NullSkip fallback, so a null id is
                // not left out the way null limit or offset values are.
                soapProperty.setValue(giftCertificateId);
                soapCalBody.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // A null shop yields a null retailerShopId rather than SoapPrimitive.NullSkip.
                soapProperty.setValue(retailerShop != null ? retailerShop.getId() : null);
                soapCalBody.addProperty(soapProperty);

                // This sets bodyOut to the object setOutputSoapObject already stored.
                envelope.bodyOut = soapCalBody;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }


    /**
     * There is no shop check. The request object and callback go straight to the builder, and
     * getGiftCertificateInfosResponse is the key passed to executeAsyncRequest.
     */
    void getGiftCertificateInfos(GetGiftCertificateInfos giftCertificateInfos, Response<GetGiftCertificateInfosResponse> callback) {

        RequestProcessor<ExtendedSoapSerializationEnvelope, GetGiftCertificateInfosResponse> request =
                buildGiftCertificateInfosRequest(giftCertificateInfos, callback);

        executeAsyncRequest(request, "getGiftCertificateInfosResponse");
    }

    /**
     * isValidShop also receives the callback. A false result returns before the request is built,
     * so nothing is sent for that shop.
     */
    void getGiftCertificate(RetailerShop currentShop, RetailerShopIds retailerShopIds, Integer giftCertificateId, Response<CampaignGiftCertificate> callback) {

        if (!isValidShop(currentShop, callback)) {
            return;
        }

        executeAsyncRequest(
                buildGiftCertificateRequest(currentShop, retailerShopIds, giftCertificateId, callback),
                "giftCertificate");
    }

    /**
     * Same guard as the other shop-based calls. limit and offset may be null and are then sent as
     * the NullSkip marker by buildCouponsRequest.
     */
    void getCoupons(RetailerShop currentShop, RetailerShopIds retailerShopIds,
                    Integer limit, Integer offset, Response<CampaignCoupons> callback) {

        if (!isValidShop(currentShop, callback)) {
            return;
        }

        executeAsyncRequest(
                buildCouponsRequest(currentShop, retailerShopIds, limit, offset, callback),
                "getCoupons");
    }

    /**
     * Same flow as getCoupons. The gift certificate builder additionally maps a shop with a null
     * id and a null retailerShopIds to the NullSkip marker.
     */
    void getGiftCertificates(RetailerShop currentShop, RetailerShopIds retailerShopIds,
                             Integer limit, Integer offset, Response<CampaignGiftCertificates> callback) {

        if (!isValidShop(currentShop, callback)) {
            return;
        }

        executeAsyncRequest(
                buildGiftCertificatesRequest(currentShop, retailerShopIds, limit, offset, callback),
                "getGiftCertificates");
    }

    /**
     * Notify backend that user has viewed a gift certificate
     */
    void notifyGiftCertificateViewed(RetailerShop currentShop, Integer giftCertificateId,
                                     Response<Void> callback) {
        // Because of this check, the builder's null-shop branch is only reached if isValidShop
        // accepts a null shop.
        if (!isValidShop(currentShop, callback)) {
            return;
        }

        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request =
                buildGiftCertificateViewedRequest(currentShop, giftCertificateId, callback);

        // The key passed along matches the operation name notifyGiftCertificateViewed.
        executeAsyncRequest(request, "notifyGiftCertificateViewed");
    }


    /**
     * Notify backend that user has viewed a coupon
     */
    void notifyCouponViewed(RetailerShop currentShop, Integer couponId, Response<Void> callback) {

        if (!isValidShop(currentShop, callback)) {
            return;
        }

        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> request = buildCouponViewedRequest(currentShop, couponId, callback);

        executeAsyncRequest(request, "notifyCouponViewed");
    }


    /**
     * No shop check here. The string goes as the request element of the getCouponInfos operation.
     */
    void getCouponInfos(String request, Response<Void> callback) {

        // The string is not parsed here. buildCouponInfosRequest writes it unchanged as the single
        // request child.
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> rp =
                buildCouponInfosRequest(request, callback);

        executeAsyncRequest(rp, "getCouponInfosResponse");
    }

    /**
     * This uses the same shop guard as getGiftCertificate. The key getCoupon matches the operation
     * element name rather than the coupon element that processResult reads.
     */
    void getCoupon(RetailerShop currentShop, RetailerShopIds retailerShopIds, Integer couponId,
                   Response<CampaignCoupon> callback) {

        if (!isValidShop(currentShop, callback)) {
            return;
        }

        executeAsyncRequest(
                buildCouponRequest(currentShop, retailerShopIds, couponId, callback),
                "getCoupon");
    }


    /**
     * Single coupon lookup. couponId and retailerShopId are sent even when null. Only
     * retailerShopIds falls back to SoapPrimitive.NullSkip.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignCoupon>
    buildCouponRequest(final RetailerShop currentRetailerShop,
                       final RetailerShopIds retailerShopIds,
                       final Integer couponId,
                       final Response<CampaignCoupon> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignCoupon>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The reply is decoded into CampaignCoupon from the coupon element, not from a
                // name ending in Response as the list operations use.
                return getResult(CampaignCoupon.class, response, "coupon", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String request = "getCoupon";
                envelope.addMapping("", "retailerShopIds", RetailerShopIds.class);
                SoapObject soapCall = new SoapObject("http://campaign.mobile.server.dratarel.com/", request);

                envelope.setOutputSoapObject(soapCall);
                PropertyInfo soapProperty;


                // The children are added in the order couponId, retailerShopId, retailerShopIds.
                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "couponId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                soapProperty.setValue(couponId);
                soapCall.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // A shop whose getId() is null also sends null here. Neither case becomes the
                // NullSkip marker.
                soapProperty.setValue(currentRetailerShop != null ? currentRetailerShop.getId() : null);
                soapCall.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopIds";
                soapProperty.type = PropertyInfo.VECTOR_CLASS;
                soapProperty.setValue(retailerShopIds == null ? SoapPrimitive.NullSkip : retailerShopIds);
                soapCall.addProperty(soapProperty);

                return envelope;
            }

            @Override
            public Response<CampaignCoupon> getCallback() {
                return callback;
            }
        };
    }

    /**
     * Wraps one string as the request child of a getCouponInfos element in the campaign namespace.
     * Unlike buildGiftCertificateInfosRequest, the body here is a hand-built SoapObject rather
     * than the caller's argument.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void>
    buildCouponInfosRequest(final String couponInfors,
                            final Response<Void> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                return getResult(GetGiftCertificateInfosResponse.class, response, "getCouponInfosResponse", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String request = "getCouponInfos";
                envelope.addMapping("http://campaign.mobile.server.dratarel.com/", request, GetGiftCertificateInfos.class);

                SoapObject soapCallBody = new SoapObject("http://campaign.mobile.server.dratarel.com/", request);

                // The string is given STRING_CLASS and an empty namespace, like the other scalar
                // children in this file. It is set as given, so null is not replaced by the
                // NullSkip marker.
                PropertyInfo soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "request";
                soapProperty.type = PropertyInfo.STRING_CLASS;
                soapProperty.setValue(couponInfors);
                soapCallBody.addProperty(soapProperty);

                // Setting the body after the property is added gives the same result as the other
                // builders, because the envelope holds the reference.
                envelope.setOutputSoapObject(soapCallBody);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * This is the single gift certificate lookup, built like buildCouponRequest. Its children are
     * giftCertificateId, retailerShopId and then retailerShopIds, and only retailerShopIds falls
     * back to SoapPrimitive.NullSkip.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignGiftCertificate>
    buildGiftCertificateRequest(final RetailerShop currentRetailerShop,
                                final RetailerShopIds retailerShopIds,
                                final Integer giftCertificateId,
                                final Response<CampaignGiftCertificate> callback) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, CampaignGiftCertificate>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object response) {
                // The reply is decoded into CampaignGiftCertificate from the giftCertificate
                // element, the same string getGiftCertificate passes as its request key.
                return getResult(CampaignGiftCertificate.class, response, "giftCertificate", envelope);
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                final String request = "getGiftCertificate";
                envelope.addMapping("", "retailerShopIds", RetailerShopIds.class);
                SoapObject soapCall = new SoapObject("http://campaign.mobile.server.dratarel.com/", request);

                envelope.setOutputSoapObject(soapCall);
                PropertyInfo soapProperty;

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "giftCertificateId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // As in getCoupon, the id is sent as given even when null.
                soapProperty.setValue(giftCertificateId);
                soapCall.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopId";
                soapProperty.type = PropertyInfo.INTEGER_CLASS;
                // A null shop yields a null retailerShopId rather than SoapPrimitive.NullSkip.
                soapProperty.setValue(currentRetailerShop != null ? currentRetailerShop.getId() : null);
                soapCall.addProperty(soapProperty);

                soapProperty = new PropertyInfo();
                soapProperty.namespace = "";
                soapProperty.name = "retailerShopIds";
                soapProperty.type = PropertyInfo.VECTOR_CLASS;
                soapProperty.setValue(retailerShopIds == null ? SoapPrimitive.NullSkip : retailerShopIds);
                soapCall.addProperty(soapProperty);


                return envelope;
            }

            @Override
            public Response<CampaignGiftCertificate> getCallback() {
                return callback;
            }
        };
    }
}
