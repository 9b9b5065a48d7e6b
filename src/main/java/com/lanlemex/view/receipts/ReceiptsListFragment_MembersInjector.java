/*
 * Injects ReceiptsListFragment for Dagger. It holds a provider of ViewModelProvider.Factory, and
 * each injectMembers call takes a factory from that provider and passes it to
 * BaseFragmentMembersInjector for the fragment. The fragment's initView reads viewModelFactory, so
 * injection has to happen before it.
 */
package com.lanlemex.view.receipts;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class ReceiptsListFragment_MembersInjector
		   implements MembersInjector<ReceiptsListFragment>
{
	private final Provider<ViewModelProvider.Factory> viewModelFactory;

	public ReceiptsListFragment_MembersInjector(
			Provider<ViewModelProvider.Factory> viewModelFactory)
	{
		this.viewModelFactory = viewModelFactory;
	}

	public static MembersInjector<ReceiptsListFragment> create(
			Provider<ViewModelProvider.Factory> viewModelFactory)
	{
		return new ReceiptsListFragment_MembersInjector(viewModelFactory);
	}

	@Override
	public void injectMembers(ReceiptsListFragment instance)
	{
		// The provider is queried on every call, so any scoping of the factory depends on that
		// provider.
		BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
	}
}
