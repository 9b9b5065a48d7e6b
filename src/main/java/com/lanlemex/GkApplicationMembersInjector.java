/*
 * Dagger members injector that fills GkApplication's activityInjector field. injectMembers takes a
 * value from the provider on each call and passes it to the static injectActivityInjector. That
 * method can write the package-private field directly because both classes share a package.
 */
package com.lanlemex;

import android.app.Activity;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GkApplicationMembersInjector implements MembersInjector<GkApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  public GkApplicationMembersInjector(Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
  }

  public static MembersInjector<GkApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider) {
    return new GkApplicationMembersInjector(activityInjectorProvider);
  }

  @Override
  public void injectMembers(GkApplication instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
  }

  public static void injectActivityInjector(
      GkApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    // Plain field write with no null check; a null argument leaves activityInjector() returning
    // null.
    instance.activityInjector = activityInjector;
  }
}
