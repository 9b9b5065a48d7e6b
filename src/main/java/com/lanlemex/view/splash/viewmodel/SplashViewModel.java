package com.lanlemex.view.splash.viewmodel;

import c.a.l;
import c.a.w0.g;

import com.lanlemex.api.services.UserRepository;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.viewmodel.TemplateSyncViewModel;
import com.lanlemex.view.utils.TemplateLoader;

import f.f.d_2;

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
     * Queries the account repository on the computation scheduler and sets the loading flag in the
     * two chained callbacks.
     */
    private l<Boolean> refreshAccount(String token) {
        return accountRepository.isUsernameAvailable(token).c(scheduler.computation())
                .a(scheduler.mainThread()).g((g<d_2>) d -> loading.setValue(false)).b(() -> loading.setValue(true));
    }

    /**
     * The response value is passed on only when the response and its value are non-null and the
     * value is non-empty; otherwise null is mapped before refreshAccount is chained.
     */
    public l<Boolean> validateAccount(String token) {
        return accountRepository.requestPasswordReset(token)
                .u(restResponse -> restResponse != null && restResponse.value != null
                        && !restResponse.value.isEmpty() ? restResponse.value : null)
                .o(this::refreshAccount)
                .c(scheduler.computation()).a(scheduler.mainThread())
                .g((g<d_2>) d -> loading.setValue(true)).b(() -> loading.setValue(false));
    }

    /**
     * Login state is read on the io scheduler, and loading is set true and false around the
     * subscription.
     */
    public l<Boolean> checkSession() {
        return sessionRepository.observeLoggedIn()
                .c(scheduler.io()).a(scheduler.mainThread())
                .g((g<d_2>) d -> loading.setValue(true)).b(() -> loading.setValue(false));
    }
}
