/*
 * Declares enabling push notifications for a given key and disabling them, each answered by a
 * Flowable of ValueResult<Object>.
 */
package com.lanlemex.api.services;

import io.reactivex.Flowable;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;

public interface NotificationApi extends Repository {
   Flowable<ValueResult<Object>>enablePushNotification(String notificationKey);
   Flowable<ValueResult<Object>>disablePushNotification();
}
