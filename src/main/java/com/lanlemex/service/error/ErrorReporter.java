package com.lanlemex.service.error;

/**
 * Error reporting interface
 */
public interface ErrorReporter {
    /**
     * Entry point for reporting errors.
     */
    void reportError(Throwable throwable);

    /**
     * Reports network error
     */
    void reportNetworkError(Throwable throwable);

    /**
     * Reports server error
     */
    void reportServerError(Throwable throwable);

    /**
     * Reports api error
     */
    void reportApiError(Throwable throwable);

    /**
     * Reports data loading errors
     */
    void reportLoadError(Throwable throwable);

    /**
     * Reports saving errors
     */
    void reportSaveError(Throwable throwable);

    /**
     * Reports fatal error
     */
    void reportFatalError(Throwable throwable);
}
