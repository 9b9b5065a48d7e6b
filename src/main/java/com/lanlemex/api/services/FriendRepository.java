/*
 * Repository contract for reading the friend settings as a reactive stream of wrapped results.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.models.friendservice.OutputFriendSettings;

public interface FriendRepository extends Repository {

    Flowable<ValueResult<OutputFriendSettings>> getFriendSettings();

}
