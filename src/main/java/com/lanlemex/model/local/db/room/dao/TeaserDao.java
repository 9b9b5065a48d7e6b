package com.lanlemex.model.local.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lanlemex.model.local.db.room.entities.TeaserItem;

import java.util.List;

/**
 * Teasers already shown (those shown only once), reached through GkWalletDatabase.walletItemDao().
 */
@Dao
public interface TeaserDao {

    @Query("SELECT * FROM TeaserItem")
    List<TeaserItem> getAllTeaserItems();

    /**
     * The teaser at this row position, or null past the last row.
     */
    @Query("SELECT * FROM TeaserItem LIMIT 1 OFFSET :position")
    TeaserItem findByPosition(int position);

    @Query("SELECT COUNT(*) FROM TeaserItem")
    int getTemplateCount();

    /**
     * Counts the stored teasers still valid at the given time (epoch milliseconds).
     */
    @Query("SELECT COUNT(*) FROM TeaserItem WHERE valid_till_time_stamp >= :timeStamp")
    int countForGroup(long timeStamp);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TeaserItem teaserItem);
}
