/*
 * Adds to the template sync view model the two checks the splash screen needs: whether a session
 * exists, and account validation by token. Each public Flowable runs its work off the main thread,
 * delivers on the main thread, and sets the inherited loading value to true on subscribe and back
 * to false in doFinally. validateAccount chains two account repository calls, and the second is
 * the private refreshAccount.
 */
package com.lanlemex.view.splash.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import com.lanlemex.api.services.UserRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.viewmodel.TemplateSyncViewModel;
import com.lanlemex.view.utils.TemplateLoader;

import org.reactivestreams.Subscription;

import javax.inject.Inject;

public class SplashViewModel extends TemplateSyncViewModel {

    private final UserRepository accountRepository;
    private final LoginChecker sessionRepository;

    @Inject
    public SplashViewModel(RoomDao repository, SchedulerProvider scheduler, UserRepository accountRepository,
                           LoginChecker sessionRepository, TemplateLoader resourceProvider) {
        super(repository, scheduler, resourceProvider);
        this.accountRepository = accountRepository;
        this.sessionRepository = sessionRepository;
    }

    /**
     * Private step of validateAccount. It passes the token through to isUsernameAvailable on the
     * computation scheduler and toggles loading around its own subscription.
     */
    private Flowable<Boolean> refreshAccount(String token) {
        return accountRepository.isUsernameAvailable(token).subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread()).doOnSubscribe((Consumer<Subscription>) d -> loading.setValue(true)).doFinally(() -> loading.setValue(false));
    }

    /**
     * The map keeps restResponse.value when the response and its value are non-null and the value
     * is not empty, and maps to null otherwise. flatMap then feeds that value to refreshAccount,
     * whose Boolean is what SplashActivity shows.
     */
    public Flowable<Boolean> validateAccount(String token) {
        return accountRepository.requestPasswordReset(token)
                .map(restResponse -> restResponse != null && restResponse.value != null
                        && !restResponse.value.isEmpty() ? restResponse.value : null)
                .flatMap(this::refreshAccount)
                .subscribeOn(scheduler.computation()).observeOn(scheduler.mainThread())
                .doOnSubscribe((Consumer<Subscription>) d -> loading.setValue(true)).doFinally(() -> loading.setValue(false));
    }

    /**
     * Emits whatever observeLoggedIn emits, read on io. SplashActivity treats true as a valid
     * session and then looks for an activation token.
     */
    public Flowable<Boolean> checkSession() {
        return sessionRepository.observeLoggedIn()
                .subscribeOn(scheduler.io()).observeOn(scheduler.mainThread())
                .doOnSubscribe((Consumer<Subscription>) d -> loading.setValue(true)).doFinally(() -> loading.setValue(false));
    }
}
