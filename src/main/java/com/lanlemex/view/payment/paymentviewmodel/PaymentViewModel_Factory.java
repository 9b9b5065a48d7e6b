/*
 * Builds PaymentViewModel instances for injection: the constructor stores five providers, and get
 * pulls one value from each and passes them through newInstance, which callers can also use
 * directly with ready instances.
 */
package com.lanlemex.view.payment.paymentviewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.PaymentRepository;
import com.lanlemex.barcode.BarcodeRenderer;
import com.lanlemex.login.check.LoginChecker;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

public final class PaymentViewModel_Factory implements Factory<PaymentViewModel> {
	private final Provider<RoomDao> dataManagerProvider;
	private final Provider<SchedulerProvider> schedulerProvider;
	private final Provider<PaymentRepository> repositoryProvider;
	private final Provider<BarcodeRenderer> qrProvider;
	private final Provider<LoginChecker> tokenProvider;

	public PaymentViewModel_Factory(Provider<RoomDao> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<PaymentRepository> repositoryProvider,
			Provider<BarcodeRenderer> qrProvider, Provider<LoginChecker> tokenProvider) {
		this.dataManagerProvider = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
		this.repositoryProvider = repositoryProvider;
		this.qrProvider = qrProvider;
		this.tokenProvider = tokenProvider;
	}

	public static PaymentViewModel_Factory create(Provider<RoomDao> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<PaymentRepository> repositoryProvider,
			Provider<BarcodeRenderer> qrProvider, Provider<LoginChecker> tokenProvider) {
		return new PaymentViewModel_Factory(dataManagerProvider, schedulerProvider, repositoryProvider, qrProvider, tokenProvider);
	}

	/**
	 * Argument order follows the PaymentViewModel constructor: database access, schedulers,
	 * payment repository, barcode renderer and login checker, so a change to that constructor
	 * needs this method updated.
	 */
	public static PaymentViewModel newInstance(RoomDao dataManager, SchedulerProvider schedulerProvider,
			PaymentRepository repository, BarcodeRenderer qrRepository, LoginChecker tokenRepository) {
		return new PaymentViewModel(dataManager, schedulerProvider, repository, qrRepository, tokenRepository);
	}

	@Override
	public PaymentViewModel get() {
		// Each call creates a new view model and asks every provider again; whether view models
		// share dependencies depends on how those providers are scoped.
		return newInstance(dataManagerProvider.get(), schedulerProvider.get(), repositoryProvider.get(), qrProvider.get(), tokenProvider.get());
	}
}
