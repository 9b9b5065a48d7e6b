package com.lanlemex.view.common;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Process-wide holder of subscriptions that are not tied to one screen's lifecycle; each runs
 * until it completes.
 */
public final class SubscriptionManager {

    private static final CompositeDisposable DISPOSABLES = new CompositeDisposable();

    private SubscriptionManager() {
    }

    public static CompositeDisposable getInstance() {
        return DISPOSABLES;
    }
}
