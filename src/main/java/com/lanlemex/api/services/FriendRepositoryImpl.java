/*
 * Adapts the callback-based Friends service to RxJava: the settings request is issued inside
 * Flowable.create, and the service callback hands its result to ResponseHandler together with the
 * emitter.
 */
package com.lanlemex.api.services;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.friendservice.OutputFriendSettings;
import com.dratarel.wsmodule.remote.Friends;

import javax.inject.Inject;

public class FriendRepositoryImpl implements FriendRepository{

     private Friends friends;

     @Inject
     public FriendRepositoryImpl(Friends friends) {
          this.friends = friends;
     }

     @Override
     public Flowable<ValueResult<OutputFriendSettings>> getFriendSettings() {
          // The remote call runs once per subscription, not when this method is called, and BUFFER
          // queues emissions the subscriber has not requested yet.
          return Flowable.create(emitter ->
                  friends.loadFriendSettings(result -> ResponseHandler.handleResult(emitter, result)), BackpressureStrategy.BUFFER);
     }
}
