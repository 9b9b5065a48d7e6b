/*
 * Maps each SchedulerProvider role onto RxJava's standard schedulers: io and db share
 * Schedulers.io(), mainThread and ui both use the Android main-thread scheduler, and computation
 * uses Schedulers.computation().
 */
package com.lanlemex.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SchedulerProviderImpl implements SchedulerProvider {

	@Inject
	public SchedulerProviderImpl() {
	}

	@Override
	public Scheduler io() {
		return Schedulers.io();
	}

	@Override
	public Scheduler mainThread() {
		return AndroidSchedulers.mainThread();
	}

	@Override
	public Scheduler computation() {
		return Schedulers.computation();
	}

	@Override
	public Scheduler ui() {
		return AndroidSchedulers.mainThread();
	}

	@Override
	public Scheduler db() {
		return Schedulers.io();
	}
}
