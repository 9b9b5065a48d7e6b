package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.core.ServiceResult;
import com.dratarel.wsmodule.models.Coordinate;
import com.dratarel.wsmodule.models.OfferFinderRetailerCountries;
import com.dratarel.wsmodule.models.RetailerCountries;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.retailerservice.Metatags;
import com.dratarel.wsmodule.models.retailerservice.RetailerShops;
import com.dratarel.wsmodule.models.retailerservice.ShopGroups;

/**
 * This class can be used to communicate with services related to shops
 * such as the offer finder and retailer service
 * All public methods are calling their service in an asynchronous fashion. The result are being
 * returned in the respected callback
 */
public class Shops {

    private OfferFinderRemoteManager offerFinderService;
    private RetailerService retailerService;

    /**
     * Builds its own OfferFinderRemoteManager, separate from the one in Offers, plus a
     * RetailerService.
     */
    public Shops(Context context) {
        offerFinderService = new OfferFinderRemoteManager(context);
        retailerService = new RetailerService(context);
    }

    /**
     * The given countries are all searched in one request. No subscribed-country lookup happens
     * here.
     */
    public void findRetailerShopsByCoordinate(
            final com.dratarel.wsmodule.models.RetailerCountries retailerCountries,
            final Coordinate coordinate,
            final Metatags metatags,
            final ShopGroups shopGroups,
            final Integer maxNumber,
            final Integer offset,
            final Response<RetailerShops> responseHandler) {

        retailerService.findRetailerShopsByCoordinateMultipleCountries(retailerCountries, coordinate, metatags, shopGroups, maxNumber, offset, responseHandler);
    }


    /**
     * Simple call to retrieve all subscribed retailer countries.
     *
     * @param userId           String with userId, may be null
     * @param responseCallback {@link com.dratarel.wsmodule.core.ServiceResult} with {@link OfferFinderRetailerCountries} on success
     */
    public void getSubscribedRetailerCountries(String userId, final Response<OfferFinderRetailerCountries> responseCallback) {
        // userId may be null. The helper methods below always pass null.
        offerFinderService.getSubscribedRetailerCountries(userId, responseCallback);
    }

    /**
     * Find retailer shops by coordinates.
     * This is a helper function. It will request first the subscribed retailer countries and then searches for shops using these countries only.
     * If the countries could not be retrieved, the response handler receives null.
     * <p/>
     * If the countries are already known, {@link #findRetailerShopsByCoordinate(RetailerCountries, Coordinate, Metatags, ShopGroups, Integer, Integer, Response)}
     * can be used directly.
     *
     * @param coordinate      Coordinate having latitude and longitude set
     * @param metatags        Tags the shops must fulfill
     * @param shopGroups      Shop groups to request
     * @param maxNumber       Max number of results
     * @param offset          Offset for the result list
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.retailerservice.RetailerShops}
     */
    public void findRetailerShopsByCoordinate(final Coordinate coordinate, final Metatags metatags, final ShopGroups shopGroups, final Integer maxNumber, final Integer offset,
                                              final Response<RetailerShops> responseHandler) {

        // First the subscribed countries are looked up with a null userId. The country-specific
        // search only starts inside this callback, after that first request has finished.
        getSubscribedRetailerCountries(null, new Response<OfferFinderRetailerCountries>() {
            @Override
            public void onFinished(ServiceResult<OfferFinderRetailerCountries> serviceResult) {
                // Only an exact HTTP 200 counts as success. A null result object and any other
                // status, including other 2xx codes, take the else branch.
                if (serviceResult != null && serviceResult.getHttpStatus() == 200) {
                    RetailerCountries retailerCountries = new RetailerCountries();
                    // The subscribed countries are copied into a new RetailerCountries, which the
                    // overload below needs.
                    retailerCountries.addAll(serviceResult.getResult());

                    // This resolves to the overload that takes RetailerCountries and goes straight
                    // to the retailer service, so it does not loop back here.
                    findRetailerShopsByCoordinate(retailerCountries, coordinate, metatags, shopGroups, maxNumber, offset, responseHandler);
                } else {
                    // On failure the handler receives null instead of a ServiceResult, so callers
                    // must check for null before reading a status. The status of the failed
                    // countries request is not passed on.
                    responseHandler.onFinished(null);
                }
            }
        });
    }

    /**
     * Method to retrieve retailer shops by id.
     *
     * @param retailerShopId     Retailer shop identifier
     * @param retailerDetailsTab Data for shop view tabs
     * @param shopIds            Shop ids
     * @param responseHandler    Handler to handle the received or failed response, the response gets returned success
     *                           as {@link com.dratarel.wsmodule.models.retailerservice.RetailerShops}
     */
    public void findRetailerShopsById(String retailerShopId, Integer retailerDetailsTab, RetailerShopIds shopIds, Response<RetailerShops> responseHandler) {
        // The retailer shop id is a String here, while most other ids in this package are Integer.
        retailerService.getRetailerShopsById(retailerShopId, retailerDetailsTab, shopIds, responseHandler);
    }

    /**
     * The given countries are all searched in one request, matched by zip code or place name. No
     * country lookup happens first.
     */
    public void findRetailerShopsByZipOrPlace(
            final com.dratarel.wsmodule.models.RetailerCountries retailerCountries,
            final String zipOrPlace,
            final Metatags metatags,
            final ShopGroups shopGroups,
            final Integer maxNumber,
            final Integer offset,
            final Response<RetailerShops> responseHandler) {

        retailerService.findRetailerShopsMultipleCountries(retailerCountries, zipOrPlace, metatags, shopGroups, maxNumber, offset, responseHandler);
    }

    /**
     * Find retailer shops by a zip code or place name.
     * This is a helper function. It will request first the subscribed retailer countries and then searches for shops using these countries only.
     * If the countries could not be retrieved, the response handler receives null.
     * <p/>
     * If the countries are already known, {@link #findRetailerShopsByZipOrPlace(RetailerCountries, String, Metatags, ShopGroups, Integer, Integer, Response)}
     * can be used directly.
     *
     * @param zipOrPlace      Search query with zip code or place of shops
     * @param metatags        Tags the shops must fulfill
     * @param shopGroups      Shop groups to request
     * @param maxNumber       Max number of results
     * @param offset          Offset for the result list
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.retailerservice.RetailerShops}
     */
    public void findRetailerShopsByZipOrPlace(final String zipOrPlace, final Metatags metatags, final ShopGroups shopGroups, final Integer maxNumber, final Integer offset,
                                              final Response<RetailerShops> responseHandler) {

        // This follows the same two-step flow as the coordinate helper: countries with a null
        // userId first, then the search inside the callback.
        getSubscribedRetailerCountries(null, new Response<OfferFinderRetailerCountries>() {
            @Override
            public void onFinished(ServiceResult<OfferFinderRetailerCountries> serviceResult) {
                // Only an exact HTTP 200 with a non-null result counts as success here too.
                if (serviceResult != null && serviceResult.getHttpStatus() == 200) {
                    RetailerCountries retailerCountries = new RetailerCountries();
                    retailerCountries.addAll(serviceResult.getResult());

                    // This resolves to the overload that takes RetailerCountries, which calls the
                    // retailer service directly.
                    findRetailerShopsByZipOrPlace(retailerCountries, zipOrPlace, metatags, shopGroups, maxNumber, offset, responseHandler);

                } else {
                    // The handler receives null, not a ServiceResult, when the country lookup
                    // fails.
                    responseHandler.onFinished(null);
                }
            }
        });
    }

    /************************************************************************************************************************
     * Constructors and helper methods
     ************************************************************************************************************************/

    Shops(OfferFinderRemoteManager offerFinderService, RetailerService retailerService) {
        // Package-private: lets both collaborators be supplied instead of built from a Context.
        this.offerFinderService = offerFinderService;
        this.retailerService = retailerService;
    }
}
