/*
 * Dagger factory that builds NotificationServiceImpl from a Provider of Notification. get() asks
 * the provider for a Notification on every call and wraps it in a new NotificationServiceImpl,
 * while newInstance builds one from a Notification the caller already holds.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Notification;

import javax.inject.Provider;

public final class NotificationItemFactory implements Factory<NotificationServiceImpl> {
  private final Provider<Notification> notificationProvider;

  public NotificationItemFactory(Provider<Notification> notificationProvider) {
    this.notificationProvider = notificationProvider;
  }

  public static NotificationItemFactory create(Provider<Notification> notificationProvider) {
    return new NotificationItemFactory(notificationProvider);
  }

  public static NotificationServiceImpl newInstance(Notification notification) {
    return new NotificationServiceImpl(notification);
  }

  @Override
  public NotificationServiceImpl get() {
    return newInstance(notificationProvider.get());
  }
}
