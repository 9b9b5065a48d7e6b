package com.lanlemex.model.local.db.room.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Flowable;

import com.lanlemex.model.local.db.room.entities.WalletItem;

import java.util.List;

/**
 * Shopping-list entries (WalletItem rows in the ShoppingListItem table), reached through
 * GkWalletDatabase.teaserDao().
 */
@Dao
public interface ShoppingListDao {

    @Query("SELECT * FROM ShoppingListItem")
    Flowable<List<WalletItem>> getAll();

    /**
     * The entry saved for an offer, coupon or receipt line: callers pass that item's id, which the entry keeps as
     * connectedObjectId (WalletItem.sortOrder).
     */
    @Query("SELECT * FROM ShoppingListItem WHERE connectedObjectId = :id")
    WalletItem findById(Integer id);

    /**
     * The sum of all amounts, 0 on an empty list.
     */
    @Query("SELECT SUM(amount) FROM ShoppingListItem")
    int getTotalQuantity();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long upsert(WalletItem item);

    @Update
    int update(WalletItem item);

    @Delete
    void delete(WalletItem item);
}
