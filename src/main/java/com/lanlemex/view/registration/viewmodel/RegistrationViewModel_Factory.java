/*
 * Builds RegistrationViewModel instances from four providers. Three feed the constructor, and the
 * fourth supplies the tracker field once the object exists. Each get() call pulls values from
 * every provider once and returns a new, fully injected instance. create and newInstance are
 * static entry points for building the factory and the bare object respectively.
 */
package com.lanlemex.view.registration.viewmodel;

import dagger.internal.Factory;

import com.lanlemex.api.services.UserRepository;
import com.lanlemex.scheduler.SchedulerProvider;
import com.lanlemex.data.dao.RoomDao;
import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class RegistrationViewModel_Factory implements Factory<RegistrationViewModel> {
    private final Provider<RoomDao> navigatorProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<UserRepository> repositoryProvider;

    private final Provider<AppPreferences> trackerProvider;

    public RegistrationViewModel_Factory(
            Provider<RoomDao> navigatorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<AppPreferences> trackerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.schedulerProvider = schedulerProvider;
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public RegistrationViewModel get() {
        // Construction must come first, because tracker can only be assigned to an existing
        // object. An instance made with newInstance alone keeps a null tracker.
        RegistrationViewModel instance =
                newInstance(navigatorProvider.get(), schedulerProvider.get(), repositoryProvider.get());
        // Reuses the members injector's static helper, so the field is set the same way as in
        // injectMembers.
        RegistrationViewModel_MembersInjector.injectTracker(instance, trackerProvider.get());
        return instance;
    }

    public static RegistrationViewModel_Factory create(
            Provider<RoomDao> navigatorProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<UserRepository> repositoryProvider,
            Provider<AppPreferences> trackerProvider) {
        return new RegistrationViewModel_Factory(navigatorProvider, schedulerProvider, repositoryProvider, trackerProvider);
    }

    public static RegistrationViewModel newInstance(
            RoomDao navigator, SchedulerProvider schedulerProvider, UserRepository repository) {
        return new RegistrationViewModel(navigator, schedulerProvider, repository);
    }
}
