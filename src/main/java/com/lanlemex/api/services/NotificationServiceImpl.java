/*
 * Wraps the Notification client's enable and disable calls in Flowable.create; each subscription
 * makes one client call, and its callback result goes through ResponseHandler.toObjectResult
 * before ResponseHandler.handleResult drives the emitter.
 */
package com.lanlemex.api.services;

import static io.reactivex.BackpressureStrategy.BUFFER;

import io.reactivex.Flowable;

import com.lanlemex.api.services.result.ResponseHandler;
import com.lanlemex.api.services.result.ValueResult;
import com.dratarel.wsmodule.remote.Notification;

import javax.inject.Inject;

public class NotificationServiceImpl implements NotificationApi {

    /**
     * Assigned by the injected constructor and read by both methods.
     */
    Notification notification;

    @Inject
    public NotificationServiceImpl(Notification notification) {
        this.notification = notification;
    }

    @Override
    public Flowable<ValueResult<Object>> enablePushNotification(String notificationKey) {
        return Flowable.create(
                emitter -> {
                    notification.enablePushNotification(notificationKey, (result) -> {
                        // The callback result goes through toObjectResult before handleResult, as
                        // in disablePushNotification below.
                        ResponseHandler.handleResult(emitter, ResponseHandler.toObjectResult(result));
                    });
                }, BUFFER);
    }

    @Override
    public Flowable<ValueResult<Object>> disablePushNotification() {
        return Flowable.create(
                emitter -> {
                    notification.disablePushNotification((result) -> {
                        ResponseHandler.handleResult(emitter, ResponseHandler.toObjectResult(result));
                    });
                }, BUFFER);
    }


}
