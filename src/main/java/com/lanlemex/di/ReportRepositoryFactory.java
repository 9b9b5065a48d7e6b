/*
 * Supplies BarcodeRenderer by calling ServicesModule.provideBarcodeRenderer, which takes no
 * inputs. A null result is rejected.
 */
package com.lanlemex.di;

import com.lanlemex.barcode.BarcodeRenderer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportRepositoryFactory implements Factory<BarcodeRenderer> {
  private final ServicesModule module;

  public ReportRepositoryFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public BarcodeRenderer get() {
    // No caching; each call reaches the module again.
    return provideReportRepository(module);
  }

  public static ReportRepositoryFactory create(ServicesModule module) {
    return new ReportRepositoryFactory(module);
  }

  public static BarcodeRenderer provideReportRepository(ServicesModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideBarcodeRenderer(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
