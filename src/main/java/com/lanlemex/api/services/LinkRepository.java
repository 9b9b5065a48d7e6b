/*
 * Declares link lookups that each return a Flowable of ValueResult: a link structure under a
 * parent link for a shop, country, version and reference language, and newsletter or content URLs
 * resolved for a language id.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.RetailerCountry;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.LinkStructure;

public interface LinkRepository extends com.lanlemex.service.base.Repository {

    Flowable<ValueResult<LinkStructure>> getLinkStructure(
            int parentLinkId, RetailerShopIds retailerShopId, int version, int referenceLanguage, RetailerCountry country);

    Flowable<ValueResult<String>> getNewsletterUrl(Integer newsletterId, int languageId);

    Flowable<ValueResult<String>> getContentUrl(String contentId, int languageId);
}
