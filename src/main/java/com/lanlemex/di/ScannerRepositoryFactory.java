/*
 * Supplies a ScannerRepository by taking the Scanner service from scannerProvider and passing it
 * to ServicesModule.provideScannerRepository. The Scanner lookup is deferred to get(), and each
 * get() calls the module again, since this class stores no result.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.ScannerRepository;
import com.dratarel.wsmodule.remote.Scanner;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScannerRepositoryFactory implements Factory<ScannerRepository> {
    private final ServicesModule module;

    private final Provider<Scanner> scannerProvider;

    public ScannerRepositoryFactory(ServicesModule module, Provider<Scanner> scannerProvider) {
        this.module = module;
        this.scannerProvider = scannerProvider;
    }

    @Override
    public ScannerRepository get() {
        return provideScannerRepository(module, scannerProvider.get());
    }

    public static ScannerRepositoryFactory create(
            ServicesModule module, Provider<Scanner> scannerProvider) {
        return new ScannerRepositoryFactory(module, scannerProvider);
    }

    /**
     * Static so it can be called with a Scanner instance directly. Rejects a null repository from
     * the module with NullPointerException and the message below.
     */
    public static ScannerRepository provideScannerRepository(
            ServicesModule instance, Scanner scannerService) {
        return Preconditions.checkNotNull(
                instance.provideScannerRepository(scannerService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
