/*
 * Builds PermissionsRouter instances for injection from a provider of the host activity.
 */
package com.lanlemex.view.permissions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsRouterFactory implements Factory<PermissionsRouter> {
  private final Provider<PermissionsActivity> activityProvider;

  public PermissionsRouterFactory(Provider<PermissionsActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  /**
   * Asks the provider for the activity and constructs a new router on every call; no instance is
   * cached here.
   */
  @Override
  public PermissionsRouter get() {
    return new PermissionsRouter(activityProvider.get());
  }

  public static PermissionsRouterFactory create(
      Provider<PermissionsActivity> activityProvider) {
    return new PermissionsRouterFactory(activityProvider);
  }

  /**
   * Builds a router straight from an activity, without going through a provider.
   */
  public static PermissionsRouter newInstance(PermissionsActivity activity) {
    return new PermissionsRouter(activity);
  }
}
