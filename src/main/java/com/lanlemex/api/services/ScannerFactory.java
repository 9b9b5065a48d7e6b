/*
 * Dagger factory producing ScannerRepositoryImpl: get() resolves a Scanner from the provider and
 * returns a new repository on each call, and newInstance wraps a Scanner passed in directly.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Scanner;

import javax.inject.Provider;

public final class ScannerFactory implements Factory<ScannerRepositoryImpl> {

    private final Provider<Scanner> provider;

    public ScannerFactory(Provider<Scanner> provider) {
        this.provider = provider;
    }

    public static ScannerFactory create(Provider<Scanner> provider) {
        return new ScannerFactory(provider);
    }

    public static ScannerRepositoryImpl newInstance(Scanner scanner) {
        return new ScannerRepositoryImpl(scanner);
    }

    @Override
    public ScannerRepositoryImpl get() {
        return new ScannerRepositoryImpl(provider.get());
    }
}
