/*
 * Stores and reads theme templates, each one row of 24 columns: an id, a name, two flags, thirteen
 * colour strings and seven URI strings. Writes go through one insertion adapter and three reusable
 * update/delete statements, each run inside its own transaction that is committed only if the
 * statement finishes without throwing. getAll, getActive and getById return Flowables that watch
 * the Template table and run their query again after each committed change to it. count and
 * getMaxId run once on the calling thread and return a plain int.
 */
package com.lanlemex.model.local.db.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import com.lanlemex.model.local.db.room.entities.Template;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The insertion adapter field below is declared with a raw type, so calls on it give unchecked
 * warnings; this annotation silences them for the whole class.
 */
@SuppressWarnings("unchecked")
public final class TemplateDaoImpl implements TemplateDao {
    /**
     * The one database handle shared by every method here: writes begin and end their transactions
     * on it, queries run against it, and the adapter and statements are bound to it.
     */
    private final RoomDatabase database;

    /**
     * Used only by insert and insertAll. It is typed to Template where it is created, but the
     * field keeps the raw type, so it will accept any entity at compile time.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Backs deactivateAll. It is a shared statement, so one compiled UPDATE is reused across calls
     * instead of being prepared each time.
     */
    private final SharedSQLiteStatement deactivateAllStatement;

    /**
     * Backs deleteById. Its single placeholder keeps whatever was last bound to it, so each call
     * must bind a fresh id before running it.
     */
    private final SharedSQLiteStatement deleteByIdStatement;

    /**
     * Backs deleteAll. It has no placeholders, so it needs no binding before it runs.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the adapter and the statement holders here. No SQL runs yet; each holder
     * supplies its text through createQuery when a statement is first needed.
     */
    public TemplateDaoImpl(RoomDatabase database) {
        this.database = database;
        // INSERT OR REPLACE means a template whose id matches an existing row overwrites that row
        // instead of failing. For example, inserting id 5 when row 5 exists replaces all 24 of its
        // columns, while id 0 adds a new row.
        insertionAdapter = new EntityInsertionAdapter<Template>(database) {
            @Override
            public String createQuery() {
                // an id of 0 is stored as NULL so that SQLite assigns a new row id
                return "INSERT OR REPLACE INTO `Template`(`id`,`name`,`active`,`readOnly`,`primaryPanelColor`,`primaryTextColor`,`secondaryTextColor`,`navigationAreaTextColor`,`headerTextColor`,`iconBackgroundColor`,`primaryIconColor`,`secondaryIconColor`,`navigationButtonBackgroundColor`,`navigationButtonCircleColor`,`lineColor`,`buttonPositiveColor`,`buttonNegativeColor`,`merchantLogoUri`,`mainScreenUri`,`storeUri`,`savingsUri`,`servicesUri`,`moreSavingsUri`,`toolsUri`)" +
                        " VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills the 24 placeholders in the exact order of the column list above. Position n
            // must hold the nth column, so adding, removing or moving a column means editing both
            // the list and these indexes together.
            @Override
            public void bind(SupportSQLiteStatement stmt, Template value) {
                // The id is bound as a long even when it is 0. The nullif in the VALUES clause
                // turns that 0 into NULL on the SQLite side.
                stmt.bindLong(1, value.getTemplateId());
                // Each string field is checked for null first and bound as SQL NULL in that case.
                // For example, a template with no name stores NULL in column 2, and reading it
                // back with getString gives null again.
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // Booleans are stored as integers: true becomes 1 and false becomes 0. The readers
                // below map any non-zero value back to true.
                stmt.bindLong(3, value.isActive() ? 1 : 0);
                stmt.bindLong(4, value.isReadOnly() ? 1 : 0);
                // Positions 5 to 17 hold the thirteen colour strings. They are stored as given,
                // with no parsing or format check here, so a malformed value is saved unchanged.
                if (value.getPrimaryPanelColor() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPrimaryPanelColor());
                }
                if (value.getPrimaryTextColor() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPrimaryTextColor());
                }
                if (value.getSecondaryTextColor() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getSecondaryTextColor());
                }
                if (value.getNavigationAreaTextColor() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getNavigationAreaTextColor());
                }
                if (value.getHeaderTextColor() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getHeaderTextColor());
                }
                if (value.getIconBackgroundColor() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getIconBackgroundColor());
                }
                if (value.getPrimaryIconColor() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPrimaryIconColor());
                }
                if (value.getSecondaryIconColor() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSecondaryIconColor());
                }
                if (value.getNavigationButtonBackgroundColor() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getNavigationButtonBackgroundColor());
                }
                if (value.getNavigationButtonCircleColor() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getNavigationButtonCircleColor());
                }
                if (value.getLineColor() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getLineColor());
                }
                if (value.getButtonPositiveColor() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getButtonPositiveColor());
                }
                if (value.getButtonNegativeColor() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.getButtonNegativeColor());
                }
                // Positions 18 to 24 hold the seven URI strings. Like the colours, each one is
                // either bound as text or bound as NULL when absent.
                if (value.getMerchantLogoUri() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getMerchantLogoUri());
                }
                if (value.getMainScreenUri() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getMainScreenUri());
                }
                if (value.getStoreUri() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getStoreUri());
                }
                if (value.getSavingsUri() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getSavingsUri());
                }
                if (value.getServicesUri() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getServicesUri());
                }
                if (value.getMoreSavingsUri() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, value.getMoreSavingsUri());
                }
                // Position 24 is the last placeholder. A 25th column would need both a new
                // placeholder in the INSERT text and a new bind call here.
                if (value.getToolsUri() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindString(24, value.getToolsUri());
                }

            }
        };
        // Clears the active flag on every template in one UPDATE. getActive returns only the first
        // row it finds with active = 1, so clearing all flags first and then writing the new
        // active template keeps that read unambiguous. The two calls run as separate transactions.
        deactivateAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The filter on active = 1 means only rows that are currently flagged get
                // rewritten. The affected-row count is therefore how many were active: with three
                // rows and one active, the result is 1.
                return "UPDATE Template SET active = 0 WHERE active = 1";
            }
        };
        // A single-row delete keyed by the id bound at position 1.
        deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // If no row has the bound id, the statement still succeeds and simply affects 0
                // rows.
                return "DELETE FROM Template WHERE id = ?";
            }
        };
        // An unconditional delete, used by deleteAll to empty the table.
        deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every row is removed.
                return "DELETE FROM Template";
            }
        };
    }

    /**
     * Returns a stream of the whole table. The stream runs the query once when subscribed and
     * again each time a committed write touches Template, and each run emits a freshly built list.
     */
    @Override
    public Flowable<List<Template>> getAll() {
        final String _sql = "SELECT * FROM Template";
        // Takes a query object from Room's pool with zero arguments. The same object serves every
        // re-run of this Flowable, so it is not released after each run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The array names the tables to watch: only changes to Template trigger a re-query. The
        // false means the query itself is not wrapped in a transaction.
        return RxRoom.createFlowable(database, false, new String[]{
                "Template"
        }, new Callable<List<Template>>() {
            @Override
            public List<Template> call() throws Exception {
                // The false asks for the cursor as it is returned, without first copying it into
                // memory.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Column positions are looked up by name because the query uses SELECT *. A
                    // renamed or missing column throws here, before any row is read.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
                    final int _cursorIndexOfPrimaryPanelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPanelColor");
                    final int _cursorIndexOfPrimaryTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTextColor");
                    final int _cursorIndexOfSecondaryTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryTextColor");
                    final int _cursorIndexOfNavigationAreaTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationAreaTextColor");
                    final int _cursorIndexOfHeaderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTextColor");
                    final int _cursorIndexOfIconBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBackgroundColor");
                    final int _cursorIndexOfPrimaryIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryIconColor");
                    final int _cursorIndexOfSecondaryIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryIconColor");
                    final int _cursorIndexOfNavigationButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationButtonBackgroundColor");
                    final int _cursorIndexOfNavigationButtonCircleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationButtonCircleColor");
                    final int _cursorIndexOfLineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lineColor");
                    final int _cursorIndexOfButtonPositiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonPositiveColor");
                    final int _cursorIndexOfButtonNegativeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonNegativeColor");
                    final int _cursorIndexOfMerchantLogoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantLogoUri");
                    final int _cursorIndexOfMainScreenUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mainScreenUri");
                    final int _cursorIndexOfStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "storeUri");
                    final int _cursorIndexOfSavingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsUri");
                    final int _cursorIndexOfServicesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesUri");
                    final int _cursorIndexOfMoreSavingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "moreSavingsUri");
                    final int _cursorIndexOfToolsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toolsUri");
                    // The list is sized to the row count up front. An empty table gives an empty
                    // list, and that empty list is still emitted.
                    final List<Template> _result = new ArrayList<Template>(_cursor.getCount());
                    // Every row becomes a new Template. All 24 setters run for each row, so no
                    // field is left over from an earlier row.
                    while (_cursor.moveToNext()) {
                        final Template _item;
                        _item = new Template();
                        final int _tmpId;
                        // The id is read as an int, while the insert methods return row ids as
                        // longs.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _item.setTemplateId(_tmpId);
                        final String _tmpName;
                        // A NULL name comes back from getString as null, which mirrors how bind
                        // stores a null name.
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final boolean _tmpActive;
                        // Any non-zero integer reads as true, not only 1.
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                        _item.setActive(_tmpActive);
                        final boolean _tmpReadOnly;
                        _tmpReadOnly = _cursor.getInt(_cursorIndexOfReadOnly) != 0;
                        _item.setReadOnly(_tmpReadOnly);
                        final String _tmpPrimaryPanelColor;
                        _tmpPrimaryPanelColor = _cursor.getString(_cursorIndexOfPrimaryPanelColor);
                        _item.setPrimaryPanelColor(_tmpPrimaryPanelColor);
                        final String _tmpPrimaryTextColor;
                        _tmpPrimaryTextColor = _cursor.getString(_cursorIndexOfPrimaryTextColor);
                        _item.setPrimaryTextColor(_tmpPrimaryTextColor);
                        final String _tmpSecondaryTextColor;
                        _tmpSecondaryTextColor = _cursor.getString(_cursorIndexOfSecondaryTextColor);
                        _item.setSecondaryTextColor(_tmpSecondaryTextColor);
                        final String _tmpNavigationAreaTextColor;
                        _tmpNavigationAreaTextColor = _cursor.getString(_cursorIndexOfNavigationAreaTextColor);
                        _item.setNavigationAreaTextColor(_tmpNavigationAreaTextColor);
                        final String _tmpHeaderTextColor;
                        _tmpHeaderTextColor = _cursor.getString(_cursorIndexOfHeaderTextColor);
                        _item.setHeaderTextColor(_tmpHeaderTextColor);
                        final String _tmpIconBackgroundColor;
                        _tmpIconBackgroundColor = _cursor.getString(_cursorIndexOfIconBackgroundColor);
                        _item.setIconBackgroundColor(_tmpIconBackgroundColor);
                        final String _tmpPrimaryIconColor;
                        _tmpPrimaryIconColor = _cursor.getString(_cursorIndexOfPrimaryIconColor);
                        _item.setPrimaryIconColor(_tmpPrimaryIconColor);
                        final String _tmpSecondaryIconColor;
                        _tmpSecondaryIconColor = _cursor.getString(_cursorIndexOfSecondaryIconColor);
                        _item.setSecondaryIconColor(_tmpSecondaryIconColor);
                        final String _tmpNavigationButtonBackgroundColor;
                        _tmpNavigationButtonBackgroundColor = _cursor.getString(_cursorIndexOfNavigationButtonBackgroundColor);
                        _item.setNavigationButtonBackgroundColor(_tmpNavigationButtonBackgroundColor);
                        final String _tmpNavigationButtonCircleColor;
                        _tmpNavigationButtonCircleColor = _cursor.getString(_cursorIndexOfNavigationButtonCircleColor);
                        _item.setNavigationButtonCircleColor(_tmpNavigationButtonCircleColor);
                        final String _tmpLineColor;
                        _tmpLineColor = _cursor.getString(_cursorIndexOfLineColor);
                        _item.setLineColor(_tmpLineColor);
                        final String _tmpButtonPositiveColor;
                        _tmpButtonPositiveColor = _cursor.getString(_cursorIndexOfButtonPositiveColor);
                        _item.setButtonPositiveColor(_tmpButtonPositiveColor);
                        final String _tmpButtonNegativeColor;
                        _tmpButtonNegativeColor = _cursor.getString(_cursorIndexOfButtonNegativeColor);
                        _item.setButtonNegativeColor(_tmpButtonNegativeColor);
                        final String _tmpMerchantLogoUri;
                        _tmpMerchantLogoUri = _cursor.getString(_cursorIndexOfMerchantLogoUri);
                        _item.setMerchantLogoUri(_tmpMerchantLogoUri);
                        final String _tmpMainScreenUri;
                        _tmpMainScreenUri = _cursor.getString(_cursorIndexOfMainScreenUri);
                        _item.setMainScreenUri(_tmpMainScreenUri);
                        final String _tmpStoreUri;
                        _tmpStoreUri = _cursor.getString(_cursorIndexOfStoreUri);
                        _item.setStoreUri(_tmpStoreUri);
                        final String _tmpSavingsUri;
                        _tmpSavingsUri = _cursor.getString(_cursorIndexOfSavingsUri);
                        _item.setSavingsUri(_tmpSavingsUri);
                        final String _tmpServicesUri;
                        _tmpServicesUri = _cursor.getString(_cursorIndexOfServicesUri);
                        _item.setServicesUri(_tmpServicesUri);
                        final String _tmpMoreSavingsUri;
                        _tmpMoreSavingsUri = _cursor.getString(_cursorIndexOfMoreSavingsUri);
                        _item.setMoreSavingsUri(_tmpMoreSavingsUri);
                        final String _tmpToolsUri;
                        _tmpToolsUri = _cursor.getString(_cursorIndexOfToolsUri);
                        _item.setToolsUri(_tmpToolsUri);
                        _result.add(_item);
                    }
                    // The list holds rows in whatever order SQLite returns them, because the query
                    // has no ORDER BY.
                    return _result;
                } finally {
                    // The cursor is closed on every exit, including when a missing column or a bad
                    // read throws part-way through.
                    _cursor.close();
                }
            }

            // The pooled query object goes back to Room's pool only when this callable is
            // garbage-collected, because every re-run of the stream uses that same object.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public int deleteById(int id) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deleteByIdStatement.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public int deactivateAll() {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = deactivateAllStatement.acquire();
        database.beginTransaction();
        try {
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
            deactivateAllStatement.release(_stmt);
        }
    }

    /**
     * Returns a stream holding at most one template: the first row flagged active. It re-runs
     * after each committed write to Template.
     */
    @Override
    public Flowable<Template> getActive() {
        // With no ORDER BY, if several rows have active = 1, which one comes first is left to
        // SQLite.
        final String _sql = "SELECT * FROM Template WHERE active = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return RxRoom.createFlowable(database, false, new String[]{
                "Template"
        }, new Callable<Template>() {
            @Override
            public Template call() throws Exception {
                // The query runs fresh on each change to the table, so a template that has just
                // been activated appears on the next run.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
                    final int _cursorIndexOfPrimaryPanelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPanelColor");
                    final int _cursorIndexOfPrimaryTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTextColor");
                    final int _cursorIndexOfSecondaryTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryTextColor");
                    final int _cursorIndexOfNavigationAreaTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationAreaTextColor");
                    final int _cursorIndexOfHeaderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTextColor");
                    final int _cursorIndexOfIconBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBackgroundColor");
                    final int _cursorIndexOfPrimaryIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryIconColor");
                    final int _cursorIndexOfSecondaryIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryIconColor");
                    final int _cursorIndexOfNavigationButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationButtonBackgroundColor");
                    final int _cursorIndexOfNavigationButtonCircleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationButtonCircleColor");
                    final int _cursorIndexOfLineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lineColor");
                    final int _cursorIndexOfButtonPositiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonPositiveColor");
                    final int _cursorIndexOfButtonNegativeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonNegativeColor");
                    final int _cursorIndexOfMerchantLogoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantLogoUri");
                    final int _cursorIndexOfMainScreenUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mainScreenUri");
                    final int _cursorIndexOfStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "storeUri");
                    final int _cursorIndexOfSavingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsUri");
                    final int _cursorIndexOfServicesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesUri");
                    final int _cursorIndexOfMoreSavingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "moreSavingsUri");
                    final int _cursorIndexOfToolsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toolsUri");
                    final Template _result;
                    // Only the first row is mapped. Any further active rows are ignored, which is
                    // why deactivateAll should run before another template is marked active.
                    if (_cursor.moveToFirst()) {
                        _result = new Template();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setTemplateId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final boolean _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                        _result.setActive(_tmpActive);
                        final boolean _tmpReadOnly;
                        _tmpReadOnly = _cursor.getInt(_cursorIndexOfReadOnly) != 0;
                        _result.setReadOnly(_tmpReadOnly);
                        final String _tmpPrimaryPanelColor;
                        _tmpPrimaryPanelColor = _cursor.getString(_cursorIndexOfPrimaryPanelColor);
                        _result.setPrimaryPanelColor(_tmpPrimaryPanelColor);
                        final String _tmpPrimaryTextColor;
                        _tmpPrimaryTextColor = _cursor.getString(_cursorIndexOfPrimaryTextColor);
                        _result.setPrimaryTextColor(_tmpPrimaryTextColor);
                        final String _tmpSecondaryTextColor;
                        _tmpSecondaryTextColor = _cursor.getString(_cursorIndexOfSecondaryTextColor);
                        _result.setSecondaryTextColor(_tmpSecondaryTextColor);
                        final String _tmpNavigationAreaTextColor;
                        _tmpNavigationAreaTextColor = _cursor.getString(_cursorIndexOfNavigationAreaTextColor);
                        _result.setNavigationAreaTextColor(_tmpNavigationAreaTextColor);
                        final String _tmpHeaderTextColor;
                        _tmpHeaderTextColor = _cursor.getString(_cursorIndexOfHeaderTextColor);
                        _result.setHeaderTextColor(_tmpHeaderTextColor);
                        final String _tmpIconBackgroundColor;
                        _tmpIconBackgroundColor = _cursor.getString(_cursorIndexOfIconBackgroundColor);
                        _result.setIconBackgroundColor(_tmpIconBackgroundColor);
                        final String _tmpPrimaryIconColor;
                        _tmpPrimaryIconColor = _cursor.getString(_cursorIndexOfPrimaryIconColor);
                        _result.setPrimaryIconColor(_tmpPrimaryIconColor);
                        final String _tmpSecondaryIconColor;
                        _tmpSecondaryIconColor = _cursor.getString(_cursorIndexOfSecondaryIconColor);
                        _result.setSecondaryIconColor(_tmpSecondaryIconColor);
                        final String _tmpNavigationButtonBackgroundColor;
                        _tmpNavigationButtonBackgroundColor = _cursor.getString(_cursorIndexOfNavigationButtonBackgroundColor);
                        _result.setNavigationButtonBackgroundColor(_tmpNavigationButtonBackgroundColor);
                        final String _tmpNavigationButtonCircleColor;
                        _tmpNavigationButtonCircleColor = _cursor.getString(_cursorIndexOfNavigationButtonCircleColor);
                        _result.setNavigationButtonCircleColor(_tmpNavigationButtonCircleColor);
                        final String _tmpLineColor;
                        _tmpLineColor = _cursor.getString(_cursorIndexOfLineColor);
                        _result.setLineColor(_tmpLineColor);
                        final String _tmpButtonPositiveColor;
                        _tmpButtonPositiveColor = _cursor.getString(_cursorIndexOfButtonPositiveColor);
                        _result.setButtonPositiveColor(_tmpButtonPositiveColor);
                        final String _tmpButtonNegativeColor;
                        _tmpButtonNegativeColor = _cursor.getString(_cursorIndexOfButtonNegativeColor);
                        _result.setButtonNegativeColor(_tmpButtonNegativeColor);
                        final String _tmpMerchantLogoUri;
                        _tmpMerchantLogoUri = _cursor.getString(_cursorIndexOfMerchantLogoUri);
                        _result.setMerchantLogoUri(_tmpMerchantLogoUri);
                        final String _tmpMainScreenUri;
                        _tmpMainScreenUri = _cursor.getString(_cursorIndexOfMainScreenUri);
                        _result.setMainScreenUri(_tmpMainScreenUri);
                        final String _tmpStoreUri;
                        _tmpStoreUri = _cursor.getString(_cursorIndexOfStoreUri);
                        _result.setStoreUri(_tmpStoreUri);
                        final String _tmpSavingsUri;
                        _tmpSavingsUri = _cursor.getString(_cursorIndexOfSavingsUri);
                        _result.setSavingsUri(_tmpSavingsUri);
                        final String _tmpServicesUri;
                        _tmpServicesUri = _cursor.getString(_cursorIndexOfServicesUri);
                        _result.setServicesUri(_tmpServicesUri);
                        final String _tmpMoreSavingsUri;
                        _tmpMoreSavingsUri = _cursor.getString(_cursorIndexOfMoreSavingsUri);
                        _result.setMoreSavingsUri(_tmpMoreSavingsUri);
                        final String _tmpToolsUri;
                        _tmpToolsUri = _cursor.getString(_cursorIndexOfToolsUri);
                        _result.setToolsUri(_tmpToolsUri);
                    } else {
                        // No active row gives null. RxJava streams cannot carry null, so in that
                        // case this run produces no new item.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Closed in finally so the cursor does not leak if mapping the row throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the shared query object to the pool once the callable is no longer
                // reachable.
                _statement.release();
            }
        });
    }

    /**
     * Writes all given templates in one transaction, so they are either all committed or none are.
     * If any insert throws, setTransactionSuccessful is never reached and the whole batch rolls
     * back.
     */
    @Override
    public long[] insertAll(Template... templates) {
        // This guard throws if the call is made while a suspending transaction is in progress,
        // before any transaction is started here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // Returns one row id per template, in the same order as the arguments. A template
            // passed with id 0 gets a newly assigned id, and one with an existing id returns that
            // id after replacing the row.
            long[] _result = insertionAdapter.insertAndReturnIdsArray(templates);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // Ending the transaction commits it only if it was marked successful. Otherwise every
            // insert from this batch is rolled back.
            database.endTransaction();
        }
    }

    /**
     * Returns a stream of the single template with the given id. It re-runs whenever Template
     * changes, so edits to that row show up in later emissions.
     */
    @Override
    public Flowable<Template> getById(int id) {
        final String _sql = "SELECT * FROM Template WHERE id = ?";
        // The pooled query is acquired with room for one argument, matching the single placeholder
        // in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id is bound once, when the stream is created. Every later re-run reuses this
        // binding, so the stream always looks up this same id.
        _statement.bindLong(_argIndex, id);
        return RxRoom.createFlowable(database, false, new String[]{
                "Template"
        }, new Callable<Template>() {
            @Override
            public Template call() throws Exception {
                // Reads with the bound id each time the table changes, not only when that
                // particular row changes.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
                    final int _cursorIndexOfReadOnly = CursorUtil.getColumnIndexOrThrow(_cursor, "readOnly");
                    final int _cursorIndexOfPrimaryPanelColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryPanelColor");
                    final int _cursorIndexOfPrimaryTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryTextColor");
                    final int _cursorIndexOfSecondaryTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryTextColor");
                    final int _cursorIndexOfNavigationAreaTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationAreaTextColor");
                    final int _cursorIndexOfHeaderTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "headerTextColor");
                    final int _cursorIndexOfIconBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "iconBackgroundColor");
                    final int _cursorIndexOfPrimaryIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryIconColor");
                    final int _cursorIndexOfSecondaryIconColor = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryIconColor");
                    final int _cursorIndexOfNavigationButtonBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationButtonBackgroundColor");
                    final int _cursorIndexOfNavigationButtonCircleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "navigationButtonCircleColor");
                    final int _cursorIndexOfLineColor = CursorUtil.getColumnIndexOrThrow(_cursor, "lineColor");
                    final int _cursorIndexOfButtonPositiveColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonPositiveColor");
                    final int _cursorIndexOfButtonNegativeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "buttonNegativeColor");
                    final int _cursorIndexOfMerchantLogoUri = CursorUtil.getColumnIndexOrThrow(_cursor, "merchantLogoUri");
                    final int _cursorIndexOfMainScreenUri = CursorUtil.getColumnIndexOrThrow(_cursor, "mainScreenUri");
                    final int _cursorIndexOfStoreUri = CursorUtil.getColumnIndexOrThrow(_cursor, "storeUri");
                    final int _cursorIndexOfSavingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "savingsUri");
                    final int _cursorIndexOfServicesUri = CursorUtil.getColumnIndexOrThrow(_cursor, "servicesUri");
                    final int _cursorIndexOfMoreSavingsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "moreSavingsUri");
                    final int _cursorIndexOfToolsUri = CursorUtil.getColumnIndexOrThrow(_cursor, "toolsUri");
                    final Template _result;
                    // The first matching row is mapped. If the row has been deleted, the cursor is
                    // empty and the code falls through to null.
                    if (_cursor.moveToFirst()) {
                        _result = new Template();
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        _result.setTemplateId(_tmpId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _result.setName(_tmpName);
                        final boolean _tmpActive;
                        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
                        _result.setActive(_tmpActive);
                        final boolean _tmpReadOnly;
                        _tmpReadOnly = _cursor.getInt(_cursorIndexOfReadOnly) != 0;
                        _result.setReadOnly(_tmpReadOnly);
                        final String _tmpPrimaryPanelColor;
                        _tmpPrimaryPanelColor = _cursor.getString(_cursorIndexOfPrimaryPanelColor);
                        _result.setPrimaryPanelColor(_tmpPrimaryPanelColor);
                        final String _tmpPrimaryTextColor;
                        _tmpPrimaryTextColor = _cursor.getString(_cursorIndexOfPrimaryTextColor);
                        _result.setPrimaryTextColor(_tmpPrimaryTextColor);
                        final String _tmpSecondaryTextColor;
                        _tmpSecondaryTextColor = _cursor.getString(_cursorIndexOfSecondaryTextColor);
                        _result.setSecondaryTextColor(_tmpSecondaryTextColor);
                        final String _tmpNavigationAreaTextColor;
                        _tmpNavigationAreaTextColor = _cursor.getString(_cursorIndexOfNavigationAreaTextColor);
                        _result.setNavigationAreaTextColor(_tmpNavigationAreaTextColor);
                        final String _tmpHeaderTextColor;
                        _tmpHeaderTextColor = _cursor.getString(_cursorIndexOfHeaderTextColor);
                        _result.setHeaderTextColor(_tmpHeaderTextColor);
                        final String _tmpIconBackgroundColor;
                        _tmpIconBackgroundColor = _cursor.getString(_cursorIndexOfIconBackgroundColor);
                        _result.setIconBackgroundColor(_tmpIconBackgroundColor);
                        final String _tmpPrimaryIconColor;
                        _tmpPrimaryIconColor = _cursor.getString(_cursorIndexOfPrimaryIconColor);
                        _result.setPrimaryIconColor(_tmpPrimaryIconColor);
                        final String _tmpSecondaryIconColor;
                        _tmpSecondaryIconColor = _cursor.getString(_cursorIndexOfSecondaryIconColor);
                        _result.setSecondaryIconColor(_tmpSecondaryIconColor);
                        final String _tmpNavigationButtonBackgroundColor;
                        _tmpNavigationButtonBackgroundColor = _cursor.getString(_cursorIndexOfNavigationButtonBackgroundColor);
                        _result.setNavigationButtonBackgroundColor(_tmpNavigationButtonBackgroundColor);
                        final String _tmpNavigationButtonCircleColor;
                        _tmpNavigationButtonCircleColor = _cursor.getString(_cursorIndexOfNavigationButtonCircleColor);
                        _result.setNavigationButtonCircleColor(_tmpNavigationButtonCircleColor);
                        final String _tmpLineColor;
                        _tmpLineColor = _cursor.getString(_cursorIndexOfLineColor);
                        _result.setLineColor(_tmpLineColor);
                        final String _tmpButtonPositiveColor;
                        _tmpButtonPositiveColor = _cursor.getString(_cursorIndexOfButtonPositiveColor);
                        _result.setButtonPositiveColor(_tmpButtonPositiveColor);
                        final String _tmpButtonNegativeColor;
                        _tmpButtonNegativeColor = _cursor.getString(_cursorIndexOfButtonNegativeColor);
                        _result.setButtonNegativeColor(_tmpButtonNegativeColor);
                        final String _tmpMerchantLogoUri;
                        _tmpMerchantLogoUri = _cursor.getString(_cursorIndexOfMerchantLogoUri);
                        _result.setMerchantLogoUri(_tmpMerchantLogoUri);
                        final String _tmpMainScreenUri;
                        _tmpMainScreenUri = _cursor.getString(_cursorIndexOfMainScreenUri);
                        _result.setMainScreenUri(_tmpMainScreenUri);
                        final String _tmpStoreUri;
                        _tmpStoreUri = _cursor.getString(_cursorIndexOfStoreUri);
                        _result.setStoreUri(_tmpStoreUri);
                        final String _tmpSavingsUri;
                        _tmpSavingsUri = _cursor.getString(_cursorIndexOfSavingsUri);
                        _result.setSavingsUri(_tmpSavingsUri);
                        final String _tmpServicesUri;
                        _tmpServicesUri = _cursor.getString(_cursorIndexOfServicesUri);
                        _result.setServicesUri(_tmpServicesUri);
                        final String _tmpMoreSavingsUri;
                        _tmpMoreSavingsUri = _cursor.getString(_cursorIndexOfMoreSavingsUri);
                        _result.setMoreSavingsUri(_tmpMoreSavingsUri);
                        final String _tmpToolsUri;
                        _tmpToolsUri = _cursor.getString(_cursorIndexOfToolsUri);
                        _result.setToolsUri(_tmpToolsUri);
                    } else {
                        // A missing id yields null, which gives no item for this run instead of an
                        // error.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed whether mapping succeeds or throws.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the bound query object only once the callable is collected, since every
                // re-query needs that same binding.
                _statement.release();
            }
        });
    }

    /**
     * Writes one template and returns its row id. INSERT OR REPLACE means an existing id is
     * overwritten: for example, inserting a template with id 7 over row 7 returns 7, while id 0
     * returns the next id SQLite assigns.
     */
    @Override
    public long insert(Template template) {
        database.assertNotSuspendingTransaction();
        // Even a single insert runs in its own transaction, so the write is committed as one step
        // and watching streams are notified after it commits.
        database.beginTransaction();
        try {
            // The adapter binds the template through bind above and runs the compiled INSERT.
            long _result = insertionAdapter.insertAndReturnId(template);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // If insertAndReturnId throws, ending the transaction here rolls the insert back
            // before the exception propagates.
            database.endTransaction();
        }
    }

    /**
     * Returns the number of rows, counted once on the calling thread. Unlike the stream methods,
     * this does not observe later changes.
     */
    @Override
    public int count() {
        // COUNT(*) always returns exactly one row, even when the table is empty; in that case the
        // value is 0.
        final String _sql = "SELECT COUNT(*) FROM Template";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            // The moveToFirst check guards the read; with COUNT(*) the zero branch is a fallback
            // that should not normally be reached.
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            // The cursor is closed before the query object is released, and both happen even if
            // the read throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * The highest template id, read once on the calling thread. MAX over an empty table is NULL,
     * which reads as 0.
     */
    @Override
    public int getMaxId() {
        // MAX(id) gives the largest stored id, and it does not change when rows below the top are
        // deleted. For example, with ids 1, 2 and 9 it returns 9.
        final String _sql = "SELECT MAX(id) FROM Template";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        database.assertNotSuspendingTransaction();
        // The query runs directly on the calling thread and returns as soon as the value is read;
        // it is not a stream.
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
            if (_cursor.moveToFirst()) {
                return _cursor.getInt(0);
            } else {
                return 0;
            }
        } finally {
            _cursor.close();
            // The query object is returned to the pool right away, because nothing else holds on
            // to it.
            _statement.release();
        }
    }

    /**
     * Empties the table in one transaction and returns the number of rows removed. For example,
     * with four templates it returns 4, and with an empty table it returns 0.
     */
    @Override
    public int deleteAll() {
        database.assertNotSuspendingTransaction();
        // Acquires the shared compiled DELETE. There is nothing to bind because the statement has
        // no placeholders.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        database.beginTransaction();
        try {
            // The affected-row count is read inside the transaction, before the commit.
            final int _result = _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return _result;
        } finally {
            // The transaction is ended before the statement is released, so the statement is not
            // handed out for reuse while this transaction is still open.
            database.endTransaction();
            deleteAllStatement.release(_stmt);
        }
    }
}
