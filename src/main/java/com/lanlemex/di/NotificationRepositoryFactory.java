/*
 * Produces NotificationApi from a Notification value. get takes the value from its provider,
 * passes it to ServicesModule.provideNotificationApi and refuses a null result. create and the
 * static provide method give the same result without callers building an instance themselves.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.NotificationApi;
import com.dratarel.wsmodule.remote.Notification;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationRepositoryFactory implements Factory<NotificationApi> {
  private final ServicesModule module;

  private final Provider<Notification> notificationProvider;

  public NotificationRepositoryFactory(ServicesModule module,
      Provider<Notification> notificationProvider) {
    this.module = module;
    this.notificationProvider = notificationProvider;
  }

  @Override
  public NotificationApi get() {
    // Reads the provider again and calls the module again on every call.
    return provideNotificationRepository(module, notificationProvider.get());
  }

  public static NotificationRepositoryFactory create(ServicesModule module,
      Provider<Notification> notificationProvider) {
    return new NotificationRepositoryFactory(module, notificationProvider);
  }

  public static NotificationApi provideNotificationRepository(ServicesModule module,
      Notification notification) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideNotificationApi(notification), "Cannot return null from a non-@Nullable @Provides method");
  }
}
