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

import f.d.e.n;
import f.d.e.o;
import f.d.e.p;

/**
 * Builds and sends the stamp-card SOAP calls getAllStampCards, makeStampCardActive and
 * notifyStampCardsVisited. Each call is a RequestProcessor that builds its envelope, turns the
 * reply into a result and carries the caller's callback into executeAsyncRequest.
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
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, StampCardList>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object rawResult) {
                // A missing response gives null, while a response without cards gives an empty
                // StampCardList. The callback can therefore tell "no response" apart from "no
                // cards".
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
                // These element names are the same strings used as property names further down.
                // Rename both together or they fall out of step.
                envelope.addMapping("", "currentRetailerShopIds", CurrentRetailerShopsSet.class);
                envelope.addMapping("", "favouriteRetailerShopIds", FavouriteRetailerShopsSet.class);

                // Create method call body
                o methodCallBody = new o("http://stampcard.mobile.server.example/", "getAllStampCards");
                envelope.setOutputSoapObject(methodCallBody);

                // Create parameters
                MobileContext mobileContext = new MobileContext();
                // Country and language are read from the device when the envelope is built, which
                // is later than when the processor is created.
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                CurrentRetailerShopsSet currentStampCardShopIds = new CurrentRetailerShopsSet();
                // A null shop set still sends the parameter, as an empty id set. Only shop ids go
                // over the wire, never whole shop objects.
                if (currentRetailerShopSet != null) {
                    for (RetailerShop rs : currentRetailerShopSet) {
                        currentStampCardShopIds.add(rs.getId());
                    }
                }

                FavouriteRetailerShopsSet favStampCardShopIds = new FavouriteRetailerShopsSet();
                // Favourites follow the same rule: null sends an empty set and only ids are sent.
                if (favouriteShops != null) {
                    for (RetailerShop rs : favouriteShops) {
                        favStampCardShopIds.add(rs.getId());
                    }
                }

                // Create input parameters
                n mobileContextProperty = new n();
                mobileContextProperty.b = "";
                mobileContextProperty.a = "mobileContext";
                mobileContextProperty.e = MobileContext.class;
                mobileContextProperty.b(mobileContext);
                // Properties are added in the order mobileContext, currentRetailerShopIds,
                // favouriteRetailerShopIds, limit, offset. Keep this order when adding or moving
                // parameters.
                methodCallBody.a(mobileContextProperty);

                n currentLatitudeProperty = new n();
                currentLatitudeProperty.b = "";
                currentLatitudeProperty.a = "currentRetailerShopIds";
                currentLatitudeProperty.e = n.VECTOR_CLASS;
                currentLatitudeProperty.b(currentStampCardShopIds);
                methodCallBody.a(currentLatitudeProperty);

                n favouriteRetailerShopsProperty = new n();
                favouriteRetailerShopsProperty.b = "";
                favouriteRetailerShopsProperty.a = "favouriteRetailerShopIds";
                favouriteRetailerShopsProperty.e = n.VECTOR_CLASS;
                favouriteRetailerShopsProperty.b(favStampCardShopIds);
                methodCallBody.a(favouriteRetailerShopsProperty);

                n limitProperty = new n();
                limitProperty.b = "";
                limitProperty.a = "limit";
                limitProperty.e = n.INTEGER_CLASS;
                // A null limit is passed as p.NullSkip rather than null, and offset is handled the
                // same way below. Note that limit is added before offset, although the method
                // takes them as (offset, limit).
                limitProperty.b(limit == null ? p.NullSkip : limit);
                methodCallBody.a(limitProperty);

                n offsetProperty = new n();
                offsetProperty.b = "";
                offsetProperty.a = "offset";
                offsetProperty.e = n.INTEGER_CLASS;
                offsetProperty.b(offset == null ? p.NullSkip : offset);
                methodCallBody.a(offsetProperty);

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
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object rawResult) {
                // The reply content is ignored. A new non-null Object is returned whatever the
                // server sends back.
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
                o methodCallBody = new o("http://stampcard.mobile.server.example/", "makeStampCardActive");
                envelope.setOutputSoapObject(methodCallBody);

                // Create parameters
                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // Create vector
                StampCardIds stampCardIds = new StampCardIds();
                // stampCards must not be null: the for-each throws NullPointerException here, when
                // the envelope is built rather than when the request is created. An empty list
                // sends an empty id set.
                for (StampCard sc : stampCards) {
                    stampCardIds.add(sc.getId());
                }

                // Create input parameters
                n mobileContextProperty = new n();
                mobileContextProperty.b = "";
                mobileContextProperty.a = "mobileContext";
                mobileContextProperty.e = MobileContext.class;
                mobileContextProperty.b(mobileContext);
                methodCallBody.a(mobileContextProperty);

                n stampCardIdsProperty = new n();
                stampCardIdsProperty.b = "";
                stampCardIdsProperty.a = "stampCardIds";
                stampCardIdsProperty.e = n.VECTOR_CLASS;
                stampCardIdsProperty.b(stampCardIds);
                methodCallBody.a(stampCardIdsProperty);

                n activeProperty = new n();
                activeProperty.b = "";
                activeProperty.a = "active";
                activeProperty.e = n.BOOLEAN_CLASS;
                // isActive goes in as given. Unlike limit and offset, a null value is not swapped
                // for p.NullSkip.
                activeProperty.b(isActive);
                methodCallBody.a(activeProperty);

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
     * Applies one active flag to every card in the list with a single makeStampCardActive call. No
     * shop check is made before sending.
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
        return new RequestProcessor<ExtendedSoapSerializationEnvelope, Void>() {
            @Override
            public Object processResult(ExtendedSoapSerializationEnvelope envelope, Object rawResult) {
                // The reply content is ignored here as well; any reply yields a new non-null
                // Object.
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
                o methodCallBody = new o("http://stampcard.mobile.server.example/", "notifyStampCardsVisited");
                envelope.setOutputSoapObject(methodCallBody);

                // Create parameters
                MobileContext mobileContext = new MobileContext();
                mobileContext.setCountryAlpha2(DeviceInfo.getCountryAlpha2(context));
                mobileContext.setLanguageAlpha2(DeviceInfo.getLanguageAlpha2(context));

                // Create vector
                StampCardVisits stampCardVisits = new StampCardVisits();
                StampCardVisit visit;
                // Sends one visit per card, each paired with the same shop id. For example, cards
                // 11, 12 and 13 at shop 7 give the visits (11,7), (12,7) and (13,7). retailerShop
                // is dereferenced for every card, and stampCards must not be null.
                for (int i = 0; i < stampCards.size(); i++) {
                    visit = new StampCardVisit();
                    visit.setStampCardId(stampCards.get(i).getId());
                    visit.setRetailerShopId(retailerShop.getId());
                    stampCardVisits.add(visit);
                }

                // Create input parameters
                n mobileContextProperty = new n();
                mobileContextProperty.b = "";
                mobileContextProperty.a = "mobileContext";
                mobileContextProperty.e = MobileContext.class;
                mobileContextProperty.b(mobileContext);
                methodCallBody.a(mobileContextProperty);

                n stampCardIdsProperty = new n();
                stampCardIdsProperty.b = "";
                stampCardIdsProperty.a = "stampCardVisits";
                stampCardIdsProperty.e = n.VECTOR_CLASS;
                stampCardIdsProperty.b(stampCardVisits);
                methodCallBody.a(stampCardIdsProperty);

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
        // The request is sent only when isValidShop accepts the shop; otherwise nothing is sent
        // from here. The single shop is wrapped in a RetailerShops set so the same
        // getAllStampCards request can be reused.
        if (isValidShop(shop, callback))
        {
            RetailerShops retailerShops = new RetailerShops();
            retailerShops.add(shop);

            RequestProcessor<ExtendedSoapSerializationEnvelope, StampCardList> processor =
                    createGetAllRequest(retailerShops, offset, limit, favouriteShops, callback);
            executeAsyncRequest(processor, "getAllStampCards");
        }
    }

    /**
     * No shop check is made here. Null shop sets are accepted because createGetAllRequest sends
     * them as empty id sets.
     */
    void loadStampCards(RetailerShops currentRetailerShopSet,
                        final Integer offset,
                        final Integer limit,
                        RetailerShops favouriteRetailerShops,
                        Response<StampCardList> callback) {
        RequestProcessor<ExtendedSoapSerializationEnvelope, StampCardList> processor =
                createGetAllRequest(currentRetailerShopSet, offset, limit, favouriteRetailerShops, callback);
        executeAsyncRequest(processor, "getAllStampCards");

    }

    public void markStampCardsVisited(RetailerShop retailerShop, final StampCardList stampCard, Response<Void> callback) {
        // The visit request is built only after isValidShop accepts retailerShop, which
        // createNotifyVisitedRequest dereferences for every card.
        if (isValidShop(retailerShop, callback)){
            RequestProcessor<ExtendedSoapSerializationEnvelope, Void> processor = createNotifyVisitedRequest(retailerShop, stampCard, callback);
            executeAsyncRequest(processor, "notifyStampCardsVisited");
        }
    }
}
