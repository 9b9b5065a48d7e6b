package com.lanlemex.model.local.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanlemex.model.local.db.room.entities.ShopLink;

import java.util.List;

/**
 * Shop links stored as key-value pairs (the link type's name and its value) in the KeyValueEntry
 * table, reached through GkWalletDatabase.retailerShopDao().
 */
@Dao
public interface KeyValueDao {

    @Query("SELECT * FROM KeyValueEntry WHERE mKeyString IN (:names)")
    List<ShopLink> findByNames(String... names);

    /**
     * Null when no entry has this key.
     */
    @Query("SELECT mValue FROM KeyValueEntry WHERE mKeyString = :key")
    String getValueForKey(String key);

    @Query("SELECT COUNT(*) FROM KeyValueEntry")
    int getTotalCount();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(ShopLink shopLink);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(List<ShopLink> shopLinks);
}
