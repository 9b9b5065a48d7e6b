/*
 * Gives SplashActivity its own injector subcomponent with no extra modules.
 */
package com.lanlemex.di;

import com.lanlemex.view.splash.SplashActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SplashActivityModule {

    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();
}
