/*
 * Stores RetailerShopEntity objects in the SQLite table RetailerShopEntity through Room, and reads
 * them back either once on the calling thread or as LiveData that re-runs when the table changes.
 * Writes go through an INSERT OR REPLACE adapter that binds 26 columns, a delete adapter keyed on
 * id, and two reusable statements that empty the table or reset the isStartScreen flag; each write
 * runs in its own transaction. Every reader turns columns back into entity fields with the same
 * converters the insert adapter used. The bind positions in the insert adapter and the
 * column-to-setter pairs in the readers must therefore change together, or values land in the
 * wrong fields.
 */
package com.lanlemex.model.local.db.room.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.lanlemex.model.local.db.room.converters.AdvertisementsConverter;
import com.lanlemex.model.local.db.room.converters.BigDecimalConverter;
import com.lanlemex.model.local.db.room.converters.CapabilitiesConverter;
import com.lanlemex.model.local.db.room.converters.ImageIdsConverter;
import com.lanlemex.model.local.db.room.converters.PaymentMethodsConverter;
import com.lanlemex.model.local.db.room.converters.PaymentProviderTendersConverter;
import com.lanlemex.model.local.db.room.entities.retailerShop.Coordinate;
import com.lanlemex.model.local.db.room.entities.retailerShop.RetailerShopEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The adapter fields below use raw types, so calling them with RetailerShopEntity values raises
 * unchecked warnings that this annotation silences.
 */
@SuppressWarnings("unchecked")
public final class RetailerShopDaoImpl implements RetailerShopDao {
  /**
   * Handle used by every query and transaction here. Each write method begins and ends its own
   * transaction on it, so callers need not open one, though they may wrap several calls in an
   * outer one.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and its binding. Both insert and insertAll use it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfRetailerShopEntity;

  /**
   * Binds only the id column into a DELETE. delete is the only method here that uses it.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRetailerShopEntity;

  /**
   * Reusable statement that removes every row. deleteAll acquires it and must release it so the
   * next caller can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfClear;

  /**
   * Reusable statement that clears the start-screen flag. clearStartScreen acquires it and
   * releases it in its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearStartScreen;

  /**
   * Only creates the adapter and statement objects. No SQL runs until a DAO method is called.
   */
  public RetailerShopDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRetailerShopEntity = new EntityInsertionAdapter<RetailerShopEntity>(__db) {
      @Override
      public String createQuery() {
        // The order of this column list fixes the placeholder positions used in bind. For example,
        // id is 1, isStartScreen is 2, distance is 21 and coord_longitude is 26. Adding or moving
        // a column means renumbering every bind call after it.
        return "INSERT OR REPLACE INTO `RetailerShopEntity`(`id`,`isStartScreen`,`isFavoriteShop`,`name`,`street`,`location`,`zipCode`,`phone`,`fax`,`www`,`openingHours`,`retailerShopGroup`,`logoImageId`,`imageIds`,`description`,`capabilities`,`loyaltyEnabled`,`paymentEnabled`,`paymentMethods`,`advertisements`,`distance`,`subsidiaryCountryId`,`countryAlpha2`,`paymentProviderTenders`,`coord_latitude`,`coord_longitude`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetailerShopEntity value) {
        // A null id is bound as SQL NULL rather than skipped, so every statement always gets all
        // 26 values.
        if (value.getShopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getShopId());
        }
        // Primitive booleans have no null case. They are stored as 1 for true and 0 for false.
        final int _tmp = value.isActive() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1 = value.isOnline() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAddress());
        }
        if (value.getCity() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCity());
        }
        if (value.getPostalCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPostalCode());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEmail());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getWebsite());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry());
        }
        if (value.getState() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getState());
        }
        // getStoreNumber is bound as an integer into the logoImageId column. Null gives NULL, so
        // readers can restore null instead of 0.
        if (value.getStoreNumber() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getStoreNumber());
        }
        // The image list is turned into one TEXT value by ImageIdsConverter. If the converter
        // returns null, the column becomes NULL, and readers pass that null back through
        // fromDbString.
        final String _tmp_2 = ImageIdsConverter.toDbString(value.getImages());
        if (_tmp_2 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_2);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getDescription());
        }
        // Capabilities follow the same pattern: a converter serialises them into one TEXT column,
        // and a null string becomes NULL.
        final String _tmp_3 = CapabilitiesConverter.toDbString(value.getCapabilities());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        // A nullable Boolean has three stored states. Null becomes NULL, true becomes 1 and false
        // becomes 0, so the loyaltyEnabled column keeps "unknown" apart from false.
        final Integer _tmp_4;
        if (value.getAcceptsCards() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getAcceptsCards() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_4);
        }
        // Same three-state mapping as above, for getAcceptsCash into the paymentEnabled column.
        final Integer _tmp_5;
        if (value.getAcceptsCash() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAcceptsCash() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, _tmp_5);
        }
        // Payment methods and advertisements are each serialised by their own converter into a
        // TEXT column. A null result is written as NULL.
        final String _tmp_6 = PaymentMethodsConverter.toDbString(value.getPaymentMethods());
        if (_tmp_6 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_6);
        }
        final String _tmp_7 = AdvertisementsConverter.toDbString(value.getAdvertisements());
        if (_tmp_7 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_7);
        }
        stmt.bindDouble(21, BigDecimalConverter.toDouble(value.getTaxRate()));
        if (value.getCapacity() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getCapacity());
        }
        if (value.getNotes() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getNotes());
        }
        // Tenders are stored as TEXT through PaymentProviderTendersConverter, the last of the six
        // converter-backed columns.
        final String _tmp_8 = PaymentProviderTendersConverter.toDbString(value.getTenders());
        if (_tmp_8 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, _tmp_8);
        }
        // The coordinate is spread over two columns. A missing coordinate writes NULL to both,
        // which is the exact case the readers turn back into a null Coordinate.
        final Coordinate _tmpCoordinate = value.getCoordinate();
        if (_tmpCoordinate != null) {
          stmt.bindDouble(25, BigDecimalConverter.toDouble(_tmpCoordinate.getLatitude()));
          stmt.bindDouble(26, BigDecimalConverter.toDouble(_tmpCoordinate.getLongitude()));
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
        }
      }
    };
    // Deletes by id alone, so an entity whose other fields differ from the stored row still
    // removes that row. A null id binds NULL, and in SQL `id = NULL` matches no row, so nothing is
    // deleted.
    this.__deletionAdapterOfRetailerShopEntity = new EntityDeletionOrUpdateAdapter<RetailerShopEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `RetailerShopEntity` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RetailerShopEntity value) {
        if (value.getShopId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getShopId());
        }
      }
    };
    // No WHERE clause, so executing this statement removes every row in the table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM RetailerShopEntity";
        return _query;
      }
    };
    this.__preparedStmtOfClearStartScreen = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only rows whose flag is 1 and leaves isFavoriteShop and every other column as
        // they are. Rows already at 0 are not rewritten.
        final String _query = "UPDATE RetailerShopEntity SET isStartScreen = 0 WHERE isStartScreen = 1";
        return _query;
      }
    };
  }

  @Override
  public void delete(RetailerShopEntity shopEntity) {
    // A Room check that this blocking call is not made inside a suspending transaction. It runs
    // before the transaction is opened.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRetailerShopEntity.handle(shopEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public RetailerShopEntity getStartScreenShop() {
    // There is no ORDER BY. If several rows have the flag set, which one moveToFirst lands on is
    // up to SQLite.
    final String _sql = "SELECT * FROM RetailerShopEntity where isStartScreen = 1";
    // The query has no parameters, so zero arguments are acquired. The query object is handed back
    // to Room's pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Each lookup throws if the column is missing from the result, so renaming a column without
      // updating these strings fails on the first read rather than returning wrong data.
      final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartScreen");
      final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavoriteShop");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "www");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerShopGroup");
      final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageId");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIds");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
      final int _cursorIndexOfAcceptsCards = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyEnabled");
      final int _cursorIndexOfAcceptsCash = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentEnabled");
      final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
      final int _cursorIndexOfAdvertisements = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisements");
      final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "subsidiaryCountryId");
      final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countryAlpha2");
      final int _cursorIndexOfTenders = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderTenders");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_longitude");
      final RetailerShopEntity _result;
      // Only the first row is turned into an entity. Any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new RetailerShopEntity();
        final Integer _tmpShopId;
        // The id keeps SQL NULL as a null Integer instead of reading it as 0.
        if (_cursor.isNull(_cursorIndexOfShopId)) {
          _tmpShopId = null;
        } else {
          _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
        }
        _result.setShopId(_tmpShopId);
        final boolean _tmpActive;
        final int _tmp;
        // These flag columns are read as plain ints with no null check. Android's SQLite cursor
        // reads NULL as 0, which becomes false here.
        _tmp = _cursor.getInt(_cursorIndexOfActive);
        _tmpActive = _tmp != 0;
        _result.setActive(_tmpActive);
        final boolean _tmpOnline;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
        _tmpOnline = _tmp_1 != 0;
        _result.setOnline(_tmpOnline);
        final String _tmpName;
        // getString returns null for a NULL column, so text fields need no explicit null branch.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final String _tmpCity;
        _tmpCity = _cursor.getString(_cursorIndexOfCity);
        _result.setCity(_tmpCity);
        final String _tmpPostalCode;
        _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
        _result.setPostalCode(_tmpPostalCode);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _result.setPhone(_tmpPhone);
        final String _tmpEmail;
        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
        _result.setEmail(_tmpEmail);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final String _tmpCountry;
        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        _result.setCountry(_tmpCountry);
        final String _tmpState;
        _tmpState = _cursor.getString(_cursorIndexOfState);
        _result.setState(_tmpState);
        final Integer _tmpStoreNumber;
        // logoImageId is restored into setStoreNumber, mirroring the bind at position 13, and NULL
        // stays null.
        if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
          _tmpStoreNumber = null;
        } else {
          _tmpStoreNumber = _cursor.getInt(_cursorIndexOfStoreNumber);
        }
        _result.setStoreNumber(_tmpStoreNumber);
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfImages);
        // The stored TEXT, possibly null, is handed to ImageIdsConverter.fromDbString, which
        // decides what an absent list becomes.
        _result.setImages(ImageIdsConverter.fromDbString(_tmp_2));
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfCapabilities);
        _result.setCapabilities(CapabilitiesConverter.fromDbString(_tmp_3));
        final Boolean _tmpAcceptsCards;
        final Integer _tmp_4;
        // Two steps turn the column back into a three-state Boolean. NULL gives null, 0 gives
        // false, and any other value gives true; for example, 1 or 5 both read as true.
        if (_cursor.isNull(_cursorIndexOfAcceptsCards)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptsCards);
        }
        if (_tmp_4 == null) {
          _tmpAcceptsCards = null;
        } else {
          _tmpAcceptsCards = _tmp_4 != 0;
        }
        _result.setAcceptsCards(_tmpAcceptsCards);
        final Boolean _tmpAcceptsCash;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfAcceptsCash)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptsCash);
        }
        if (_tmp_5 == null) {
          _tmpAcceptsCash = null;
        } else {
          _tmpAcceptsCash = _tmp_5 != 0;
        }
        _result.setAcceptsCash(_tmpAcceptsCash);
        final String _tmp_6;
        _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethods);
        _result.setPaymentMethods(PaymentMethodsConverter.fromDbString(_tmp_6));
        final String _tmp_7;
        _tmp_7 = _cursor.getString(_cursorIndexOfAdvertisements);
        _result.setAdvertisements(AdvertisementsConverter.fromDbString(_tmp_7));
        final double _tmp_8;
        // The distance column is read with getDouble and converted back with
        // BigDecimalConverter.fromDouble. A NULL value here reads as 0.0 before conversion.
        _tmp_8 = _cursor.getDouble(_cursorIndexOfTaxRate);
        _result.setTaxRate(BigDecimalConverter.fromDouble(_tmp_8));
        final Integer _tmpCapacity;
        // subsidiaryCountryId is restored into setCapacity as a nullable Integer.
        if (_cursor.isNull(_cursorIndexOfCapacity)) {
          _tmpCapacity = null;
        } else {
          _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        }
        _result.setCapacity(_tmpCapacity);
        final String _tmpNotes;
        _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
        _result.setNotes(_tmpNotes);
        final String _tmp_9;
        _tmp_9 = _cursor.getString(_cursorIndexOfTenders);
        _result.setTenders(PaymentProviderTendersConverter.fromDbString(_tmp_9));
        final Coordinate _tmpCoordinate;
        // A null Coordinate is produced only when both columns are NULL. If only latitude is NULL,
        // a Coordinate is still built, with latitude read as 0.0 and passed through the converter.
        if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
          _tmpCoordinate = null;
        } else {
          _tmpCoordinate = new Coordinate();
          final double _tmp_10;
          _tmp_10 = _cursor.getDouble(_cursorIndexOfLatitude);
          _tmpCoordinate.setLatitude(BigDecimalConverter.fromDouble(_tmp_10));
          final double _tmp_11;
          _tmp_11 = _cursor.getDouble(_cursorIndexOfLongitude);
          _tmpCoordinate.setLongitude(BigDecimalConverter.fromDouble(_tmp_11));
        }
        _result.setCoordinate(_tmpCoordinate);
      } else {
        // With no flagged row, the method returns null rather than an empty entity.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if a column lookup or converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<RetailerShopEntity> getStartScreenShopLive() {
    final String _sql = "SELECT * FROM RetailerShopEntity where isStartScreen = 1";
    // Acquired once and reused by every re-run of the callable below, so it cannot be released in
    // the callable's finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name list tells the invalidation tracker which writes trigger a refresh. false
    // means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RetailerShopEntity"}, false, new Callable<RetailerShopEntity>() {
      @Override
      public RetailerShopEntity call() throws Exception {
        // A fresh cursor is opened on each refresh. There is no suspending-transaction check here,
        // unlike the one-shot reader.
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartScreen");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavoriteShop");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "www");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerShopGroup");
          final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageId");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIds");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
          final int _cursorIndexOfAcceptsCards = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyEnabled");
          final int _cursorIndexOfAcceptsCash = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentEnabled");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfAdvertisements = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisements");
          final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "subsidiaryCountryId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countryAlpha2");
          final int _cursorIndexOfTenders = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderTenders");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_longitude");
          final RetailerShopEntity _result;
          // The row mapping is identical to getStartScreenShop, and the two must be kept in step
          // when columns change.
          if(_cursor.moveToFirst()) {
            _result = new RetailerShopEntity();
            final Integer _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
            }
            _result.setShopId(_tmpShopId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _result.setActive(_tmpActive);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            _result.setOnline(_tmpOnline);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _result.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _result.setAddress(_tmpAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _result.setCity(_tmpCity);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _result.setPostalCode(_tmpPostalCode);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _result.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _result.setEmail(_tmpEmail);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _result.setWebsite(_tmpWebsite);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _result.setCountry(_tmpCountry);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _result.setState(_tmpState);
            final Integer _tmpStoreNumber;
            if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
              _tmpStoreNumber = null;
            } else {
              _tmpStoreNumber = _cursor.getInt(_cursorIndexOfStoreNumber);
            }
            _result.setStoreNumber(_tmpStoreNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            _result.setImages(ImageIdsConverter.fromDbString(_tmp_2));
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _result.setDescription(_tmpDescription);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCapabilities);
            _result.setCapabilities(CapabilitiesConverter.fromDbString(_tmp_3));
            final Boolean _tmpAcceptsCards;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAcceptsCards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptsCards);
            }
            if (_tmp_4 == null) {
              _tmpAcceptsCards = null;
            } else {
              _tmpAcceptsCards = _tmp_4 != 0;
            }
            _result.setAcceptsCards(_tmpAcceptsCards);
            final Boolean _tmpAcceptsCash;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAcceptsCash)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptsCash);
            }
            if (_tmp_5 == null) {
              _tmpAcceptsCash = null;
            } else {
              _tmpAcceptsCash = _tmp_5 != 0;
            }
            _result.setAcceptsCash(_tmpAcceptsCash);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _result.setPaymentMethods(PaymentMethodsConverter.fromDbString(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdvertisements);
            _result.setAdvertisements(AdvertisementsConverter.fromDbString(_tmp_7));
            final double _tmp_8;
            _tmp_8 = _cursor.getDouble(_cursorIndexOfTaxRate);
            _result.setTaxRate(BigDecimalConverter.fromDouble(_tmp_8));
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            _result.setCapacity(_tmpCapacity);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _result.setNotes(_tmpNotes);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTenders);
            _result.setTenders(PaymentProviderTendersConverter.fromDbString(_tmp_9));
            final Coordinate _tmpCoordinate;
            // The same both-NULL rule for the coordinate as in the one-shot reader.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinate = null;
            } else {
              _tmpCoordinate = new Coordinate();
              final double _tmp_10;
              _tmp_10 = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinate.setLatitude(BigDecimalConverter.fromDouble(_tmp_10));
              final double _tmp_11;
              _tmp_11 = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinate.setLongitude(BigDecimalConverter.fromDouble(_tmp_11));
            }
            _result.setCoordinate(_tmpCoordinate);
          } else {
            // When no row is flagged, null is emitted to observers rather than leaving the
            // previous value.
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive for the next refresh.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RetailerShopEntity>> getFavoriteShopsLive() {
    // No ORDER BY, so list order is whatever SQLite returns.
    final String _sql = "SELECT * FROM RetailerShopEntity where isFavoriteShop = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Registers on the same table as the other LiveData readers, so any write to the table
    // refreshes favourites too, even one that changes no favourite flag.
    return __db.getInvalidationTracker().createLiveData(new String[]{"RetailerShopEntity"}, false, new Callable<List<RetailerShopEntity>>() {
      @Override
      public List<RetailerShopEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartScreen");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavoriteShop");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "www");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerShopGroup");
          final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageId");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIds");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
          final int _cursorIndexOfAcceptsCards = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyEnabled");
          final int _cursorIndexOfAcceptsCash = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentEnabled");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfAdvertisements = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisements");
          final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "subsidiaryCountryId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countryAlpha2");
          final int _cursorIndexOfTenders = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderTenders");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_longitude");
          // Pre-sized to the row count. With no matching rows the result is an empty list, never
          // null.
          final List<RetailerShopEntity> _result = new ArrayList<RetailerShopEntity>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once. A
          // zero-row cursor skips the loop entirely.
          while(_cursor.moveToNext()) {
            final RetailerShopEntity _item;
            // A new entity is built for each row, so list items share no mutable objects with each
            // other.
            _item = new RetailerShopEntity();
            final Integer _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
            }
            _item.setShopId(_tmpShopId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item.setActive(_tmpActive);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            _item.setOnline(_tmpOnline);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _item.setWebsite(_tmpWebsite);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final Integer _tmpStoreNumber;
            if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
              _tmpStoreNumber = null;
            } else {
              _tmpStoreNumber = _cursor.getInt(_cursorIndexOfStoreNumber);
            }
            _item.setStoreNumber(_tmpStoreNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            _item.setImages(ImageIdsConverter.fromDbString(_tmp_2));
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCapabilities);
            _item.setCapabilities(CapabilitiesConverter.fromDbString(_tmp_3));
            final Boolean _tmpAcceptsCards;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAcceptsCards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptsCards);
            }
            if (_tmp_4 == null) {
              _tmpAcceptsCards = null;
            } else {
              _tmpAcceptsCards = _tmp_4 != 0;
            }
            _item.setAcceptsCards(_tmpAcceptsCards);
            final Boolean _tmpAcceptsCash;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAcceptsCash)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptsCash);
            }
            if (_tmp_5 == null) {
              _tmpAcceptsCash = null;
            } else {
              _tmpAcceptsCash = _tmp_5 != 0;
            }
            _item.setAcceptsCash(_tmpAcceptsCash);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _item.setPaymentMethods(PaymentMethodsConverter.fromDbString(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdvertisements);
            _item.setAdvertisements(AdvertisementsConverter.fromDbString(_tmp_7));
            final double _tmp_8;
            _tmp_8 = _cursor.getDouble(_cursorIndexOfTaxRate);
            _item.setTaxRate(BigDecimalConverter.fromDouble(_tmp_8));
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            _item.setCapacity(_tmpCapacity);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTenders);
            _item.setTenders(PaymentProviderTendersConverter.fromDbString(_tmp_9));
            final Coordinate _tmpCoordinate;
            // The coordinate rule repeats per row: null only if both columns are NULL.
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinate = null;
            } else {
              _tmpCoordinate = new Coordinate();
              final double _tmp_10;
              _tmp_10 = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinate.setLatitude(BigDecimalConverter.fromDouble(_tmp_10));
              final double _tmp_11;
              _tmp_11 = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinate.setLongitude(BigDecimalConverter.fromDouble(_tmp_11));
            }
            _item.setCoordinate(_tmpCoordinate);
            // Rows are added in cursor order, so list position follows the query result.
            _result.add(_item);
          }
          // Observers receive this list on each refresh. An empty table yields an empty list.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the statement once the LiveData's callable is no longer reachable.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RetailerShopEntity>> get() {
    // With no WHERE or ORDER BY, this returns every stored shop in SQLite's own order.
    final String _sql = "SELECT * FROM RetailerShopEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"RetailerShopEntity"}, false, new Callable<List<RetailerShopEntity>>() {
      @Override
      public List<RetailerShopEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isStartScreen");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "isFavoriteShop");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "zipCode");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "fax");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "www");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "retailerShopGroup");
          final int _cursorIndexOfStoreNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "logoImageId");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "imageIds");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCapabilities = CursorUtil.getColumnIndexOrThrow(_cursor, "capabilities");
          final int _cursorIndexOfAcceptsCards = CursorUtil.getColumnIndexOrThrow(_cursor, "loyaltyEnabled");
          final int _cursorIndexOfAcceptsCash = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentEnabled");
          final int _cursorIndexOfPaymentMethods = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentMethods");
          final int _cursorIndexOfAdvertisements = CursorUtil.getColumnIndexOrThrow(_cursor, "advertisements");
          final int _cursorIndexOfTaxRate = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "subsidiaryCountryId");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "countryAlpha2");
          final int _cursorIndexOfTenders = CursorUtil.getColumnIndexOrThrow(_cursor, "paymentProviderTenders");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "coord_longitude");
          // Pre-sized to the row count. An empty table gives an empty list.
          final List<RetailerShopEntity> _result = new ArrayList<RetailerShopEntity>(_cursor.getCount());
          // Each row goes through the same column-to-setter mapping as the other readers.
          while(_cursor.moveToNext()) {
            final RetailerShopEntity _item;
            _item = new RetailerShopEntity();
            final Integer _tmpShopId;
            if (_cursor.isNull(_cursorIndexOfShopId)) {
              _tmpShopId = null;
            } else {
              _tmpShopId = _cursor.getInt(_cursorIndexOfShopId);
            }
            _item.setShopId(_tmpShopId);
            final boolean _tmpActive;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActive);
            _tmpActive = _tmp != 0;
            _item.setActive(_tmpActive);
            final boolean _tmpOnline;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfOnline);
            _tmpOnline = _tmp_1 != 0;
            _item.setOnline(_tmpOnline);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.setName(_tmpName);
            final String _tmpAddress;
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            _item.setAddress(_tmpAddress);
            final String _tmpCity;
            _tmpCity = _cursor.getString(_cursorIndexOfCity);
            _item.setCity(_tmpCity);
            final String _tmpPostalCode;
            _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            _item.setPostalCode(_tmpPostalCode);
            final String _tmpPhone;
            _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            _item.setPhone(_tmpPhone);
            final String _tmpEmail;
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            _item.setEmail(_tmpEmail);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            _item.setWebsite(_tmpWebsite);
            final String _tmpCountry;
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            _item.setCountry(_tmpCountry);
            final String _tmpState;
            _tmpState = _cursor.getString(_cursorIndexOfState);
            _item.setState(_tmpState);
            final Integer _tmpStoreNumber;
            if (_cursor.isNull(_cursorIndexOfStoreNumber)) {
              _tmpStoreNumber = null;
            } else {
              _tmpStoreNumber = _cursor.getInt(_cursorIndexOfStoreNumber);
            }
            _item.setStoreNumber(_tmpStoreNumber);
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfImages);
            _item.setImages(ImageIdsConverter.fromDbString(_tmp_2));
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCapabilities);
            _item.setCapabilities(CapabilitiesConverter.fromDbString(_tmp_3));
            final Boolean _tmpAcceptsCards;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfAcceptsCards)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfAcceptsCards);
            }
            if (_tmp_4 == null) {
              _tmpAcceptsCards = null;
            } else {
              _tmpAcceptsCards = _tmp_4 != 0;
            }
            _item.setAcceptsCards(_tmpAcceptsCards);
            final Boolean _tmpAcceptsCash;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAcceptsCash)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAcceptsCash);
            }
            if (_tmp_5 == null) {
              _tmpAcceptsCash = null;
            } else {
              _tmpAcceptsCash = _tmp_5 != 0;
            }
            _item.setAcceptsCash(_tmpAcceptsCash);
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfPaymentMethods);
            _item.setPaymentMethods(PaymentMethodsConverter.fromDbString(_tmp_6));
            final String _tmp_7;
            _tmp_7 = _cursor.getString(_cursorIndexOfAdvertisements);
            _item.setAdvertisements(AdvertisementsConverter.fromDbString(_tmp_7));
            final double _tmp_8;
            _tmp_8 = _cursor.getDouble(_cursorIndexOfTaxRate);
            _item.setTaxRate(BigDecimalConverter.fromDouble(_tmp_8));
            final Integer _tmpCapacity;
            if (_cursor.isNull(_cursorIndexOfCapacity)) {
              _tmpCapacity = null;
            } else {
              _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
            }
            _item.setCapacity(_tmpCapacity);
            final String _tmpNotes;
            _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            _item.setNotes(_tmpNotes);
            final String _tmp_9;
            _tmp_9 = _cursor.getString(_cursorIndexOfTenders);
            _item.setTenders(PaymentProviderTendersConverter.fromDbString(_tmp_9));
            final Coordinate _tmpCoordinate;
            if (_cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpCoordinate = null;
            } else {
              _tmpCoordinate = new Coordinate();
              final double _tmp_10;
              _tmp_10 = _cursor.getDouble(_cursorIndexOfLatitude);
              _tmpCoordinate.setLatitude(BigDecimalConverter.fromDouble(_tmp_10));
              final double _tmp_11;
              _tmp_11 = _cursor.getDouble(_cursorIndexOfLongitude);
              _tmpCoordinate.setLongitude(BigDecimalConverter.fromDouble(_tmp_11));
            }
            _item.setCoordinate(_tmpCoordinate);
            _result.add(_item);
          }
          // The list is rebuilt from scratch on each refresh rather than patched.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the reused statement when the callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public long[] insertAll(List<RetailerShopEntity> shops) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With INSERT OR REPLACE, a row that conflicts on a unique or primary key is removed and
      // replaced instead of raising an error.
      long[] _result = __insertionAdapterOfRetailerShopEntity.insertAndReturnIdsArray(shops);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearStartScreen() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it is returned even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStartScreen.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete reports how many rows changed. That count is discarded here, so
      // callers cannot tell whether any row was flagged.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStartScreen.release(_stmt);
    }
  }

  @Override
  public long insert(RetailerShopEntity retailerShopEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A conflicting row is replaced, not kept, because of the OR REPLACE clause.
      long _result = __insertionAdapterOfRetailerShopEntity.insertAndReturnId(retailerShopEntity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // The count comes from executeUpdateDelete on the shared DELETE statement.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the shared statement can be reused by the next deleteAll.
      __preparedStmtOfClear.release(_stmt);
    }
  }

  /**
   * The lowest shop id, read once on the calling thread. MIN over an empty table is NULL, which
   * reads as 0.
   */
  @Override
  public int getMinId() {
    // For stored ids 7, 3 and 12 this returns 3. Negative ids would be returned as they are.
    final String _sql = "SELECT MIN(id) FROM RetailerShopEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final int _result;
      // An aggregate without GROUP BY always produces one row, so this branch is taken. The else
      // case only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query object is returned to Room's pool whether or not reading succeeded.
      _statement.release();
    }
  }

  @Override
  public boolean isStartScreen(int shopId) {
    final String _sql = "SELECT isStartScreen FROM RetailerShopEntity where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding into the single placeholder.
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      // If no row has this id, the result is false. A missing shop and an unflagged shop therefore
      // give the same answer.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        // Any non-zero value counts as flagged, and NULL reads as 0, giving false.
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isFavorite(int shopId) {
    final String _sql = "SELECT isFavoriteShop FROM RetailerShopEntity where id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the shop id as the only argument.
    _statement.bindLong(_argIndex, shopId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // A missing row gives false, the same as a shop that is not a favourite.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released in finally so the pooled query is returned even on an exception.
      _statement.release();
    }
  }
}
