/*
 * Holds one factory instance, reached through getInstance, whose get() and newInstance both
 * construct a new SelfscanRepositoryImpl with no dependencies.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

public final class SelfscanRepositoryFactory implements Factory<SelfscanRepositoryImpl> {

    private static final SelfscanRepositoryFactory INSTANCE = new SelfscanRepositoryFactory();

    public static SelfscanRepositoryFactory getInstance() {
        return INSTANCE;
    }

    public static SelfscanRepositoryImpl newInstance() {
        return new SelfscanRepositoryImpl();
    }

    @Override
    public SelfscanRepositoryImpl get() {
        return new SelfscanRepositoryImpl();
    }
}
