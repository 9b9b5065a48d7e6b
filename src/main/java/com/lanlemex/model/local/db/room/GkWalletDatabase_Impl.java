/*
 * Implements the Room database for five tables (Template, RetailerShopEntity, ShoppingListItem,
 * TeaserItem and KeyValueEntry) by supplying their schema SQL, a schema check, change tracking and
 * lazily built DAO objects. Room calls createOpenHelper while setting the database up. The
 * RoomOpenHelper built there creates the tables on a new file, checks the stored identity hash,
 * and runs validateMigration after migrations. onOpen hands the opened database to the base class
 * and starts invalidation tracking before user callbacks run. The five DAO getters pass this
 * instance to the DAO they build and cache that DAO in a volatile field guarded by the instance
 * lock.
 */
package com.lanlemex.model.local.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.lanlemex.model.local.db.room.dao.KeyValueDao;
import com.lanlemex.model.local.db.room.dao.KeyValueDaoImpl;
import com.lanlemex.model.local.db.room.dao.RetailerShopDao;
import com.lanlemex.model.local.db.room.dao.RetailerShopDaoImpl;
import com.lanlemex.model.local.db.room.dao.ShoppingListDao;
import com.lanlemex.model.local.db.room.dao.ShoppingListDaoImpl;
import com.lanlemex.model.local.db.room.dao.TeaserDao;
import com.lanlemex.model.local.db.room.dao.TeaserDaoImpl;
import com.lanlemex.model.local.db.room.dao.TemplateDao;
import com.lanlemex.model.local.db.room.dao.TemplateDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class GkWalletDatabase_Impl extends GkWalletDatabase {
  /**
   * Each of these five volatile fields caches one DAO, written once under the instance lock by the
   * getter that builds it; volatile makes the getter's unlocked null check see a fully constructed
   * object. This one holds the TemplateDaoImpl built by storedCardDao().
   */
  private volatile TemplateDao keyValueDao;

  /**
   * Holds the RetailerShopDaoImpl built by templateDao().
   */
  private volatile RetailerShopDao shoppingListDao;

  /**
   * Holds the ShoppingListDaoImpl built by teaserDao().
   */
  private volatile ShoppingListDao retailerShopDao;

  /**
   * Holds the TeaserDaoImpl built by walletItemDao().
   */
  private volatile TeaserDao teaserItemDao;

  /**
   * Holds the KeyValueDaoImpl built by retailerShopDao().
   */
  private volatile KeyValueDao templateDao;

  /**
   * Empties all five tables inside one transaction, so either every DELETE commits or none does;
   * the tables themselves and room_master_table stay in place.
   */
  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread, because everything below is blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through RoomDatabase's own transaction methods rather than _db, so Room's
      // invalidation tracking sees the change.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Template`");
      _db.execSQL("DELETE FROM `RetailerShopEntity`");
      _db.execSQL("DELETE FROM `ShoppingListItem`");
      _db.execSQL("DELETE FROM `TeaserItem`");
      _db.execSQL("DELETE FROM `KeyValueEntry`");
      // Without this mark, endTransaction rolls back every DELETE above.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not a DELETE threw; on failure the work is rolled back, but the checkpoint
      // and VACUUM below still run.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint so the deletions reach the main database file;
      // the returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when clearAllTables is called from inside another transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Registers the five tables with the tracker so observers hear about changes to any of them; the
   * empty maps mean there are no FTS shadow tables and no views to map back to base tables.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Template","RetailerShopEntity","ShoppingListItem","TeaserItem","KeyValueEntry");
  }

  /**
   * Builds the SQLite open helper from Room's configuration, with a RoomOpenHelper callback that
   * handles create, open and migration for schema version 3.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The first hash string passed after the delegate is the identity hash also written into
    // room_master_table, and the second is the legacy hash; on open, RoomOpenHelper compares the
    // stored hash with them and rejects a file that matches neither.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Called for a database file with no schema yet; IF NOT EXISTS keeps a repeated run from
      // failing on tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Template` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `active` INTEGER NOT NULL, `readOnly` INTEGER NOT NULL, `primaryPanelColor` TEXT, `primaryTextColor` TEXT, `secondaryTextColor` TEXT, `navigationAreaTextColor` TEXT, `headerTextColor` TEXT, `iconBackgroundColor` TEXT, `primaryIconColor` TEXT, `secondaryIconColor` TEXT, `navigationButtonBackgroundColor` TEXT, `navigationButtonCircleColor` TEXT, `lineColor` TEXT, `buttonPositiveColor` TEXT, `buttonNegativeColor` TEXT, `merchantLogoUri` TEXT, `mainScreenUri` TEXT, `storeUri` TEXT, `savingsUri` TEXT, `servicesUri` TEXT, `moreSavingsUri` TEXT, `toolsUri` TEXT)");
        // Unlike Template and ShoppingListItem, this id has neither NOT NULL nor AUTOINCREMENT,
        // and validateMigration expects it with notNull false to match.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RetailerShopEntity` (`id` INTEGER, `isStartScreen` INTEGER NOT NULL, `isFavoriteShop` INTEGER NOT NULL, `name` TEXT, `street` TEXT, `location` TEXT, `zipCode` TEXT, `phone` TEXT, `fax` TEXT, `www` TEXT, `openingHours` TEXT, `retailerShopGroup` TEXT, `logoImageId` INTEGER, `imageIds` TEXT, `description` TEXT, `capabilities` TEXT, `loyaltyEnabled` INTEGER, `paymentEnabled` INTEGER, `paymentMethods` TEXT, `advertisements` TEXT, `distance` REAL, `subsidiaryCountryId` INTEGER, `countryAlpha2` TEXT, `paymentProviderTenders` TEXT, `coord_latitude` REAL, `coord_longitude` REAL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListItem` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `amount` INTEGER, `checked` INTEGER NOT NULL, `connectedObjectId` INTEGER)");
        // TeaserItem's id is a NOT NULL primary key without AUTOINCREMENT, so each id value can
        // occur only once.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TeaserItem` (`id` INTEGER NOT NULL, `valid_till_time_stamp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by a non-null text column, so each key maps to at most one row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValueEntry` (`mKeyString` TEXT NOT NULL, `mValue` TEXT, PRIMARY KEY(`mKeyString`))");
        // room_master_table keeps a single row at a fixed id, and INSERT OR REPLACE overwrites
        // that row; after a rerun exactly one hash is stored, and it must equal the identity hash
        // given to RoomOpenHelper.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6201d8d593443f30ddf553cb8a73f239')");
      }

      // Drops only the five entity tables; room_master_table is left for createAllTables to
      // overwrite.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Template`");
        _db.execSQL("DROP TABLE IF EXISTS `RetailerShopEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `ShoppingListItem`");
        _db.execSQL("DROP TABLE IF EXISTS `TeaserItem`");
        _db.execSQL("DROP TABLE IF EXISTS `KeyValueEntry`");
      }

      // Forwards creation, in registration order, to each RoomDatabase.Callback; mCallbacks is
      // null when none were registered, hence the guard.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database in the base class before invalidation tracking starts and
        // before user callbacks run, so code in those callbacks can already reach it through this
        // instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers in the file before migration steps run; this schema
        // declares no FTS tables of its own.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing is needed after migration; the structure check happens in validateMigration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table's live structure, read with TableInfo.read, against the expected
      // columns, foreign keys and indices, and throws IllegalStateException with both versions at
      // the first mismatch. Tables are checked in createAllTables order, and each Column gets its
      // name, type, notNull flag and primary-key position, where 0 means the column is not part of
      // the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Capacity 24 equals Template's column count; for example id is INTEGER with notNull true
        // and primary-key position 1, matching `id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL`.
        final HashMap<String, TableInfo.Column> _columnsTemplate = new HashMap<String, TableInfo.Column>(24);
        _columnsTemplate.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTemplate.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsTemplate.put("active", new TableInfo.Column("active", "INTEGER", true, 0));
        _columnsTemplate.put("readOnly", new TableInfo.Column("readOnly", "INTEGER", true, 0));
        _columnsTemplate.put("primaryPanelColor", new TableInfo.Column("primaryPanelColor", "TEXT", false, 0));
        _columnsTemplate.put("primaryTextColor", new TableInfo.Column("primaryTextColor", "TEXT", false, 0));
        _columnsTemplate.put("secondaryTextColor", new TableInfo.Column("secondaryTextColor", "TEXT", false, 0));
        _columnsTemplate.put("navigationAreaTextColor", new TableInfo.Column("navigationAreaTextColor", "TEXT", false, 0));
        _columnsTemplate.put("headerTextColor", new TableInfo.Column("headerTextColor", "TEXT", false, 0));
        _columnsTemplate.put("iconBackgroundColor", new TableInfo.Column("iconBackgroundColor", "TEXT", false, 0));
        _columnsTemplate.put("primaryIconColor", new TableInfo.Column("primaryIconColor", "TEXT", false, 0));
        _columnsTemplate.put("secondaryIconColor", new TableInfo.Column("secondaryIconColor", "TEXT", false, 0));
        _columnsTemplate.put("navigationButtonBackgroundColor", new TableInfo.Column("navigationButtonBackgroundColor", "TEXT", false, 0));
        _columnsTemplate.put("navigationButtonCircleColor", new TableInfo.Column("navigationButtonCircleColor", "TEXT", false, 0));
        _columnsTemplate.put("lineColor", new TableInfo.Column("lineColor", "TEXT", false, 0));
        _columnsTemplate.put("buttonPositiveColor", new TableInfo.Column("buttonPositiveColor", "TEXT", false, 0));
        _columnsTemplate.put("buttonNegativeColor", new TableInfo.Column("buttonNegativeColor", "TEXT", false, 0));
        _columnsTemplate.put("merchantLogoUri", new TableInfo.Column("merchantLogoUri", "TEXT", false, 0));
        _columnsTemplate.put("mainScreenUri", new TableInfo.Column("mainScreenUri", "TEXT", false, 0));
        _columnsTemplate.put("storeUri", new TableInfo.Column("storeUri", "TEXT", false, 0));
        _columnsTemplate.put("savingsUri", new TableInfo.Column("savingsUri", "TEXT", false, 0));
        _columnsTemplate.put("servicesUri", new TableInfo.Column("servicesUri", "TEXT", false, 0));
        _columnsTemplate.put("moreSavingsUri", new TableInfo.Column("moreSavingsUri", "TEXT", false, 0));
        _columnsTemplate.put("toolsUri", new TableInfo.Column("toolsUri", "TEXT", false, 0));
        // No foreign keys or indices are expected, so a migration that adds either one also fails
        // the check.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTemplate = new TableInfo("Template", _columnsTemplate, _foreignKeysTemplate, _indicesTemplate);
        final TableInfo _existingTemplate = TableInfo.read(_db, "Template");
        // A changed type, nullability or key position, or an extra or missing column, makes equals
        // false and stops the open.
        if (!_infoTemplate.equals(_existingTemplate)) {
          throw new IllegalStateException("Migration didn't properly handle Template(com.lanlemex.model.local.db.room.entities.Template).\n"
                  + " Expected:\n" + _infoTemplate + "\n"
                  + " Found:\n" + _existingTemplate);
        }
        final HashMap<String, TableInfo.Column> _columnsRetailerShopEntity = new HashMap<String, TableInfo.Column>(26);
        // notNull false matches the plain `id INTEGER` declaration in createAllTables, although
        // this is still primary-key column 1.
        _columnsRetailerShopEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsRetailerShopEntity.put("isStartScreen", new TableInfo.Column("isStartScreen", "INTEGER", true, 0));
        _columnsRetailerShopEntity.put("isFavoriteShop", new TableInfo.Column("isFavoriteShop", "INTEGER", true, 0));
        _columnsRetailerShopEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("street", new TableInfo.Column("street", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("fax", new TableInfo.Column("fax", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("www", new TableInfo.Column("www", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("openingHours", new TableInfo.Column("openingHours", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("retailerShopGroup", new TableInfo.Column("retailerShopGroup", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("logoImageId", new TableInfo.Column("logoImageId", "INTEGER", false, 0));
        _columnsRetailerShopEntity.put("imageIds", new TableInfo.Column("imageIds", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("capabilities", new TableInfo.Column("capabilities", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("loyaltyEnabled", new TableInfo.Column("loyaltyEnabled", "INTEGER", false, 0));
        _columnsRetailerShopEntity.put("paymentEnabled", new TableInfo.Column("paymentEnabled", "INTEGER", false, 0));
        _columnsRetailerShopEntity.put("paymentMethods", new TableInfo.Column("paymentMethods", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("advertisements", new TableInfo.Column("advertisements", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("distance", new TableInfo.Column("distance", "REAL", false, 0));
        _columnsRetailerShopEntity.put("subsidiaryCountryId", new TableInfo.Column("subsidiaryCountryId", "INTEGER", false, 0));
        _columnsRetailerShopEntity.put("countryAlpha2", new TableInfo.Column("countryAlpha2", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("paymentProviderTenders", new TableInfo.Column("paymentProviderTenders", "TEXT", false, 0));
        _columnsRetailerShopEntity.put("coord_latitude", new TableInfo.Column("coord_latitude", "REAL", false, 0));
        _columnsRetailerShopEntity.put("coord_longitude", new TableInfo.Column("coord_longitude", "REAL", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRetailerShopEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRetailerShopEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRetailerShopEntity = new TableInfo("RetailerShopEntity", _columnsRetailerShopEntity, _foreignKeysRetailerShopEntity, _indicesRetailerShopEntity);
        final TableInfo _existingRetailerShopEntity = TableInfo.read(_db, "RetailerShopEntity");
        if (!_infoRetailerShopEntity.equals(_existingRetailerShopEntity)) {
          throw new IllegalStateException("Migration didn't properly handle RetailerShopEntity(com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity).\n"
                  + " Expected:\n" + _infoRetailerShopEntity + "\n"
                  + " Found:\n" + _existingRetailerShopEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsShoppingListItem = new HashMap<String, TableInfo.Column>(5);
        _columnsShoppingListItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsShoppingListItem.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsShoppingListItem.put("amount", new TableInfo.Column("amount", "INTEGER", false, 0));
        _columnsShoppingListItem.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0));
        _columnsShoppingListItem.put("connectedObjectId", new TableInfo.Column("connectedObjectId", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShoppingListItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShoppingListItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShoppingListItem = new TableInfo("ShoppingListItem", _columnsShoppingListItem, _foreignKeysShoppingListItem, _indicesShoppingListItem);
        final TableInfo _existingShoppingListItem = TableInfo.read(_db, "ShoppingListItem");
        if (!_infoShoppingListItem.equals(_existingShoppingListItem)) {
          throw new IllegalStateException("Migration didn't properly handle ShoppingListItem(com.lanlemex.model.local.db.room.entities.ShoppingListItem).\n"
                  + " Expected:\n" + _infoShoppingListItem + "\n"
                  + " Found:\n" + _existingShoppingListItem);
        }
        final HashMap<String, TableInfo.Column> _columnsTeaserItem = new HashMap<String, TableInfo.Column>(2);
        _columnsTeaserItem.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsTeaserItem.put("valid_till_time_stamp", new TableInfo.Column("valid_till_time_stamp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTeaserItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTeaserItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTeaserItem = new TableInfo("TeaserItem", _columnsTeaserItem, _foreignKeysTeaserItem, _indicesTeaserItem);
        final TableInfo _existingTeaserItem = TableInfo.read(_db, "TeaserItem");
        if (!_infoTeaserItem.equals(_existingTeaserItem)) {
          throw new IllegalStateException("Migration didn't properly handle TeaserItem(com.lanlemex.model.local.db.room.entities.TeaserItem).\n"
                  + " Expected:\n" + _infoTeaserItem + "\n"
                  + " Found:\n" + _existingTeaserItem);
        }
        final HashMap<String, TableInfo.Column> _columnsKeyValueEntry = new HashMap<String, TableInfo.Column>(2);
        // The text key is notNull and primary-key position 1, matching PRIMARY KEY(`mKeyString`).
        _columnsKeyValueEntry.put("mKeyString", new TableInfo.Column("mKeyString", "TEXT", true, 1));
        _columnsKeyValueEntry.put("mValue", new TableInfo.Column("mValue", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValueEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValueEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValueEntry = new TableInfo("KeyValueEntry", _columnsKeyValueEntry, _foreignKeysKeyValueEntry, _indicesKeyValueEntry);
        final TableInfo _existingKeyValueEntry = TableInfo.read(_db, "KeyValueEntry");
        if (!_infoKeyValueEntry.equals(_existingKeyValueEntry)) {
          throw new IllegalStateException("Migration didn't properly handle KeyValueEntry(com.lanlemex.model.local.db.room.entities.KeyValueEntry).\n"
                  + " Expected:\n" + _infoKeyValueEntry + "\n"
                  + " Found:\n" + _existingKeyValueEntry);
        }
      }
    }, "6201d8d593443f30ddf553cb8a73f239", "9a04110ff11cf183a20d91da5614c1e6");
    // The file name comes from Room's configuration; an in-memory Room database supplies a null
    // name here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // Uses whichever helper factory the configuration carries, so a different SQLite
    // implementation can be plugged in without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Returns one ShoppingListDaoImpl shared by all callers, built on first use with double-checked
   * locking: the unlocked read of the volatile field is the fast path, and the second check inside
   * synchronized(this) keeps two threads from both building one.
   */
  @Override
  public ShoppingListDao teaserDao() {
    if (retailerShopDao != null) {
      return retailerShopDao;
    } else {
      synchronized(this) {
        if(retailerShopDao == null) {
          retailerShopDao = new ShoppingListDaoImpl(this);
        }
        return retailerShopDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as teaserDao(), here caching a TeaserDaoImpl in teaserItemDao.
   */
  @Override
  public TeaserDao walletItemDao() {
    if (teaserItemDao != null) {
      return teaserItemDao;
    } else {
      synchronized(this) {
        if(teaserItemDao == null) {
          teaserItemDao = new TeaserDaoImpl(this);
        }
        return teaserItemDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, caching a TemplateDaoImpl in keyValueDao.
   */
  @Override
  public TemplateDao storedCardDao() {
    if (keyValueDao != null) {
      return keyValueDao;
    } else {
      synchronized(this) {
        if(keyValueDao == null) {
          keyValueDao = new TemplateDaoImpl(this);
        }
        return keyValueDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, caching a KeyValueDaoImpl in templateDao.
   */
  @Override
  public KeyValueDao retailerShopDao() {
    if (templateDao != null) {
      return templateDao;
    } else {
      synchronized(this) {
        if(templateDao == null) {
          templateDao = new KeyValueDaoImpl(this);
        }
        return templateDao;
      }
    }
  }

  /**
   * Same lazy, locked creation, caching a RetailerShopDaoImpl in shoppingListDao; every getter
   * locks on this, so first-time creation of one DAO briefly blocks the others.
   */
  @Override
  public RetailerShopDao templateDao() {
    if (shoppingListDao != null) {
      return shoppingListDao;
    } else {
      synchronized(this) {
        if(shoppingListDao == null) {
          shoppingListDao = new RetailerShopDaoImpl(this);
        }
        return shoppingListDao;
      }
    }
  }
}
