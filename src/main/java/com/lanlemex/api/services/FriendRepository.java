package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.friendservice.OutputFriendSettings;

public interface FriendRepository extends Repository {

    l<ValueResult<OutputFriendSettings>> getFriendSettings();

}
