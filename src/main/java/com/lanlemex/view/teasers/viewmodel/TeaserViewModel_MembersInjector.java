/*
 * Sets the rotationStore field of a TeaserViewModel. injectMembers does this from a stored
 * provider. The static injectRotationStore does it from a given instance and is the call
 * TeaserViewModel_Factory makes after construction.
 */
package com.lanlemex.view.teasers.viewmodel;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class TeaserViewModel_MembersInjector implements MembersInjector<TeaserViewModel> {
  private final Provider<AppPreferences> rotationStoreProvider;

  public TeaserViewModel_MembersInjector(Provider<AppPreferences> rotationStoreProvider) {
    this.rotationStoreProvider = rotationStoreProvider;
  }

  public static MembersInjector<TeaserViewModel> create(
      Provider<AppPreferences> rotationStoreProvider) {
    return new TeaserViewModel_MembersInjector(rotationStoreProvider);
  }

  @Override
  public void injectMembers(TeaserViewModel instance) {
    injectRotationStore(instance, rotationStoreProvider.get());
  }

  public static void injectRotationStore(
      TeaserViewModel instance, AppPreferences rotationStore) {
    instance.rotationStore = rotationStore;
  }
}
