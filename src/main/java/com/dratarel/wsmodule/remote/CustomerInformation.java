/*
 * Gives callers one entry point for legal documents, info pages, newsletters and content URLs by
 * handing every call to one of two helpers. Data requests go to CommonService and URL lookups go
 * to PortalUrlManager. Nothing is computed or stored here; each result reaches the caller only
 * through the Response passed in, and no call order is needed once an instance exists.
 */
package com.dratarel.wsmodule.remote;

import android.content.Context;

import com.dratarel.wsmodule.core.Response;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.Confirmations;
import com.dratarel.wsmodule.models.commonservice.LegalInformations;
import com.dratarel.wsmodule.models.commonservice.LegalKeyword;
import com.dratarel.wsmodule.models.commonservice.LinkStructure;
import com.dratarel.wsmodule.models.commonservice.Newsletter;
import com.dratarel.wsmodule.models.commonservice.Newsletters;

/**
 * Zugriff auf Kunden- und Rechtsinformationen, Infoseiten und Newsletter.
 */
public class CustomerInformation {

    /**
     * Serves the legal, link-structure and newsletter requests; it is set by either constructor
     * and never reassigned afterwards.
     */
    private CommonService commonService;
    /**
     * Serves only the two URL requests, getContentUrl and getNewsletterUrl.
     */
    private PortalUrlManager urlHelper;

    /**
     * Builds its own CommonService and PortalUrlManager from the Context, so both fields are set
     * before any method can run.
     */
    public CustomerInformation(Context context) {
        commonService = new CommonService(context);
        urlHelper = new PortalUrlManager(context);
    }

    /**
     * Bestätigt die übergebenen Rechtsdokumente.
     */
    public void confirmLegalInformation(Confirmations confirmations, Response<Object> response) {
        commonService.confirmLegalInformation(confirmations, response);
    }

    /**
     * Liefert die URL einer Content-Ressource.
     *
     * @see PortalUrlManager#getContentUrl(String, int, Response)
     */
    public void getContentUrl(String contentId, int pixel, Response<String> response) {
        // pixel is a primitive int, so passing a null Integer here fails with a
        // NullPointerException from unboxing before the helper is reached.
        urlHelper.getContentUrl(contentId, pixel, response);
    }

    /**
     * Lädt die Rechtsinformationen zu einem LegalKeyword.
     *
     * @see CommonService#getLegalInformation(String, int, LegalKeyword, Response)
     */
    public void getLegalInformations(String userId, int lastCheck, LegalKeyword keyWord, Response<LegalInformations> response) {
        // The plural method maps onto the helper's singular getLegalInformation; all four
        // arguments, including lastCheck, pass through unchanged and unchecked.
        commonService.getLegalInformation(userId, lastCheck, keyWord, response);
    }

    /**
     * Lädt die Infoseiten (Linkstruktur) vom Server.
     */
    public void getLinkStructure(Integer maxResult, RetailerShopIds retailerShopIds, Integer retailerID, Integer pageID, RetailerCountry country, Response<LinkStructure> callback) {
        commonService.getLinkStructure(maxResult, retailerShopIds, retailerID, pageID, country, callback);
    }

    /**
     * Lädt einen Newsletter mit einer bestimmten Newsletter-ID vom Server.
     */
    public void getNewsletter(Integer newsletterID, Boolean markAsRead, Response<Newsletter> callback) {
        commonService.getNewsletter(newsletterID, markAsRead, callback);
    }

    /**
     * Liefert die URL eines Newsletters.
     */
    public void getNewsletterUrl(Integer newsletterID, int width, Response<String> callback) {
        urlHelper.getNewsletterUrl(newsletterID, width, callback);
    }

    /**
     * Lädt die Newsletter vom Server.
     */
    public void getNewsletters(RetailerShopIds retailerShopIds, Integer maxResult, Integer pageID, Response<Newsletters> callback) {
        commonService.getNewsletters(retailerShopIds, maxResult, pageID, callback);
    }

    /**
     * Takes ready-made helpers instead of a Context; neither is checked, so a null helper makes
     * each method that uses it throw a NullPointerException.
     */
    CustomerInformation(CommonService commonService, PortalUrlManager urlHelper) {
        this.commonService = commonService;
        this.urlHelper = urlHelper;
    }
}
