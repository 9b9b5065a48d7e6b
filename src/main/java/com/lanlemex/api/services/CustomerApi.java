/*
 * Declares two newsletter lookups, each answered with a Flowable of ValueResult so callers
 * subscribe instead of passing callbacks; CustomerServiceImpl implements it.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.RetailerShopIds;
import com.dratarel.wsmodule.models.commonservice.Newsletters;

public interface CustomerApi {
    Flowable<ValueResult<Newsletters>> getNewsletters(RetailerShopIds retailerShopIds, int activationMask, int nach);
    Flowable<ValueResult<String>> getNewsletterUrl(int newsletterId, int newsletterVersionId);
}
