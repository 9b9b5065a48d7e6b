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

    @Inject
    public AppPreferences tracker;

    @Inject
    public RegistrationViewModel(RoomDao navigator, SchedulerProvider schedulerProvider, UserRepository repository) {
        super(navigator, schedulerProvider);
        this.repository = repository;
    }

    public c.a.l<String> submitCode(int userId, String code) {
        return repository.requestPinCode(userId, code)
                .u(result -> result.value)
                .c(scheduler.computation())
                .a(scheduler.mainThread())
                .g(d -> loading.postValue(true))
                .e(() -> loading.postValue(false));
    }

    public c.a.l<String> resendCode(int userId, String qrCode) {
        return repository.verifyPinCode(userId, qrCode)
                .u(result -> result.value)
                .c(scheduler.computation())
                .a(scheduler.mainThread())
                .g(d -> loading.postValue(true))
                .e(() -> loading.postValue(false));
    }


    public c.a.l<RegistrationResponse> register(User user) {
        Options options = new Options();
        options.setEmailType(EmailType.HTML);
        options.setActivationLink(CommonUtils.getActivationUrl() + "[accessCode]");
        return registerWithOptions(user, options);
    }

    private c.a.l<RegistrationResponse> registerWithOptions(User user, Options options) {
        return repository.registerWithOptions(user, options)
                .u(result -> result.value)
                .c(scheduler.computation())
                .a(scheduler.mainThread())
                .g(d -> loading.postValue(true))
                .b(() -> loading.postValue(false));
    }
}
