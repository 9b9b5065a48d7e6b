/*
 * Responds to Firebase instance-ID token refreshes by storing a new token in AppPreferences and
 * registering it through NotificationApi. onTokenRefresh builds its collaborators again on each
 * call. It compares the fresh token with the stored PUSH_TOKEN, and only when they differ does it
 * save the token and start enablePushNotification on the computation scheduler. The outcome is
 * handled on the main thread by writing PUSH_TOKEN_SEND. The pending request is held in
 * disposables, which onDestroy disposes.
 */
package com.lanlemex.model.push;

import io.reactivex.disposables.CompositeDisposable;

import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.api.services.NotificationServiceImpl;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.scheduler.CallbackSubscriber;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.scheduler.SchedulerProviderImpl;
import com.lanlemex.service.error.ErrorHandler;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.dratarel.wsmodule.remote.Notification;

import timber.log.Timber;

public class MyFirebaseInstanceService extends FirebaseInstanceIdService {

    /**
     * Holds the registration request so onDestroy can cancel it if the service goes away before
     * the call finishes.
     */
    CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onTokenRefresh() {
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();

        AppPreferences appPreferences = new AppPreferences(this);
        NotificationApi notificationService = new NotificationServiceImpl(new Notification(this));
        SchedulerProvider schedulerProvider = new SchedulerProviderImpl();

        // A null token, or one equal to the stored value, skips both the save and the request.
        // Because the token is saved before sending, a repeat refresh with the same token does not
        // send it again, and PUSH_TOKEN_SEND is what records how the send ended.
        if (refreshedToken != null && !refreshedToken.equals(appPreferences.getStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN))){
            appPreferences.setStringPreference(AppPreferences.PreferenceKey.PUSH_TOKEN, refreshedToken);
            Timber.d("Refreshed Token saved to pref: " + refreshedToken);

            // The first callback receives the response and sets PUSH_TOKEN_SEND to true, and the
            // third sets it to false; both run on the main-thread scheduler.
            disposables.add(
                    notificationService.enablePushNotification(refreshedToken)
                            .subscribeOn(schedulerProvider.computation())
                            .observeOn(schedulerProvider.mainThread())
                            .subscribeWith(new CallbackSubscriber<>(
                                    it  -> appPreferences.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, true),
                                    () -> {},
                                    () -> appPreferences.setBooleanPreference(AppPreferences.PreferenceKey.PUSH_TOKEN_SEND, false),
                                    new ErrorHandler[] {}
                            ))
            );
        }

        // Logged whether or not the token changed, including when it is null.
        Timber.d("Refreshed Token: " + refreshedToken);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a registration still in flight, so its callbacks no longer write to
        // preferences.
        disposables.dispose();
    }
}
