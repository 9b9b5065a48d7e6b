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


    /**
     * The android main thread, as {@link #mainThread()}.
     * @return {@link Scheduler}
     */
    Scheduler ui();


    /**
     * For local database reads and writes, which Room does not allow on the main thread.
     * @return {@link Scheduler}
     */
    Scheduler db();

}
