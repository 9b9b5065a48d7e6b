package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.offerfinderservice.Banners;
import com.dratarel.wsmodule.models.offerfinderservice.DisplaySize;
import com.dratarel.wsmodule.models.offerfinderservice.Flyers;
import com.dratarel.wsmodule.models.offerfinderservice.Offer;
import com.dratarel.wsmodule.models.offerfinderservice.OffersList;
import com.dratarel.wsmodule.models.offerfinderservice.Teasers;
import com.dratarel.wsmodule.models.retailerservice.RetailerShop;

/**
 * This class provides access to offer and banner related services.
 * All operations are performed asynchronously. After the operation completion the result is passed to the given response handler.
 */
public class Offers {

    /**
     * This is the only collaborator. Every public method passes its arguments to it unchanged, and
     * results reach the caller through the handler, not as a return value.
     */
    private OfferFinderRemoteManager offerFinderService;

    public Offers(Context context) {
        // This builds its own OfferFinderRemoteManager from the given context. Shops builds a
        // separate one, so the two classes never share a manager instance.
        offerFinderService = new OfferFinderRemoteManager(context);
    }

    /**
     * Gets retailer specific banner information for the given shops
     *
     * @param retailerCountry Country of the retailer the banner information should be received for.
     * @param shopIds         Shop ids to display banners for
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.offerfinderservice.Banners}
     */
    public void getBanners(RetailerCountry retailerCountry, RetailerShopIds shopIds, final Response<Banners> responseHandler) {
        // Banners are requested for one retailer country and a list of shop ids together. The
        // manager method it calls is getAppBanners.
        offerFinderService.getAppBanners(retailerCountry, shopIds, responseHandler);
    }

    /**
     * Method to retrieve all retailer flyer previews.
     *
     * @param retailerShop    The shop for which the list of available flyers should be provided.
     * @param maxNumber       Maximal number of results
     * @param offset          Offset for the result list
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.offerfinderservice.Flyers}
     */
    public void getFlyers(RetailerShop retailerShop, Integer maxNumber, Integer offset, final Response<Flyers> responseHandler) {
        // maxNumber and offset page the flyer list. For example, maxNumber 10 with offset 20 asks
        // for the third block of ten flyers.
        offerFinderService.getAllRetailerFlyers(retailerShop, maxNumber, offset, responseHandler);
    }

    /**
     * Gets the information of the offer with the specified id.
     *
     * @param retailerShop    The retailer shop the offer belongs to.
     * @param offerId         The internal offer identification number.
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.offerfinderservice.Offer}
     */
    public void getOffer(RetailerShop retailerShop, Integer offerId, final Response<Offer> responseHandler) {
        offerFinderService.getOffer(retailerShop, offerId, responseHandler);
    }

    /**
     * Gets the information of all available offers.
     *
     * @param retailerShop    The retailer shop for which the list of available offers should be provided.
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.offerfinderservice.OffersList}
     */
    public void getOffers(RetailerShop retailerShop, final Response<OffersList> responseHandler) {
        // This fetches the whole offer list for one shop in a single request. Unlike getFlyers, it
        // takes no maxNumber or offset to page it.
        offerFinderService.downloadOffers(retailerShop, responseHandler);
    }


    /**
     * Gets all the retailer teasers for the given shop ids and display size in the given country
     *
     * @param retailerCountry country of the retailer
     * @param displaySize     preferred display size of the banner spaces
     * @param shopIds         List of shop ids the teasers should be requested for
     * @param responseHandler Handler to handle the received or failed response, the response gets returned success
     *                        as {@link com.dratarel.wsmodule.models.offerfinderservice.Teasers}
     */
    public void getTeasers(RetailerCountry retailerCountry, DisplaySize displaySize,
                           RetailerShopIds shopIds, final Response<Teasers> responseHandler) {
        // Display size is passed as the second argument, between the country and the shop ids,
        // matching the manager's parameter order.
        offerFinderService.getRetailerTeasers(retailerCountry, displaySize, shopIds, responseHandler);
    }

    /**
     * Package-private: callers in this package can supply a ready manager instead of having one
     * built from a Context.
     */
    Offers(OfferFinderRemoteManager offerFinderService) {
        this.offerFinderService = offerFinderService;
    }

}
