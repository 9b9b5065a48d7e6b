/*
 * Calls the stamp-card SOAP service through ksoap2 to load stamp cards for shops, switch cards
 * active or inactive, and report shop visits. Each operation builds an anonymous RequestProcessor
 * with three parts. Its getSoapEnvelope assembles the method body: a MobileContext of device
 * country and language plus the operation's own parameters. Its processResult turns the raw reply
 * into the callback's value, and its getCallback returns the caller's Response. The entry points
 * pass that processor to the inherited executeAsyncRequest together with the SOAP method name
 * placed in the body.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.DeviceInfo;
import com.dratarel.wsmodule.core.ExtendedSoapSerializationEnvelope;
import com.dratarel.wsmodule.core.RequestProcessor;
import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceManager;
import com.dratarel.wsmodule.core.ServicesConstant;
import com.dratarel.wsmodule.models.MobileContext;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.stampcardservice.CurrentRetailerShopsSet;
import com.dratarel.wsmodule.models.stampcardservice.FavouriteRetailerShopsSet;
import com.dratarel.wsmodule.models.stampcardservice.StampCard;
import com.dratarel.wsmodule.models.stampcardservice.StampCardIds;
import com.dratarel.wsmodule.models.stampcardservice.StampCardList;
import com.dratarel.wsmodule.models.stampcardservice.StampCardResponse;
import com.dratarel.wsmodule.models.stampcardservice.StampCardVisit;
import com.dratarel.wsmodule.models.stampcardservice.StampCardVisits;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Bound to the stamp-card service constant. The Context kept by the base class supplies the device
 * locale for every MobileContext built here.
 */
class StampCardServiceManager extends ServiceManager {

    StampCardServiceManager(Context context){
        super(context, ServicesConstant.STAMP_CARD_SERVICE);
    }

    // region Get All Stamp Cards
    private RequestProcessor<ExtendedSoapSerializationEnvelope, StampCardList>
    createGetAllRequest(final RetailerShops currentRetailerShopSet,
                        final Integer offset,
                        final Integer limit,
                        final RetailerShops favouriteShops,
                        final Response<StampCardList> callback) {
        // The anonymous processor captures all the arguments. The shop lists are read only when
        // getSoapEnvelope runs, so any change made to them before then shows up in the request.
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, StampCardList>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object rawResult) {
                // getResult decodes the reply as a StampCardResponse under the element name
                // stampCardResponse. A null response gives null, while a response with no card
                // list gives an empty StampCardList, so a missing reply and zero cards produce
                // different values.
                final StampCardResponse stampCardResponse = getResult(StampCardResponse.class, rawResult, "stampCardResponse", envelope);
                if (stampCardResponse != null) {
                    return (stampCardResponse.getStampCards() == null) ? new StampCardList() : stampCardResponse.getStampCards();
                } else {
                    return null;
                }
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                // Create envelope
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Register mappings for object serialisation
                envelope.addMapping("", "mobileContext", MobileContext.class);
                // Registers the element names used for the two shop-id set parameters added below.
                envelope.addMapping("", "currentRetailerShopIds", CurrentRetailerShopsSet.class);
                envelope.addMapping("", "favouriteRetailerShopIds", FavouriteRetailerShopsSet.class);

                // Create method call body
                SoapObject methodCallBody = new SoapObject("http://stampcard.mobile.server.example/", "getAllStampCards");
                // The body is attached here and again through bodyOut at the end. Both refer to
                // the same SoapObject, so the properties added in between are part of what gets
                // sent.
                envelope.setOutputSoapObject(methodCallBody);

                // Create parameters
                MobileContext mobileContext = new MobileContext();
                // A new MobileContext is filled from DeviceInfo each time getSoapEnvelope runs.
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                CurrentRetailerShopsSet currentStampCardShopIds = new CurrentRetailerShopsSet();
                // A null current-shop list still produces an empty set that is sent, not a
                // parameter that is left out, and the favourites below follow the same rule. Only
                // each shop's id is copied, so shops with ids 4 and 8 become the set {4, 8}.
                if (currentRetailerShopSet != null) {
                    for (RetailerShop rs : currentRetailerShopSet) {
                        currentStampCardShopIds.add(rs.getId());
                    }
                }

                FavouriteRetailerShopsSet favStampCardShopIds = new FavouriteRetailerShopsSet();
                if (favouriteShops != null) {
                    for (RetailerShop rs : favouriteShops) {
                        favStampCardShopIds.add(rs.getId());
                    }
                }

                // Create input parameters
                PropertyInfo mobileContextProperty = new PropertyInfo();
                mobileContextProperty.namespace = "";
                mobileContextProperty.name = "mobileContext";
                mobileContextProperty.type = MobileContext.class;
                mobileContextProperty.setValue(mobileContext);
                methodCallBody.addProperty(mobileContextProperty);

                PropertyInfo currentLatitudeProperty = new PropertyInfo();
                currentLatitudeProperty.namespace = "";
                currentLatitudeProperty.name = "currentRetailerShopIds";
                // Both id sets are declared with VECTOR_CLASS, so ksoap2 serializes each one as a
                // sequence of ids rather than as a single value.
                currentLatitudeProperty.type = PropertyInfo.VECTOR_CLASS;
                currentLatitudeProperty.setValue(currentStampCardShopIds);
                methodCallBody.addProperty(currentLatitudeProperty);

                PropertyInfo favouriteRetailerShopsProperty = new PropertyInfo();
                favouriteRetailerShopsProperty.namespace = "";
                favouriteRetailerShopsProperty.name = "favouriteRetailerShopIds";
                favouriteRetailerShopsProperty.type = PropertyInfo.VECTOR_CLASS;
                favouriteRetailerShopsProperty.setValue(favStampCardShopIds);
                methodCallBody.addProperty(favouriteRetailerShopsProperty);

                PropertyInfo limitProperty = new PropertyInfo();
                limitProperty.namespace = "";
                limitProperty.name = "limit";
                limitProperty.type = PropertyInfo.INTEGER_CLASS;
                // A null limit is passed as SoapPrimitive.NullSkip rather than null, and offset is handled the
                // same way below. Note that limit is added before offset, although the method
                // takes them as (offset, limit).
                limitProperty.setValue(limit == null ? SoapPrimitive.NullSkip : limit);
                methodCallBody.addProperty(limitProperty);

                PropertyInfo offsetProperty = new PropertyInfo();
                offsetProperty.namespace = "";
                offsetProperty.name = "offset";
                offsetProperty.type = PropertyInfo.INTEGER_CLASS;
                offsetProperty.setValue(offset == null ? SoapPrimitive.NullSkip : offset);
                methodCallBody.addProperty(offsetProperty);

                //set as out body
                envelope.bodyOut = methodCallBody;
                return envelope;
            }

            @Override
            public Response<StampCardList> getCallback() {
                return callback;
            }
        };
    }
    // endregion

    // region Make Stamp Card Active
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void>
    createMakeActiveRequest(final Boolean isActive,
                            final StampCardList stampCards,
                            final Response<Void> callback) {
        // processResult ignores the raw reply and returns a new non-null Object. No content from
        // the response reaches the Void callback.
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object rawResult) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                // Create envelope
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Register mappings for object serialisation
                envelope.addMapping("", "mobileContext", MobileContext.class);
                envelope.addMapping("", "stampCardIds", StampCardIds.class);

                // Create method call body
                SoapObject methodCallBody = new SoapObject("http://stampcard.mobile.server.example/", "makeStampCardActive");
                envelope.setOutputSoapObject(methodCallBody);

                // Create parameters
                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // Create vector
                StampCardIds stampCardIds = new StampCardIds();
                // stampCards must be non-null, because iterating a null list throws
                // NullPointerException while the envelope is being built. An empty list sends an
                // empty id vector.
                for (StampCard sc : stampCards) {
                    stampCardIds.add(sc.getId());
                }

                // Create input parameters
                PropertyInfo mobileContextProperty = new PropertyInfo();
                mobileContextProperty.namespace = "";
                mobileContextProperty.name = "mobileContext";
                mobileContextProperty.type = MobileContext.class;
                mobileContextProperty.setValue(mobileContext);
                methodCallBody.addProperty(mobileContextProperty);

                PropertyInfo stampCardIdsProperty = new PropertyInfo();
                stampCardIdsProperty.namespace = "";
                stampCardIdsProperty.name = "stampCardIds";
                stampCardIdsProperty.type = PropertyInfo.VECTOR_CLASS;
                stampCardIdsProperty.setValue(stampCardIds);
                methodCallBody.addProperty(stampCardIdsProperty);

                PropertyInfo activeProperty = new PropertyInfo();
                activeProperty.namespace = "";
                activeProperty.name = "active";
                activeProperty.type = PropertyInfo.BOOLEAN_CLASS;
                // isActive goes in as given. Unlike limit and offset, a null value is not swapped
                // for SoapPrimitive.NullSkip.
                activeProperty.setValue(isActive);
                methodCallBody.addProperty(activeProperty);

                //set as out body
                envelope.bodyOut = methodCallBody;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }

    /**
     * The name passed to executeAsyncRequest matches the SOAP method created in the body. The one
     * activity flag is sent once, alongside all the listed card ids.
     */
    public void setStampCardActive(Boolean activity, final StampCardList stampCards, Response<Void> callback) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, Void> processor = createMakeActiveRequest(activity, stampCards, callback);
        executeAsyncRequest(processor, "makeStampCardActive");
    }
    // endregion

    // region Notify Stamp Cards Visited
    private RequestProcessor<ExtendedSoapSerializationEnvelope, Void>
    createNotifyVisitedRequest(final RetailerShop retailerShop,
                               final  StampCardList stampCards,
                               final Response<Void> callback) {
        // Handles the result the same way as the make-active request; only the body differs.
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object rawResult) {
                return new Object();
            }

            @Override
            public ExtendedSoapSerializationEnvelope getSoapEnvelope() {
                // Create envelope
                ExtendedSoapSerializationEnvelope envelope = createEnvelope();

                // Register mappings for object serialisation
                envelope.addMapping("", "mobileContext", MobileContext.class);
                envelope.addMapping("", "stampCardIds", StampCardIds.class);

                // Create method call body
                SoapObject methodCallBody = new SoapObject("http://stampcard.mobile.server.example/", "notifyStampCardsVisited");
                envelope.setOutputSoapObject(methodCallBody);

                // Create parameters
                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // Create vector
                StampCardVisits stampCardVisits = new StampCardVisits();
                StampCardVisit visit;
                // Builds one StampCardVisit per card, each pairing that card's id with the same
                // shop id. Example: cards 7 and 9 at shop 3 give the visits (7,3) and (9,3). Both
                // stampCards and retailerShop are dereferenced here, so they must be non-null. An
                // empty card list sends an empty visit vector.
                for (int i = 0; i < stampCards.size(); i++) {
                    visit = new StampCardVisit();
                    visit.setStampCardId(stampCards.get(i).getId());
                    visit.setRetailerShopId(retailerShop.getId());
                    stampCardVisits.add(visit);
                }

                // Create input parameters
                PropertyInfo mobileContextProperty = new PropertyInfo();
                mobileContextProperty.namespace = "";
                mobileContextProperty.name = "mobileContext";
                mobileContextProperty.type = MobileContext.class;
                mobileContextProperty.setValue(mobileContext);
                methodCallBody.addProperty(mobileContextProperty);

                PropertyInfo stampCardIdsProperty = new PropertyInfo();
                stampCardIdsProperty.namespace = "";
                // The visits are sent under the element name stampCardVisits, as a vector of the
                // StampCardVisit objects built above.
                stampCardIdsProperty.name = "stampCardVisits";
                stampCardIdsProperty.type = PropertyInfo.VECTOR_CLASS;
                stampCardIdsProperty.setValue(stampCardVisits);
                methodCallBody.addProperty(stampCardIdsProperty);

                //set as out body
                envelope.bodyOut = methodCallBody;
                return envelope;
            }

            @Override
            public Response<Void> getCallback() {
                return callback;
            }
        };
    }
    // endregion

    void loadStampCardsForShop(RetailerShop shop,
                               final Integer offset,
                               final Integer limit,
                               RetailerShops favouriteShops,
                               Response<StampCardList> callback) {
        // The request is built and sent only when isValidShop returns true; otherwise this method
        // returns without sending anything.
        if (isValidShop(shop, callback))
        {
            // Wraps the single shop in a one-element RetailerShops, so the same getAllStampCards
            // request that loadStampCards uses serves here, with one current shop id.
            RetailerShops retailerShops = new RetailerShops();
            retailerShops.add(shop);

            RequestProcessor<ExtendedSoapSerializationEnvelope, StampCardList> processor =
                    createGetAllRequest(retailerShops, offset, limit, favouriteShops, callback);
            executeAsyncRequest(processor, "getAllStampCards");
        }
    }

    void loadStampCards(RetailerShops currentRetailerShopSet,
                        final Integer offset,
                        final Integer limit,
                        RetailerShops favouriteRetailerShops,
                        Response<StampCardList> callback) {
        // No shop check is made here. Either shop list may be null and is then sent as an empty id
        // set, and a null offset or limit is handled by the request builder.
        RequestProcessor<ExtendedSoapSerializationEnvelope, StampCardList> processor =
                createGetAllRequest(currentRetailerShopSet, offset, limit, favouriteRetailerShops, callback);
        executeAsyncRequest(processor, "getAllStampCards");

    }

    public void markStampCardsVisited(RetailerShop retailerShop, final StampCardList stampCard, Response<Void> callback) {
        // Gated by isValidShop in the same way as loadStampCardsForShop. The card list is not
        // checked before the request is built, so a null list fails later, inside getSoapEnvelope.
        if (isValidShop(retailerShop, callback)){
            RequestProcessor<ExtendedSoapSerializationEnvelope, Void> processor = createNotifyVisitedRequest(retailerShop, stampCard, callback);
            executeAsyncRequest(processor, "notifyStampCardsVisited");
        }
    }
}
