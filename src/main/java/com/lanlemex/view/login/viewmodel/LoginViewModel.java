/*
 * Exposes login, the stored registration token and visit clearing to the view layer as Flowables,
 * each built from a repository stream that does its work on the io scheduler and delivers results
 * on the ui scheduler. Only login also drives the loading flag inherited from
 * TemplateSyncViewModel. Template syncing itself lives in that parent, which receives the DAO, the
 * scheduler provider and the template loader.
 */
package com.lanlemex.view.login.viewmodel;

import io.reactivex.Flowable;

import com.lanlemex.api.services.UserRepository;
import com.lanlemex.api.services.RetailerVisitApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.viewmodel.TemplateSyncViewModel;
import com.lanlemex.view.utils.TemplateLoader;
import com.dratarel.wsmodule.models.mobiledeviceregistrationservice.LoginResponse;

import javax.inject.Inject;

public class LoginViewModel extends TemplateSyncViewModel {

    private final UserRepository userRepository;
    /**
     * Visit API, used only by logout.
     */
    private final RetailerVisitApi session;

    @Inject
    public LoginViewModel(final RoomDao loginDao, final SchedulerProvider schedulerProvider, final UserRepository userRepository, final RetailerVisitApi session, TemplateLoader resourcesRepository) {
        super(loginDao, schedulerProvider, resourcesRepository);
        this.userRepository = userRepository;
        this.session = session;
    }

    // Runs on the io scheduler, delivers on the ui scheduler and toggles the loading flag
    public Flowable<ValueResult<LoginResponse>> login(String username, String password) {
        // doOnTerminate fires on both onComplete and onError, so a failed login also resets
        // loading to false. It does not fire on cancellation, so disposing the stream before it
        // ends leaves the flag as it was.
        return userRepository.login(username, password)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe((io.reactivex.functions.Consumer<org.reactivestreams.Subscription>) subscription -> loading.setValue(true))
                .doOnTerminate(() -> loading.setValue(false));
    }

    /**
     * Casts the token result's value field to String. A non-String value ends the stream with
     * ClassCastException, and a null value ends it with an error, because RxJava 2 rejects null
     * items.
     */
    public Flowable<String> getSavedUsername() {
        return userRepository.getRegistrationToken()
                .map(result -> (String) result.value)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }

    /**
     * Unlike login, this stream does not touch the loading flag.
     */
    public Flowable<ValueResult<Object>> logout() {
        return session.clearVisits()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui());
    }
}
