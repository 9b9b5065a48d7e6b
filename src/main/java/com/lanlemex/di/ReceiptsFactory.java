/*
 * Supplies the Receipts client by reading a Context from its provider and calling
 * ServicesModule.provideReceipts. Nothing is stored here, so each get() runs the module method
 * again, and that method constructs a new Receipts from the context.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Receipts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceiptsFactory implements Factory<Receipts> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public ReceiptsFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Receipts get() {
    return provideReceipts(module, contextProvider.get());
  }

  public static ReceiptsFactory create(ServicesModule module,
      Provider<Context> contextProvider) {
    return new ReceiptsFactory(module, contextProvider);
  }

  /**
   * A null from the module method throws a NullPointerException with this message instead of
   * handing null to consumers such as ReceiptRepositoryImpl.
   */
  public static Receipts provideReceipts(ServicesModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideReceipts(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
