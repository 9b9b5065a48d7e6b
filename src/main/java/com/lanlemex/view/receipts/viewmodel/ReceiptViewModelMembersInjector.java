package com.lanlemex.view.receipts.viewmodel;

import b.g;

import com.lanlemex.data.prefs.AppPreferences;

import javax.inject.Provider;

public final class ReceiptViewModelMembersInjector implements g<ReceiptViewModel> {
  private final Provider<AppPreferences> settingsProvider;

  public ReceiptViewModelMembersInjector(Provider<AppPreferences> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  public static g<ReceiptViewModel> create(
      Provider<AppPreferences> settingsProvider) {
    return new ReceiptViewModelMembersInjector(settingsProvider);
  }

  @Override
  public void a(ReceiptViewModel instance) {
    injectSettings(instance, settingsProvider.get());
  }

  /**
   * Writes the package-private field directly, so this class must stay in ReceiptViewModel's
   * package.
   */
  public static void injectSettings(ReceiptViewModel instance, AppPreferences interactor) {
    instance.interactor = interactor;
  }
}
