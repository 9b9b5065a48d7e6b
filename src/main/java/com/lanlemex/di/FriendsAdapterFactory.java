/*
 * Produces a FriendRepository by taking a Friends object from its provider and passing it to the
 * module's provideFriendRepository. Callers can use the instance get path, or the static create
 * and provideAdapter methods when they want a factory object or a direct call.
 */
package com.lanlemex.di;

import com.lanlemex.api.services.FriendRepository;
import com.dratarel.wsmodule.remote.Friends;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FriendsAdapterFactory implements Factory<FriendRepository> {
  private final ServicesModule module;

  /**
   * Read again on every get, so the scope of the Friends binding decides whether repositories
   * share one Friends object.
   */
  private final Provider<Friends> friendsProvider;

  public FriendsAdapterFactory(ServicesModule module, Provider<Friends> friendsProvider) {
    this.module = module;
    this.friendsProvider = friendsProvider;
  }

  @Override
  public FriendRepository get() {
    return provideAdapter(module, friendsProvider.get());
  }

  public static FriendsAdapterFactory create(ServicesModule module,
      Provider<Friends> friendsProvider) {
    return new FriendsAdapterFactory(module, friendsProvider);
  }

  public static FriendRepository provideAdapter(
      ServicesModule instance, Friends friends) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideFriendRepository(friends), "Cannot return null from a non-@Nullable @Provides method");
  }
}
