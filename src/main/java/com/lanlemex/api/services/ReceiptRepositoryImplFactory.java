/*
 * Factory for ReceiptRepositoryImpl. get() obtains a Receipts instance from its provider each time
 * it is called and wraps it in a new repository, newInstance does the same for a Receipts the
 * caller already holds, and create builds the factory.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Receipts;

import javax.inject.Provider;

public final class ReceiptRepositoryImplFactory implements Factory<ReceiptRepositoryImpl> {
  private final Provider<Receipts> receiptsProvider;

  public ReceiptRepositoryImplFactory(Provider<Receipts> receiptsProvider) {
    this.receiptsProvider = receiptsProvider;
  }

  public static ReceiptRepositoryImplFactory create(Provider<Receipts> receiptsProvider) {
    return new ReceiptRepositoryImplFactory(receiptsProvider);
  }

  public static ReceiptRepositoryImpl newInstance(Receipts receipts) {
    return new ReceiptRepositoryImpl(receipts);
  }

  @Override
  public ReceiptRepositoryImpl get() {
    return newInstance(receiptsProvider.get());
  }
}
