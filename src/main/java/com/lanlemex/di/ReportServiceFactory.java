/*
 * Supplies SchedulerProvider by calling ServicesModule.provideSchedulerProvider, which takes no
 * inputs. A null result is rejected.
 */
package com.lanlemex.di;

import com.lanlemex.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportServiceFactory implements Factory<SchedulerProvider> {
  private final ServicesModule module;

  public ReportServiceFactory(ServicesModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    // No caching; each call reaches the module again.
    return provideReportService(module);
  }

  public static ReportServiceFactory create(ServicesModule module) {
    return new ReportServiceFactory(module);
  }

  public static SchedulerProvider provideReportService(ServicesModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideSchedulerProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
