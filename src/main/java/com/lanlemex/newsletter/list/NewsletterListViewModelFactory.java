/*
 * Dagger factory that builds a `NewsletterListViewModel` from three providers: the room store, the
 * scheduler provider and the customer API. The providers are held as given and asked again on
 * every build. The static `newInstance` is the single place the constructor is called.
 */
package com.lanlemex.newsletter.list;

import dagger.internal.Factory;

import com.lanlemex.api.services.CustomerApi;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class NewsletterListViewModelFactory implements Factory<NewsletterListViewModel> {
	private final Provider<RoomDao> storeProvider;
	private final Provider<SchedulerProvider> schedulersProvider;
	private final Provider<CustomerApi> newsletterServiceProvider;

	public NewsletterListViewModelFactory(Provider<RoomDao> storeProvider,
			Provider<SchedulerProvider> schedulersProvider, Provider<CustomerApi> newsletterServiceProvider) {
		this.storeProvider = storeProvider;
		this.schedulersProvider = schedulersProvider;
		this.newsletterServiceProvider = newsletterServiceProvider;
	}

	public static NewsletterListViewModelFactory create(Provider<RoomDao> storeProvider,
			Provider<SchedulerProvider> schedulersProvider, Provider<CustomerApi> newsletterServiceProvider) {
		return new NewsletterListViewModelFactory(storeProvider, schedulersProvider, newsletterServiceProvider);
	}

	/**
	 * Constructor call shared by `get` and by code that already holds the three dependencies.
	 */
	public static NewsletterListViewModel newInstance(RoomDao repository, SchedulerProvider schedulersProvider,
			CustomerApi newsletterService) {
		return new NewsletterListViewModel(repository, schedulersProvider, newsletterService);
	}

	/**
	 * Builds a new view model on every call, taking a fresh value from each provider, so nothing
	 * is cached here.
	 */
	@Override
	public NewsletterListViewModel get() {
		return newInstance(storeProvider.get(), schedulersProvider.get(), newsletterServiceProvider.get());
	}
}
