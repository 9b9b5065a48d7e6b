/*
 * Produces a Notification object: each get resolves the Context provider and passes the Context to
 * the module's provideNotification. No instance is kept, so every get calls the module again. The
 * static create and provideNotification serve callers that have no factory object.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Notification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationFactory implements Factory<Notification> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public NotificationFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Notification get() {
    return provideNotification(module, contextProvider.get());
  }

  public static NotificationFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new NotificationFactory(module, contextProvider);
  }

  public static Notification provideNotification(ServicesModule instance, Context context) {
    // Throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideNotification(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
