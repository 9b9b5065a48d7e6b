/*
 * Dagger factory that builds a RoomWalletRepository from a RoomDatabase obtained through an
 * injected Provider.
 */
package com.lanlemex.model.local.db.room;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalWalletDatabaseFactory implements Factory<RoomWalletRepository> {
  private final Provider<RoomDatabase> databaseProvider;

  public LocalWalletDatabaseFactory(Provider<RoomDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  /**
   * Asks the provider for a database on every call and wraps it in a new repository; this factory
   * keeps no instance, so any scoping comes from the provider.
   */
  @Override
  public RoomWalletRepository get() {
    return newInstance(databaseProvider.get());
  }

  public static LocalWalletDatabaseFactory create(Provider<RoomDatabase> databaseProvider) {
    return new LocalWalletDatabaseFactory(databaseProvider);
  }

  public static RoomWalletRepository newInstance(RoomDatabase database) {
    return new RoomWalletRepository(database);
  }
}
