/*
 * Members injector that puts a `ViewModelProvider.Factory` into a `WebViewFragment`, through
 * `BaseFragmentMembersInjector`.
 */
package com.lanlemex.webview;

import androidx.lifecycle.ViewModelProvider;

import b.g;

import com.lanlemex.view.common.BaseFragmentMembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements g<WebViewFragment> {
	private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

	public WebViewFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		this.viewModelFactoryProvider = viewModelFactoryProvider;
	}

	public static g<WebViewFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
		return new WebViewFragment_MembersInjector(viewModelFactoryProvider);
	}

	@Override
	public void a(WebViewFragment instance) {
		// Takes a fresh factory from the provider on each call and sets it on the given fragment
		// before `initView` uses `viewModelFactory`.
		BaseFragmentMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
	}
}
