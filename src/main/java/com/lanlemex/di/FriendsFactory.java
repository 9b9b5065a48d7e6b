/*
 * Produces a Friends object from an Android Context by calling the module's provideFriends each
 * time get runs. The Context comes from a provider that is resolved on every call. The static
 * provideFriends does the same step for a caller that already holds a Context.
 */
package com.lanlemex.di;

import android.content.Context;

import com.dratarel.wsmodule.remote.Friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsFactory implements Factory<Friends> {
  private final ServicesModule module;

  private final Provider<Context> contextProvider;

  public FriendsFactory(ServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Friends get() {
    return provideFriends(module, contextProvider.get());
  }

  public static FriendsFactory create(ServicesModule module, Provider<Context> contextProvider) {
    return new FriendsFactory(module, contextProvider);
  }

  public static Friends provideFriends(ServicesModule instance, Context context) {
    // If the module returns null, a NullPointerException with this message is thrown.
    return Preconditions.checkNotNull(instance.provideFriends(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
