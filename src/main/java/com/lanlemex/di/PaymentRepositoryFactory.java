/*
 * Supplies a PaymentRepository by fetching the Payment service from paymentProvider and passing it
 * to ServicesModule.providePaymentRepository. The Payment service is resolved only when get()
 * runs, not when the factory is built. Each get() calls the module again.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.PaymentRepository;
import com.dratarel.wsmodule.remote.Payment;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentRepositoryFactory implements Factory<PaymentRepository> {
    private final ServicesModule module;

    private final Provider<Payment> paymentProvider;

    public PaymentRepositoryFactory(ServicesModule module, Provider<Payment> paymentProvider) {
        this.module = module;
        this.paymentProvider = paymentProvider;
    }

    @Override
    public PaymentRepository get() {
        return providePaymentRepository(module, paymentProvider.get());
    }

    public static PaymentRepositoryFactory create(
            ServicesModule module, Provider<Payment> paymentProvider) {
        return new PaymentRepositoryFactory(module, paymentProvider);
    }

    /**
     * Throws NullPointerException with the message below when the module returns null, so no
     * PaymentRepository injected through this path is null.
     */
    public static PaymentRepository providePaymentRepository(
            ServicesModule instance, Payment paymentService) {
        return Preconditions.checkNotNull(
                instance.providePaymentRepository(paymentService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
