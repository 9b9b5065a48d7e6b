/*
 * Implements ErrorHandler by writing one Timber line for each error kind, under the tag given at
 * construction, holding the kind's name and the throwable's message. Bad-request, generic, no-shop
 * and network errors log at error level. Authentication, not-registered and maintenance errors log
 * at debug level, so a build that filters out debug output drops them.
 */
package com.lanlemex.view.common.errors;

import com.lanlemex.service.error.ErrorHandler;

import timber.log.Timber;

public final class ErrorLogger implements ErrorHandler {

    /**
     * Set once in the constructor and used as the Timber tag for every line this handler writes.
     */
    private String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void onBadRequest(Throwable throwable) {
        // String concatenation turns a null message into the text "null", so the line is still
        // written.
        Timber.tag(tag).e("onBadRequest ----------->  " + throwable.getMessage());
    }

    @Override
    public void onGenericError(Throwable throwable) {
        Timber.tag(tag).e("onGenericError ----------->  " + throwable.getMessage());

    }

    @Override
    public void onAuthenticationError(Throwable throwable) {
        Timber.tag(tag).d("onAuthenticationError ----------->  " + throwable.getMessage());

    }

    @Override
    public void onNoRetailerShopFound(Throwable throwable) {
        Timber.tag(tag).e("onNoRetailerShopFound ----------->  " + throwable.getMessage());

    }

    @Override
    public void onUserNotRegistered(Throwable throwable) {
        Timber.tag(tag).d("onUserNotRegistered ----------->  " + throwable.getMessage());

    }

    @Override
    public void onServiceMaintenance(Throwable throwable) {
        Timber.tag(tag).d("onServiceMaintenance ----------->  " + throwable.getMessage());

    }

    @Override
    public void onNetworkError(Throwable throwable) {
        Timber.tag(tag).e("onNetworkError ----------->  " + throwable.getMessage());
    }

}
