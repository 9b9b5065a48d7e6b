/*
 * View model with one RxJava stream that calls disablePushNotification on the NotificationApi. The
 * call runs on the io scheduler, results arrive on the ui scheduler, and the inherited loading
 * LiveData is switched on and off around each subscription.
 */
package com.lanlemex.view.mainscreen.retailershop;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.api.services.NotificationApi;
import com.lanlemex.api.services.result.ValueResult;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.view.common.viewmodel.BaseViewModel;

import javax.inject.Inject;

public class ShopLoadViewModel extends BaseViewModel {

    private final NotificationApi repository3;

    @Inject
    public ShopLoadViewModel(RoomDao repository, SchedulerProvider schedulerProvider,
                      NotificationApi repository3) {
        super(repository, schedulerProvider);
        this.repository3 = repository3;
    }

    public Flowable<ValueResult<Object>> loadShops() {
        return repository3.disablePushNotification()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe((Consumer<org.reactivestreams.Subscription>) s -> loading.postValue(true))
                .doFinally(() -> loading.postValue(false));
    }
}
