/*
 * Dagger factory that builds a new LinkStructureNavigator on every get(). The navigator's
 * constructor reads the activity's support fragment manager, so the activity must already exist
 * when get() is called.
 */
package com.lanlemex.view.linkstructure;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinkStructureNavigator_Factory implements Factory<LinkStructureNavigator> {
  private final Provider<LinkStructureActivity> activityProvider;

  public LinkStructureNavigator_Factory(Provider<LinkStructureActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LinkStructureNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static LinkStructureNavigator_Factory create(
      Provider<LinkStructureActivity> activityProvider) {
    return new LinkStructureNavigator_Factory(activityProvider);
  }

  public static LinkStructureNavigator newInstance(LinkStructureActivity activity) {
    return new LinkStructureNavigator(activity);
  }
}
