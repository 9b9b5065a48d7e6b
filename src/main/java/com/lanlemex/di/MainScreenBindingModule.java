/*
 * Contributes injectors for ContentFragment, ImprintFragment and WebViewFragment. Each
 * @ContributesAndroidInjector method makes Dagger create a subcomponent for that fragment type and
 * add its factory to the class-keyed injector map.
 */
package com.lanlemex.di;

import com.lanlemex.view.mainscreen.ContentFragment;
import com.lanlemex.view.settings.ImprintFragment;
import com.lanlemex.webview.WebViewFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * A module to contribute fragment injectors.
 */
@Module
public abstract class MainScreenBindingModule {

    @ContributesAndroidInjector
    abstract ContentFragment bindMainScreenFragment();

    @ContributesAndroidInjector
    abstract ImprintFragment bindSettingsOverviewFragment();

    @ContributesAndroidInjector
    abstract WebViewFragment bindMainNavigationFragment();

}
