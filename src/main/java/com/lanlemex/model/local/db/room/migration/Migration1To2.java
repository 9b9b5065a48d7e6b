/*
 * Upgrades the Room database from version 1 to 2 by adding the TeaserItem table and a
 * headerTextColor column on Template, filled from each row's primaryTextColor.
 */
package com.lanlemex.model.local.db.room.migration;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class Migration1To2 extends Migration {
    public Migration1To2() {
        super(1, 2);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // The columns match the two fields TeaserItem persists; the rest of that entity is
        // @Ignore.
        database.execSQL("CREATE TABLE 'TeaserItem' (" +
                "`valid_till_time_stamp` INTEGER NOT NULL, " +
                "`id` INTEGER NOT NULL, " +
                "PRIMARY KEY(`id`))");
        // Nullable with no default, so existing rows hold NULL until the loop below copies a value
        // in.
        database.execSQL("ALTER TABLE 'Template' ADD COLUMN 'headerTextColor' TEXT");

        // The new header color starts as a copy of the primary text color
        Cursor cursor = database.query("SELECT * FROM Template");
        // On an empty table the cursor is already past the last row, so the loop does not run.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            ContentValues cv = new ContentValues();
            cv.put("headerTextColor", cursor.getString(cursor.getColumnIndex("primaryTextColor")));
            // 5 is SQLiteDatabase.CONFLICT_REPLACE
            database.update("Template", 5, cv,
                    "id = ?", new String[] { cursor.getString(cursor.getColumnIndex("id"))});
            cursor.moveToNext();
        }

        cursor.close();
    }
}
