/*
 * Supplies SchedulerProviderImpl to Dagger through one shared factory instance, while create() and
 * get() build a new provider on every call, so nothing is cached here.
 */
package com.lanlemex.scheduler;

import dagger.internal.Factory;

/**
 * Dagger factory for {@link SchedulerProviderImpl}.
 */
public final class SchedulerProviderFactory implements Factory<SchedulerProviderImpl> {

	private static final SchedulerProviderFactory INSTANCE = new SchedulerProviderFactory();

	public static SchedulerProviderFactory getInstance() {
		return INSTANCE;
	}

	public static SchedulerProviderImpl create() {
		return new SchedulerProviderImpl();
	}

	@Override
	public SchedulerProviderImpl get() {
		return create();
	}

}
