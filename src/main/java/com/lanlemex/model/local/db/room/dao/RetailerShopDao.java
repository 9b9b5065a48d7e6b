/*
 * Declares Room access to RetailerShopEntity in three forms: blocking reads, LiveData reads that
 * Room re-runs after writes to the table, and replace-on-conflict inserts. The isStartScreen and
 * isFavoriteShop columns act as flags read by the per-shop boolean queries and the filtered
 * selects.
 */
package com.lanlemex.model.local.db.room.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;

import java.util.List;

/**
 * Retailer shops, reached through GkWalletDatabase.templateDao(). The shop marked isStartScreen is
 * the one the app works with.
 */
@Dao
public interface RetailerShopDao {

    @Query("SELECT * FROM RetailerShopEntity where isStartScreen = 1")
    RetailerShopEntity getStartScreenShop();

    @Query("SELECT * FROM RetailerShopEntity where isStartScreen = 1")
    LiveData<RetailerShopEntity> getStartScreenShopLive();

    /**
     * Room re-queries and posts a new list after writes to the table, even when the set of
     * favorites is unchanged.
     */
    @Query("SELECT * FROM RetailerShopEntity where isFavoriteShop = 1")
    LiveData<List<RetailerShopEntity>> getFavoriteShopsLive();

    @Query("SELECT * FROM RetailerShopEntity")
    LiveData<List<RetailerShopEntity>> get();

    /**
     * 0 on an empty table.
     */
    @Query("SELECT MIN(id) FROM RetailerShopEntity")
    int getMinId();

    @Query("SELECT isStartScreen FROM RetailerShopEntity where id = :shopId")
    boolean isStartScreen(int shopId);

    @Query("SELECT isFavoriteShop FROM RetailerShopEntity where id = :shopId")
    boolean isFavorite(int shopId);

    /**
     * REPLACE removes any row with the same primary key before inserting, so the old row's columns
     * are not merged in.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(RetailerShopEntity retailerShopEntity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<RetailerShopEntity> shops);

    @Delete
    void delete(RetailerShopEntity shopEntity);

    /**
     * Only rows currently flagged are touched. No shop is made the start shop here; that takes a
     * separate write.
     */
    @Query("UPDATE RetailerShopEntity SET isStartScreen = 0 WHERE isStartScreen = 1")
    void clearStartScreen();

    /**
     * Returns the number of rows removed.
     */
    @Query("DELETE FROM RetailerShopEntity")
    int deleteAll();
}
