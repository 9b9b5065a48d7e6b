/*
 * Supplies RoomDao by taking a GkWalletDatabase from its provider and passing it to
 * ServicesModule.provideRoomDao. A null result is refused.
 */
package com.lanlemex.di;

import com.lanlemex.model.local.db.room.GkWalletDatabase;
import com.lanlemex.data.dao.RoomDao;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletDaoFactory implements Factory<RoomDao> {
  private final ServicesModule module;

  private final Provider<GkWalletDatabase> databaseProvider;

  public WalletDaoFactory(ServicesModule module,
      Provider<GkWalletDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public RoomDao get() {
    // The database provider is read on each call, so the DAO is built from whatever database
    // instance that provider returns. This class keeps no state beyond the module and the
    // provider.
    return provideWalletDao(module, databaseProvider.get());
  }

  public static WalletDaoFactory create(ServicesModule module,
      Provider<GkWalletDatabase> databaseProvider) {
    return new WalletDaoFactory(module, databaseProvider);
  }

  public static RoomDao provideWalletDao(ServicesModule module, GkWalletDatabase database) {
    // A null DAO from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRoomDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
