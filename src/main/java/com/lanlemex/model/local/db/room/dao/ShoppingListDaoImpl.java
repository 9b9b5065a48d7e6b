/*
 * Implements ShoppingListDao against ShoppingListItem. Three statement adapters built in the
 * constructor handle insert-or-replace, delete by id and update by id, and the insert and update
 * adapters share bindItem for column binding. Both reads use readItems for row mapping. Blocking
 * methods assert that no suspending transaction is open and release their pooled query in a
 * finally block. getAll instead hands its query to RxRoom, which re-runs it whenever the table
 * changes. Each write runs in its own transaction and is committed only after the adapter call
 * returns without throwing.
 */
package com.lanlemex.model.local.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import com.lanlemex.model.local.db.room.entities.WalletItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO for the ShoppingListItem table, which holds WalletItem rows: id is itemId, name the
 * title, amount the sourceType, checked the used flag and connectedObjectId the sortOrder.
 */
@SuppressWarnings("unchecked")
public final class ShoppingListDaoImpl implements ShoppingListDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfWalletItem;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfWalletItem;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfWalletItem;

  public ShoppingListDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWalletItem = new EntityInsertionAdapter<WalletItem>(__db) {
      @Override
      public String createQuery() {
        // An itemId of 0 is stored as NULL so that SQLite assigns a new id; any other id replaces
        // that row.
        return "INSERT OR REPLACE INTO `ShoppingListItem`(`id`,`name`,`amount`,`checked`,`connectedObjectId`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletItem value) {
        bindItem(stmt, value);
      }
    };
    this.__deletionAdapterOfWalletItem = new EntityDeletionOrUpdateAdapter<WalletItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ShoppingListItem` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletItem value) {
        // Only the id is bound. An item whose id matches no row deletes nothing and raises no
        // error.
        stmt.bindLong(1, value.getItemId());
      }
    };
    this.__updateAdapterOfWalletItem = new EntityDeletionOrUpdateAdapter<WalletItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw. The caller then never marks the transaction
        // successful, so the change is rolled back.
        return "UPDATE OR ABORT `ShoppingListItem` SET `id` = ?,`name` = ?,`amount` = ?,`checked` = ?,`connectedObjectId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, WalletItem value) {
        bindItem(stmt, value);
        // Parameter 6 is the WHERE id, and it carries the same itemId that parameter 1 writes
        // back, so update never changes an id. Example: itemId 7 binds 7 to both 1 and 6.
        stmt.bindLong(6, value.getItemId());
      }
    };
  }

  /**
   * Binds the five columns in table order to parameters 1 to 5.
   */
  private static void bindItem(SupportSQLiteStatement stmt, WalletItem value) {
    // itemId is a primitive long, so it is always bound. The title and the two Integers get
    // explicit NULLs because the bind methods take no null.
    stmt.bindLong(1, value.getItemId());
    if (value.getTitle() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getTitle());
    }
    if (value.getSourceType() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.getSourceType());
    }
    // used is stored as 1 or 0; readItems reads any nonzero value back as true.
    stmt.bindLong(4, value.isUsed() ? 1 : 0);
    if (value.getSortOrder() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getSortOrder());
    }
  }

  /**
   * Maps every row of the cursor, looking the columns up by name.
   */
  private static List<WalletItem> readItems(Cursor _cursor) {
    // Indexes are resolved once before the loop; a missing column throws IllegalArgumentException.
    final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
    final int _cursorIndexOfSourceType = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
    final int _cursorIndexOfUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
    final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "connectedObjectId");
    final List<WalletItem> _result = new ArrayList<WalletItem>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final WalletItem _item = new WalletItem();
      // id and name are read without null checks: a NULL id reads as 0 and a NULL name as null.
      _item.setItemId(_cursor.getLong(_cursorIndexOfItemId));
      _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
      final Integer _tmpSourceType;
      // isNull keeps a NULL amount as null, where getInt alone would turn it into 0.
      if (_cursor.isNull(_cursorIndexOfSourceType)) {
        _tmpSourceType = null;
      } else {
        _tmpSourceType = _cursor.getInt(_cursorIndexOfSourceType);
      }
      _item.setSourceType(_tmpSourceType);
      _item.setUsed(_cursor.getInt(_cursorIndexOfUsed) != 0);
      final Integer _tmpSortOrder;
      if (_cursor.isNull(_cursorIndexOfSortOrder)) {
        _tmpSortOrder = null;
      } else {
        _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
      }
      _item.setSortOrder(_tmpSortOrder);
      _result.add(_item);
    }
    return _result;
  }

  @Override
  public Flowable<List<WalletItem>> getAll() {
    final String _sql = "SELECT * FROM ShoppingListItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Re-runs on every write to ShoppingListItem; an empty table gives an empty list.
    return RxRoom.createFlowable(__db, false, new String[]{"ShoppingListItem"}, new Callable<List<WalletItem>>() {
      @Override
      public List<WalletItem> call() throws Exception {
        // Each emission opens and closes its own cursor over the same acquired query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          return readItems(_cursor);
        } finally {
          _cursor.close();
        }
      }

      // The query is reused by every re-run, so it is released only with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public WalletItem findById(final Integer id) {
    // Filters on connectedObjectId, not on the id column.
    final String _sql = "SELECT * FROM ShoppingListItem WHERE connectedObjectId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Null when no row has this id.
      final List<WalletItem> _items = readItems(_cursor);
      // Several rows with the same connectedObjectId are all mapped, but only the first in cursor
      // order is returned.
      return _items.isEmpty() ? null : _items.get(0);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getTotalQuantity() {
    final String _sql = "SELECT SUM(amount) FROM ShoppingListItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // SUM over no rows is NULL, which getInt reads as 0.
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
  public long upsert(final WalletItem item) {
    __db.assertNotSuspendingTransaction();
    // The commit at endTransaction is what lets Room notice the change to ShoppingListItem and
    // re-run getAll.
    __db.beginTransaction();
    try {
      // Returns the rowid SQLite reports for the written row.
      long _result = __insertionAdapterOfWalletItem.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final WalletItem item) {
    __db.assertNotSuspendingTransaction();
    // The count from handle is returned only if the update did not throw and the transaction was
    // marked successful.
    int _total = 0;
    __db.beginTransaction();
    try {
      // The number of rows changed, 0 when no row has the item's id.
      _total +=__updateAdapterOfWalletItem.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WalletItem item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row count from handle is dropped. A delete that matched nothing looks the same to the
      // caller as one that removed a row.
      __deletionAdapterOfWalletItem.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
