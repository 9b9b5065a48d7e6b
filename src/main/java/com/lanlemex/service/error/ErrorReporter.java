package com.lanlemex.service.error;

/**
 * Error reporting interface
 */
public interface ErrorReporter {
    /**
     * Entry point for reporting errors.
     */
    void onGenericError(Throwable throwable);

    /**
     * Reports network error
     */
    void onNetworkError(Throwable throwable);

    /**
     * Reports server error
     */
    void onBadRequest(Throwable throwable);

    /**
     * Reports a request the server refused as unauthorized
     */
    void onAuthenticationError(Throwable throwable);

    /**
     * Reports that no retailer shop is set
     */
    void onNoRetailerShopFound(Throwable throwable);

    /**
     * Reports that the user is not logged in
     */
    void onUserNotRegistered(Throwable throwable);

    /**
     * Reports that the service is unavailable
     */
    void onServiceMaintenance(Throwable throwable);
}
