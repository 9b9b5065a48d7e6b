package com.lanlemex.api.services;

import c.a.b_2;
import c.a.l;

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
     public l<ValueResult<OutputFriendSettings>> getFriendSettings() {
          return l.a(emitter ->
                  friends.loadFriendSettings(result -> ResponseHandler.handleResult(emitter, result)), b_2.BUFFER);
     }
}
