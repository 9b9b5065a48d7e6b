/*
 * Exposes two payment calls from the repository as Flowables for the view. Each runs on the
 * computation scheduler and delivers on the main thread. Each also drives the inherited loading
 * value, which is true on subscribe and false once the stream completes, errors or is cancelled.
 */
package com.lanlemex.view.fingerprint.viewmodel;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.view.common.viewmodel.BaseViewModel;
import com.dratarel.wsmodule.models.mobilepaymentservice.PaymentSettings;

import javax.inject.Inject;

public class FingerprintViewModel extends BaseViewModel {

    /**
     * The only repository this view model calls; both methods go through it.
     */
    private final PaymentRepository repository2;

    @Inject
    public FingerprintViewModel(RoomDao dao, SchedulerProvider scheduler,
                                PaymentRepository paymentRepository) {
        super(dao, scheduler);
        repository2 = paymentRepository;
    }

    public Flowable<ValueResult<PaymentSettings>> getPaymentSettings() {
        return repository2.getPaymentSettings()
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe((Consumer<org.reactivestreams.Subscription>) subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }

    /**
     * The password is passed to the repository as given, and the result's value type is left open
     * as Object.
     */
    public Flowable<ValueResult<Object>> checkPassword(String password) {
        return repository2.checkPaymentPin(password)
                .subscribeOn(scheduler.computation())
                .observeOn(scheduler.mainThread())
                .doOnSubscribe((Consumer<org.reactivestreams.Subscription>) subscription -> loading.setValue(true))
                .doFinally(() -> loading.setValue(false));
    }
}
