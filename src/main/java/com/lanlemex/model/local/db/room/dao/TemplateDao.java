/*
 * Room query interface for the Template table. The list and single-template reads are Flowables,
 * while counts, inserts, deletes and updates run synchronously and return counts or row ids.
 */
package com.lanlemex.model.local.db.room.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Flowable;

import com.lanlemex.model.local.db.room.entities.Template;

import java.util.List;

/**
 * Templates, reached through GkWalletDatabase.storedCardDao(). The Flowable reads re-run on every
 * change to the Template table.
 */
@Dao
public interface TemplateDao {

    @Query("SELECT * FROM Template")
    Flowable<List<Template>> getAll();

    @Query("SELECT * FROM Template WHERE active = 1")
    Flowable<Template> getActive();

    @Query("SELECT * FROM Template WHERE id = :id")
    Flowable<Template> getById(int id);

    @Query("SELECT COUNT(*) FROM Template")
    int count();

    /**
     * 0 on an empty table.
     */
    @Query("SELECT MAX(id) FROM Template")
    int getMaxId();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(Template template);

    /**
     * Returns one row id per template, in the order the templates were passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long[] insertAll(Template... templates);

    @Query("DELETE FROM Template WHERE id = :id")
    int deleteById(int id);

    /**
     * Returns the number of rows changed, which is 0 when no template was active.
     */
    @Query("UPDATE Template SET active = 0 WHERE active = 1")
    int deactivateAll();

    @Query("DELETE FROM Template")
    int deleteAll();
}
