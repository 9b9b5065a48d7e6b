/*
 * Injects SelfScanDialogFragment's fields from two Providers: the RoomDao goes into settings and
 * the SchedulerProvider into presenter. Each Provider is read once per injectMembers call. The
 * static setters write the fields directly, so both must stay visible within the package.
 */
package com.lanlemex.view.selfscan;

import dagger.MembersInjector;

import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.scheduler.SchedulerProvider;

import javax.inject.Provider;

public final class SelfScanDialogFragment_MembersInjector implements MembersInjector<SelfScanDialogFragment> {
    private final Provider<RoomDao> settingsProvider;
    private final Provider<SchedulerProvider> presenterProvider;

    public SelfScanDialogFragment_MembersInjector(Provider<RoomDao> settingsProvider, Provider<SchedulerProvider> presenterProvider) {
        this.settingsProvider = settingsProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SelfScanDialogFragment> create(Provider<RoomDao> settingsProvider,
            Provider<SchedulerProvider> presenterProvider) {
        return new SelfScanDialogFragment_MembersInjector(settingsProvider, presenterProvider);
    }

    /**
     * Unlike the check-in and check-out injectors, this one sets no view model factory.
     */
    @Override public void injectMembers(SelfScanDialogFragment instance) {
        injectSettings(instance, settingsProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectSettings(SelfScanDialogFragment instance, RoomDao settings) {
        instance.settings = settings;
    }

    public static void injectPresenter(SelfScanDialogFragment instance, SchedulerProvider presenter) {
        instance.presenter = presenter;
    }
}
