/*
 * Offers registration and code requests from the user repository as Flowables ready for the UI.
 * Each chain unwraps the response value, runs the repository work on the computation scheduler,
 * and delivers results on the main thread. It also sets the shared loading flag to true on
 * subscribe and back to false at the end. Nothing runs until a caller subscribes.
 */
package com.lanlemex.view.registration.viewmodel;

import com.lanlemex.api.services.UserRepository;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.lanlemex.view.utils.CommonUtils;
import com.dratarel.wsmodule.models.User;
import com.dratarel.wsmodule.models.registrationservice.EmailType;
import com.dratarel.wsmodule.models.registrationservice.Options;
import com.dratarel.wsmodule.models.registrationservice.RegistrationResponse;

import javax.inject.Inject;

public class RegistrationViewModel extends BaseViewModel {

    private final UserRepository repository;

    /**
     * This field is set after construction by a members injector, so it is still null while the
     * constructor runs.
     */
    @Inject
    public AppPreferences tracker;

    @Inject
    public RegistrationViewModel(RoomDao navigator, SchedulerProvider schedulerProvider, UserRepository repository) {
        super(navigator, schedulerProvider);
        this.repository = repository;
    }

    /**
     * Sends the code through requestPinCode. doFinally resets loading on completion, on error and
     * on dispose, so a cancelled request does not leave loading true.
     */
    public io.reactivex.Flowable<String> submitCode(int userId, String code) {
        return repository.requestPinCode(userId, code)
                .map(result -> result.value)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(d -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }

    public io.reactivex.Flowable<String> resendCode(int userId, String qrCode) {
        // Sends qrCode through verifyPinCode, with the same threading and loading handling as
        // submitCode.
        return repository.verifyPinCode(userId, qrCode)
                .map(result -> result.value)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(d -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }


    public io.reactivex.Flowable<RegistrationResponse> register(User user) {
        Options options = new Options();
        options.setEmailType(EmailType.HTML);
        // The activation link is the URL from CommonUtils with the literal text "[accessCode]"
        // appended. Emails are requested as HTML.
        options.setActivationLink(CommonUtils.getActivationUrl() + "[accessCode]");
        return registerWithOptions(user, options);
    }

    private io.reactivex.Flowable<RegistrationResponse> registerWithOptions(User user, Options options) {
        return repository.registerWithOptions(user, options)
                .map(result -> result.value)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe(d -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }
}
