package com.lanlemex.api.services;

import c.a.l;

import com.lanlemex.service.base.Repository;
import com.lanlemex.api.services.result.ValueResult;

/**
 * Enabling needs a notificationKey; disabling takes no argument.
 */
public interface NotificationApi extends Repository {
   l<ValueResult<Object>>enablePushNotification(String notificationKey);
   l<ValueResult<Object>>disablePushNotification();
}
