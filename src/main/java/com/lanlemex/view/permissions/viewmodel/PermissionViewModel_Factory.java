/*
 * Builds PermissionViewModel instances for Dagger from three providers, either through a factory
 * object whose get pulls fresh dependencies or through newInstance with values already in hand.
 */
package com.lanlemex.view.permissions.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.utils.TemplateLoader;

import javax.inject.Provider;

public final class PermissionViewModel_Factory implements Factory<PermissionViewModel> {
  /**
   * The field names differ from what they hold: settingsProvider supplies the RoomDao and
   * utilsProvider the TemplateLoader.
   */
  private final Provider<RoomDao> settingsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<TemplateLoader> utilsProvider;

  public PermissionViewModel_Factory(Provider<RoomDao> settingsProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TemplateLoader> utilsProvider) {
    this.settingsProvider = settingsProvider;
    this.schedulerProvider = schedulerProvider;
    this.utilsProvider = utilsProvider;
  }

  @Override
  public PermissionViewModel get() {
    // Each call asks every provider again and returns a new view model, so nothing is cached here.
    return new PermissionViewModel(settingsProvider.get(), schedulerProvider.get(), utilsProvider.get());
  }

  public static PermissionViewModel_Factory create(Provider<RoomDao> settingsProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<TemplateLoader> utilsProvider) {
    return new PermissionViewModel_Factory(settingsProvider, schedulerProvider, utilsProvider);
  }

  public static PermissionViewModel newInstance(RoomDao settings, SchedulerProvider schedulerProvider, TemplateLoader utils) {
    return new PermissionViewModel(settings, schedulerProvider, utils);
  }
}
