/*
 * Registers the settings fragments with Dagger's Android injection, one subcomponent per fragment,
 * so each can be injected when it attaches; Dagger supplies the bodies of the abstract methods.
 */
package com.lanlemex.di;

import com.lanlemex.view.settings.FingerprintSettingsFragment;
import com.lanlemex.view.settings.SettingsListFragment;
import com.lanlemex.view.settings.template.SettingsFragment;
import com.lanlemex.view.settings.template.TemplateDetailFragment;

import dagger.android.ContributesAndroidInjector;

/**
 * The Settings module, also includes the subfragments of the settings UI.
 */
@dagger.Module
public abstract class SettingsModule2 {

    @ContributesAndroidInjector
    abstract SettingsListFragment contributeSettingsMainFragment();

    @ContributesAndroidInjector
    abstract FingerprintSettingsFragment contributeSettingsAccountFragment();

    @ContributesAndroidInjector
    abstract TemplateDetailFragment contributeSettingsNotificationsFragment();

    @ContributesAndroidInjector
    abstract SettingsFragment contributeSettingsPrivacyFragment();

    /**
     * This is the SettingsListFragment from the template package, a different class from the
     * imported SettingsListFragment returned by the first method.
     */
    @ContributesAndroidInjector
    abstract com.lanlemex.view.settings.template.SettingsListFragment contributeSettingsAboutFragment();

}
