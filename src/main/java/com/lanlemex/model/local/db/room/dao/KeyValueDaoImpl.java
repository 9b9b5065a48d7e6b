/*
 * Turns each KeyValueDao method into SQL against KeyValueEntry through the shared RoomDatabase.
 * Reads acquire a pooled RoomSQLiteQuery, bind their arguments, walk the cursor, and release
 * cursor and query in a finally block. Writes go through a single insertion adapter inside a
 * transaction. Each method first asserts that no suspending transaction is open. Rows are written
 * from ShopLink's typeName and value, and read back through the two-argument ShopLink constructor.
 */
package com.lanlemex.model.local.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlemex.model.local.db.room.entities.ShopLink;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO for the KeyValueEntry table, which holds ShopLink rows: mKeyString is the link's
 * typeName and mValue its value. Every method blocks the calling thread.
 */
@SuppressWarnings("unchecked")
public final class KeyValueDaoImpl implements KeyValueDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfShopLink;

  public KeyValueDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Built once in the constructor and reused by both insert and insertAll.
    this.__insertionAdapterOfShopLink = new EntityInsertionAdapter<ShopLink>(__db) {
      @Override
      public String createQuery() {
        // The key is the primary key, so a second link of the same type replaces the first.
        return "INSERT OR REPLACE INTO `KeyValueEntry`(`mKeyString`,`mValue`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShopLink value) {
        // Nulls are bound explicitly because bindString does not take null. A null typeName is
        // stored as a NULL key.
        if (value.getTypeName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTypeName());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
  }

  @Override
  public List<ShopLink> findByNames(final String... names) {
    // One placeholder per name; the names themselves are bound as parameters.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM KeyValueEntry WHERE mKeyString IN (");
    // An empty array gives IN () with no arguments; SQLite accepts the empty list and matches no
    // row, so the result is an empty list.
    final int _inputSize = names.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Example: names {"a", null} builds IN (?,?), binds "a" to 1 and NULL to 2. NULL never equals
    // any mKeyString, so only the "a" row can match.
    int _argIndex = 1;
    for (String _item : names) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Indexes are resolved by name once before the loop, so column order in SELECT * does not
      // matter; a missing column throws IllegalArgumentException.
      final int _cursorIndexOfTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, "mKeyString");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "mValue");
      final List<ShopLink> _result = new ArrayList<ShopLink>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShopLink _item_1;
        final String _tmpTypeName;
        _tmpTypeName = _cursor.getString(_cursorIndexOfTypeName);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _item_1 = new ShopLink(_tmpTypeName, _tmpValue);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // release hands the query back to Room's shared pool, so it must not be touched after this.
      _statement.release();
    }
  }

  @Override
  public String getValueForKey(final String key) {
    final String _sql = "SELECT mValue FROM KeyValueEntry WHERE mKeyString = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final String _result;
      // A missing key and a stored NULL both give null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalCount() {
    final String _sql = "SELECT COUNT(*) FROM KeyValueEntry";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row; the else branch is only a guard.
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
  public long insert(final ShopLink shopLink) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfShopLink.insertAndReturnId(shopLink);
      // Without this mark endTransaction rolls back. An exception from the insert skips it, and
      // the write is discarded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long[] insertAll(final List<ShopLink> shopLinks) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction for the whole list: a failing row rolls back all of them.
      long[] _result = __insertionAdapterOfShopLink.insertAndReturnIdsArray(shopLinks);
      __db.setTransactionSuccessful();
      // One rowid per list element, in list order.
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
