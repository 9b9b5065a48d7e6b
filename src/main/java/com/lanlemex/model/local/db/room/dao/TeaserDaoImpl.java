/*
 * Room implementation of the teaser queries. Each read follows the same steps: acquire a pooled
 * RoomSQLiteQuery, bind any argument, run it through DBUtil.query, then map the cursor, closing
 * the cursor and releasing the statement in a finally block. readItems is the row mapper shared by
 * the list read and the position read. The two count queries read the single aggregate column.
 * Inserts go through one EntityInsertionAdapter built in the constructor and run inside a
 * transaction.
 */
package com.lanlemex.model.local.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlemex.model.local.db.room.entities.TeaserItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the TeaserItem table. Only the id and the valid-till time stamp are stored; the
 * other TeaserItem fields stay unset on the items read back. Every method blocks the calling
 * thread.
 */
@SuppressWarnings("unchecked")
public final class TeaserDaoImpl implements TeaserDao {
  /**
   * Database that every query and the insert transaction run against; it is passed in by the
   * caller.
   */
  private final RoomDatabase __db;

  /**
   * Built once so its compiled insert statement can be reused; its SQL uses OR REPLACE, so a row
   * with the same id is overwritten, which matches the interface's REPLACE strategy.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTeaserItem;

  public TeaserDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTeaserItem = new EntityInsertionAdapter<TeaserItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `TeaserItem`(`id`,`valid_till_time_stamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TeaserItem value) {
        // Bind indices are 1-based and follow the column order in createQuery: the id goes to 1
        // and getValidTill to 2.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getValidTill());
      }
    };
  }

  /**
   * Maps every row of the cursor, looking the columns up by name.
   */
  private static List<TeaserItem> readItems(Cursor _cursor) {
    // Columns are looked up by name, so the column order of SELECT * does not matter; a missing
    // column throws instead of reading the wrong one.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfValidTillTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "valid_till_time_stamp");
    final List<TeaserItem> _result = new ArrayList<TeaserItem>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final TeaserItem _item = new TeaserItem();
      _item.setId(_cursor.getInt(_cursorIndexOfId));
      _item.setValidTillTimeStamp(_cursor.getLong(_cursorIndexOfValidTillTimeStamp));
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public List<TeaserItem> getAllTeaserItems() {
    final String _sql = "SELECT * FROM TeaserItem";
    // The second argument is the number of bind placeholders in the SQL and must match it: 0 here,
    // 1 for the OFFSET and timestamp queries.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      return readItems(_cursor);
    } finally {
      // The cursor is closed before the pooled statement is released, and both happen even when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public TeaserItem findByPosition(final int position) {
    final String _sql = "SELECT * FROM TeaserItem LIMIT 1 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the OFFSET placeholder; position 0 is the first row. With three rows, position 2
    // returns the third row and position 3 gives an empty cursor, which becomes null below.
    _statement.bindLong(_argIndex, position);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final List<TeaserItem> _items = readItems(_cursor);
      // LIMIT 1 means the list holds at most one item.
      return _items.isEmpty() ? null : _items.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTemplateCount() {
    final String _sql = "SELECT COUNT(*) FROM TeaserItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) yields one row; the 0 fallback only covers a cursor with no row.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countForGroup(final long timeStamp) {
    final String _sql = "SELECT COUNT(*) FROM TeaserItem WHERE valid_till_time_stamp >= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The >= comparison counts a teaser whose valid-till equals the timestamp: with timestamp 1000
    // and rows at 999, 1000 and 1500, the result is 2.
    _statement.bindLong(_argIndex, timeStamp);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long insert(final TeaserItem teaserItem) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in a transaction: endTransaction commits only if setTransactionSuccessful
    // was reached, so an exception from the insert rolls it back.
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted or replacing row.
      long _result = __insertionAdapterOfTeaserItem.insertAndReturnId(teaserItem);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
