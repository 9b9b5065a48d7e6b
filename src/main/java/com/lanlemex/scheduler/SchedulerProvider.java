package com.lanlemex.scheduler;

import io.reactivex.Scheduler;

/**
 * Callers depend on this interface rather than on RxJava's static scheduler factories.
 */
public interface SchedulerProvider {


    Scheduler io();


    /**
     * perform on the android main thread.
     * @return {@link Scheduler}
     */
    Scheduler mainThread();


    Scheduler computation();

}
