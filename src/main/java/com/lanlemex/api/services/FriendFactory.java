/*
 * Builds FriendRepositoryImpl objects for Dagger, either through get(), which resolves Friends
 * from the stored provider, or through newInstance, which takes a ready Friends object.
 */
package com.lanlemex.api.services;

import dagger.internal.Factory;

import com.dratarel.wsmodule.remote.Friends;

import javax.inject.Provider;

public final class FriendFactory implements Factory<FriendRepositoryImpl> {

    private final Provider<Friends> friends;

    public FriendFactory(Provider<Friends> friends) {
        this.friends = friends;
    }

    public static FriendFactory create(Provider<Friends> friends) {
        return new FriendFactory(friends);
    }

    public static FriendRepositoryImpl newInstance(Friends friends) {
        return new FriendRepositoryImpl(friends);
    }

    @Override
    public FriendRepositoryImpl get() {
        // A new repository is created on every call, and the provider is asked each time.
        return new FriendRepositoryImpl(friends.get());
    }
}
