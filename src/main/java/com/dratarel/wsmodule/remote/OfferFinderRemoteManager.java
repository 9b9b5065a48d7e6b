/*
 * Sends requests to the offer finder SOAP service and routes the replies back to callbacks the
 * caller supplies. Most entry methods first screen their input, either with isValidShop or
 * isValidId from ServiceManager or with a null check on the country. Each entry method then asks a
 * private factory for a RequestProcessor and passes it, with an operation name, to
 * executeAsyncRequest. A processor does nothing until the base class calls it. getSoapEnvelope
 * builds a new envelope whose body element is named after the operation, then adds typed
 * properties in a fixed order. getCallback hands back the caller's Response. processResult either
 * maps the reply through getResult with a target class and element name or, for the notify and
 * recommend calls, skips parsing. Apart from the arguments, the only state read is the inherited
 * missingTagsServiceResult, which is reported when no country is given.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountries;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.offerfinderservice.Banners;
import com.dratarel.wsmodule.models.offerfinderservice.DisplaySize;
import com.dratarel.wsmodule.models.offerfinderservice.Flyers;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;
import com.dratarel.wsmodule.models.offerfinderservice.OfferFinderSettings;
import com.dratarel.wsmodule.models.offerfinderservice.OffersList;
import com.dratarel.wsmodule.models.offerfinderservice.ReceivingService;
import com.dratarel.wsmodule.models.offerfinderservice.Teasers;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

/**
 * Package-private class whose non-private entry methods can only be reached from the same package;
 * all network work is handed to ServiceManager through executeAsyncRequest.
 */
class OfferFinderRemoteManager extends ServiceManager {

    /**
     * Passes the Android context and ServicesConstant.OFFER_FINDER_SERVICE to the base
     * constructor, so the inherited envelope creation, execution and result mapping are configured
     * with the offer finder service identifier.
     */
    OfferFinderRemoteManager(Context context) {
        super(context, ServicesConstant.OFFER_FINDER_SERVICE);
    }

    /**
     * No input check runs here, so a null str is still sent and becomes SoapPrimitive.NullSkip
     * inside the factory. The label given to executeAsyncRequest, "getSettings", matches the body
     * element name the factory uses.
     */
    private void getSettings(String str, Response<com.dratarel.wsmodule.models.offerfinderservice.OfferFinderSettings> response) {
        executeAsyncRequest(createGetSettingsRequest(str, response), "getSettings");
    }

    /**
     * The ternaries test for a null shop even after isValidShop has been consulted. The last two
     * factory arguments, sent as loid and lim, are always null here, so the factory sends both as
     * NullSkip. The label "downloadO" matches the body element the factory creates.
     */
    void downloadOffers(RetailerShop retailerShop, Response<com.dratarel.wsmodule.models.offerfinderservice.OffersList> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createDownloadOffersRequest(retailerShop != null ? retailerShop.getCountryAlpha2() : null, retailerShop != null ? retailerShop.getId() : null, null, null, response), "downloadO");
    }

    /**
     * num is sent as retailerOfferId and the shop id as retailerShopId. The country code is read
     * from retailerShop with no null test, so any shop that passes isValidShop must be non-null at
     * this point.
     */
    void getOffer(RetailerShop retailerShop, Integer num, Response<Offer> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createGetOfferRequest(retailerShop.getCountryAlpha2(), num, retailerShop != null ? retailerShop.getId() : null, response), "getOffer");
    }

    /**
     * A missing country ends the call without building a request. The caller hears about it only
     * when both response and the inherited missingTagsServiceResult are non-null; otherwise
     * nothing is reported.
     */
    void getAppBanners(RetailerCountry retailerCountry, RetailerShopIds retailerShopIds, Response<Banners> response) {
        if (retailerCountry == null) {
            if (response != null && missingTagsServiceResult != null)
                response.onFinished(missingTagsServiceResult);
            // Returning here keeps the factory from ever being handed a null country object.
            return;
        }
        // Beyond the null check above, no validation runs on this path. The country code and id
        // are read straight from retailerCountry before the request is built.
        executeAsyncRequest(createGetAppBannersRequest(retailerCountry.getCountryAlpha2(), retailerCountry.getId(), retailerShopIds, response), "getAppBanners");
    }

    /**
     * When a country is present, its id goes through isValidId, paired with response in the same
     * way isValidShop is used elsewhere, and the request is sent only if that check passes. A null
     * country follows the same path as in getAppBanners: missingTagsServiceResult is delivered
     * only when it and response are both non-null, and otherwise the method returns silently.
     */
    void getRetailerTeasers(RetailerCountry retailerCountry, DisplaySize displaySize, RetailerShopIds retailerShopIds, Response<Teasers> response) {
        if (retailerCountry != null) {
            if (isValidId(retailerCountry.getId(), response))
                executeAsyncRequest(createGetRetailerTeasersRequest(retailerCountry.getCountryAlpha2(), retailerCountry.getId(), displaySize, retailerShopIds, response), "getRetailerTeasers");
        } else {
            if (response == null || missingTagsServiceResult == null)
                return;
            response.onFinished(missingTagsServiceResult);
        }
    }

    /**
     * num and num2 are forwarded unchanged as the width and height properties, in that order. For
     * example, num 320 and num2 480 go out as width 320 and height 480.
     */
    void getAllRetailerFlyers(RetailerShop retailerShop, Integer num, Integer num2, Response<com.dratarel.wsmodule.models.offerfinderservice.Flyers> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createGetAllRetailerFlyersRequest(retailerShop != null ? retailerShop.getCountryAlpha2() : null, retailerShop != null ? retailerShop.getId() : null, num, num2, response), "getAllRetailerFlyers");
    }

    /**
     * No validation runs here; str is the only value sent, as countryAlpha2.
     */
    void getSubscribedRetailerCountries(String str, Response<OfferFinderRetailerCountries> response) {
        executeAsyncRequest(createGetSubscribedRetailerCountriesRequest(str, response), "getSubscribedRetailerCountries");
    }

    /**
     * retailerOfferId is a primitive int, so it cannot be null. The factory also takes the shop id
     * as an int and boxes both back with Integer.valueOf when it fills the body.
     */
    void notifyOfferVisited(RetailerShop retailerShop, int retailerOfferId, Response<Void> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createNotifyOfferVisitedRequest(retailerShop.getCountryAlpha2(), retailerOfferId, retailerShop.getId(), response), "notifyOfferVisited");
    }

    /**
     * Only the shop's country code and num, sent as retailerOfferGroupId, reach the request; the
     * shop id is not part of this call.
     */
    void notifyOfferGroupVisited(RetailerShop retailerShop, Integer num, Response<Void> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createNotifyOfferGroupVisitedRequest(retailerShop.getCountryAlpha2(), num, response), "notifyOfferGroupVisited");
    }

    /**
     * num goes out as retailerFlyerId next to the shop id. The factory writes the country, the
     * flyer id and the shop id in that order.
     */
    void notifyRetailerFlyerVisited(RetailerShop retailerShop, Integer num, Response<Void> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createNotifyRetailerFlyerVisitedRequest(retailerShop.getCountryAlpha2(), num, retailerShop.getId(), response), "notifyRetailerFlyerVisited");
    }

    /**
     * The arguments are reordered for the factory: num2 moves after the shop id and is sent as
     * index. For example, num 7 and num2 3 produce retailerFlyerId 7, then retailerShopId taken
     * from the shop, then index 3.
     */
    void notifyRetailerFlyerPageVisited(RetailerShop retailerShop, Integer num, Integer num2, Response<Void> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createNotifyRetailerFlyerPageVisitedRequest(retailerShop.getCountryAlpha2(), num, retailerShop.getId(), num2, response), "notifyRetailerFlyerPageVisited");
    }

    /**
     * isValidId checks num2, which is the value sent as retailerShopId. num goes out as
     * retailerFlyerId, num3 as index and num4 as retailerOfferId. str is the country code and is
     * not checked.
     */
    private void notifyRetailerFlyerOfferVisited(String str, Integer num, Integer num2, Integer num3, Integer num4, Response<Void> response) {
        if (isValidId(num2, response))
            executeAsyncRequest(createNotifyRetailerFlyerOfferVisitedRequest(str, num, num2, num3, num4, response), "notifyRetailerFlyerOfferVisited");
    }

    /**
     * No check runs here. str2 is sent as phoneNumber and str3 as message, both set as given,
     * while a null str becomes NullSkip like every country code.
     */
    private void recommendRetailerOffer(String str, Integer num, String str2, String str3, Response<Void> response) {
        executeAsyncRequest(createRecommendRetailerOfferRequest(str, num, str2, str3, response), "recommendRetailerOffer");
    }

    /**
     * The whole shop is handed to the factory, which reads the country code itself and never sends
     * the shop id. num becomes retailerOfferId, and receivingService is reduced to its getValue
     * string.
     */
    void notifyRetailerOfferRecommended(RetailerShop retailerShop, Integer num, ReceivingService receivingService, Response<Void> response) {
        if (isValidShop(retailerShop, response))
            executeAsyncRequest(createNotifyRetailerOfferRecommendedRequest(retailerShop, num, receivingService, response), "notifyRetailerOfferRecommended");
    }

    // ---------------------------------------------
    // REQUEST FACTORIES
    // ---------------------------------------------

    private RequestProcessor<ExtendedSoapSerializationEnvelope, OfferFinderSettings> createGetSettingsRequest(final String countryAlpha2, final Response<OfferFinderSettings> response) {
        // The returned processor holds only the captured arguments. The envelope is not built
        // until the base class calls getSoapEnvelope, and each such call builds a new one.
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, OfferFinderSettings>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                // createEnvelope comes from ServiceManager, so any envelope-wide settings it
                // applies are shared by every factory in this class.
                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                // The body element takes the operation name in the service namespace, and every
                // factory here uses that same namespace string.
                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "getSettings");
                // In ksoap2, setOutputSoapObject also stores the object as bodyOut, so both lines
                // leave the envelope pointing at the same body.
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                // An empty namespace makes the parameter element unqualified, and every property
                // below follows the same pattern.
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // A null country code is replaced by SoapPrimitive.NullSkip instead of being set
                // directly. Every factory below does the same for countryAlpha2.
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                // Properties are serialized in the order they are added, so the sequence of
                // addProperty calls defines the parameter order the service receives.
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<OfferFinderSettings> getCallback() {
                // Returns the caller's callback unchanged; a null response is passed on to the
                // base class as it is.
                return response;
            }

            // Receives the raw reply object together with the envelope it arrived in.
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // getResult is asked for an OfferFinderSettings read from the "settings" element
                // of the reply. The other factories pass their own class and element name; some
                // names end in "Response" and some do not, such as "offer" for getOffer.
                return OfferFinderRemoteManager.this.getResult(OfferFinderSettings.class, result, "settings", envelope);
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, OffersList> createDownloadOffersRequest(final String countryAlpha2, final Integer sid, final Integer loid, final Integer lim, final Response<OffersList> response) {
        // Sends four parameters, and only countryAlpha2, loid and lim are swapped for NullSkip
        // when they are null.
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, OffersList>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "downloadO");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "sid";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // sid is set as given, so a null shop id is written as a null value rather than as
                // NullSkip.
                prop.setValue(sid);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "loid";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // downloadOffers always passes null here and for lim, so on that path both reach
                // the body as NullSkip.
                prop.setValue(loid == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : loid);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "lim";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(lim == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : lim);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<OffersList> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Maps the reply to OffersList from the "downloadOResponse" element.
                return OfferFinderRemoteManager.this.getResult(OffersList.class, result, "downloadOResponse", envelope);
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Offer> createGetOfferRequest(final String countryAlpha2, final Integer retailerOfferId, final Integer retailerShopId, final Response<Offer> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Offer>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "getOffer");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerOfferId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // retailerOfferId and retailerShopId are set without NullSkip substitution, so a
                // null value is written as null.
                prop.setValue(retailerOfferId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShopId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerShopId);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Offer> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Maps the reply to Offer from the "offer" element.
                return OfferFinderRemoteManager.this.getResult(Offer.class, result, "offer", envelope);
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Banners> createGetAppBannersRequest(final String countryAlpha2, final Integer retailerCountryId, final RetailerShopIds retailerShops, final Response<Banners> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Banners>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "getAppBanners");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                // Registers RetailerShopIds for the unqualified "retailerShops" element, so the
                // envelope knows how to serialize the list object added further down.
                envelope.addMapping("", "retailerShops", RetailerShopIds.class);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerCountryId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // retailerCountryId comes from RetailerCountry.getId and is set without
                // substitution.
                prop.setValue(retailerCountryId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShops";
                // Typed as VECTOR_CLASS. A null list is replaced by NullSkip, while an empty list
                // is sent as given.
                prop.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                prop.setValue(retailerShops == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : retailerShops);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Banners> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Maps the reply to Banners from the "getAppBannersResponse" element.
                return OfferFinderRemoteManager.this.getResult(Banners.class, result, "getAppBannersResponse", envelope);
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Teasers> createGetRetailerTeasersRequest(final String countryAlpha2, final Integer retailerCountryId, final DisplaySize displaySize, final RetailerShopIds retailerShops, final Response<Teasers> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Teasers>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "getRetailerTeasers");
                // Only setOutputSoapObject is called here. In ksoap2 that call itself sets
                // bodyOut, so the envelope ends up holding the body just as it does in the
                // factories that also assign the field directly.
                envelope.setOutputSoapObject(body);

                // Both complex parameter types are mapped before their properties are added, so
                // the serializer can write DisplaySize and RetailerShopIds objects.
                envelope.addMapping("", "displaySize", DisplaySize.class);
                envelope.addMapping("", "retailerShops", RetailerShopIds.class);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerCountryId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerCountryId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "displaySize";
                // The property type is the DisplaySize class itself rather than a ksoap2 constant,
                // which matches the mapping registered above. A null displaySize is set as null,
                // without NullSkip.
                prop.type = DisplaySize.class;
                prop.setValue(displaySize);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShops";
                prop.type = org.ksoap2.serialization.PropertyInfo.VECTOR_CLASS;
                prop.setValue(retailerShops == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : retailerShops);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Teasers> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Maps the reply to Teasers from the "getRetailerTeasersResponse" element.
                return OfferFinderRemoteManager.this.getResult(Teasers.class, result, "getRetailerTeasersResponse", envelope);
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Flyers> createGetAllRetailerFlyersRequest(final String countryAlpha2, final Integer retailerShopId, final Integer width, final Integer height, final Response<Flyers> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Flyers>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "getAllRetailerFlyers");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShopId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // retailerShopId, width and height are all set as given; none of them is replaced
                // by NullSkip when null.
                prop.setValue(retailerShopId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "width";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(width);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "height";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(height);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Flyers> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Maps the reply to Flyers from the "getAllRetailerFlyersResponse" element.
                return OfferFinderRemoteManager.this.getResult(Flyers.class, result, "getAllRetailerFlyersResponse", envelope);
            }
        };
    }

    /**
     * Unlike the other factories, this one is not private, so other classes in the package can
     * build the processor without sending it.
     */
    RequestProcessor<ExtendedSoapSerializationEnvelope, OfferFinderRetailerCountries> createGetSubscribedRetailerCountriesRequest(final String countryAlpha2, final Response<OfferFinderRetailerCountries> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, OfferFinderRetailerCountries>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "getSubscribedRetailerCountries");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<OfferFinderRetailerCountries> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Maps the reply to OfferFinderRetailerCountries from the
                // "getSubscribedRetailerCountriesResponse" element.
                return OfferFinderRemoteManager.this.getResult(OfferFinderRetailerCountries.class, result, "getSubscribedRetailerCountriesResponse", envelope);
            }
        };
    }

    /**
     * The offer id and the shop id are primitive ints here, so a null can never reach the body for
     * either of them.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createNotifyOfferVisitedRequest(final String countryAlpha2, final int retailerOfferId, final int retailerShopId, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "notifyOfferVisited");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerOfferId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // Integer.valueOf boxes the int, so the PropertyInfo holds an Integer that matches
                // INTEGER_CLASS.
                prop.setValue(Integer.valueOf(retailerOfferId));
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShopId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(Integer.valueOf(retailerShopId));
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply is not read; a new plain Object is returned as the processed result
                // for this Void-typed request.
                return new Object();
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createNotifyOfferGroupVisitedRequest(final String countryAlpha2, final Integer retailerOfferGroupId, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "notifyOfferGroupVisited");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerOfferGroupId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                // retailerOfferGroupId is set as given, with no NullSkip substitution.
                prop.setValue(retailerOfferGroupId);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // As in notifyOfferVisited, the reply is ignored and a fresh Object is returned.
                return new Object();
            }
        };
    }

    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createNotifyRetailerFlyerVisitedRequest(final String countryAlpha2, final Integer retailerFlyerId, final Integer retailerShopId, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "notifyRetailerFlyerVisited");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerFlyerId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerFlyerId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShopId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerShopId);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }
        };
    }

    /**
     * index goes last in the body, after retailerShopId, which matches the reordering done in
     * notifyRetailerFlyerPageVisited.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createNotifyRetailerFlyerPageVisitedRequest(final String countryAlpha2, final Integer retailerFlyerId, final Integer retailerShopId, final Integer index, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "notifyRetailerFlyerPageVisited");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerFlyerId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerFlyerId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShopId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerShopId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "index";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(index);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                return new Object();
            }
        };
    }

    /**
     * Sends five parameters: the country, the flyer id, the shop id, the index and the offer id,
     * written in that order.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createNotifyRetailerFlyerOfferVisitedRequest(final String countryAlpha2, final Integer retailerFlyerId, final Integer retailerShopId, final Integer index, final Integer retailerOfferId, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "notifyRetailerFlyerOfferVisited");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerFlyerId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerFlyerId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerShopId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerShopId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "index";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(index);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerOfferId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerOfferId);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // The reply is ignored, and null is returned as the processed result.
                return null;
            }
        };
    }

    /**
     * phoneNumber and message are plain strings set without NullSkip, so a null value is written
     * as null.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createRecommendRetailerOfferRequest(final String countryAlpha2, final Integer retailerOfferId, final String phoneNumber, final String message, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "recommendRetailerOffer");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(countryAlpha2 == null ? org.ksoap2.serialization.SoapPrimitive.NullSkip : countryAlpha2);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerOfferId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerOfferId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "phoneNumber";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(phoneNumber);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "message";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                prop.setValue(message);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Returns null without reading the reply, like the flyer-offer factory.
                return null;
            }
        };
    }

    /**
     * Takes the shop object rather than its fields, so the null handling for the country code
     * happens inside getSoapEnvelope.
     */
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void> createNotifyRetailerOfferRecommendedRequest(final RetailerShop retailerShop, final Integer retailerOfferId, final ReceivingService receivingService, final Response<Void> response) {
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {

                ExtendedSoapSerializationEnvelope envelope = OfferFinderRemoteManager.this.createEnvelope();

                org.ksoap2.serialization.SoapObject body = new org.ksoap2.serialization.SoapObject("http://offerfinder.server.example/", "notifyRetailerOfferRecommended");
                envelope.bodyOut = body;
                envelope.setOutputSoapObject(body);

                org.ksoap2.serialization.PropertyInfo prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "countryAlpha2";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // A null shop becomes NullSkip. A shop whose country code is null is set as null,
                // because only the shop reference is tested.
                prop.setValue(retailerShop != null ? retailerShop.getCountryAlpha2() : org.ksoap2.serialization.SoapPrimitive.NullSkip);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "retailerOfferId";
                prop.type = org.ksoap2.serialization.PropertyInfo.INTEGER_CLASS;
                prop.setValue(retailerOfferId);
                body.addProperty(prop);

                prop = new org.ksoap2.serialization.PropertyInfo();
                prop.namespace = "";
                prop.name = "receivingService";
                prop.type = org.ksoap2.serialization.PropertyInfo.STRING_CLASS;
                // ReceivingService is sent as the string from getValue, or as null when it is
                // absent; there is no NullSkip substitution for it.
                prop.setValue(receivingService != null ? receivingService.getValue() : null);
                body.addProperty(prop);

                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return response;
            }

            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object result) {
                // Returns a fresh Object without reading the reply, as the other notify factories
                // do, apart from the flyer-offer one.
                return new Object();
            }
        };
    }

}
