/*
 * Fills a PaymentSecurityFragment's injected fields: injectMembers takes one value from each
 * provider per call, hands the view model factory to the shared base-fragment helper and assigns
 * secureStore through injectSecureStore. Both must be in place before initView and setupPinInput
 * read them.
 */
package com.lanlemex.view.payment;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;
import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class PaymentSecurityFragment_MembersInjector implements MembersInjector<PaymentSecurityFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
	private final Provider<AppPreferences> secureStoreProvider;

	public PaymentSecurityFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
			Provider<AppPreferences> secureStoreProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
		this.secureStoreProvider = secureStoreProvider;
	}

	public static MembersInjector<PaymentSecurityFragment> create(
			Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<AppPreferences> secureStoreProvider) {
		return new PaymentSecurityFragment_MembersInjector(viewModelFactoryProvider, secureStoreProvider);
	}

	@Override
	public void injectMembers(PaymentSecurityFragment instance) {
		BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
		injectSecureStore(instance, secureStoreProvider.get());
	}

	/**
	 * Writes the package-private field directly, which works only because this class is in the
	 * fragment's package.
	 */
	public static void injectSecureStore(PaymentSecurityFragment instance,
			AppPreferences secureStore) {
		instance.secureStore = secureStore;
	}
}
