/*
 * Sets the AppPreferences field on an existing ReceiptViewModel, either through injectMembers with
 * the stored provider or directly through injectSettings.
 */
package com.lanlemex.view.receipts.viewmodel;

import dagger.MembersInjector;

import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class ReceiptViewModelMembersInjector implements MembersInjector<ReceiptViewModel> {
  private final Provider<AppPreferences> settingsProvider;

  public ReceiptViewModelMembersInjector(Provider<AppPreferences> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static MembersInjector<ReceiptViewModel> create(
      Provider<AppPreferences> settingsProvider) {
    return new ReceiptViewModelMembersInjector(settingsProvider);
  }

  @Override
  public void injectMembers(ReceiptViewModel instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in the view model's
   * package.
   */
  public static void injectSettings(ReceiptViewModel instance, AppPreferences interactor) {
    instance.interactor = interactor;
  }
}
