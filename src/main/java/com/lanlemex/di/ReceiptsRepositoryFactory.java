/*
 * Supplies a ReceiptRepository: get() pulls the Receipts service from receiptsProvider and hands
 * it to ServicesModule.provideReceiptRepository. Both steps run again on every get(), since the
 * factory stores only the module and the provider.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.ReceiptRepository;
import com.dratarel.wsmodule.remote.Receipts;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReceiptsRepositoryFactory implements Factory<ReceiptRepository> {
    private final ServicesModule module;

    private final Provider<Receipts> receiptsProvider;

    public ReceiptsRepositoryFactory(
            ServicesModule module, Provider<Receipts> receiptsProvider) {
        this.module = module;
        this.receiptsProvider = receiptsProvider;
    }

    @Override
    public ReceiptRepository get() {
        return provideReceiptsRepository(module, receiptsProvider.get());
    }

    public static ReceiptsRepositoryFactory create(
            ServicesModule module, Provider<Receipts> receiptsProvider) {
        return new ReceiptsRepositoryFactory(module, receiptsProvider);
    }

    /**
     * Static so the module binding can be used with a Receipts instance already in hand. Throws
     * NullPointerException with the message below if the module returns null.
     */
    public static ReceiptRepository provideReceiptsRepository(
            ServicesModule instance, Receipts receiptsService) {
        return Preconditions.checkNotNull(
                instance.provideReceiptRepository(receiptsService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
