package com.lanlemex.view.fingerprint.viewmodel;

import c.a.l;
import c.a.w0.g;

import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;

import javax.inject.Inject;

/**
 * Both requests drive the shared loading flag. The first lambda sets it to true and the second
 * sets it back to false.
 */
public class FingerprintViewModel extends BaseViewModel {

    private final PaymentRepository repository2;

    @Inject
    public FingerprintViewModel(RoomDao dao, SchedulerProvider scheduler,
                                PaymentRepository paymentRepository) {
        super(dao, scheduler);
        repository2 = paymentRepository;
    }

    /**
     * Shares the loading flag with checkPassword, so overlapping calls write to the same flag.
     */
    public l<ValueResult<PaymentSettings>> getPaymentSettings() {
        return repository2.getPaymentSettings()
                .c(scheduler.computation())
                .a(scheduler.mainThread())
                .g((g<f.f.d_2>) subscription -> loading.setValue(true))
                .b(() -> loading.setValue(false));
    }

    /**
     * The password reaches the repository's PIN check unchanged. The result carries no useful
     * value, hence Object.
     */
    public l<ValueResult<Object>> checkPassword(String password) {
        return repository2.checkPaymentPin(password)
                .c(scheduler.computation())
                .a(scheduler.mainThread())
                .g((g<f.f.d_2>) subscription -> loading.setValue(true))
                .b(() -> loading.setValue(false));
    }
}
